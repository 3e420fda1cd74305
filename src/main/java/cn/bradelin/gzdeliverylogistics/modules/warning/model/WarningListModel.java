/*
 * Holds paging values and optional filter strings for a warning list query. The constructor sets
 * start and length; each filter stays null until its setter is called.
 */
package cn.bradelin.gzdeliverylogistics.modules.warning.model;

public class WarningListModel {


    private String isJd;
    private String isWl;
    private String retName;
    private String state;
    private String ztLx;
    private String time1;
    private String time2;
    private String managerId;

    /**
     * Paging values are kept as strings; setStart and setLength change them when another page is
     * requested with the same object.
     */
    private String start;
    private String length;

    public WarningListModel(String start, String length) {
        this.start = start;
        this.length = length;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setRetName(String retName) {
        this.retName = retName;
    }

    public void setIsJd(String isJd) {
        this.isJd = isJd;
    }

    public void setIsWl(String isWl) {
        this.isWl = isWl;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
