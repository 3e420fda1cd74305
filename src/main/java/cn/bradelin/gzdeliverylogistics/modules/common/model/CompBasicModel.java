/*
 * Holds one record as a flat set of mutable fields, each read and written only through its own
 * getter and setter, with no validation, conversion or derived values between them. Nothing links
 * one field to another, so callers may fill them in any order and leave any of them unset.
 * Instances are Serializable, so the whole field set travels together when an object is
 * serialized.
 */
package cn.bradelin.gzdeliverylogistics.modules.common.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and bytes serialized before the change will then fail to
 * deserialize.
 */
public class CompBasicModel implements Serializable {
    /**
     * Starts null and stays null until setId is called; nothing here enforces uniqueness or a
     * non-null value.
     */
    private String id;
    /**
     * createDate and updateDate are plain Strings, so no format is checked or parsed; comparing or
     * sorting them as text only follows time order when every value uses the same fixed-width,
     * zero-padded layout.
     */
    private String createDate;
    private String updateDate;
    private String ztId;
    private String ztName;
    /**
     * An int, so an object that was never given a value reads 0, and a real 0 cannot be told apart
     * from unset; ztLxName is stored separately and is not derived from this value, so setting one
     * leaves the other unchanged.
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
    /**
     * Independent of areaCode: changing areaCode does not update this name, and the two can
     * disagree unless callers set both.
     */
    private String areaCodeName;
    private String dizhi;
    private String dianhua;

    /**
     * ztJingdu and ztWeidu default to 0.0, which reads the same as a value that was really set to
     * 0.0; the setters also accept NaN and infinities unchanged.
     */
    private double ztJingdu;
    private double ztWeidu;


    //以下为 企业单位-单位基本信息属性
    private int isJd;
    private int isWl;

    private String jingyinmoshi;
    private String jingjileixing;
    /**
     * Held as a String, not a number, so any arithmetic or comparison needs parsing first, and
     * text that does not parse will throw.
     */
    private String zhucezijing;
    /**
     * Any int is accepted; nothing limits it to 0 and 1, and an unset value reads 0.
     */
    private int isFanrenjigou;
    //以下为 企业单位-单位基本信息属性 -- 法定代表人信息
    private String frXingming;

    /**
     * The fr fields are stored exactly as given, with no check of length, characters or format.
     */
    private String frZhengjianLx;
    private String frZhengjianhao;
    private String frShoujihao;
    //以下为 企业单位-单位基本信息属性 -- 负责人信息

    private String fzrXingming;
    /**
     * fzrXingming and fzrShoujihao have the same names and types in CompCheckModel, so they copy
     * across with no conversion; fzrZhiwu has no counterpart there.
     */
    private String fzrZhengjianLx;
    private String fzrZhengjianhao;
    private String fzrShoujihao;
    private String fzrZhiwu;

    //以下为 企业单位-单位基本信息属性 -- 安全员信息
    private String aqyXingming;
    /**
     * Stored as given, like the fr and fzr groups; none of them is cross-checked against the
     * others.
     */
    private String aqyZhengjianLx;
    private String aqyZhengjianhao;
    private String aqyShoujihao;

    //以下为 企业单位-单位基本信息属性 -- 主体基本信息属性
    private String congyerenshu;
    /**
     * congyerenshu, anjianjishu and yunshucheliang are Strings, so totals or comparisons need
     * Integer.parseInt or similar, and that throws on null, blank or non-numeric text.
     */
    private String anjianjishu;
    private String yunshucheliang;

    /**
     * These four int fields each default to 0 and accept any int; 0 therefore also stands for
     * never set.
     */
    private int hasChangsuoJk;
    private int hasYangshiJk;
    private int hasGuowaizizhi;
    private int xiaofangyanshou;

    private String zhongdianbaowei;
    private String yewufanwei;

    private String beizhu;
    private String lyBiaoshi;
    private String lyMingcheng;
    /**
     * A new object reads state 0 before any setter runs, and setState takes any int with no range
     * check or transition rule.
     */
    private int state;
    /**
     * reqDate and shenheShijian are text like createDate, with the same limits on ordering and
     * format.
     */
    private String reqDate;
    private String shenheDanwei;
    private String shenheRen;
    private String shenheYijian;
    private String shenheShijian;


    public String getId() {
        return id;
    }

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

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getDianhua() {
        return dianhua;
    }

    public void setDianhua(String dianhua) {
        this.dianhua = dianhua;
    }

    public double getZtJingdu() {
        return ztJingdu;
    }

    public void setZtJingdu(double ztJingdu) {
        this.ztJingdu = ztJingdu;
    }

    public double getZtWeidu() {
        return ztWeidu;
    }

    public void setZtWeidu(double ztWeidu) {
        this.ztWeidu = ztWeidu;
    }

    /**
     * Under JavaBeans naming this getter exposes a property called "isJd", because the prefix is
     * get, not is; renaming the accessor renames the property seen by any tool that reads
     * properties by that convention.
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

    public int getIsFanrenjigou() {
        return isFanrenjigou;
    }

    public void setIsFanrenjigou(int isFanrenjigou) {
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

    public int getHasChangsuoJk() {
        return hasChangsuoJk;
    }

    public void setHasChangsuoJk(int hasChangsuoJk) {
        this.hasChangsuoJk = hasChangsuoJk;
    }

    public int getHasYangshiJk() {
        return hasYangshiJk;
    }

    public void setHasYangshiJk(int hasYangshiJk) {
        this.hasYangshiJk = hasYangshiJk;
    }

    public int getHasGuowaizizhi() {
        return hasGuowaizizhi;
    }

    public void setHasGuowaizizhi(int hasGuowaizizhi) {
        this.hasGuowaizizhi = hasGuowaizizhi;
    }

    public int getXiaofangyanshou() {
        return xiaofangyanshou;
    }

    public void setXiaofangyanshou(int xiaofangyanshou) {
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

    public void setShenheShijian(String shenheShijian) {
        this.shenheShijian = shenheShijian;
    }

    /**
     * The areaCodeName accessors sit after the other accessors rather than next to the field;
     * order has no effect on behaviour.
     */
    public String getAreaCodeName() {
        return areaCodeName;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }
}
