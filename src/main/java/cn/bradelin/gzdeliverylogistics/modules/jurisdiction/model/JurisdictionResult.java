/*
 * Describes one company: its identity and contact strings, plus the same six nullable counters
 * that `JurisdictionInfoResult` carries. It is a plain bean of private fields with matching
 * getters and setters and has no logic of its own. It implements `Serializable`, so an instance
 * can be written through Java serialization, for example as a `Bundle` or `Intent` extra.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model;

import java.io.Serializable;

public class JurisdictionResult implements Serializable {
    /**
     * All seven `String` fields start as null; display code needs to handle that case itself.
     */
    private String compId;
    private String compName;
    private String compCode;
    private String address;
    private String compNature;
    private String manager;
    private String mobile;
    /**
     * The counters are boxed `Integer` values, not `int`, so a missing count stays null rather
     * than turning into zero, and unboxing it will throw.
     */
    private Integer dwNum;
    private Integer jdToday;
    private Integer jdTotal;
    private Integer wlToday;
    private Integer wlTotal;
    private Integer ryNum;

    /**
     * Accessors appear in a different order from the fields, but each one only returns or assigns
     * the field of the same name.
     */
    public Integer getRyNum() {
        return ryNum;
    }

    public void setRyNum(Integer ryNum) {
        this.ryNum = ryNum;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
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

    public Integer getDwNum() {
        return dwNum;
    }

    public void setDwNum(Integer dwNum) {
        this.dwNum = dwNum;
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

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompNature() {
        return compNature;
    }

    public void setCompNature(String compNature) {
        this.compNature = compNature;
    }
}
