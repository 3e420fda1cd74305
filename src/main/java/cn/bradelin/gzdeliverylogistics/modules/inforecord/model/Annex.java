/*
 * Holds one attachment record as a mutable bean: its ids, type fields, a free-text note, request,
 * create and update dates kept as plain strings, and the two file names. Each field is read and
 * written through a matching getter and setter that store and return the value unchanged, with no
 * checks. CompanyAnnex keeps a list of these, so each qualification entry carries the attachments
 * that back it.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import java.io.Serializable;

/**
 * 附件信息
 */
public class Annex implements Serializable {
    private String id;
    private String fjLxMingcheng;
    private String fjMingcheng;
    private String tableId;
    /**
     * fjLxId and fjLxMingcheng are set independently, and nothing here keeps the id and its text
     * in step.
     */
    private String fjLxId;
    private String beizhu;
    /**
     * reqDate, createDate and updateDate are plain strings, so this class does no parsing, format
     * check or ordering between them.
     */
    private String reqDate;
    /**
     * Boxed Integer, so unlike the int fields in CompanyAnnex it is null when never set; unboxing
     * that null into an int throws NullPointerException.
     */
    private Integer ywLx;
    private String createDate;
    private String serverFileName;//提交服务器文件名称
    private String fjId;
    private String updateDate;
    private String fjName;//上传的文件名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFjLxMingcheng() {
        return fjLxMingcheng;
    }

    public void setFjLxMingcheng(String fjLxMingcheng) {
        this.fjLxMingcheng = fjLxMingcheng;
    }

    public String getFjMingcheng() {
        return fjMingcheng;
    }

    public void setFjMingcheng(String fjMingcheng) {
        this.fjMingcheng = fjMingcheng;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getFjLxId() {
        return fjLxId;
    }

    public void setFjLxId(String fjLxId) {
        this.fjLxId = fjLxId;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public Integer getYwLx() {
        return ywLx;
    }

    public void setYwLx(Integer ywLx) {
        this.ywLx = ywLx;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getServerFileName() {
        return serverFileName;
    }

    public void setServerFileName(String serverFileName) {
        this.serverFileName = serverFileName;
    }

    public String getFjId() {
        return fjId;
    }

    public void setFjId(String fjId) {
        this.fjId = fjId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getFjName() {
        return fjName;
    }

    public void setFjName(String fjName) {
        this.fjName = fjName;
    }
}
