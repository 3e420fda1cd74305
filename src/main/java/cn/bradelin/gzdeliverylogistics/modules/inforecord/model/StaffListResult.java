/*
 * Carries one row of a staff list query as plain Strings. Each of its twelve fields has a matching
 * getter and setter, and the class keeps Java's implicit no-argument constructor. An instance can
 * therefore be created empty and filled in field by field. Several field names (dw_name, ry_name,
 * ry_zhengjianhao, is_jd, is_wl, ry_sex) match filter fields in StaffListModel.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

/**
 * 人员注册列表查询  Result
 */
public class StaffListResult {
    /**
     * is_jd, is_wl and is_yy are Strings rather than booleans or ints. Callers must compare them
     * as text, and a missing value is null rather than a default such as 0.
     */
    private String is_jd;
    private String ry_zhengjianhao;
    private String is_wl;
    /**
     * req_date is kept as text; this class does not parse it or check its format.
     */
    private String req_date;
    private String dw_name;
    private String ry_shoujihao;
    /**
     * state is free text here, with no allowed set of values enforced.
     */
    private String state;
    private String ry_bianhao;
    private String ry_name;
    private String ry_id;
    private String is_yy;
    private String ry_sex;

    public String getRy_sex() {
        return ry_sex;
    }

    public void setRy_sex(String ry_sex) {
        this.ry_sex = ry_sex;
    }

    public String getIs_jd() {
        return is_jd;
    }

    public void setIs_jd(String is_jd) {
        this.is_jd = is_jd;
    }

    public String getRy_zhengjianhao() {
        return ry_zhengjianhao;
    }

    public void setRy_zhengjianhao(String ry_zhengjianhao) {
        this.ry_zhengjianhao = ry_zhengjianhao;
    }

    public String getIs_wl() {
        return is_wl;
    }

    public void setIs_wl(String is_wl) {
        this.is_wl = is_wl;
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

    public String getRy_shoujihao() {
        return ry_shoujihao;
    }

    public void setRy_shoujihao(String ry_shoujihao) {
        this.ry_shoujihao = ry_shoujihao;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRy_bianhao() {
        return ry_bianhao;
    }

    public void setRy_bianhao(String ry_bianhao) {
        this.ry_bianhao = ry_bianhao;
    }

    public String getRy_name() {
        return ry_name;
    }

    public void setRy_name(String ry_name) {
        this.ry_name = ry_name;
    }

    public String getRy_id() {
        return ry_id;
    }

    public void setRy_id(String ry_id) {
        this.ry_id = ry_id;
    }

    public String getIs_yy() {
        return is_yy;
    }

    public void setIs_yy(String is_yy) {
        this.is_yy = is_yy;
    }
}
