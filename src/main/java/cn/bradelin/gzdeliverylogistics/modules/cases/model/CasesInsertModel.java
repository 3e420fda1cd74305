/*
 * Collects asjTime, asjDizhi, sbrXingming and asjMiaoshu as Strings through setters only; with no
 * getters or constructor arguments, callers can fill it but cannot read the values back.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases.model;

public class CasesInsertModel {
    public void setAsjTime(String asjTime) {
        this.asjTime = asjTime;
    }

    public void setAsjDizhi(String asjDizhi) {
        this.asjDizhi = asjDizhi;
    }

    public void setSbrXingming(String sbrXingming) {
        this.sbrXingming = sbrXingming;
    }

    public void setAsjMiaoshu(String asjMiaoshu) {
        this.asjMiaoshu = asjMiaoshu;
    }

    private String asjTime;
    private String asjDizhi;
    private String sbrXingming;
    private String asjMiaoshu;

}
