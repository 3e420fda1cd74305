/*
 * Carries the input for recording one machine entry as twenty-two String fields, each written
 * through its own setter. The class declares no getters and no explicit constructor, so an
 * instance starts empty from the implicit no-argument constructor and is filled field by field.
 * Any field left unset stays null. Every value is kept as the text it was given, with no parsing,
 * trimming or checks, including the flag-like isJd and isWl and the ajjJingdu and ajjWeidu pair.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

public class MachineInsertModel {
    /**
     * isJd and isWl are Strings here, while StaffDetailResult stores fields of the same names as
     * int. Any conversion between the two forms therefore happens outside this class.
     */
    private String isJd;
    private String isWl;
    private String dwName;
    private String dwId;
    private String dwCode;
    private String managerName;
    private String managerCode;
    private String managerId;
    private String areaCode;
    private String ajjName;
    private String ajjBianhao;
    private String ajjPinpai;
    /**
     * ajjChuchangriqi is stored as unparsed text, so no date format is checked when it is set.
     */
    private String ajjChuchangriqi;
    private String ajjXinghao;
    private String ajjZhongliang;
    private String ajjChicun;
    private String ajjFenbianlv;
    private String ajjChangjia;
    private String ajjChandi;
    private String beizhu;
    /**
     * ajjJingdu and ajjWeidu are plain Strings, so an empty string or non-numeric text is accepted
     * as is.
     */
    private String ajjJingdu;
    private String ajjWeidu;

    /**
     * Each setter overwrites its field with the argument unconditionally, so passing null clears a
     * value set earlier.
     */
    public void setIsJd(String isJd) {
        this.isJd = isJd;
    }

    public void setIsWl(String isWl) {
        this.isWl = isWl;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public void setDwCode(String dwCode) {
        this.dwCode = dwCode;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAjjName(String ajjName) {
        this.ajjName = ajjName;
    }

    public void setAjjBianhao(String ajjBianhao) {
        this.ajjBianhao = ajjBianhao;
    }

    public void setAjjPinpai(String ajjPinpai) {
        this.ajjPinpai = ajjPinpai;
    }

    public void setAjjChuchangriqi(String ajjChuchangriqi) {
        this.ajjChuchangriqi = ajjChuchangriqi;
    }

    public void setAjjXinghao(String ajjXinghao) {
        this.ajjXinghao = ajjXinghao;
    }

    public void setAjjZhongliang(String ajjZhongliang) {
        this.ajjZhongliang = ajjZhongliang;
    }

    public void setAjjChicun(String ajjChicun) {
        this.ajjChicun = ajjChicun;
    }

    public void setAjjFenbianlv(String ajjFenbianlv) {
        this.ajjFenbianlv = ajjFenbianlv;
    }

    public void setAjjChangjia(String ajjChangjia) {
        this.ajjChangjia = ajjChangjia;
    }

    public void setAjjChandi(String ajjChandi) {
        this.ajjChandi = ajjChandi;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public void setAjjJingdu(String ajjJingdu) {
        this.ajjJingdu = ajjJingdu;
    }

    public void setAjjWeidu(String ajjWeidu) {
        this.ajjWeidu = ajjWeidu;
    }

}
