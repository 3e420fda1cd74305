/*
 * Groups four String values, id, ztId, opLx and ztLx, which are supplied together through the only
 * constructor and can later be read or replaced one by one. There is no no-argument constructor,
 * so every instance is created with all four arguments, any of which may be null.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

public class QrCodeBindModel {
    private String id;
    private String ztId;
    private String opLx;
    private String ztLx;

    /**
     * The arguments are taken in the order id, ztId, opLx, ztLx. All four are Strings, so swapping
     * two of them still compiles.
     */
    public QrCodeBindModel(String id, String ztId, String opLx, String ztLx) {
        this.id = id;
        this.ztId = ztId;
        this.opLx = opLx;
        this.ztLx = ztLx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZtId() {
        return ztId;
    }

    public void setZtId(String ztId) {
        this.ztId = ztId;
    }

    public String getOpLx() {
        return opLx;
    }

    public void setOpLx(String opLx) {
        this.opLx = opLx;
    }

    public String getZtLx() {
        return ztLx;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
    }

}
