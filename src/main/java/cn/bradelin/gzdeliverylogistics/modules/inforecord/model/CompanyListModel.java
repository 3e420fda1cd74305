/*
 * Carries the filters for a company list query together with a paging window, given as start and
 * length text. The constructor sets only the window, and every filter stays null until its setter
 * runs. Only arrs, compId and aqjcState can be read back through getters, while the other fields
 * have setters only.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

/**
 * 企业信息实体类
 */
public class CompanyListModel {

    /**
     * start and length are never parsed or range-checked, so values such as "0" and "10" stay text
     * and a negative or empty value is kept as given.
     */
    private String start;
    private String length;
    private String is_jd;
    private String is_wl;
    private String dwName;
    private String state;
    /**
     * time1 and time2 are stored independently, so nothing ensures the first is earlier than the
     * second.
     */
    private String time1;
    private String time2;
    private String managerCode;
    private String areaCode;
    private String zt_lx;
    private String is_yy;
    /**
     * Holds a single String, unlike the list with the same name in CompanyInsertModel.
     */
    private String  arrs;//货运物流企业，具有交易平台资质 "是","否"
    private String compId;
    private String aqjcState;//当前角色的安全检查状态

    public CompanyListModel(String start, String length) {
        this.start = start;
        this.length = length;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setIs_jd(String is_jd) {
        this.is_jd = is_jd;
    }

    public void setIs_wl(String is_wl) {
        this.is_wl = is_wl;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }


    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setZt_lx(String zt_lx) {
        this.zt_lx = zt_lx;
    }

    public void setIs_yy(String is_yy) {
        this.is_yy = is_yy;
    }

    public String getArrs() {
        return arrs;
    }

    public void setArrs(String arrs) {
        this.arrs = arrs;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getAqjcState() {
        return aqjcState;
    }

    public void setAqjcState(String aqjcState) {
        this.aqjcState = aqjcState;
    }
}
