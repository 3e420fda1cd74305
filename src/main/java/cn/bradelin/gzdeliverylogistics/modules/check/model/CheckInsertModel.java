/*
 * Collects the values for creating a check record: the subject, manager, check-company and
 * inspector fields also found on CheckDetailModel, plus id and parentId, with child lists typed as
 * CheckItemModel, CheckPersonModel and CheckMailModel. isJd, isWl, jcFenlei and baRenyuanshu are
 * ints here but Strings on CheckDetailModel, so copying between the two needs parsing or
 * formatting. Every field has a plain getter and setter, and no method checks or derives anything.
 * Unlike CheckDetailModel, it does not implement Serializable.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

import java.util.List;

/**
 * Only the default constructor exists, so every value is set through setters; unset ints stay 0
 * and unset references stay null.
 */
public class CheckInsertModel {
    /**
     * CheckDetailModel has no id or parentId field; its identifiers are aqjcId, aqjcFcId and
     * lastFcId, and this class does not derive either value from anything.
     */
    private String id;
    private String parentId;
    /**
     * CheckDetailModel defines the codes GAJC = 1 and QYJC = 2 for its own jcLeixing; left unset,
     * this field stays 0, which is neither.
     */
    private int jcLeixing;
    /**
     * 是否节点
     */
    private int isJd;
    /**
     * 是否网联
     */
    private int isWl;
    /**
     * 主体类型
     */
    private String ztLx;
    /**
     * 主体id
     */
    private String ztId;
    /**
     * 主体名称
     */
    private String ztName;
    /**
     * 主体编号
     */
    private String ztCode;
    /**
     * 主体区域编号
     */
    private String ztAreaCode;
    /**
     * 主体地址
     */
    private String ztDizhi;
    /**
     * 主体电话
     */
    private String ztDianhua;
    /**
     * 主体负责人姓名
     */
    private String ztFzrXingming;
    /**
     * 主体负责人电话
     */
    private String ztFzrDianhua;
    /**
     * 主管机构id
     */
    private String managerId;
    /**
     * 主管机构name
     */
    private String managerName;
    /**
     * 主管机构code
     */
    private String managerCode;
    /**
     * 检查分类
     */
    private int jcFenlei;


    /**
     * Same names and String type as CheckDetailModel's check-company fields, so values copy across
     * directly.
     */
    private String jcCompId;
    private String jcCompName;
    private String jcCompCode;
    /**
     * 从业人员检查：总人数
     */
    private int baRenyuanshu;
    /**
     * 从业人员检查：从业人员检查备注
     */
    private String ccRenyuanBeizhu;
    /**
     * 运单检查备注
     */
    private String ccYundanBeizhu;
    /**
     * 实名收寄
     */
    private String isSmsj;
    /**
     * 信息完备
     */
    private String isXingxiwanbei;
    /**
     * 验视
     */
    private String isYanshi;
    /**
     * 是否有安检机
     */
    private String hasAnjianji;
    /**
     * 是否有运作的安检机
     */
    private String hasAnjianjiYunzuo;
    /**
     * Same name and type as on CheckDetailModel.
     */
    private String jinglirenci;
    /**
     * 检查人姓名
     */
    private String jcrXingming;
    /**
     * 检查日期
     */
    private String jcDate;
    /**
     * 检查备注
     */
    private String jcBeizhu;
    /**
     * 检查内容
     */
    private List<CheckItemModel> contentList;
    /**
     * 人员记录
     */
    private List<CheckPersonModel> renyuanList;
    /**
     * 运单记录
     */
    private List<CheckMailModel> yundanList;


    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getJcLeixing() {
        return jcLeixing;
    }

    public void setJcLeixing(int jcLeixing) {
        this.jcLeixing = jcLeixing;
    }

    public String getId() {
        return id;
    }

    public String getJcCompId() {
        return jcCompId;
    }

    public void setJcCompId(String jcCompId) {
        this.jcCompId = jcCompId;
    }

    public String getJcCompName() {
        return jcCompName;
    }

    public void setJcCompName(String jcCompName) {
        this.jcCompName = jcCompName;
    }

    public String getJcCompCode() {
        return jcCompCode;
    }

    public void setJcCompCode(String jcCompCode) {
        this.jcCompCode = jcCompCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns an int, while CheckDetailModel.getIsJd returns a String; filling this from there
     * takes Integer.parseInt, where "1" becomes 1 and null or non-numeric text throws
     * NumberFormatException.
     */
    public int getIsJd() {
        return isJd;
    }

    public void setIsJd(int isJd) {
        this.isJd = isJd;
    }

    public int getIsWl() {
        return isWl;
    }

    public void setIsWl(int isWl) {
        this.isWl = isWl;
    }

    public String getZtLx() {
        return ztLx;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
    }

    public String getZtId() {
        return ztId;
    }

    public void setZtId(String ztId) {
        this.ztId = ztId;
    }

    public String getZtName() {
        return ztName;
    }

    public void setZtName(String ztName) {
        this.ztName = ztName;
    }

    public String getZtCode() {
        return ztCode;
    }

    public void setZtCode(String ztCode) {
        this.ztCode = ztCode;
    }

    public String getZtAreaCode() {
        return ztAreaCode;
    }

    public void setZtAreaCode(String ztAreaCode) {
        this.ztAreaCode = ztAreaCode;
    }

    public String getZtDizhi() {
        return ztDizhi;
    }

    public void setZtDizhi(String ztDizhi) {
        this.ztDizhi = ztDizhi;
    }

    public String getZtDianhua() {
        return ztDianhua;
    }

    public void setZtDianhua(String ztDianhua) {
        this.ztDianhua = ztDianhua;
    }

    public String getZtFzrXingming() {
        return ztFzrXingming;
    }

    public void setZtFzrXingming(String ztFzrXingming) {
        this.ztFzrXingming = ztFzrXingming;
    }

    public String getZtFzrDianhua() {
        return ztFzrDianhua;
    }

    public void setZtFzrDianhua(String ztFzrDianhua) {
        this.ztFzrDianhua = ztFzrDianhua;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerCode() {
        return managerCode;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    /**
     * An int here, a String on CheckDetailModel, so the same parse applies.
     */
    public int getJcFenlei() {
        return jcFenlei;
    }

    public void setJcFenlei(int jcFenlei) {
        this.jcFenlei = jcFenlei;
    }

    /**
     * An int defaulting to 0, so an unset count and a real count of 0 look the same here.
     */
    public int getBaRenyuanshu() {
        return baRenyuanshu;
    }

    public void setBaRenyuanshu(int baRenyuanshu) {
        this.baRenyuanshu = baRenyuanshu;
    }

    public String getCcRenyuanBeizhu() {
        return ccRenyuanBeizhu;
    }

    public void setCcRenyuanBeizhu(String ccRenyuanBeizhu) {
        this.ccRenyuanBeizhu = ccRenyuanBeizhu;
    }

    public String getCcYundanBeizhu() {
        return ccYundanBeizhu;
    }

    public void setCcYundanBeizhu(String ccYundanBeizhu) {
        this.ccYundanBeizhu = ccYundanBeizhu;
    }

    public String getIsSmsj() {
        return isSmsj;
    }

    public void setIsSmsj(String isSmsj) {
        this.isSmsj = isSmsj;
    }

    public String getIsXingxiwanbei() {
        return isXingxiwanbei;
    }

    public void setIsXingxiwanbei(String isXingxiwanbei) {
        this.isXingxiwanbei = isXingxiwanbei;
    }

    public String getIsYanshi() {
        return isYanshi;
    }

    public void setIsYanshi(String isYanshi) {
        this.isYanshi = isYanshi;
    }

    public String getHasAnjianji() {
        return hasAnjianji;
    }

    public void setHasAnjianji(String hasAnjianji) {
        this.hasAnjianji = hasAnjianji;
    }

    public String getHasAnjianjiYunzuo() {
        return hasAnjianjiYunzuo;
    }

    public void setHasAnjianjiYunzuo(String hasAnjianjiYunzuo) {
        this.hasAnjianjiYunzuo = hasAnjianjiYunzuo;
    }

    public String getJinglirenci() {
        return jinglirenci;
    }

    public void setJinglirenci(String jinglirenci) {
        this.jinglirenci = jinglirenci;
    }

    public String getJcrXingming() {
        return jcrXingming;
    }

    public void setJcrXingming(String jcrXingming) {
        this.jcrXingming = jcrXingming;
    }

    public String getJcDate() {
        return jcDate;
    }

    public void setJcDate(String jcDate) {
        this.jcDate = jcDate;
    }

    public String getJcBeizhu() {
        return jcBeizhu;
    }

    public void setJcBeizhu(String jcBeizhu) {
        this.jcBeizhu = jcBeizhu;
    }

    /**
     * Returns the stored list itself, or null if never set.
     * CheckDetailModel.ContentListBean.toCheckItemModel produces this element type;
     * CheckDetailModel holds an ArrayList of ContentListBean, so each row must be converted rather
     * than the list being assigned directly.
     */
    public List<CheckItemModel> getContentList() {
        return contentList;
    }

    public void setContentList(List<CheckItemModel> contentList) {
        this.contentList = contentList;
    }

    /**
     * RenyuanListBean rows from CheckDetailModel are a different type, so they cannot be placed in
     * this list as they are.
     */
    public List<CheckPersonModel> getRenyuanList() {
        return renyuanList;
    }

    public void setRenyuanList(List<CheckPersonModel> renyuanList) {
        this.renyuanList = renyuanList;
    }

    /**
     * Likewise, YundanListBean rows do not fit this CheckMailModel list without conversion.
     */
    public List<CheckMailModel> getYundanList() {
        return yundanList;
    }

    public void setYundanList(List<CheckMailModel> yundanList) {
        this.yundanList = yundanList;
    }
}
