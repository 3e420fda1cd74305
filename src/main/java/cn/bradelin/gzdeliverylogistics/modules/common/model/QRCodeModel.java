/*
 * Plain data holder for one scanned record: every field is a String, set and read through paired
 * accessors, and no method reads another field. Only three accessors add behaviour. ztLx starts as
 * an empty string rather than null. getIsWl and getIsJd turn a null or empty stored value into
 * "0". Every other getter hands back exactly what its setter received, null included.
 */
package cn.bradelin.gzdeliverylogistics.modules.common.model;

import android.text.TextUtils;

/**
 * 二维码实体
 */

public class QRCodeModel {

    //姓名
    private String ryName;

    //    单位ID
    private String dwId;

    private String ajjId;

    //    看单岗位ID
    private String kdgId;

    //    公司名称
    private String compName;
    private String kdgName;
    private String kdgBianhao;

    private String ajjName;
    private String ajjBianhao;
    private String ajjXinghao;

    private String phone;

    private String address;

    private String rySex;

    /**
     * Starts as "" so that getZtLx returns an empty string, not null, when the setter is never
     * called; calling setZtLx(null) still makes it null.
     */
    private String ztLx= "";

    private String ztLxName;

    private String zhongdianbaowei;

    private String dwName;

    private String ryPhone;

    private String ryShoujihao;

    //为空时按"0"返回
    private String isWl;

    private String jingyinmoshi;

    //为空时按"0"返回
    private String isJd;

    private String isYy;

    public String getZtLx() {
        return ztLx;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an unset flag and an explicitly empty one
     * both read as "0"; any other value, such as "1" or " ", is returned unchanged.
     */
    public String getIsWl() {
        return TextUtils.isEmpty(isWl) ? "0" : isWl;
    }

    /**
     * The raw value is stored as given; the "0" fallback happens only when reading, so setting ""
     * and then reading gives "0".
     */
    public void setIsWl(String isWl) {
        this.isWl = isWl;
    }

    public String getRyShoujihao() {
        return ryShoujihao;
    }

    public void setRyShoujihao(String ryShoujihao) {
        this.ryShoujihao = ryShoujihao;
    }

    public String getIsJd() {
        // Same fallback rule as getIsWl: null or "" gives "0", anything else passes through.
        return TextUtils.isEmpty(isJd) ? "0" : isJd;
    }

    public void setIsJd(String isJd) {
        this.isJd = isJd;
    }

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public String getZtLxName() {
        return ztLxName;
    }

    public void setZtLxName(String ztLxName) {
        this.ztLxName = ztLxName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJingyinmoshi() {
        return jingyinmoshi;
    }

    public void setJingyinmoshi(String jingyinmoshi) {
        this.jingyinmoshi = jingyinmoshi;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getZhongdianbaowei() {
        return zhongdianbaowei;
    }

    public void setZhongdianbaowei(String zhongdianbaowei) {
        this.zhongdianbaowei = zhongdianbaowei;
    }

    public String getRySex() {
        return rySex;
    }

    public void setRySex(String rySex) {
        this.rySex = rySex;
    }

    public String getRyName() {
        return ryName;
    }

    public void setRyName(String ryName) {
        this.ryName = ryName;
    }

    public String getKdgName() {
        return kdgName;
    }

    public void setKdgName(String kdgName) {
        this.kdgName = kdgName;
    }

    public String getKdgBianhao() {
        return kdgBianhao;
    }

    public void setKdgBianhao(String kdgBianhao) {
        this.kdgBianhao = kdgBianhao;
    }

    public String getAjjName() {
        return ajjName;
    }

    public void setAjjName(String ajjName) {
        this.ajjName = ajjName;
    }

    public String getAjjBianhao() {
        return ajjBianhao;
    }

    public void setAjjBianhao(String ajjBianhao) {
        this.ajjBianhao = ajjBianhao;
    }

    public String getAjjXinghao() {
        return ajjXinghao;
    }

    public void setAjjXinghao(String ajjXinghao) {
        this.ajjXinghao = ajjXinghao;
    }

    public String getRyPhone() {
        return ryPhone;
    }

    public void setRyPhone(String ryPhone) {
        this.ryPhone = ryPhone;
    }

    /**
     * Unlike getIsWl and getIsJd this flag has no fallback, so callers can receive null or ""
     * here.
     */
    public String getIsYy() {
        return isYy;
    }

    public void setIsYy(String isYy) {
        this.isYy = isYy;
    }

    public String getAjjId() {
        return ajjId;
    }

    public void setAjjId(String ajjId) {
        this.ajjId = ajjId;
    }

    public String getKdgId() {
        return kdgId;
    }

    public void setKdgId(String kdgId) {
        this.kdgId = kdgId;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }
}
