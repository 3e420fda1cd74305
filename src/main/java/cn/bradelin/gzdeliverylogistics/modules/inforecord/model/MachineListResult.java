/*
 * Holds one row of a machine listing as eleven private String fields plus the public String field
 * qrState. An instance starts with every field null through the empty constructor, is filled
 * through setters, and is read through getters. Every field except req_date and qrState has a
 * getter and a setter.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

public class MachineListResult {
    /**
     * req_date has a getter but no setter, so none of the shown methods moves it away from null.
     */
    private String req_date;
    private String ajj_pinpai;
    private String ajj_chuchangriqi;
    private String ajj_xinghao;
    private String ajj_bianhao;
    private String ajj_id;
    private String dw_name;
    private String ajj_changjia;
    private String state;
    private String ajj_name;
    private String mi_wen;
    /**
     * qrState is public and has no getter or setter, so callers read and write it directly. Like
     * the other fields, it starts as null.
     */
    public String qrState;

    /**
     * This explicit no-argument constructor does nothing beyond the defaults. It keeps instances
     * creatable without arguments.
     */
    public MachineListResult() {

    }

    public String getReq_date() {
        return req_date;
    }

    public String getAjj_pinpai() {
        return ajj_pinpai;
    }

    public void setAjj_pinpai(String ajj_pinpai) {
        this.ajj_pinpai = ajj_pinpai;
    }

    public String getAjj_chuchangriqi() {
        return ajj_chuchangriqi;
    }

    public void setAjj_chuchangriqi(String ajj_chuchangriqi) {
        this.ajj_chuchangriqi = ajj_chuchangriqi;
    }

    public String getAjj_xinghao() {
        return ajj_xinghao;
    }

    public void setAjj_xinghao(String ajj_xinghao) {
        this.ajj_xinghao = ajj_xinghao;
    }

    public String getAjj_bianhao() {
        return ajj_bianhao;
    }

    public void setAjj_bianhao(String ajj_bianhao) {
        this.ajj_bianhao = ajj_bianhao;
    }

    public String getAjj_id() {
        return ajj_id;
    }

    public void setAjj_id(String ajj_id) {
        this.ajj_id = ajj_id;
    }

    public String getDw_name() {
        return dw_name;
    }

    public void setDw_name(String dw_name) {
        this.dw_name = dw_name;
    }

    public String getAjj_changjia() {
        return ajj_changjia;
    }

    public void setAjj_changjia(String ajj_changjia) {
        this.ajj_changjia = ajj_changjia;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAjj_name() {
        return ajj_name;
    }

    public void setAjj_name(String ajj_name) {
        this.ajj_name = ajj_name;
    }

    public String getMi_wen() {
        return mi_wen;
    }

    public void setMi_wen(String mi_wen) {
        this.mi_wen = mi_wen;
    }

}
