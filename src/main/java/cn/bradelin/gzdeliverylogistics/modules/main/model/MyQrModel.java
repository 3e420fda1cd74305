/*
 * Holds eight string fields with getters and setters. Only getRestHost normalises its value; the
 * rest return whatever was set, null included.
 */
package cn.bradelin.gzdeliverylogistics.modules.main.model;

import android.text.TextUtils;

public class MyQrModel {
    private String dwName;
    private String dwAddress;
    private String ryName;
    private String ryBianhao;
    private String restHost;
    private String ryShoujihao;

    public String getDwAddress() {
        return dwAddress;
    }

    public void setDwAddress(String dwAddress) {
        this.dwAddress = dwAddress;
    }

    public String getRyShoujihao() {
        return ryShoujihao;
    }

    public void setRyShoujihao(String ryShoujihao) {
        this.ryShoujihao = ryShoujihao;
    }

    public String getRestHost() {
        // Null and empty both come back as "", so callers can join it into other strings without a
        // null check; for example, after setRestHost(null), getRestHost() returns "".
        return TextUtils.isEmpty(restHost)?"":restHost;
    }
    public void setRestHost(String restHost) {
        this.restHost = restHost;
    }

    public String getRyBianhao() {
        return ryBianhao;
    }

    public void setRyBianhao(String ryBianhao) {
        this.ryBianhao = ryBianhao;
    }

    public String getRyName() {
        return ryName;
    }

    public void setRyName(String ryName) {
        this.ryName = ryName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Declared after the methods above. Field order has no effect, and both fields start null like
     * the rest.
     */
    private String qrCode;
    private String ryId;

    public String getRyId() {
        return ryId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
    }

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }
}
