/*
 * Pairs qsrXingming with qsYijian; the only constructor sets both from the caller's values, which
 * may be null, and either can be replaced later through its setter.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases.model;

public class ReceiveModel {
    public ReceiveModel(String qsrXingming, String qsYijian) {
        this.qsrXingming = qsrXingming;
        this.qsYijian = qsYijian;
    }

    public String getQsrXingming() {
        return qsrXingming;
    }

    public void setQsrXingming(String qsrXingming) {
        this.qsrXingming = qsrXingming;
    }

    public String getQsYijian() {
        return qsYijian;
    }

    public void setQsYijian(String qsYijian) {
        this.qsYijian = qsYijian;
    }

    private String qsrXingming;
    private String qsYijian;
}
