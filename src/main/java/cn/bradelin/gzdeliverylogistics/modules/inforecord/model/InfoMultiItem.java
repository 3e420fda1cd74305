/*
 * Extends BaseMultiItem with optional attachment data for one list item: an Annex or a
 * CompanyAnnex, plus a url, file id, file name and an isOld flag. Each constructor passes the item
 * type to the parent and fills at most one payload. The rest stay null or false until their
 * setters are called.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import cn.bradelin.gzdeliverylogistics.bean.BaseMultiItem;

public class InfoMultiItem extends BaseMultiItem {
        private Annex mAnnex;
        private CompanyAnnex mCompanyAnnex;
        private String url;
        private String fileId;
        private String fileName;
        private boolean isOld;

        public InfoMultiItem(int itemType) {
                super(itemType);
        }

        /**
         * Only mCompanyAnnex is set and mAnnex stays null; the next constructor does the reverse.
         */
        public InfoMultiItem(int itemType,CompanyAnnex companyAnnex) {
                super(itemType);
                this.mCompanyAnnex = companyAnnex;
        }

        public InfoMultiItem(int itemType, Annex annex) {
                super(itemType);
                this.mAnnex = annex;
        }

        /**
         * The String arguments here and in the constructors below go to BaseMultiItem only, so
         * this class's url, fileId and fileName remain null.
         */
        public InfoMultiItem(int itemType, String t) {
                super(itemType,t);
        }

        public InfoMultiItem(int itemType, String t,String value) {
                super(itemType,t,value);
        }

        public InfoMultiItem(int itemType, String t, String value, int otherInfo) {
                super(itemType,t,value,otherInfo);
        }

        public InfoMultiItem(int itemType, String t, String value, boolean isOld) {
                super(itemType,t,value,isOld);
        }

        public CompanyAnnex getCompanyAnnex() {
                return mCompanyAnnex;
        }

        public void setCompanyAnnex(CompanyAnnex companyAnnex) {
                this.mCompanyAnnex = companyAnnex;
        }

        public Annex getAnnex() {
                return mAnnex;
        }

        public void setAnnex(Annex annex) {
                this.mAnnex = annex;
        }

        public String getUrl() {
                return url;
        }

        public void setUrl(String url) {
                this.url = url;
        }

        public String getFileId() {
                return fileId;
        }

        public void setFileId(String fileId) {
                this.fileId = fileId;
        }

        public String getFileName() {
                return fileName;
        }

        public void setFileName(String fileName) {
                this.fileName = fileName;
        }

        /**
         * Reads this class's own flag, which is false unless setOld was called.
         */
        public boolean isOld() {
                return isOld;
        }

        public void setOld(boolean old) {
                isOld = old;
        }
}
