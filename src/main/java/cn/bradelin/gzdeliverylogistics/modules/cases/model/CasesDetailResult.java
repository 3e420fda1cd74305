/*
 * Holds the response shape for one case's details: an outer object wrapping a single nested
 * ShAnshijianVo record of ids, names, dates, free-text results and a numeric state, each reached
 * through a plain getter and setter pair. No field is checked or converted, and every date or time
 * is kept as the raw String it was given; the int state is the only non-String field. A caller
 * reads the record through getShAnshijianVo and then uses its getters.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases.model;

/**
 * Outer wrapper whose only content is the nested record; it carries no status or paging data of
 * its own.
 */
public class CasesDetailResult {
    /**
     * Null until set, so a caller must check it before reading any of the record's fields.
     */
    private ShAnshijianVo shAnshijianVo;

    public ShAnshijianVo getShAnshijianVo() {
        return shAnshijianVo;
    }

    public void setShAnshijianVo(ShAnshijianVo shAnshijianVo) {
        this.shAnshijianVo = shAnshijianVo;
    }

    /**
     * Declared static, so it can be created and filled on its own, without an outer
     * CasesDetailResult instance.
     */
    public static class ShAnshijianVo {
        /**
         * Each String field below starts as null when never set, and its getter returns the stored
         * value unchanged.
         */
        private String id;
        /**
         * createDate and updateDate, like every other date or time field here, are plain Strings
         * with no enforced format, so comparing or sorting them means parsing them first.
         */
        private String createDate;
        private String updateDate;
        /**
         * asjId is stored apart from id; the two are independent Strings and nothing here ties one
         * to the other.
         */
        private String asjId;
        private String managerId;
        private String managerName;
        private String managerCode;
        /**
         * dwId, dwName and dwCode form one group, as managerId, managerName and managerCode do
         * above; each field is set on its own, so a group can be partly filled.
         */
        private String dwId;
        private String dwName;
        private String dwCode;
        private String areaCode;
        private String sbrXingming;
        private String asjTime;
        private String asjDizhi;
        private String asjMiaoshu;
        /**
         * The dwCl, dwSb and gaCl fields hold names, dates and results in small groups; nothing
         * here orders them or requires one group to be filled before another.
         */
        private String dwClrXingming;
        private String dwClDate;
        private String dwClJieguo;
        private String dwSbrXingming;
        private String dwSbDate;
        private String gaClrXingming;
        private String gaClDate;
        private String gaClJieguo;
        private String beizhu;
        /**
         * Primitive int, so a record whose state was never set reads as 0, the same as an explicit
         * 0.
         */
        private int state;
        private String reqDate;
        /**
         * Stored independently of areaCode; setting one never updates the other.
         */
        private String areaCodeName;
        /**
         * Held as a single String here, while CasesOperateModel keeps xiafaList as a List of
         * SendRecordResult, so moving the value between the two needs a conversion.
         */
        private String xiafaList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getAsjId() {
            return asjId;
        }

        public void setAsjId(String asjId) {
            this.asjId = asjId;
        }

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerCode() {
            return managerCode;
        }

        public void setManagerCode(String managerCode) {
            this.managerCode = managerCode;
        }

        public String getDwId() {
            return dwId;
        }

        public void setDwId(String dwId) {
            this.dwId = dwId;
        }

        public String getDwName() {
            return dwName;
        }

        public void setDwName(String dwName) {
            this.dwName = dwName;
        }

        public String getDwCode() {
            return dwCode;
        }

        public void setDwCode(String dwCode) {
            this.dwCode = dwCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getSbrXingming() {
            return sbrXingming;
        }

        public void setSbrXingming(String sbrXingming) {
            this.sbrXingming = sbrXingming;
        }

        public String getAsjTime() {
            return asjTime;
        }

        public void setAsjTime(String asjTime) {
            this.asjTime = asjTime;
        }

        public String getAsjDizhi() {
            return asjDizhi;
        }

        public void setAsjDizhi(String asjDizhi) {
            this.asjDizhi = asjDizhi;
        }

        public String getAsjMiaoshu() {
            return asjMiaoshu;
        }

        public void setAsjMiaoshu(String asjMiaoshu) {
            this.asjMiaoshu = asjMiaoshu;
        }

        public String getDwClrXingming() {
            return dwClrXingming;
        }

        public void setDwClrXingming(String dwClrXingming) {
            this.dwClrXingming = dwClrXingming;
        }

        public String getDwClDate() {
            return dwClDate;
        }

        public void setDwClDate(String dwClDate) {
            this.dwClDate = dwClDate;
        }

        public String getDwClJieguo() {
            return dwClJieguo;
        }

        public void setDwClJieguo(String dwClJieguo) {
            this.dwClJieguo = dwClJieguo;
        }

        public String getDwSbrXingming() {
            return dwSbrXingming;
        }

        public void setDwSbrXingming(String dwSbrXingming) {
            this.dwSbrXingming = dwSbrXingming;
        }

        public String getDwSbDate() {
            return dwSbDate;
        }

        public void setDwSbDate(String dwSbDate) {
            this.dwSbDate = dwSbDate;
        }

        public String getGaClrXingming() {
            return gaClrXingming;
        }

        public void setGaClrXingming(String gaClrXingming) {
            this.gaClrXingming = gaClrXingming;
        }

        public String getGaClDate() {
            return gaClDate;
        }

        public void setGaClDate(String gaClDate) {
            this.gaClDate = gaClDate;
        }

        public String getGaClJieguo() {
            return gaClJieguo;
        }

        public void setGaClJieguo(String gaClJieguo) {
            this.gaClJieguo = gaClJieguo;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getReqDate() {
            return reqDate;
        }

        public void setReqDate(String reqDate) {
            this.reqDate = reqDate;
        }

        public String getAreaCodeName() {
            return areaCodeName;
        }

        public void setAreaCodeName(String areaCodeName) {
            this.areaCodeName = areaCodeName;
        }

        public String getXiafaList() {
            return xiafaList;
        }

        public void setXiafaList(String xiafaList) {
            this.xiafaList = xiafaList;
        }
    }
}
