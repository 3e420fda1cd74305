/*
 * Holds the detail record of one credit certificate entry as a mutable bean. It has twenty-four
 * private fields, each with a plain getter and setter that do no validation, conversion or
 * defaulting. Most fields are Strings, including every date-like field, so parsing or formatting
 * happens wherever the values are read or written. Only isJd, isWl and state are ints. An instance
 * shares no state and needs no call order: a caller fills it through the setters and reads it back
 * through the getters.
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert.model;

public class CreditCertDetailModel {

    /**
     * Kept as raw text with no format check, so whatever string the setter receives, null
     * included, is exactly what the getter returns.
     */
    private String createDate;
    private String sxId;
    private String dwId;
    private String dwName;
    private String dwCode;
    private String sqrXingming;
    private String managerId;
    private String managerName;
    private String managerCode;
    /**
     * Stored as an int rather than a boolean, so any integer is accepted. A model that is never
     * given a value reads back as 0.
     */
    private int isJd;
    private int isWl;
    private String ztLx;
    private String ztId;
    private String ztName;
    private String ztCode;
    private String beizhu;
    /**
     * A numeric status code with no range check. It defaults to 0 when never set, which callers
     * cannot tell apart from an explicit 0.
     */
    private int state;
    /**
     * Like the other date fields, this is a String, so it compares and sorts only as text unless a
     * caller parses it.
     */
    private String reqDate;
    private String id;
    private String updateDate;
    private String shenheDanwei;
    private String shenheRen;
    private String shenheYijian;
    private String shenheShijian;

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Setters only assign the reference. Each one accepts null, and a later call overwrites the
     * earlier value without trace.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSxId() {
        return sxId;
    }

    public void setSxId(String sxId) {
        this.sxId = sxId;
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

    public String getSqrXingming() {
        return sqrXingming;
    }

    public void setSqrXingming(String sqrXingming) {
        this.sqrXingming = sqrXingming;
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

    public int getIsJd() {
        return isJd;
    }

    public void setIsJd(int isJd) {
        this.isJd = isJd;
    }

    public int getIsWl() {
        return isWl;
    }

    public void setIsWl(int isWl) {
        this.isWl = isWl;
    }

    public String getZtLx() {
        return ztLx;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
    }

    public String getZtId() {
        return ztId;
    }

    public void setZtId(String ztId) {
        this.ztId = ztId;
    }

    public String getZtName() {
        return ztName;
    }

    public void setZtName(String ztName) {
        this.ztName = ztName;
    }

    public String getZtCode() {
        return ztCode;
    }

    public void setZtCode(String ztCode) {
        this.ztCode = ztCode;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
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
