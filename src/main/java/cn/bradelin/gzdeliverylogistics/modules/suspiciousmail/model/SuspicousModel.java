/*
 * Describes one row of the suspicious item list, with its id, number, unit, declarant, request
 * date, check state and two flags. No constructor is declared, so the fields start null and state
 * starts at 0, the value SuspiciousState names QYDOING.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model;

public class SuspicousModel {
    private String kyId;//可疑件id
    private String danhao;//单号
    private String dwName;//所属单位
    private String sbrXingming;//申报人
    private String reqDate;//申报时间
    private int state;//0企业查验 1公安查验 2查验完成
    /**
     * These flags are Strings here, unlike the Integer flags of SuspiciousInsertModel, so values
     * cannot pass between the two models without conversion.
     */
    private String isJd;
    private String isWl;


    /**
     * Names for the values of state; state is a plain int, so setState accepts numbers outside 0
     * to 2 without complaint.
     */
    public interface SuspiciousState {
        /** 0企业查验 */
        int QYDOING = 0;
        /** 1公安查验 */
        int GADOING = 1;
        /** 2查验完成*/
        int DONE = 2;
    }

    public String getIsJd() {
        return isJd;
    }

    public void setIsJd(String isJd) {
        this.isJd = isJd;
    }

    public String getIsWl() {
        return isWl;
    }

    public void setIsWl(String isWl) {
        this.isWl = isWl;
    }

    public String getKyId() {
        return kyId;
    }

    public void setKyId(String kyId) {
        this.kyId = kyId;
    }

    public String getDanhao() {
        return danhao;
    }

    public void setDanhao(String danhao) {
        this.danhao = danhao;
    }

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public String getSbrXingming() {
        return sbrXingming;
    }

    public void setSbrXingming(String sbrXingming) {
        this.sbrXingming = sbrXingming;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


}
