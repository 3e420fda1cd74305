/*
 * Carries list query parameters as 21 private String fields, with no getters anywhere. start and
 * length are filled by the only constructor; the other 19 are optional filters set through
 * setters, and any filter never set stays null.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model;

public class LogisticsListModel {


    /**
     * start and length are Strings, so callers must convert numeric values to text before passing
     * them.
     */
    private String start;
    private String length;
    private String danhao;
    private String dwName;
    private String managerCode;
    private String pinpai;
    private String wupinName;
    /**
     * time1 and time2 are two independent strings; nothing checks their format or that one comes
     * before the other.
     */
    private String time1;
    private String time2;
    private String fromXingming;
    private String fromZhengjianhao;
    /**
     * This field is toName, not the toXingming used by the insert and detail models, so mapping
     * between them must rename it by hand.
     */
    private String toName;
    private String fromSheng;
    private String fromShi;
    private String fromQu;
    private String fromAreaCode;
    private String toGuo;
    private String toSheng;
    private String toShi;
    private String toQu;
    private String toAreaCode;

    /**
     * As the only constructor, it ensures no instance exists without start and length being
     * passed, though both may still be null or be replaced later through their setters.
     */
    public LogisticsListModel(String start, String length) {

        this.start = start;
        this.length = length;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setDanhao(String danhao) {
        this.danhao = danhao;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public void setWupinName(String wupinName) {
        this.wupinName = wupinName;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public void setFromXingming(String fromXingming) {
        this.fromXingming = fromXingming;
    }

    public void setFromZhengjianhao(String fromZhengjianhao) {
        this.fromZhengjianhao = fromZhengjianhao;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setFromSheng(String fromSheng) {
        this.fromSheng = fromSheng;
    }

    public void setFromShi(String fromShi) {
        this.fromShi = fromShi;
    }

    public void setFromQu(String fromQu) {
        this.fromQu = fromQu;
    }

    public void setFromAreaCode(String fromAreaCode) {
        this.fromAreaCode = fromAreaCode;
    }

    public void setToGuo(String toGuo) {
        this.toGuo = toGuo;
    }

    public void setToSheng(String toSheng) {
        this.toSheng = toSheng;
    }

    public void setToShi(String toShi) {
        this.toShi = toShi;
    }

    public void setToQu(String toQu) {
        this.toQu = toQu;
    }

    public void setToAreaCode(String toAreaCode) {
        this.toAreaCode = toAreaCode;
    }
}
