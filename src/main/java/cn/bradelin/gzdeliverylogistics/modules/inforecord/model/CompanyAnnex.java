/*
 * Describes one qualification entry of a company as a mutable bean: qualification ids, type,
 * issuer, number, name, the two date strings, a status code with its display text, and the list of
 * Annex attachments behind the entry. Values pass in and out through plain getters and setters,
 * and nothing is validated or derived. CompanyDetailResult gathers these entries in its dwfjZz
 * list, so a company, its qualifications and their attachments form a tree three levels deep.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import java.io.Serializable;
import java.util.List;

/**
 * 物流企业所应有的其它附件资质信息
 */
public class CompanyAnnex implements Serializable {
    /**
     * zzYxq and zzFzrq are strings with no parsing, so nothing here checks that one falls after
     * the other.
     */
    private String zzYxq;
    private String zzFzrq;
    private String zzType;
    private String zzFazhengdanwei;
    private String zzId;
    private String beizhu;
    /**
     * Primitive int, so a new instance reads 0 and cannot express "not set"; ztLxName is a
     * separate field that setZtLx does not update.
     */
    private int ztLx;
    private String zzName;
    private String updateDate;
    private String id;
    private String tableId;
    private String zzZhengjianhao;
    private String ztLxName;
    private String createDate;

    /**
     * Serializing this object also writes this list, so the List implementation stored here must
     * itself be serializable; the Annex elements are.
     */
    private List<Annex> dwFj;//附件

    public String getZzYxq() {
        return zzYxq;
    }

    public void setZzYxq(String zzYxq) {
        this.zzYxq = zzYxq;
    }

    public String getZzFzrq() {
        return zzFzrq;
    }

    public void setZzFzrq(String zzFzrq) {
        this.zzFzrq = zzFzrq;
    }

    public String getZzType() {
        return zzType;
    }

    public void setZzType(String zzType) {
        this.zzType = zzType;
    }

    public String getZzFazhengdanwei() {
        return zzFazhengdanwei;
    }

    public void setZzFazhengdanwei(String zzFazhengdanwei) {
        this.zzFazhengdanwei = zzFazhengdanwei;
    }

    public String getZzId() {
        return zzId;
    }

    public void setZzId(String zzId) {
        this.zzId = zzId;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public int getZtLx() {
        return ztLx;
    }

    public void setZtLx(int ztLx) {
        this.ztLx = ztLx;
    }

    public String getZzName() {
        return zzName;
    }

    public void setZzName(String zzName) {
        this.zzName = zzName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getZzZhengjianhao() {
        return zzZhengjianhao;
    }

    public void setZzZhengjianhao(String zzZhengjianhao) {
        this.zzZhengjianhao = zzZhengjianhao;
    }

    public String getZtLxName() {
        return ztLxName;
    }

    public void setZtLxName(String ztLxName) {
        this.ztLxName = ztLxName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<Annex> getDwFj() {
        return dwFj;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getDwFj; null is accepted and handed back as is.
     */
    public void setDwFj(List<Annex> dwFj) {
        this.dwFj = dwFj;
    }
}
