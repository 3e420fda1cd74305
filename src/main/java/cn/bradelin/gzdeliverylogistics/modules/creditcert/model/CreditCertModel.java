/*
 * Carries a summary row of a credit certificate record as nine String fields with underscore-style
 * names. Each field has a getter and setter that store and return the value unchanged.
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert.model;

public class CreditCertModel {

    /**
     * Accessor names keep the underscores of the fields, as in getManager_name and
     * setManager_name. Code that looks up properties by name sees them in that form.
     */
    private String manager_name;
    private String fzr_shoujihao;
    private String req_date;
    private String zt_name;
    private String dw_name;
    private String fr_zhengjianhao;
    /**
     * Unlike the int state in CreditCertDetailModel, state here is text. Comparing it against a
     * status number needs a string comparison or a parse, and an unset value is null rather than
     * 0.
     */
    private String state;
    private String fzr_xingming;
    private String dw_id;

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public String getFzr_shoujihao() {
        return fzr_shoujihao;
    }

    public void setFzr_shoujihao(String fzr_shoujihao) {
        this.fzr_shoujihao = fzr_shoujihao;
    }

    public String getReq_date() {
        return req_date;
    }

    public void setReq_date(String req_date) {
        this.req_date = req_date;
    }

    public String getZt_name() {
        return zt_name;
    }

    public void setZt_name(String zt_name) {
        this.zt_name = zt_name;
    }

    public String getDw_name() {
        return dw_name;
    }

    public void setDw_name(String dw_name) {
        this.dw_name = dw_name;
    }

    public String getFr_zhengjianhao() {
        return fr_zhengjianhao;
    }

    public void setFr_zhengjianhao(String fr_zhengjianhao) {
        this.fr_zhengjianhao = fr_zhengjianhao;
    }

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

    public String getDw_id() {
        return dw_id;
    }

    public void setDw_id(String dw_id) {
        this.dw_id = dw_id;
    }
}
