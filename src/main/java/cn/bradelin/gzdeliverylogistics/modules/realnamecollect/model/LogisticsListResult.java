/*
 * Plain data holder for one row of a logistics list. It has eight String fields, each with a
 * getter and setter that only read or write the field, with no conversion or checks, so a null or
 * empty value is passed through as is.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model;

public class LogisticsListResult {
    /**
     * 收件日期
     */
    private String sj_date;
    /**
     * 收件客户名称
     */
    private String to_name;
    /**
     * 寄件人姓名
     */
    private String from_xingming;
    /**
     * 物流订单号
     */
    private String sm_id;
    /**
     * 物流公司名称
     */
    private String pinpai;
    /**
     * 物品名称
     */
    private String wupin_name;
    /**
     * 收件状态
     */
    private String sjzt_name;
    /**
     * Kept apart from sjzt_name; nothing here ties the two together, so setting one never changes
     * the other.
     */
    private String state;

    /**
     * The date is held as text exactly as received, with no parsing or formatting here, so
     * comparing or sorting by it needs a parse first.
     */
    public String getSj_date() {
        return sj_date;
    }

    public void setSj_date(String sj_date) {
        this.sj_date = sj_date;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getFrom_xingming() {
        return from_xingming;
    }

    public void setFrom_xingming(String from_xingming) {
        this.from_xingming = from_xingming;
    }

    public String getSm_id() {
        return sm_id;
    }

    public void setSm_id(String sm_id) {
        this.sm_id = sm_id;
    }

    public String getPinpai() {
        return pinpai;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public String getSjzt_name() {
        return sjzt_name;
    }

    public void setSjzt_name(String sjzt_name) {
        this.sjzt_name = sjzt_name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getWupin_name() {
        return wupin_name;
    }

    public void setWupin_name(String wupin_name) {
        this.wupin_name = wupin_name;
    }
}
