/*
 * One attachment entry with a url, file id and name. The constructor does not set isOld, so it
 * starts false.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

public class AnnexItem {
    /**
     * 图片url
     */
    public String url;
    public String fileId;
    public String fileName;
    public boolean isOld;

    public AnnexItem(String url, String fileId, String fileName) {
        this.url = url;
        this.fileId = fileId;
        this.fileName = fileName;
    }
}
