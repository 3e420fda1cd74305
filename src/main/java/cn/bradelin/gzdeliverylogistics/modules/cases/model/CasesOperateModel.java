/*
 * Gathers the dwCl, dwSb and gaCl names, dates and results, plus beizhu and a list of
 * SendRecordResult entries, all through setters; with no getters or constructor, callers can fill
 * it but cannot read it back.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases.model;

import java.util.List;

public class CasesOperateModel {
    public void setDwClrXingming(String dwClrXingming) {
        this.dwClrXingming = dwClrXingming;
    }

    public void setDwClDate(String dwClDate) {
        this.dwClDate = dwClDate;
    }

    public void setDwSbrXingming(String dwSbrXingming) {
        this.dwSbrXingming = dwSbrXingming;
    }

    public void setDwSbDate(String dwSbDate) {
        this.dwSbDate = dwSbDate;
    }

    public void setDwClJieguo(String dwClJieguo) {
        this.dwClJieguo = dwClJieguo;
    }

    public void setGaClrXingming(String gaClrXingming) {
        this.gaClrXingming = gaClrXingming;
    }

    public void setGaClDate(String gaClDate) {
        this.gaClDate = gaClDate;
    }

    public void setGaClJieguo(String gaClJieguo) {
        this.gaClJieguo = gaClJieguo;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show through this
     * model.
     */
    public void setXiafaList(List<SendRecordResult> xiafaList) {
        this.xiafaList = xiafaList;
    }

    private String dwClrXingming;
    private String dwClDate;
    private String dwSbrXingming;
    private String dwSbDate;
    private String dwClJieguo;
    private String gaClrXingming;
    private String gaClDate;
    private String gaClJieguo;
    private String beizhu;
    private List<SendRecordResult> xiafaList;
}
