/*
 * Holds one row of a list of records, all as Strings. Every private field has a getter and setter
 * pair. qrState is the exception: it is public and has no accessors, so code reads and writes it
 * directly on the object.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

/**
 * 终端注册
 */
public class TerminalListResult {

    //货柜名称
    private String kdg_name;

    //负责人手机号
    private String fzr_shoujihao;

    //区域编码
    private String area_code;

    //申请日期
    private String req_date;

    //单位名称
    private String dw_name;

    //货柜ID号
    private String kdg_id;

    //状态  0 待审批   1 已通过   -1 未通过
    private String state;

    //负责人姓名
    private String fzr_xingming;

    //密文
    private String miWen;

    //二维码状态
    public String qrState ;

    public String getKdg_name() {
        return kdg_name;
    }

    public void setKdg_name(String kdg_name) {
        this.kdg_name = kdg_name;
    }

    public String getFzr_shoujihao() {
        return fzr_shoujihao;
    }

    public void setFzr_shoujihao(String fzr_shoujihao) {
        this.fzr_shoujihao = fzr_shoujihao;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getReq_date() {
        return req_date;
    }

    public void setReq_date(String req_date) {
        this.req_date = req_date;
    }

    public String getDw_name() {
        return dw_name;
    }

    public void setDw_name(String dw_name) {
        this.dw_name = dw_name;
    }

    public String getKdg_id() {
        return kdg_id;
    }

    public void setKdg_id(String kdg_id) {
        this.kdg_id = kdg_id;
    }

    /**
     * state is text, so the documented codes must be compared as strings, for example
     * "-1".equals(getState()), not numerically. TerminalDetailResult stores its state as an int
     * instead.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFzr_xingming() {
        return fzr_xingming;
    }

    public void setFzr_xingming(String fzr_xingming) {
        this.fzr_xingming = fzr_xingming;
    }

    /**
     * miWen is returned exactly as stored; this class neither produces nor checks it.
     */
    public String getMiWen() {
        return miWen;
    }

    public void setMiWen(String miWen) {
        this.miWen = miWen;
    }
}
