/*
 * Carries a flat set of values for one record: mostly Strings, a few ints and a list of strings,
 * each behind a getter and setter with no logic. Several fields have the same name and type as in
 * CompBasicModel and copy across directly, but isJd and isWl are Strings here, not ints.
 */
package cn.bradelin.gzdeliverylogistics.modules.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the field set changes the computed one and breaks
 * reading back bytes written before the change.
 */
public class CompCheckModel implements Serializable {
    private String ztId;
    private String dwCode;
    private String managerId;
    private String managerCode;
    private String managerName;
    private String ztName;
    private String dizhi;
    private String areaCode;
    private String frShoujihao;

    /**
     * Nothing here counts or increments anything; the value is only what setAqjcCount last stored,
     * and 0 when it was never set.
     */
    private int aqjcCount;
    private String jcDate;
    private String fzrXingming;
    private String fzrShoujihao;
    private String reqDate;
    private int ztLx;
    /**
     * An int that defaults to 0 and accepts any value; nothing limits it to 0 or 1.
     */
    private int isFucha;
    /**
     * Created empty for every new object, so getProNameList returns a non-null list unless a
     * caller later sets null.
     */
    private List<String> proNameList = new ArrayList<>();
    /**
     * isJd and isWl are Strings here; a value copied from CompBasicModel's int must be converted,
     * so 1 becomes "1".
     */
    private String isJd;
    private String isWl;

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getZtId() {
        return ztId;
    }

    public void setZtId(String ztId) {
        this.ztId = ztId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getFrShoujihao() {
        return frShoujihao;
    }

    public void setFrShoujihao(String frShoujihao) {
        this.frShoujihao = frShoujihao;
    }

    public String getDwCode() {
        return dwCode;
    }

    public void setDwCode(String dwCode) {
        this.dwCode = dwCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getJcDate() {
        return jcDate;
    }

    public void setJcDate(String jcDate) {
        this.jcDate = jcDate;
    }

    public String getZtName() {
        return ztName;
    }

    public void setZtName(String ztName) {
        this.ztName = ztName;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getManagerCode() {
        return managerCode;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public String getFzrShoujihao() {
        return fzrShoujihao;
    }

    public void setFzrShoujihao(String fzrShoujihao) {
        this.fzrShoujihao = fzrShoujihao;
    }

    public String getFzrXingming() {
        return fzrXingming;
    }

    public void setFzrXingming(String fzrXingming) {
        this.fzrXingming = fzrXingming;
    }

    public int getAqjcCount() {
        return aqjcCount;
    }

    public void setAqjcCount(int aqjcCount) {
        this.aqjcCount = aqjcCount;
    }

    public int getZtLx() {
        return ztLx;
    }

    public void setZtLx(int ztLx) {
        this.ztLx = ztLx;
    }

    public int getIsFucha() {
        return isFucha;
    }

    public void setIsFucha(int isFucha) {
        this.isFucha = isFucha;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this object.
     */
    public List<String> getProNameList() {
        return proNameList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here; null is
     * accepted, and code that then iterates getProNameList throws NullPointerException.
     */
    public void setProNameList(List<String> proNameList) {
        this.proNameList = proNameList;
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
