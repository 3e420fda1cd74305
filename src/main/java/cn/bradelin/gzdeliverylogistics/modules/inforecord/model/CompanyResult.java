/*
 * Carries one record's worth of values as a plain serializable bean. Each value sits in a private
 * field and is reached only through a matching getter and setter, with no validation, conversion
 * or link between fields. Whatever a setter stores, the getter returns unchanged, so the object
 * holds no state beyond the last values written. Primitive int and double fields read as zero when
 * never set, while the String, Double, Integer and List fields read as null. That split decides
 * whether an unset value can be told apart from a real zero.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable makes Java serialization write every non-transient field, which here
 * is all of them, including account and password. It only succeeds if the objects held in the List
 * fields are serializable too, so any CompanyAnnex stored in dwfjZz has to be serializable as
 * well.
 */
public class CompanyResult implements Serializable{
    private String dwId;
    /**
     * A primitive int, so an unset value and an explicit 0 both read back as 0; the same holds for
     * bgState below.
     */
    private int ztLx;
    private String ztLxName;
    private int bgState;
    private String dwName;
    private String dwJiancheng;
    private String dwBianhao;
    private String managerId;
    private String managerName;
    private String managerCode;
    private String managerShequ;
    private String dwCode;
    private String areaCode;
    private String areaName;
    private String dwDizhi;
    private String dwDianhua;
    /**
     * These two are boxed Doubles, unlike the primitive zhucezijing further down, so they can be
     * null when never set, and unboxing them into a double then throws NullPointerException.
     */
    private Double dwJingdu;
    private Double dwWeidu;
    /**
     * The explicit = 0 matches Java's default for int, so these flags start at 0 either way. As
     * ints they accept any integer, and nothing in this class limits them to 0 and 1.
     */
    private int isJd = 0;
    private int isWl = 0;
    private int isYy = 0;
    private String jingyinmoshi;
    private String jingjileixing;
    private double zhucezijing;
    private int isFanrenjigou = 0;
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
    /**
     * These three counts are kept as Strings, so no number parsing or range check happens here and
     * a non-numeric value is stored and returned as given.
     */
    private String congyerenshu;//从业人数
    private String anjianjishu;
    private String yunshucheliang;
    /**
     * Same int-flag convention as isJd: default 0 and no limit on the value stored.
     */
    private int hasChangsuoJk = 0;
    private int hasYangshiJk = 0;
    private int hasGuowaizizhi = 0;
    private int xiaofangyanshou = 0;
    private String zhongdianbaowei;
    private String yewufanwei;
    private String beizhu;
    private String lyBiaoshi;
    private String lyMingcheng;
    /**
     * Boxed Integer, so null means the value was never set. The codes line up with CompanyState
     * types: CompanyState.getEnum(1) returns 已审核, and getEnum also knows -2 and 9. Passing a null
     * state to that int parameter throws NullPointerException on unboxing.
     */
    private Integer state;//0待审核 1已审核 2驳回 -1已注销
    /**
     * These dates and times, and createDate further down, are plain Strings; this class neither
     * parses nor checks their format.
     */
    private String reqDate;
    private String updateDate;
    private String shenheDanwei; //审核单位
    private String shenheRen; //审核人
    private String shenheYijian;//审核意见
    private String shenheShijian;
    private String jlxDaima;
    private String jlxMingcheng;
    private String dwDizhidaima;
    private String yuanquId;
    private String yuanquName;
    private String parentDwId;
    private String parentDwName;
    private String areaCodeName;
    /**
     * xtLxs is a list while useSystems and brands are single Strings; the class keeps them
     * independently and never derives one from another.
     */
    private  List<String> xtLxs ;
    private  String useSystems ;
    private String  brands;

    private  String  account;//账号
    private  String  password;//密码
    private  String  username;
    /**
     * Independent of dwId at the top; no setter here copies one into the other.
     */
    private String   id;
    private  String createDate;

    private  String    zcId;
    /**
     * Both lists start as null, not empty, so a reader that iterates them without a null check
     * throws NullPointerException when the setter was never called.
     */
    private List<CompanyAnnex> dwfjZz;
    private List<String> arrs;

    private String tousudianhua; //投诉单位电话

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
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

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public String getDwJiancheng() {
        return dwJiancheng;
    }

    public void setDwJiancheng(String dwJiancheng) {
        this.dwJiancheng = dwJiancheng;
    }

    public String getDwBianhao() {
        return dwBianhao;
    }

    public void setDwBianhao(String dwBianhao) {
        this.dwBianhao = dwBianhao;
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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDwDizhi() {
        return dwDizhi;
    }

    public void setDwDizhi(String dwDizhi) {
        this.dwDizhi = dwDizhi;
    }

    public String getDwDianhua() {
        return dwDianhua;
    }

    public void setDwDianhua(String dwDianhua) {
        this.dwDianhua = dwDianhua;
    }

    public Double getDwJingdu() {
        return dwJingdu;
    }

    /**
     * Null is accepted and stored, and a primitive double passed in is autoboxed.
     */
    public void setDwJingdu(Double dwJingdu) {
        this.dwJingdu = dwJingdu;
    }

    public Double getDwWeidu() {
        return dwWeidu;
    }

    public void setDwWeidu(Double dwWeidu) {
        this.dwWeidu = dwWeidu;
    }

    public int getIsJd() {
        return isJd;
    }

    /**
     * Any int is stored as is, so a value such as 2 is kept rather than rejected or clamped.
     */
    public void setIsJd(int isJd) {
        this.isJd = isJd;
    }

    public int getIsWl() {
        return isWl;
    }

    public void setIsWl(int isWl) {
        this.isWl = isWl;
    }

    public int getIsYy() {
        return isYy;
    }

    public void setIsYy(int isYy) {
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

    /**
     * Returns 0.0 when never set, since zhucezijing is a primitive double.
     */
    public double getZhucezijing() {
        return zhucezijing;
    }

    /**
     * Accepts any double, including negative values and NaN, since no range check is made.
     */
    public void setZhucezijing(double zhucezijing) {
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

    /**
     * Returns the boxed value as stored. Assigning the result to an int unboxes it and throws
     * NullPointerException if no state was set, whereas getBgState below returns a primitive int.
     */
    public Integer getState() {
        return state;
    }

    /**
     * Accepts null, which puts the field back in its unset state. Any integer is accepted,
     * including codes for which CompanyState.getEnum returns null, such as 5.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public int getBgState() {
        return bgState;
    }

    public void setBgState(int bgState) {
        this.bgState = bgState;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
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

    public String getDwDizhidaima() {
        return dwDizhidaima;
    }

    public void setDwDizhidaima(String dwDizhidaima) {
        this.dwDizhidaima = dwDizhidaima;
    }

    public String getYuanquId() {
        return yuanquId;
    }

    public void setYuanquId(String yuanquId) {
        this.yuanquId = yuanquId;
    }

    public String getYuanquName() {
        return yuanquName;
    }

    public void setYuanquName(String yuanquName) {
        this.yuanquName = yuanquName;
    }

    public String getParentDwId() {
        return parentDwId;
    }

    public void setParentDwId(String parentDwId) {
        this.parentDwId = parentDwId;
    }

    public String getParentDwName() {
        return parentDwName;
    }

    public void setParentDwName(String parentDwName) {
        this.parentDwName = parentDwName;
    }

    public String getAreaCodeName() {
        return areaCodeName;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }

    public String getUseSystems() {
        return useSystems;
    }

    public void setUseSystems(String useSystems) {
        this.useSystems = useSystems;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Returns exactly the String last passed to setPassword; this class does no hashing or
     * masking.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    /**
     * Returns the list object held by this bean, not a copy, so adding or removing entries through
     * the result changes this record's dwfjZz.
     */
    public List<CompanyAnnex> getDwfjZz() {
        return dwfjZz;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here; passing null returns the field to its unset state.
     */
    public void setDwfjZz(List<CompanyAnnex> dwfjZz) {
        this.dwfjZz = dwfjZz;
    }

    /**
     * Same sharing as getDwfjZz: the returned list is the field itself.
     */
    public List<String> getXtLxs() {
        return xtLxs;
    }

    public void setXtLxs(List<String> xtLxs) {
        this.xtLxs = xtLxs;
    }

    /**
     * Also returns the field's own list, or null when setArrs was never called.
     */
    public List<String> getArrs() {
        return arrs;
    }

    public void setArrs(List<String> arrs) {
        this.arrs = arrs;
    }

    public String getTousudianhua() {
        return tousudianhua;
    }

    /**
     * Stores the value unchanged; like every setter here, it performs no check.
     */
    public void setTousudianhua(String tousudianhua) {
        this.tousudianhua = tousudianhua;
    }

}
