/*
 * Holds six String fields behind plain getters and setters, with no logic. Every value, including
 * ztLx, is text here.
 */
package cn.bradelin.gzdeliverylogistics.modules.common.model;

import java.io.Serializable;

public class CompListResult implements Serializable {
    private String compId;
    private String compName;
    private String ztCode;
    /**
     * ztLx is an int in CompBasicModel and CompCheckModel, so filling this field needs a
     * conversion, for example String.valueOf turns 3 into "3".
     */
    private String ztLx;
    private String areaCode;
    private String compAddr;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getZtCode() {
        return ztCode;
    }

    public void setZtCode(String ztCode) {
        this.ztCode = ztCode;
    }

    public String getZtLx() {
        return ztLx;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCompAddr() {
        return compAddr;
    }

    public void setCompAddr(String compAddr) {
        this.compAddr = compAddr;
    }
}
