/*
 * Holds one flat record of text and integer values, with no behaviour of its own. Each private
 * field is read and written only through its own getter and setter pair, and no method touches
 * more than one field. Callers fill it through the setters in any order and read it back through
 * the getters. Nothing is validated, converted or derived along the way.
 */
package cn.bradelin.gzdeliverylogistics.modules.common.model;

import java.io.Serializable;

/**
 * The annotation makes the compiler warn where the class is used from code that is not itself
 * deprecated; run-time behaviour is unchanged.
 */
@Deprecated
public class ParkResult2 implements Serializable{
    /**
     * No constructor is declared, so the implicit one assigns nothing. Every String field starts
     * as null, and a getter called before its setter returns null.
     */
    private String id;
    private String createDate;
    private String updateDate;
    private String ztId;
    private String ztName;
    /**
     * An int cannot hold null, so an unset ztLx reads as 0 and cannot be told apart from an
     * explicit 0. ztLxName beside it starts as null instead.
     */
    private int ztLx;
    private String ztLxName;
    private String yqId;
    private String yqName;
    private String dwId;
    private String dwName;
    private String jiancheng;
    private String bianhao;
    private String managerId;
    private String managerName;
    private String managerCode;
    private String managerShequ;
    private String dwCode;
    private String areaCode;
    private String dizhidaima;
    private String dizhi;
    private String jlxDaima;
    private String jlxMingcheng;
    private String dianhua;
    /**
     * ztJingdu and ztWeidu are kept as Strings, so whatever text is set comes back unchanged, with
     * no parsing, rounding or range check.
     */
    private String ztJingdu;
    private String ztWeidu;
    /**
     * isJd and isYy are Strings here while isWl is an int. PersonListModel holds isJd as an int,
     * and PersonReqModel holds isJd and isWl as Strings. Moving a value between these classes
     * therefore needs an explicit conversion, for example Integer.parseInt("1") before calling
     * PersonListModel.setIsJd.
     */
    private String isJd;
    /**
     * isWl is an int in both ParkResult2 and PersonListModel, so it can be copied between them
     * directly; an unset value reads as 0.
     */
    private int isWl;
    private String isYy;
    private String jingyinmoshi;
    private String jingjileixing;
    private String zhucezijing;
    private String isFanrenjigou;
    private String frXingming;
    private String frZhengjianLx;
    private String frZhengjianhao;
    private String frShoujihao;
    private String fzrXingming;
    private String fzrZhengjianLx;
    private String fzrZhengjianhao;
    private String fzrShoujihao;
    private String fzrZhiwu;
    private String aqyXingming;
    private String aqyZhengjianLx;
    private String aqyZhengjianhao;
    private String aqyShoujihao;
    private String congyerenshu;
    private String anjianjishu;
    private String yunshucheliang;
    private String hasChangsuoJk;
    private String hasYangshiJk;
    private String hasGuowaizizhi;
    private String xiaofangyanshou;
    private String zhongdianbaowei;
    private String yewufanwei;
    private String beizhu;
    private String lyBiaoshi;
    private String lyMingcheng;
    /**
     * state accepts any int and defaults to 0; nothing here restricts its range. PersonReqModel
     * keeps its own state as a String, so copying from there needs parsing.
     */
    private int state;
    /**
     * createDate, updateDate and reqDate are plain Strings, so this class imposes no date format.
     * Calling compareTo on them compares text, not points in time.
     */
    private String reqDate;
    private String shenheDanwei;
    private String shenheRen;
    private String shenheYijian;
    private String shenheShijian;

    /**
     * Getters return the stored reference as is. Since String is immutable, a caller cannot alter
     * the record through a returned value.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters store the argument exactly as given, null and empty strings included, and overwrite
     * any earlier value. There is no change tracking, so updateDate is not touched when another
     * field is set.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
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

    /**
     * Under JavaBeans naming the property read by getZtLx is ztLx. Because the getter returns a
     * primitive, anything reading the property sees 0 rather than null when it was never set.
     */
    public int getZtLx() {
        return ztLx;
    }

    public void setZtLx(int ztLx) {
        this.ztLx = ztLx;
    }

    public String getZtLxName() {
        return ztLxName;
    }

    public void setZtLxName(String ztLxName) {
        this.ztLxName = ztLxName;
    }

    public String getYqId() {
        return yqId;
    }

    public void setYqId(String yqId) {
        this.yqId = yqId;
    }

    public String getYqName() {
        return yqName;
    }

    public void setYqName(String yqName) {
        this.yqName = yqName;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public String getJiancheng() {
        return jiancheng;
    }

    public void setJiancheng(String jiancheng) {
        this.jiancheng = jiancheng;
    }

    public String getBianhao() {
        return bianhao;
    }

    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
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

    public String getManagerShequ() {
        return managerShequ;
    }

    public void setManagerShequ(String managerShequ) {
        this.managerShequ = managerShequ;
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

    public String getDizhidaima() {
        return dizhidaima;
    }

    public void setDizhidaima(String dizhidaima) {
        this.dizhidaima = dizhidaima;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getJlxDaima() {
        return jlxDaima;
    }

    public void setJlxDaima(String jlxDaima) {
        this.jlxDaima = jlxDaima;
    }

    public String getJlxMingcheng() {
        return jlxMingcheng;
    }

    public void setJlxMingcheng(String jlxMingcheng) {
        this.jlxMingcheng = jlxMingcheng;
    }

    public String getDianhua() {
        return dianhua;
    }

    public void setDianhua(String dianhua) {
        this.dianhua = dianhua;
    }

    public String getZtJingdu() {
        return ztJingdu;
    }

    public void setZtJingdu(String ztJingdu) {
        this.ztJingdu = ztJingdu;
    }

    public String getZtWeidu() {
        return ztWeidu;
    }

    public void setZtWeidu(String ztWeidu) {
        this.ztWeidu = ztWeidu;
    }

    /**
     * getIsJd is a get-prefixed accessor on a String, so introspection names the property isJd. An
     * is-prefixed method counts as a read method only for boolean properties.
     */
    public String getIsJd() {
        return isJd;
    }

    public void setIsJd(String isJd) {
        this.isJd = isJd;
    }

    /**
     * Like the other int getters, this returns 0 until setIsWl is called.
     */
    public int getIsWl() {
        return isWl;
    }

    public void setIsWl(int isWl) {
        this.isWl = isWl;
    }

    public String getIsYy() {
        return isYy;
    }

    public void setIsYy(String isYy) {
        this.isYy = isYy;
    }

    public String getJingyinmoshi() {
        return jingyinmoshi;
    }

    public void setJingyinmoshi(String jingyinmoshi) {
        this.jingyinmoshi = jingyinmoshi;
    }

    public String getJingjileixing() {
        return jingjileixing;
    }

    public void setJingjileixing(String jingjileixing) {
        this.jingjileixing = jingjileixing;
    }

    public String getZhucezijing() {
        return zhucezijing;
    }

    public void setZhucezijing(String zhucezijing) {
        this.zhucezijing = zhucezijing;
    }

    public String getIsFanrenjigou() {
        return isFanrenjigou;
    }

    public void setIsFanrenjigou(String isFanrenjigou) {
        this.isFanrenjigou = isFanrenjigou;
    }

    public String getFrXingming() {
        return frXingming;
    }

    public void setFrXingming(String frXingming) {
        this.frXingming = frXingming;
    }

    public String getFrZhengjianLx() {
        return frZhengjianLx;
    }

    public void setFrZhengjianLx(String frZhengjianLx) {
        this.frZhengjianLx = frZhengjianLx;
    }

    public String getFrZhengjianhao() {
        return frZhengjianhao;
    }

    public void setFrZhengjianhao(String frZhengjianhao) {
        this.frZhengjianhao = frZhengjianhao;
    }

    public String getFrShoujihao() {
        return frShoujihao;
    }

    public void setFrShoujihao(String frShoujihao) {
        this.frShoujihao = frShoujihao;
    }

    public String getFzrXingming() {
        return fzrXingming;
    }

    public void setFzrXingming(String fzrXingming) {
        this.fzrXingming = fzrXingming;
    }

    public String getFzrZhengjianLx() {
        return fzrZhengjianLx;
    }

    public void setFzrZhengjianLx(String fzrZhengjianLx) {
        this.fzrZhengjianLx = fzrZhengjianLx;
    }

    public String getFzrZhengjianhao() {
        return fzrZhengjianhao;
    }

    public void setFzrZhengjianhao(String fzrZhengjianhao) {
        this.fzrZhengjianhao = fzrZhengjianhao;
    }

    public String getFzrShoujihao() {
        return fzrShoujihao;
    }

    public void setFzrShoujihao(String fzrShoujihao) {
        this.fzrShoujihao = fzrShoujihao;
    }

    public String getFzrZhiwu() {
        return fzrZhiwu;
    }

    public void setFzrZhiwu(String fzrZhiwu) {
        this.fzrZhiwu = fzrZhiwu;
    }

    public String getAqyXingming() {
        return aqyXingming;
    }

    public void setAqyXingming(String aqyXingming) {
        this.aqyXingming = aqyXingming;
    }

    public String getAqyZhengjianLx() {
        return aqyZhengjianLx;
    }

    public void setAqyZhengjianLx(String aqyZhengjianLx) {
        this.aqyZhengjianLx = aqyZhengjianLx;
    }

    public String getAqyZhengjianhao() {
        return aqyZhengjianhao;
    }

    public void setAqyZhengjianhao(String aqyZhengjianhao) {
        this.aqyZhengjianhao = aqyZhengjianhao;
    }

    public String getAqyShoujihao() {
        return aqyShoujihao;
    }

    public void setAqyShoujihao(String aqyShoujihao) {
        this.aqyShoujihao = aqyShoujihao;
    }

    public String getCongyerenshu() {
        return congyerenshu;
    }

    public void setCongyerenshu(String congyerenshu) {
        this.congyerenshu = congyerenshu;
    }

    public String getAnjianjishu() {
        return anjianjishu;
    }

    public void setAnjianjishu(String anjianjishu) {
        this.anjianjishu = anjianjishu;
    }

    public String getYunshucheliang() {
        return yunshucheliang;
    }

    public void setYunshucheliang(String yunshucheliang) {
        this.yunshucheliang = yunshucheliang;
    }

    public String getHasChangsuoJk() {
        return hasChangsuoJk;
    }

    public void setHasChangsuoJk(String hasChangsuoJk) {
        this.hasChangsuoJk = hasChangsuoJk;
    }

    public String getHasYangshiJk() {
        return hasYangshiJk;
    }

    public void setHasYangshiJk(String hasYangshiJk) {
        this.hasYangshiJk = hasYangshiJk;
    }

    public String getHasGuowaizizhi() {
        return hasGuowaizizhi;
    }

    public void setHasGuowaizizhi(String hasGuowaizizhi) {
        this.hasGuowaizizhi = hasGuowaizizhi;
    }

    public String getXiaofangyanshou() {
        return xiaofangyanshou;
    }

    public void setXiaofangyanshou(String xiaofangyanshou) {
        this.xiaofangyanshou = xiaofangyanshou;
    }

    public String getZhongdianbaowei() {
        return zhongdianbaowei;
    }

    public void setZhongdianbaowei(String zhongdianbaowei) {
        this.zhongdianbaowei = zhongdianbaowei;
    }

    public String getYewufanwei() {
        return yewufanwei;
    }

    public void setYewufanwei(String yewufanwei) {
        this.yewufanwei = yewufanwei;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getLyBiaoshi() {
        return lyBiaoshi;
    }

    public void setLyBiaoshi(String lyBiaoshi) {
        this.lyBiaoshi = lyBiaoshi;
    }

    public String getLyMingcheng() {
        return lyMingcheng;
    }

    public void setLyMingcheng(String lyMingcheng) {
        this.lyMingcheng = lyMingcheng;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    /**
     * The four shenhe fields are independent Strings. Setting one neither sets nor clears the
     * others, so a caller updating them as a group has to call all four setters.
     */
    public String getShenheDanwei() {
        return shenheDanwei;
    }

    public void setShenheDanwei(String shenheDanwei) {
        this.shenheDanwei = shenheDanwei;
    }

    public String getShenheRen() {
        return shenheRen;
    }

    public void setShenheRen(String shenheRen) {
        this.shenheRen = shenheRen;
    }

    public String getShenheYijian() {
        return shenheYijian;
    }

    public void setShenheYijian(String shenheYijian) {
        this.shenheYijian = shenheYijian;
    }

    public String getShenheShijian() {
        return shenheShijian;
    }

    /**
     * As with every setter here, a later call simply replaces the value. When one record is filled
     * from several sources, the last write wins.
     */
    public void setShenheShijian(String shenheShijian) {
        this.shenheShijian = shenheShijian;
    }
}
