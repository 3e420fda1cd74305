/*
 * Carries one review decision for a registration identified by zcId: status code, opinion,
 * reviewing unit, reviewer and review time. It is a plain bean with no logic, and its fields match
 * the review fields held in RegisterResult.
 */
package cn.bradelin.gzdeliverylogistics.modules.register.model;

public class RegisterVerifyModel {
    private String zcId;
    /**
     * Integer rather than int, so an absent status stays null; RegisterState.getEnumByValue would
     * map that null to 未知.
     */
    private Integer state;
    private  String shenheYijian;
    private String shenheDanwei;
    private String shenheRen;
    private String shenheShijian;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getZcId() {
        return zcId;
    }

    public void setZcId(String zcId) {
        this.zcId = zcId;
    }

    public String getShenheDanwei() {
        return shenheDanwei;
    }

    public void setShenheDanwei(String shenheDanwei) {
        this.shenheDanwei = shenheDanwei;
    }

    public String getShenheRen() {
        return shenheRen;
    }

    public void setShenheRen(String shenheRen) {
        this.shenheRen = shenheRen;
    }

    public String getShenheYijian() {
        return shenheYijian;
    }

    public void setShenheYijian(String shenheYijian) {
        this.shenheYijian = shenheYijian;
    }

    public String getShenheShijian() {
        return shenheShijian;
    }

    public void setShenheShijian(String shenheShijian) {
        this.shenheShijian = shenheShijian;
    }
}
