/*
 * Holds one inspection record as 23 String fields named in snake_case, each with a plain getter
 * and setter, plus one derived flag. No field is initialised, so anything not set stays null, and
 * every value is kept as text, leaving any parsing or comparison to callers. isReviewCheck is the
 * only method that interprets a field's value.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

/**
 *
 * @Describe: 安全检查的Model
 */
public class CheckListModel {

    /**
     * Accessor names mirror the field names exactly, underscores included, e.g. zt_id pairs with
     * getZt_id and setZt_id; renaming a field without its accessors breaks that pairing.
     */
    private String zt_id;
    private String jc_comp_id;
    private String zt_lx;
    private String zt_fzr_xingming;
    private String manager_name;
    private String jcr_xingming;
    private String jinglirenci;
    private String jc_leixing;
    private String jc_date;
    private String is_jd;
    private String is_wl;
    /**
     * Read both raw through getIs_fucha and interpreted by isReviewCheck.
     */
    private String is_fucha;
    private String qr_date;
    private String qrr_xingming;
    private String req_date;
    /**
     * state and jc_state are separate fields with separate accessors; nothing here keeps them in
     * step.
     */
    private String state;
    private String aqjc_id;
    private String zhenggai_shu;
    private String yinhuan_shu;
    private String zt_area_code;
    private String zt_name;
    private String jc_comp_name;
    private String jc_state;

    /**
     * Calls equals on the literal so a null is_fucha gives false instead of throwing; only the
     * exact text "1" gives true, so "0", " 1" and null all count as not a review.
     */
    public boolean isReviewCheck() {
        return "1".equals(is_fucha);
    }

    public String getIs_jd() {
        return is_jd;
    }

    public void setIs_jd(String is_jd) {
        this.is_jd = is_jd;
    }

    public String getIs_wl() {
        return is_wl;
    }

    public void setIs_wl(String is_wl) {
        this.is_wl = is_wl;
    }

    public String getZt_lx() {
        return zt_lx;
    }

    public void setZt_lx(String zt_lx) {
        this.zt_lx = zt_lx;
    }

    public String getZt_name() {
        return zt_name;
    }

    public void setZt_name(String zt_name) {
        this.zt_name = zt_name;
    }

    public String getZt_fzr_xingming() {
        return zt_fzr_xingming;
    }

    public void setZt_fzr_xingming(String zt_fzr_xingming) {
        this.zt_fzr_xingming = zt_fzr_xingming;
    }

    public String getAqjc_id() {
        return aqjc_id;
    }

    public void setAqjc_id(String aqjc_id) {
        this.aqjc_id = aqjc_id;
    }

    /**
     * Returns the raw text; use isReviewCheck when only the "1" test is needed.
     */
    public String getIs_fucha() {
        return is_fucha;
    }

    public void setIs_fucha(String is_fucha) {
        this.is_fucha = is_fucha;
    }

    public String getZt_area_code() {
        return zt_area_code;
    }

    public void setZt_area_code(String zt_area_code) {
        this.zt_area_code = zt_area_code;
    }

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public String getJc_leixing() {
        return jc_leixing;
    }

    public void setJc_leixing(String jc_leixing) {
        this.jc_leixing = jc_leixing;
    }

    public String getJc_comp_name() {
        return jc_comp_name;
    }

    public void setJc_comp_name(String jc_comp_name) {
        this.jc_comp_name = jc_comp_name;
    }

    public String getJcr_xingming() {
        return jcr_xingming;
    }

    public void setJcr_xingming(String jcr_xingming) {
        this.jcr_xingming = jcr_xingming;
    }

    public String getJinglirenci() {
        return jinglirenci;
    }

    public void setJinglirenci(String jinglirenci) {
        this.jinglirenci = jinglirenci;
    }

    public String getJc_state() {
        return jc_state;
    }

    public void setJc_state(String jc_state) {
        this.jc_state = jc_state;
    }

    public String getYinhuan_shu() {
        return yinhuan_shu;
    }

    public void setYinhuan_shu(String yinhuan_shu) {
        this.yinhuan_shu = yinhuan_shu;
    }

    public String getZhenggai_shu() {
        return zhenggai_shu;
    }

    public void setZhenggai_shu(String zhenggai_shu) {
        this.zhenggai_shu = zhenggai_shu;
    }

    /**
     * Unlike the int states of CheckItemModel, this state is returned as stored text with no
     * mapping.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getQrr_xingming() {
        return qrr_xingming;
    }

    public void setQrr_xingming(String qrr_xingming) {
        this.qrr_xingming = qrr_xingming;
    }

    public String getQr_date() {
        return qr_date;
    }

    public void setQr_date(String qr_date) {
        this.qr_date = qr_date;
    }

    public String getJc_date() {
        return jc_date;
    }

    public void setJc_date(String jc_date) {
        this.jc_date = jc_date;
    }

    public String getReq_date() {
        return req_date;
    }

    public void setReq_date(String req_date) {
        this.req_date = req_date;
    }

    /**
     * zt_id and jc_comp_id are both plain strings; the model does not check that either is set
     * before use.
     */
    public String getZt_id() {
        return zt_id;
    }

    public void setZt_id(String zt_id) {
        this.zt_id = zt_id;
    }

    public String getJc_comp_id() {
        return jc_comp_id;
    }

    /**
     * Setters store the given value as is, including null or an empty string.
     */
    public void setJc_comp_id(String jc_comp_id) {
        this.jc_comp_id = jc_comp_id;
    }
}
