/*
 * Holds a set of nullable `Integer` counters as plain get/set properties, with no logic of its
 * own. Six of its names (`dwNum`, `jdToday`, `jdTotal`, `wlToday`, `wlTotal`, `ryNum`) also appear
 * in `JurisdictionResult`.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model;

public class JurisdictionInfoResult {
    /**
     * Every field is a boxed `Integer` left null until it is set, so a caller that unboxes a field
     * never assigned will throw a `NullPointerException`.
     */
    private Integer dwNum;
    private Integer jdToday;
    private Integer jdTotal;
    private Integer wlToday;
    private Integer wlTotal;
    private Integer ryNum;
    /**
     * The `num_` fields are told apart only by their numeric suffixes; nothing in this class gives
     * those numbers a meaning.
     */
    private Integer num_15;
    private Integer num_45;
    private Integer num_40;
    private Integer num_30;
    private Integer num_31;
    private Integer num_20;
    private Integer num_10;
    private Integer num_32;

    /**
     * Accessors are listed in a different order from the fields, but each one only reads or writes
     * the field of the same name.
     */
    public Integer getNum_32() {
        return num_32;
    }

    public void setNum_32(Integer num_32) {
        this.num_32 = num_32;
    }

    public Integer getNum_10() {
        return num_10;
    }

    public void setNum_10(Integer num_10) {
        this.num_10 = num_10;
    }

    public Integer getRyNum() {
        return ryNum;
    }

    public void setRyNum(Integer ryNum) {
        this.ryNum = ryNum;
    }

    public Integer getNum_45() {
        return num_45;
    }

    public void setNum_45(Integer num_45) {
        this.num_45 = num_45;
    }

    public Integer getNum_15() {
        return num_15;
    }

    public void setNum_15(Integer num_15) {
        this.num_15 = num_15;
    }

    public Integer getJdTotal() {
        return jdTotal;
    }

    public void setJdTotal(Integer jdTotal) {
        this.jdTotal = jdTotal;
    }

    public Integer getWlToday() {
        return wlToday;
    }

    public void setWlToday(Integer wlToday) {
        this.wlToday = wlToday;
    }

    public Integer getJdToday() {
        return jdToday;
    }

    public void setJdToday(Integer jdToday) {
        this.jdToday = jdToday;
    }

    public Integer getWlTotal() {
        return wlTotal;
    }

    public void setWlTotal(Integer wlTotal) {
        this.wlTotal = wlTotal;
    }

    public Integer getDwNum() {
        return dwNum;
    }

    public void setDwNum(Integer dwNum) {
        this.dwNum = dwNum;
    }

    public Integer getNum_40() {
        return num_40;
    }

    public void setNum_40(Integer num_40) {
        this.num_40 = num_40;
    }

    public Integer getNum_30() {
        return num_30;
    }

    public void setNum_30(Integer num_30) {
        this.num_30 = num_30;
    }

    public Integer getNum_20() {
        return num_20;
    }

    public void setNum_20(Integer num_20) {
        this.num_20 = num_20;
    }

    public Integer getNum_31() {
        return num_31;
    }

    public void setNum_31(Integer num_31) {
        this.num_31 = num_31;
    }
}
