/*
 * Request holder of four string fields, filled either through the four-argument constructor or the
 * setters; nothing is defaulted, so unset fields are null.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

/**
 *
 * @Describe: 检查项请求实体类
 */
public class CheckItemReqModel {

    // 检查站是否接单
    public static final String YES = "1";
    /**
     * NO is "2" rather than "0", so compare against these constants instead of assuming a 0/1
     * convention.
     */
    public static final String NO  = "2";


    private String compId;
    private String ztLx;
    private String isJd;
    private String isWl;

    public CheckItemReqModel() {
    }

    /**
     * Stores arguments in the order compId, ztLx, isJd, isWl; all are strings, so swapped
     * arguments still compile.
     */
    public CheckItemReqModel(String compId, String ztLx, String isJd, String isWl) {
        this.compId = compId;
        this.ztLx = ztLx;
        this.isJd = isJd;
        this.isWl = isWl;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getZtLx() {
        return ztLx;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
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
}
