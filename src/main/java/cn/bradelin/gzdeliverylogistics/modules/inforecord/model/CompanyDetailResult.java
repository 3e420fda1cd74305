/*
 * Gathers a company's whole profile in one flat mutable bean: business scope and staffing figures,
 * contacts and document numbers for the legal person, principal and safety officer, addresses and
 * coordinates, area and managing-office fields, review outcome, status codes, dates, account and
 * password, and the list of CompanyAnnex qualifications, each with its own Annex list. Most fields
 * have a getter and setter that store and return the value unchanged. The fgs, yyb, wd, yuanqu and
 * yq fields and isYy have getters only. Marked @Deprecated, so code that refers to it compiles
 * with deprecation warnings, and unlike the two attachment types it nests, it is not Serializable.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import java.util.List;

/**
 * 物流企业信息，类似档案
 */
@Deprecated
public class CompanyDetailResult {
    private String yewufanwei;//业务范围
    /**
     * congyerenshu and yunshucheliang are strings, so no numeric check or arithmetic happens here;
     * any text, including empty or null, is stored as given.
     */
    private String congyerenshu;
    private String yunshucheliang;
    /**
     * int, so a new instance reads 0; ztLxName is a separate field and is not derived from this
     * code.
     */
    private int ztLx;//状态类型
    private String zhongdianbaowei;//重点保卫
    /**
     * 经营模式
     */
    private String jingyinmoshi;
    private String password;
    /**
     * isWl and isJd are int flags with no range check: any int is accepted, and a new instance
     * reads 0 for both.
     */
    private int isWl;
    private int isJd;
    /**
     * Coordinates in this class are strings, so there is no numeric parse or range check, and each
     * longitude and latitude pair is set field by field, so one can be filled while the other
     * stays null.
     */
    private String dwWeidu;
    /**
     * 安全员姓名
     */
    private String aqyXingming;
    /**
     * 分支机构坐标 纬度*
     **/
    private String fgsWeidu;
    private String shenheRen;
    private String fzrZhiwu;
    private String dwJiancheng;//单位简称
    /**
     * managerShequ, managerId, managerName and managerCode are separate strings; setting one never
     * updates another, so callers must keep them consistent.
     */
    private String managerShequ;//分管所并社区
    /**
     * Each person's document type and number (fr, fzr and aqy prefixes) are separate strings, and
     * nothing checks that a number fits its type.
     */
    private String fzrZhengjianLx;
    private String lyBiaoshi;
    private String fzrXingming;
    private String aqyZhengjianLx;
    private String frZhengjianLx;
    private String beizhu;
    /**
     * The has* fields are Strings rather than booleans, so they take any text and read null when
     * unset.
     */
    private String hasChangsuoJk;
    /**
     * shenheDanwei, shenheRen and shenheYijian share names with fields of CompanyApprovalModel,
     * but nothing in this class copies between them; shenheShijian has no counterpart there.
     */
    private String shenheDanwei;
    private String jingjileixing;
    /**
     * dwBianhao, dwCode and dwId are three separate strings; nothing here derives one from another
     * or checks uniqueness.
     */
    private String dwBianhao;//单位编号*
    private String managerId;
    private String xiaofangyanshou;//消防验收
    private String hasGuowaizizhi;//海关进出口
    private String anjianjishu;
    private String arrs;
    private String dwDizhi;
    /**
     * int, so an unset state reads 0 and cannot be told apart from an explicit 0.
     */
    private int state;
    private String hasYangshiJk;//保税仓库
    private String reqDate;
    private String aqyShoujihao;
    /**
     * Unlike the int flags isWl, isJd and isYy, this flag is a String, so its values are whatever
     * text the caller stores.
     */
    private String isFanrenjigou;
    private String xtLxs;
    /**
     * id and dwId have separate accessors, and nothing here ties one to the other.
     */
    private String id;
    private String brands;
    private String shenheShijian;
    private String fzrZhengjianhao;
    private String ztLxName;//状态修饰字符串
    private String shenheYijian;//审批意见
    /**
     * Dates are strings, so comparing or sorting them as text matches time order only if every
     * value shares one fixed-width format, which this class does not enforce; a value without zero
     * padding can sort after a later padded one.
     */
    private String createDate;//create_date,
    private String lyMingcheng;//劳务名称
    private String dwDianhua;//单位电话
    /**
     * Phone and document numbers are strings, so leading zeros and separators are kept as given,
     * with no length or format check.
     */
    private String fzrShoujihao;//负责人手机号
    private String aqyZhengjianhao;//安全员证件号
    /**
     * areaCode, areaCodeName and areaName are set independently, so changing the code leaves both
     * names as they were.
     */
    private String areaCode;
    private String managerName;//分管所
    private String frZhengjianhao;//法人证件号
    private String frXingming;//法人姓名
    private String areaCodeName;
    private String dwJingdu;//单位经度
    private String updateDate;//最后修改时间
    private String areaName;//所属区域
    /**
     * Kept as one string: no splitting or trimming happens here, so callers parse the separated
     * ids themselves.
     */
    private String useSystems;//使用系统appId,appId,appId, 逗号分割
    private String managerCode;
    private String account;
    private String frShoujihao;//法人手机号
    private String dwCode;
    /**
     * String, so units and decimals are whatever the caller wrote, and nothing here parses the
     * amount.
     */
    private String zhucezijing;//注册资金
    private String dwName;//单位名称*
    private String dwId;//dw_id,
    /**
     * Each CompanyAnnex in this list carries its own dwFj list of Annex, giving a tree two lists
     * deep under this object.
     */
    private List<CompanyAnnex> dwfjZz;//其他资质对象

    /**
     * fgs, yyb and wd each have Name, Dizhi, Dianhua, Jingdu and Weidu fields, the same suffixes
     * as the dw fields; yq has Bianhao in place of Dianhua; fgsWeidu is declared further up, among
     * the earlier fields.
     */
    private String fgsName;
    private String fgsDizhi;
    private String fgsDianhua;
    private String fgsJingdu;
    private String yybName;
    private String yybDizhi;
    private String yybDianhua;
    private String yybJingdu;
    private String yybWeidu;
    private String wdName;
    private String wdDizhi;
    private String wdDianhua;
    private String wdJingdu;
    private String wdWeidu;
    private String yuanquName;
    private String yuanquId;
    private String yqName;
    private String yqBianhao;
    private String yqDizhi;
    private String yqJingdu;
    private String yqWeidu;
    private int isYy;//是否运营


    public String getYewufanwei() {
        return yewufanwei;
    }

    public void setYewufanwei(String yewufanwei) {
        this.yewufanwei = yewufanwei;
    }

    public String getCongyerenshu() {
        return congyerenshu;
    }

    public void setCongyerenshu(String congyerenshu) {
        this.congyerenshu = congyerenshu;
    }

    public String getYunshucheliang() {
        return yunshucheliang;
    }

    public void setYunshucheliang(String yunshucheliang) {
        this.yunshucheliang = yunshucheliang;
    }

    public int getZtLx() {
        return ztLx;
    }

    public void setZtLx(int ztLx) {
        this.ztLx = ztLx;
    }

    public String getZhongdianbaowei() {
        return zhongdianbaowei;
    }

    public void setZhongdianbaowei(String zhongdianbaowei) {
        this.zhongdianbaowei = zhongdianbaowei;
    }

    public String getJingyinmoshi() {
        return jingyinmoshi;
    }

    public void setJingyinmoshi(String jingyinmoshi) {
        this.jingyinmoshi = jingyinmoshi;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getIsWl() {
        return isWl;
    }

    public void setIsWl(int isWl) {
        this.isWl = isWl;
    }

    public String getDwWeidu() {
        return dwWeidu;
    }

    public void setDwWeidu(String dwWeidu) {
        this.dwWeidu = dwWeidu;
    }

    public int getIsJd() {
        return isJd;
    }

    public void setIsJd(int isJd) {
        this.isJd = isJd;
    }

    public String getAqyXingming() {
        return aqyXingming;
    }

    public void setAqyXingming(String aqyXingming) {
        this.aqyXingming = aqyXingming;
    }

    public String getShenheRen() {
        return shenheRen;
    }

    public void setShenheRen(String shenheRen) {
        this.shenheRen = shenheRen;
    }

    public String getFzrZhiwu() {
        return fzrZhiwu;
    }

    public void setFzrZhiwu(String fzrZhiwu) {
        this.fzrZhiwu = fzrZhiwu;
    }

    public String getDwJiancheng() {
        return dwJiancheng;
    }

    public void setDwJiancheng(String dwJiancheng) {
        this.dwJiancheng = dwJiancheng;
    }

    public String getManagerShequ() {
        return managerShequ;
    }

    public void setManagerShequ(String managerShequ) {
        this.managerShequ = managerShequ;
    }

    public String getFzrZhengjianLx() {
        return fzrZhengjianLx;
    }

    public void setFzrZhengjianLx(String fzrZhengjianLx) {
        this.fzrZhengjianLx = fzrZhengjianLx;
    }

    public String getLyBiaoshi() {
        return lyBiaoshi;
    }

    public void setLyBiaoshi(String lyBiaoshi) {
        this.lyBiaoshi = lyBiaoshi;
    }

    public String getFzrXingming() {
        return fzrXingming;
    }

    public void setFzrXingming(String fzrXingming) {
        this.fzrXingming = fzrXingming;
    }

    public String getAqyZhengjianLx() {
        return aqyZhengjianLx;
    }

    public void setAqyZhengjianLx(String aqyZhengjianLx) {
        this.aqyZhengjianLx = aqyZhengjianLx;
    }

    public String getFrZhengjianLx() {
        return frZhengjianLx;
    }

    public void setFrZhengjianLx(String frZhengjianLx) {
        this.frZhengjianLx = frZhengjianLx;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getHasChangsuoJk() {
        return hasChangsuoJk;
    }

    public void setHasChangsuoJk(String hasChangsuoJk) {
        this.hasChangsuoJk = hasChangsuoJk;
    }

    public String getShenheDanwei() {
        return shenheDanwei;
    }

    public void setShenheDanwei(String shenheDanwei) {
        this.shenheDanwei = shenheDanwei;
    }

    public String getJingjileixing() {
        return jingjileixing;
    }

    public void setJingjileixing(String jingjileixing) {
        this.jingjileixing = jingjileixing;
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

    public String getXiaofangyanshou() {
        return xiaofangyanshou;
    }

    public void setXiaofangyanshou(String xiaofangyanshou) {
        this.xiaofangyanshou = xiaofangyanshou;
    }

    public String getHasGuowaizizhi() {
        return hasGuowaizizhi;
    }

    public void setHasGuowaizizhi(String hasGuowaizizhi) {
        this.hasGuowaizizhi = hasGuowaizizhi;
    }

    public String getAnjianjishu() {
        return anjianjishu;
    }

    public void setAnjianjishu(String anjianjishu) {
        this.anjianjishu = anjianjishu;
    }

    public String getArrs() {
        return arrs;
    }

    public void setArrs(String arrs) {
        this.arrs = arrs;
    }

    public String getDwDizhi() {
        return dwDizhi;
    }

    public void setDwDizhi(String dwDizhi) {
        this.dwDizhi = dwDizhi;
    }

    public int getState() {
        return state;
    }

    /**
     * Accepts any int; no set of valid codes is checked here, so an unexpected value is stored
     * unchanged.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getHasYangshiJk() {
        return hasYangshiJk;
    }

    public void setHasYangshiJk(String hasYangshiJk) {
        this.hasYangshiJk = hasYangshiJk;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getAqyShoujihao() {
        return aqyShoujihao;
    }

    public void setAqyShoujihao(String aqyShoujihao) {
        this.aqyShoujihao = aqyShoujihao;
    }

    public String getIsFanrenjigou() {
        return isFanrenjigou;
    }

    public void setIsFanrenjigou(String isFanrenjigou) {
        this.isFanrenjigou = isFanrenjigou;
    }

    public String getXtLxs() {
        return xtLxs;
    }

    public void setXtLxs(String xtLxs) {
        this.xtLxs = xtLxs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getShenheShijian() {
        return shenheShijian;
    }

    public void setShenheShijian(String shenheShijian) {
        this.shenheShijian = shenheShijian;
    }

    public String getFzrZhengjianhao() {
        return fzrZhengjianhao;
    }

    public void setFzrZhengjianhao(String fzrZhengjianhao) {
        this.fzrZhengjianhao = fzrZhengjianhao;
    }

    public String getZtLxName() {
        return ztLxName;
    }

    public void setZtLxName(String ztLxName) {
        this.ztLxName = ztLxName;
    }

    public String getShenheYijian() {
        return shenheYijian;
    }

    public void setShenheYijian(String shenheYijian) {
        this.shenheYijian = shenheYijian;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLyMingcheng() {
        return lyMingcheng;
    }

    public void setLyMingcheng(String lyMingcheng) {
        this.lyMingcheng = lyMingcheng;
    }

    public String getDwDianhua() {
        return dwDianhua;
    }

    public void setDwDianhua(String dwDianhua) {
        this.dwDianhua = dwDianhua;
    }

    public String getFzrShoujihao() {
        return fzrShoujihao;
    }

    public void setFzrShoujihao(String fzrShoujihao) {
        this.fzrShoujihao = fzrShoujihao;
    }

    public String getAqyZhengjianhao() {
        return aqyZhengjianhao;
    }

    public void setAqyZhengjianhao(String aqyZhengjianhao) {
        this.aqyZhengjianhao = aqyZhengjianhao;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getFrZhengjianhao() {
        return frZhengjianhao;
    }

    public void setFrZhengjianhao(String frZhengjianhao) {
        this.frZhengjianhao = frZhengjianhao;
    }

    public String getFrXingming() {
        return frXingming;
    }

    public void setFrXingming(String frXingming) {
        this.frXingming = frXingming;
    }

    public String getAreaCodeName() {
        return areaCodeName;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }

    public String getDwJingdu() {
        return dwJingdu;
    }

    public void setDwJingdu(String dwJingdu) {
        this.dwJingdu = dwJingdu;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getUseSystems() {
        return useSystems;
    }

    public void setUseSystems(String useSystems) {
        this.useSystems = useSystems;
    }

    public String getManagerCode() {
        return managerCode;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getFrShoujihao() {
        return frShoujihao;
    }

    public void setFrShoujihao(String frShoujihao) {
        this.frShoujihao = frShoujihao;
    }

    public String getDwCode() {
        return dwCode;
    }

    public void setDwCode(String dwCode) {
        this.dwCode = dwCode;
    }

    public String getZhucezijing() {
        return zhucezijing;
    }

    public void setZhucezijing(String zhucezijing) {
        this.zhucezijing = zhucezijing;
    }

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's qualifications; returns null when never set.
     */
    public List<CompanyAnnex> getDwfjZz() {
        return dwfjZz;
    }

    /**
     * Stores the caller's list rather than a copy, so the nested CompanyAnnex and Annex objects
     * are shared with the caller.
     */
    public void setDwfjZz(List<CompanyAnnex> dwfjZz) {
        this.dwfjZz = dwfjZz;
    }

    /**
     * No setter is declared for this field or for any field read by the getters below through
     * getIsYy, so this class's own methods can read these values but not assign them; until
     * assigned they read as null, or 0 for isYy.
     */
    public String getFgsName() {
        return fgsName;
    }

    public String getFgsDizhi() {
        return fgsDizhi;
    }

    public String getFgsDianhua() {
        return fgsDianhua;
    }

    public String getFgsJingdu() {
        return fgsJingdu;
    }

    /**
     * fgsWeidu belongs to the same getter-only set as the other fgs fields, although its
     * declaration sits apart from them.
     */
    public String getFgsWeidu() {
        return fgsWeidu;
    }

    public String getYybName() {
        return yybName;
    }

    public String getYybDizhi() {
        return yybDizhi;
    }

    public String getYybDianhua() {
        return yybDianhua;
    }

    public String getYybJingdu() {
        return yybJingdu;
    }

    public String getYybWeidu() {
        return yybWeidu;
    }

    public String getWdName() {
        return wdName;
    }

    public String getWdDizhi() {
        return wdDizhi;
    }

    public String getWdDianhua() {
        return wdDianhua;
    }

    public String getWdJingdu() {
        return wdJingdu;
    }

    public String getWdWeidu() {
        return wdWeidu;
    }

    public String getYuanquName() {
        return yuanquName;
    }

    /**
     * yuanquId and yuanquName are separate from the yq fields, and nothing here links the two
     * groups.
     */
    public String getYuanquId() {
        return yuanquId;
    }

    public String getYqName() {
        return yqName;
    }

    public String getYqBianhao() {
        return yqBianhao;
    }

    public String getYqDizhi() {
        return yqDizhi;
    }

    public String getYqJingdu() {
        return yqJingdu;
    }

    public String getYqWeidu() {
        return yqWeidu;
    }

    /**
     * int, so unlike the String fields of this group it reads 0 rather than null when never
     * assigned.
     */
    public int getIsYy() {
        return isYy;
    }
}
