/*
 * Holds four strings: an id and three `qr`-prefixed values, all set together in the constructor.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

public class CheckConfirmModel {

    private String id;
    private String qrrXingming;
    private String qrDate;
    private String qrYijian;

    /**
     * Declaring this constructor removes the default no-argument one, so each instance needs all
     * four values, though any may be null.
     */
    public CheckConfirmModel(String id, String qrrXingming, String qrDate, String qrYijian) {
        this.id = id;
        this.qrrXingming = qrrXingming;
        this.qrDate = qrDate;
        this.qrYijian = qrYijian;
    }

    public String getId() {
        return id;
    }

    /**
     * The setters let each value be replaced after construction; nothing here checks them.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getQrrXingming() {
        return qrrXingming;
    }

    public void setQrrXingming(String qrrXingming) {
        this.qrrXingming = qrrXingming;
    }

    public String getQrDate() {
        return qrDate;
    }

    public void setQrDate(String qrDate) {
        this.qrDate = qrDate;
    }

    public String getQrYijian() {
        return qrYijian;
    }

    public void setQrYijian(String qrYijian) {
        this.qrYijian = qrYijian;
    }
}
