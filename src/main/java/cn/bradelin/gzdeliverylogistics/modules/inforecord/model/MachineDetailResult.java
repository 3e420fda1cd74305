/*
 * Holds one detailed record as a plain bean: one private field, getter and setter per value, and
 * no logic of its own. Unlike CompanyResult it does not implement Serializable. Its state is a
 * String rather than an Integer, so it can't be handed to CompanyState.getEnum without first being
 * parsed to an int. Values are stored and returned unchanged; reference fields read as null when
 * never set, while the two int flags read as 0.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

/**
 * Has only the implicit no-argument constructor, so every field starts at its default until a
 * setter runs.
 */
public class MachineDetailResult {
    /**
     * Kept separate from ajjId and dwId; nothing here links them.
     */
    private String id;
    private String createDate;
    private String updateDate;
    private String ajjId;
    private String ajjName;
    private String ajjBianhao;
    private String managerId;
    private String managerName;
    private String managerCode;
    private String dwId;
    private String dwName;
    private String dwCode;
    private String areaCode;
    /**
     * Boxed Doubles that are null until set; unboxing one into a double throws
     * NullPointerException.
     */
    private Double ajjJingdu;
    private Double ajjWeidu;
    /**
     * Primitive ints with no initializer, so they start at 0 as in CompanyResult, and any integer
     * value is stored without a range check.
     */
    private int isJd;
    private int isWl;
    private String ajjPinpai;
    private String ajjXinghao;
    private String ajjZhongliang;
    private String ajjChicun;
    private String ajjFenbianlv;
    private String ajjChangjia;
    /**
     * Stored as a String, so no date parsing or format check happens here.
     */
    private String ajjChuchangriqi;
    private String ajjChandi;
    private String beizhu;
    /**
     * A String here, unlike the Integer state in CompanyResult. Turning it into a CompanyState
     * needs Integer.parseInt first, which throws NumberFormatException for null or non-numeric
     * text.
     */
    private String state;
    /**
     * reqDate and shenheShijian below are also plain Strings with no format rule in this class.
     */
    private String reqDate;
    private String shenheDanwei; //审核单位
    private String shenheRen; //审核人
    private String shenheYijian;//审核意见
    private String shenheShijian;
    private String areaCodeName;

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

    public String getAjjId() {
        return ajjId;
    }

    public void setAjjId(String ajjId) {
        this.ajjId = ajjId;
    }

    public String getAjjName() {
        return ajjName;
    }

    public void setAjjName(String ajjName) {
        this.ajjName = ajjName;
    }

    public String getAjjBianhao() {
        return ajjBianhao;
    }

    public void setAjjBianhao(String ajjBianhao) {
        this.ajjBianhao = ajjBianhao;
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

    /**
     * May return null, so arithmetic on the result needs a null check first.
     */
    public Double getAjjJingdu() {
        return ajjJingdu;
    }

    public void setAjjJingdu(Double ajjJingdu) {
        this.ajjJingdu = ajjJingdu;
    }

    public Double getAjjWeidu() {
        return ajjWeidu;
    }

    public void setAjjWeidu(Double ajjWeidu) {
        this.ajjWeidu = ajjWeidu;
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

    public String getAjjPinpai() {
        return ajjPinpai;
    }

    public void setAjjPinpai(String ajjPinpai) {
        this.ajjPinpai = ajjPinpai;
    }

    public String getAjjXinghao() {
        return ajjXinghao;
    }

    public void setAjjXinghao(String ajjXinghao) {
        this.ajjXinghao = ajjXinghao;
    }

    public String getAjjZhongliang() {
        return ajjZhongliang;
    }

    public void setAjjZhongliang(String ajjZhongliang) {
        this.ajjZhongliang = ajjZhongliang;
    }

    public String getAjjChicun() {
        return ajjChicun;
    }

    public void setAjjChicun(String ajjChicun) {
        this.ajjChicun = ajjChicun;
    }

    public String getAjjFenbianlv() {
        return ajjFenbianlv;
    }

    public void setAjjFenbianlv(String ajjFenbianlv) {
        this.ajjFenbianlv = ajjFenbianlv;
    }

    public String getAjjChangjia() {
        return ajjChangjia;
    }

    public void setAjjChangjia(String ajjChangjia) {
        this.ajjChangjia = ajjChangjia;
    }

    public String getAjjChuchangriqi() {
        return ajjChuchangriqi;
    }

    public void setAjjChuchangriqi(String ajjChuchangriqi) {
        this.ajjChuchangriqi = ajjChuchangriqi;
    }

    public String getAjjChandi() {
        return ajjChandi;
    }

    public void setAjjChandi(String ajjChandi) {
        this.ajjChandi = ajjChandi;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    /**
     * Returns the text as stored. For example, "1" parsed and passed to CompanyState.getEnum gives
     * 已审核, while "3" parses but getEnum returns null.
     */
    public String getState() {
        return state;
    }

    /**
     * Any text, including null, is accepted.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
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

    /**
     * Returns null until setAreaCodeName is called; it is not derived from areaCode.
     */
    public String getAreaCodeName() {
        return areaCodeName;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }
}
