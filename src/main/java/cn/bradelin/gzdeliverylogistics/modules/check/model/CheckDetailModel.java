/*
 * Holds one safety-check record as read back in full: the inspected subject and its managing body,
 * the check company and inspector, summary counts and check answers, and three nested row lists
 * for check items, staff and waybills. Apart from jcLeixing, needRenyuan and needYundan, every
 * other top-level scalar is a String, and the accessors pass values through with no parsing or
 * validation. At the top level two methods derive values from stored fields: one labels the
 * numeric check type and one turns isFucha into a boolean. A content row converts to a
 * CheckItemModel, the element type of CheckInsertModel's contentList.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The record is Serializable, and so are the three nested row types, whose lists are held as
 * ArrayList, so a whole record with its rows can pass through Java serialization. A new field of a
 * non-serializable type would make that throw NotSerializableException unless marked transient. No
 * serialVersionUID is declared, so the JVM computes one from the class structure; adding or
 * removing members changes it, and copies serialized before the change then no longer deserialize.
 */
public class CheckDetailModel implements Serializable {
    /**
     * Codes for jcLeixing. That field is an int and stays 0 when never set, and 0 matches neither
     * constant.
     */
    public static final int GAJC = 1; //公安检查
    public static final int QYJC = 2; //企业自检

    /**
     * 复查的id
     */
    private String aqjcFcId;
    /**
     * aqjcId and lastFcId are stored as given. Each nested row type has its own aqjcId and
     * aqjcFcId, and nothing in this class keeps those equal to the record's values.
     */
    private String aqjcId;
    private String lastFcId;
    /**
     * 是否节点
     */
    private String isJd;
    /**
     * 是否网联
     */
    private String isWl;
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
    private String jcFenlei;
    /**
     * 检查类型 【1：公安检查，2：企业自检】
     */
    private int jcLeixing;

    /**
     * 从业人员检查：从业人员总人数
     */
    private String baRenyuanshu;
    /**
     * yinhuanShu and zhenggaiShu are Strings like the other counts here, so a caller doing
     * arithmetic must parse them and deal with null or non-numeric text first.
     */
    private String yinhuanShu;
    private String zhenggaiShu;

    /**
     * 从业人员检查：从业人员数量
     */
    private String ccRenyuanshu;
    /**
     * 从业人员检查：合格从业人员数量
     */
    private String ccHgRenyuanshu;
    /**
     * 从业人员检查：从业人员检查备注
     */
    private String ccRenyuanBeizhu;
    /**
     * 快件数量
     */
    private String ccKuaijianshu;
    /**
     * 合格快件数量
     */
    private String ccHgKuaijianshu;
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
     * 检查公司id
     */
    private String jcCompId;
    /**
     * 检查公司name
     */
    private String jcCompName;
    /**
     * 检查公司编号
     */
    private String jcCompCode;
    /**
     * 检查人姓名
     */
    private String jcrXingming;
    /**
     * Same name and type as the field on CheckInsertModel, so it can be copied across as is; no
     * method here reads it.
     */
    private String jinglirenci;
    /**
     * 检查日期
     */
    private String jcDate;
    /**
     * The record's own reqDate; each nested row carries a separate reqDate, and this class fills
     * none of them from another.
     */
    private String reqDate;
    /**
     * 状态
     */
    private String state;
    /**
     * 检查记录状态
     */
    private String jcState;
    /**
     * 检查备注
     */
    private String jcBeizhu;
    /**
     * 检查内容
     */
    private ArrayList<ContentListBean> contentList;
    /**
     * 人员记录
     */
    private ArrayList<RenyuanListBean> renyuanList;
    /**
     * 运单记录
     */
    private ArrayList<YundanListBean> yundanList;
    /**
     * qrrXingming, qrDate, qrYijian, isFucha, state, jcState, reqDate and the four cc count fields
     * have no field of the same name on CheckInsertModel, so there is nowhere to copy them to when
     * building an insert from this record.
     */
    private String qrrXingming;
    private String qrDate;
    private String qrYijian;
    /**
     * isFucha has no getter or setter in this class; isReviewCheck is the only method here that
     * reads it.
     */
    private String isFucha;

    /**
     * Plain ints, 0 when never set. They are stored apart from renyuanList and yundanList, and no
     * method here compares them with the list sizes.
     */
    private int needRenyuan;
    private int needYundan;

    /**
     * Compares with the literal 1, the same value as GAJC. A type of 1 gives 公安检查; any other value
     * gives 企业自检, so 2 does, but so do 0 for an unset type and an out-of-range value such as 3.
     */
    public String getJcLeixinStr(){
        return  jcLeixing == 1 ? "公安检查":"企业自检";
    }


    /**
     * Calling equals on the literal means a null isFucha yields false instead of throwing. Only
     * the exact string "1" counts: "0", "true", " 1" and "01" all give false.
     */
    public boolean isReviewCheck(){
        return "1".equals(isFucha);
    }


    /**
     * One row of contentList. ywLx, state and fcState are boxed Integers that can be null; the
     * rest are Strings, including both orderby fields.
     */
    public static class ContentListBean implements Serializable{

        private String cId;
        private String aqjcId;
        private String aqjcFcId;
        private Integer ywLx;
        private String proId;
        private String proName;
        private String proOrderby;
        private String parentProId;
        private String parentProName;
        private String parentProOrderby;
        private Integer state;
        private Integer fcState;
        private String beizhu;
        private String reqDate;

        /**
         * Builds a new CheckItemModel on every call. cId goes into the item's parentId, and ywLx,
         * proId, proName, state, beizhu, parentProId and parentProName are copied under the same
         * names. aqjcId, aqjcFcId, proOrderby, parentProOrderby, fcState and reqDate are not
         * copied, so the item carries none of them.
         */
        public CheckItemModel toCheckItemModel(){
            CheckItemModel model = new CheckItemModel();
            model.setParentId(cId);
            model.setYwLx(ywLx);
            model.setProId(proId);
            model.setProName(proName);
            model.setState(state);
            model.setBeizhu(beizhu);
            model.setParentProId(parentProId);
            model.setParentProName(parentProName);
            return model;
        }

        public String getCId() {
            return cId;
        }

        public void setCId(String cId) {
            this.cId = cId;
        }

        public String getAqjcId() {
            return aqjcId;
        }

        public void setAqjcId(String aqjcId) {
            this.aqjcId = aqjcId;
        }

        public String getAqjcFcId() {
            return aqjcFcId;
        }

        public void setAqjcFcId(String aqjcFcId) {
            this.aqjcFcId = aqjcFcId;
        }

        public Integer getYwLx() {
            return ywLx;
        }

        public void setYwLx(Integer ywLx) {
            this.ywLx = ywLx;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getProOrderby() {
            return proOrderby;
        }

        public void setProOrderby(String proOrderby) {
            this.proOrderby = proOrderby;
        }

        public String getParentProId() {
            return parentProId;
        }

        public void setParentProId(String parentProId) {
            this.parentProId = parentProId;
        }

        public String getParentProName() {
            return parentProName;
        }

        public void setParentProName(String parentProName) {
            this.parentProName = parentProName;
        }

        public String getParentProOrderby() {
            return parentProOrderby;
        }

        public void setParentProOrderby(String parentProOrderby) {
            this.parentProOrderby = parentProOrderby;
        }

        /**
         * Returns the boxed value, so an unset state comes back as null, unlike getFcState, which
         * turns null into 0; unboxing this result without a check throws NullPointerException.
         */
        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        /**
         * fcState is an Integer but this getter returns int, so the value is unboxed on return.
         * When fcState holds no value the getter returns 0, the int default. The setter takes an
         * int, so anything stored through it is non-null.
         */
        public int getFcState() {
            return fcState == null ? 0 : fcState;
        }

        public void setFcState(int fcState) {
            this.fcState = fcState;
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
    }

    /**
     * One row of renyuanList. Every field is a String, isHege included, so any test on it compares
     * text.
     */
    public static class RenyuanListBean implements Serializable{

        private String rId;
        private String aqjcId;
        private String aqjcFcId;
        private String ryId;
        private String ryName;
        private String rySex;
        private String ryZhengjianhao;
        private String ryShoujihao;
        private String isHege;
        private String reqDate;


        public String getRId() {
            return rId;
        }

        public void setRId(String rId) {
            this.rId = rId;
        }

        public String getAqjcId() {
            return aqjcId;
        }

        public void setAqjcId(String aqjcId) {
            this.aqjcId = aqjcId;
        }

        public String getAqjcFcId() {
            return aqjcFcId;
        }

        public void setAqjcFcId(String aqjcFcId) {
            this.aqjcFcId = aqjcFcId;
        }

        public String getRyId() {
            return ryId;
        }

        public void setRyId(String ryId) {
            this.ryId = ryId;
        }

        public String getRyName() {
            return ryName;
        }

        public void setRyName(String ryName) {
            this.ryName = ryName;
        }

        public String getRySex() {
            return rySex;
        }

        public void setRySex(String rySex) {
            this.rySex = rySex;
        }

        public String getRyZhengjianhao() {
            return ryZhengjianhao;
        }

        public void setRyZhengjianhao(String ryZhengjianhao) {
            this.ryZhengjianhao = ryZhengjianhao;
        }

        public String getRyShoujihao() {
            return ryShoujihao;
        }

        public void setRyShoujihao(String ryShoujihao) {
            this.ryShoujihao = ryShoujihao;
        }

        public String getIsHege() {
            return isHege;
        }

        public void setIsHege(String isHege) {
            this.isHege = isHege;
        }

        public String getReqDate() {
            return reqDate;
        }

        public void setReqDate(String reqDate) {
            this.reqDate = reqDate;
        }
    }

    /**
     * One row of yundanList. isSm, isYs and isGj are Strings, like isHege in the staff rows, and
     * are stored without checks.
     */
    public static class YundanListBean implements Serializable{

        private String yId;
        private String aqjcId;
        private String aqjcFcId;
        private String danhao;
        private String isSm;
        private String isYs;
        private String isGj;
        private String reqDate;

        public String getYId() {
            return yId;
        }

        public void setYId(String yId) {
            this.yId = yId;
        }

        public String getAqjcId() {
            return aqjcId;
        }

        public void setAqjcId(String aqjcId) {
            this.aqjcId = aqjcId;
        }

        public String getAqjcFcId() {
            return aqjcFcId;
        }

        public void setAqjcFcId(String aqjcFcId) {
            this.aqjcFcId = aqjcFcId;
        }

        public String getDanhao() {
            return danhao;
        }

        public void setDanhao(String danhao) {
            this.danhao = danhao;
        }

        public String getIsSm() {
            return isSm;
        }

        public void setIsSm(String isSm) {
            this.isSm = isSm;
        }

        public String getIsYs() {
            return isYs;
        }

        public void setIsYs(String isYs) {
            this.isYs = isYs;
        }

        public String getIsGj() {
            return isGj;
        }

        public void setIsGj(String isGj) {
            this.isGj = isGj;
        }

        public String getReqDate() {
            return reqDate;
        }

        public void setReqDate(String reqDate) {
            this.reqDate = reqDate;
        }

    }

    public String getAqjcFcId() {
        return aqjcFcId;
    }

    public void setAqjcFcId(String aqjcFcId) {
        this.aqjcFcId = aqjcFcId;
    }

    public String getAqjcId() {
        return aqjcId;
    }

    public void setAqjcId(String aqjcId) {
        this.aqjcId = aqjcId;
    }

    public String getLastFcId() {
        return lastFcId;
    }

    public void setLastFcId(String lastFcId) {
        this.lastFcId = lastFcId;
    }

    /**
     * Returns the String as stored. CheckInsertModel holds isJd and isWl as ints, so moving them
     * across takes Integer.parseInt: "1" becomes 1, while null or non-numeric text throws
     * NumberFormatException.
     */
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
     * A String here but an int on CheckInsertModel, so the same parse is needed when copying
     * across.
     */
    public String getJcFenlei() {
        return jcFenlei;
    }

    public void setJcFenlei(String jcFenlei) {
        this.jcFenlei = jcFenlei;
    }

    public int getJcLeixing() {
        return jcLeixing;
    }

    /**
     * Accepts any int with no check against GAJC or QYJC; storing 3 succeeds and getJcLeixinStr
     * then reports it as 企业自检.
     */
    public void setJcLeixing(int jcLeixing) {
        this.jcLeixing = jcLeixing;
    }

    /**
     * A String here but an int on CheckInsertModel; the int there cannot tell 0 from unset, while
     * null here can.
     */
    public String getBaRenyuanshu() {
        return baRenyuanshu;
    }

    public void setBaRenyuanshu(String baRenyuanshu) {
        this.baRenyuanshu = baRenyuanshu;
    }

    public String getCcRenyuanshu() {
        return ccRenyuanshu;
    }

    public void setCcRenyuanshu(String ccRenyuanshu) {
        this.ccRenyuanshu = ccRenyuanshu;
    }

    public String getCcHgRenyuanshu() {
        return ccHgRenyuanshu;
    }

    public void setCcHgRenyuanshu(String ccHgRenyuanshu) {
        this.ccHgRenyuanshu = ccHgRenyuanshu;
    }

    public String getCcRenyuanBeizhu() {
        return ccRenyuanBeizhu;
    }

    public void setCcRenyuanBeizhu(String ccRenyuanBeizhu) {
        this.ccRenyuanBeizhu = ccRenyuanBeizhu;
    }

    public String getCcKuaijianshu() {
        return ccKuaijianshu;
    }

    public void setCcKuaijianshu(String ccKuaijianshu) {
        this.ccKuaijianshu = ccKuaijianshu;
    }

    public String getCcHgKuaijianshu() {
        return ccHgKuaijianshu;
    }

    public void setCcHgKuaijianshu(String ccHgKuaijianshu) {
        this.ccHgKuaijianshu = ccHgKuaijianshu;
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

    public String getJcrXingming() {
        return jcrXingming;
    }

    public void setJcrXingming(String jcrXingming) {
        this.jcrXingming = jcrXingming;
    }

    public String getJinglirenci() {
        return jinglirenci;
    }

    public void setJinglirenci(String jinglirenci) {
        this.jinglirenci = jinglirenci;
    }

    public String getJcDate() {
        return jcDate;
    }

    public void setJcDate(String jcDate) {
        this.jcDate = jcDate;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getJcState() {
        return jcState;
    }

    public void setJcState(String jcState) {
        this.jcState = jcState;
    }

    public String getYinhuanShu() {
        return yinhuanShu;
    }

    public void setYinhuanShu(String yinhuanShu) {
        this.yinhuanShu = yinhuanShu;
    }

    public String getZhenggaiShu() {
        return zhenggaiShu;
    }

    public void setZhenggaiShu(String zhenggaiShu) {
        this.zhenggaiShu = zhenggaiShu;
    }

    public String getJcBeizhu() {
        return jcBeizhu;
    }

    public void setJcBeizhu(String jcBeizhu) {
        this.jcBeizhu = jcBeizhu;
    }

    public String getQrrXingming() {
        return qrrXingming;
    }

    public void setQrrXingming(String qrrXingming) {
        this.qrrXingming = qrrXingming;
    }

    public String getQrDate() {
        return qrDate;
    }

    public void setQrDate(String qrDate) {
        this.qrDate = qrDate;
    }

    public String getQrYijian() {
        return qrYijian;
    }

    public void setQrYijian(String qrYijian) {
        this.qrYijian = qrYijian;
    }

    public int getNeedRenyuan() {
        return needRenyuan;
    }

    public void setNeedRenyuan(int needRenyuan) {
        this.needRenyuan = needRenyuan;
    }

    public int getNeedYundan() {
        return needYundan;
    }

    public void setNeedYundan(int needYundan) {
        this.needYundan = needYundan;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show in this record;
     * null if never set. The staff and waybill list getters below work the same way.
     */
    public ArrayList<ContentListBean> getContentList() {
        return contentList;
    }

    /**
     * Keeps the given reference; later changes to that list by the caller are seen through this
     * record.
     */
    public void setContentList(ArrayList<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public ArrayList<RenyuanListBean> getRenyuanList() {
        return renyuanList;
    }

    public void setRenyuanList(ArrayList<RenyuanListBean> renyuanList) {
        this.renyuanList = renyuanList;
    }

    public ArrayList<YundanListBean> getYundanList() {
        return yundanList;
    }

    public void setYundanList(ArrayList<YundanListBean> yundanList) {
        this.yundanList = yundanList;
    }
}
