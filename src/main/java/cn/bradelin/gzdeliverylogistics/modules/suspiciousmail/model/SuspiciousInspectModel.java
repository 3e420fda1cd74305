/*
 * Carries the inspection record of one suspicious item: its id, declarant and description,
 * followed by the results of the enterprise check and, when present, the police check. The three
 * constructors match those stages: an empty one for filling through setters, one that sets only
 * the item and enterprise fields, and one that sets everything. Every field is a String, dates
 * included, and nothing here parses or checks them.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model;

public class SuspiciousInspectModel {
    /**
     * Key of the item this record belongs to; no format is checked.
     */
    private String kyId;
    private String sbrXingming;
    private String kyMiaoshu;
    //企业查验
    private String dwClrXingming;
    /**
     * Dates are kept as plain text, so their format is whatever the caller supplies.
     */
    private String dwClDate;
    private String dwClJieguo;
    private String dwSbrXingming;
    private String dwSbDate;

    //公安查验
    private String gaClrXingming;
    private String gaClDate;
    private String gaClJieguo;
    /**
     * Set only by the twelve-argument constructor or its setter; the eight-argument constructor
     * leaves it null along with the other police fields.
     */
    private String beizhu;


    /**
     * Leaves all twelve fields null; callers fill them through setters.
     */
    public SuspiciousInspectModel() {
    }

    /**
     * Sets the item and enterprise-check fields; the four police fields gaClrXingming, gaClDate,
     * gaClJieguo and beizhu stay null.
     */
    public SuspiciousInspectModel(String kyId, String sbrXingming, String kyMiaoshu, String dwClrXingming, String dwClDate, String dwClJieguo, String dwSbrXingming, String dwSbDate) {
        this.kyId = kyId;
        this.sbrXingming = sbrXingming;
        this.kyMiaoshu = kyMiaoshu;
        this.dwClrXingming = dwClrXingming;
        this.dwClDate = dwClDate;
        this.dwClJieguo = dwClJieguo;
        this.dwSbrXingming = dwSbrXingming;
        this.dwSbDate = dwSbDate;
    }

    /**
     * Sets all twelve fields in declaration order, for a record that includes police results.
     */
    public SuspiciousInspectModel(String kyId, String sbrXingming, String kyMiaoshu, String dwClrXingming, String dwClDate, String dwClJieguo, String dwSbrXingming, String dwSbDate, String gaClrXingming, String gaClDate, String gaClJieguo, String beizhu) {
        this.kyId = kyId;
        this.sbrXingming = sbrXingming;
        this.kyMiaoshu = kyMiaoshu;
        this.dwClrXingming = dwClrXingming;
        this.dwClDate = dwClDate;
        this.dwClJieguo = dwClJieguo;
        this.dwSbrXingming = dwSbrXingming;
        this.dwSbDate = dwSbDate;
        this.gaClrXingming = gaClrXingming;
        this.gaClDate = gaClDate;
        this.gaClJieguo = gaClJieguo;
        this.beizhu = beizhu;
    }

    public String getKyId() {
        return kyId;
    }

    public void setKyId(String kyId) {
        this.kyId = kyId;
    }

    public String getSbrXingming() {
        return sbrXingming;
    }

    public void setSbrXingming(String sbrXingming) {
        this.sbrXingming = sbrXingming;
    }

    public String getKyMiaoshu() {
        return kyMiaoshu;
    }

    public void setKyMiaoshu(String kyMiaoshu) {
        this.kyMiaoshu = kyMiaoshu;
    }

    public String getDwClrXingming() {
        return dwClrXingming;
    }

    public void setDwClrXingming(String dwClrXingming) {
        this.dwClrXingming = dwClrXingming;
    }

    public String getDwClDate() {
        return dwClDate;
    }

    public void setDwClDate(String dwClDate) {
        this.dwClDate = dwClDate;
    }

    public String getDwClJieguo() {
        return dwClJieguo;
    }

    public void setDwClJieguo(String dwClJieguo) {
        this.dwClJieguo = dwClJieguo;
    }

    public String getDwSbrXingming() {
        return dwSbrXingming;
    }

    public void setDwSbrXingming(String dwSbrXingming) {
        this.dwSbrXingming = dwSbrXingming;
    }

    public String getDwSbDate() {
        return dwSbDate;
    }

    public void setDwSbDate(String dwSbDate) {
        this.dwSbDate = dwSbDate;
    }

    public String getGaClrXingming() {
        return gaClrXingming;
    }

    public void setGaClrXingming(String gaClrXingming) {
        this.gaClrXingming = gaClrXingming;
    }

    public String getGaClDate() {
        return gaClDate;
    }

    public void setGaClDate(String gaClDate) {
        this.gaClDate = gaClDate;
    }

    public String getGaClJieguo() {
        return gaClJieguo;
    }

    public void setGaClJieguo(String gaClJieguo) {
        this.gaClJieguo = gaClJieguo;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }
}
