/*
 * Carries one approval decision for a company: the company id, reviewing unit, reviewer, opinion
 * and a state code, each with a plain getter and setter and no checks.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

/**
 * 物流信息提交审批的
 */
public class CompanyApprovalModel {
    private String dwId;//单位id
    private String shenheDanwei;//审核单位
    private String shenheRen;//审批人
    private String shenheYijian;//审批意见
    /**
     * Boxed Integer, so a missing state stays null, unlike the int state in CompanyDetailResult,
     * which reads 0; passing a null value from here to that setState unboxes it and throws
     * NullPointerException.
     */
    private Integer state;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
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
}
