/*
 * Holds the data for registering a unit as a mutable bean. The 15-argument constructor fills the
 * core fields: the two flags, name, phone, login account and password, manager name, code and id,
 * mode, zhongdianbaowei, area code, and address with coordinates. Every other field starts null
 * until its setter is called. No method validates, converts or links values, so each getter
 * returns exactly what was last stored, and any check on flags, numbers or coordinate text has to
 * happen in the caller. The class is annotated @Deprecated, so Java marks any use of it as
 * deprecated.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import java.util.List;

/**
 * 单位注册bean
 */
@Deprecated
public class CompanyInsertModel {

    /**
     * Flags are plain text. No set of allowed values is enforced, so null, an empty string or any
     * other word is stored as given.
     */
    private String isJd;//是否是寄递企业
    private String isWl;//是否是物流企业
    /**
     * setXtLxs stores the caller's list reference, not a copy. Later changes the caller makes to
     * that list show up here, and null stays null.
     */
    private List<String> xtLxs;//邮寄产品类型
    private String isYy;//是否有快递业务
    private String dwName;//单位名称
    private String dwDianhua;//单位电话
    private String account;//注册账号
    private String password;//密码
    private String managerName;//所属责任人名称
    /**
     * The constructor fills this together with managerName and managerId, but nothing keeps the
     * three consistent with each other.
     */
    private String managerCode;
    private String managerId;//所属责任人id

    private String jingyinmoshi;//经营模式
    private String zhongdianbaowei;//重点保卫目标
    /**
     * The constructor sets this as well, and setAreaCode can overwrite it later.
     */
    private String areaCode;

    private String dwDizhi;//单位地址
    /**
     * Coordinates are kept as strings. Text such as "abc" or "" is accepted unchanged because
     * nothing here parses it into a number.
     */
    private String dwJingdu;//单位经度
    private String dwWeidu;//单位纬度

    /**
     * In CompanyListModel the field with the same name is a single String. Moving a value from
     * this list to that field needs an explicit conversion.
     */
    private List<String> arrs;//货运物流企业，具有交易平台资质 "是","否"
    private String isFanrenjigou;

    /**
     * These four values are held as text even where they may read as counts. A value like "12" is
     * never parsed, so "-3" or "" is stored just the same.
     */
    private String congyerenshu;
    private String anjianjishu;
    private String yunshucheliang;
    private String xiaofangyanshou;

    /**
     * Like the other has-flags, these are free text with no checked set of values.
     */
    private String hasYangshiJk;
    private String hasChangsuoJk;

    private String hasGuowaizizhi;

    /**
     * ztLx and ztLxName have separate setters and nothing ties them together. Setting one leaves
     * the other as it was, possibly null.
     */
    private String ztLx;
    private String ztLxName;
    /**
     * setDwfjZz stores the list of CompanyAnnex by reference. Changes made to that list after the
     * call show up in this object.
     */
    private List<CompanyAnnex> dwfjZz;
    /**
     * fileId and fileName are set independently, so one can be filled while the other is still
     * null.
     */
    private  String fileId;
    private String fileName;


    /**
     * The five wd fields have setters but no getters in this class, so once written they cannot be
     * read back through it.
     */
    private String wdName;
    private String wdDizhi;
    private String wdJingdu;
    private String wdWeidu;
    private String wdDianhua;

    /**
     * The fgs fields and dwId are written only through their setters. None of them is set by
     * either constructor.
     */
    private String fgsDizhi;
    private String fgsJingdu;
    private String fgsWeidu;
    private String fgsDianhua;
    private String fgsName;
    private String dwId;

    /**
     * The yyb group follows the same pattern as the wd and fgs groups: name, address, phone and
     * two coordinate strings, all setter-only.
     */
    private String yybDizhi;
    private String yybJingdu;
    private String yybWeidu;
    private String yybDianhua;
    private String yybName;

    /**
     * The fr group has both getters and setters, so all four values can be read back after
     * binding.
     */
    private String frXingming;
    private String frZhengjianLx;
    private String frZhengjianhao;
    private String frShoujihao;

    /**
     * The fzr group has one more field than the fr and aqy groups, fzrZhiwu, and all five have
     * getters and setters.
     */
    private String  fzrXingming;
    private String  fzrZhengjianLx;
    private String  fzrZhengjianhao;
    private String  fzrShoujihao;
    private String  fzrZhiwu;

    /**
     * The four aqy fields mirror the fr group field for field.
     */
    private String  aqyXingming;
    private String  aqyZhengjianLx;
    private String  aqyZhengjianhao;
    private String  aqyShoujihao;

    /**
     * These four text fields start null and are only changed through their setters. None of them
     * is part of either constructor.
     */
    private String yewufanwei;
    private String beizhu;
    private String jingjileixing;
    private String zhucezijing;

    /**
     * yuanquName and yqName are separate fields with separate setters. Nothing copies one into the
     * other, so they can hold different text.
     */
    private String yuanquId;
    private String yuanquName;
    private String yqDizhi;
    private String yqJingdu;
    private String yqWeidu;
    private String yqName;

    /**
     * Assigns each argument to the field of the same name, in parameter order. Every field outside
     * these 15, for example frXingming or dwfjZz, is still null after this call until its own
     * setter runs.
     */
    public CompanyInsertModel(String isJd, String isWl, String dwName, String dwDianhua, String account, String password, String managerName, String managerCode, String managerId, String jingyinmoshi, String zhongdianbaowei, String areaCode, String dwDizhi, String dwJingdu, String dwWeidu) {
        this.isJd = isJd;
        this.isWl = isWl;
        this.dwName = dwName;
        this.dwDianhua = dwDianhua;
        this.account = account;
        this.password = password;
        this.managerName = managerName;
        this.managerCode = managerCode;
        this.managerId = managerId;
        this.jingyinmoshi = jingyinmoshi;
        this.zhongdianbaowei = zhongdianbaowei;
        this.areaCode = areaCode;
        this.dwDizhi = dwDizhi;
        this.dwJingdu = dwJingdu;
        this.dwWeidu = dwWeidu;
    }

    /**
     * Leaves every field null, so an object built this way is filled in one setter at a time.
     */
    public CompanyInsertModel() {
    }

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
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

    /**
     * Returns whatever text was stored last, or null if neither the constructor nor setIsJd
     * supplied a value.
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    /**
     * The account and password are returned exactly as they were passed to the constructor or to
     * the setters.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getDwJingdu() {
        return dwJingdu;
    }

    public void setDwJingdu(String dwJingdu) {
        this.dwJingdu = dwJingdu;
    }

    public String getDwWeidu() {
        return dwWeidu;
    }

    public void setDwWeidu(String dwWeidu) {
        this.dwWeidu = dwWeidu;
    }

    public String getIsFanrenjigou() {
        return isFanrenjigou;
    }

    public void setIsFanrenjigou(String isFanrenjigou) {
        this.isFanrenjigou = isFanrenjigou;
    }

    public String getFzrZhiwu() {
        return fzrZhiwu;
    }

    public void setFzrZhiwu(String fzrZhiwu) {
        this.fzrZhiwu = fzrZhiwu;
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

    /**
     * From here to the end, each field has only a setter. Values written through these methods are
     * stored, but no getter in this class returns them.
     */
    public void setFgsName(String fgsName) {
        this.fgsName = fgsName;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public void setFgsDizhi(String fgsDizhi) {
        this.fgsDizhi = fgsDizhi;
    }

    public void setFgsDianhua(String fgsDianhua) {
        this.fgsDianhua = fgsDianhua;
    }

    public void setFgsJingdu(String fgsJingdu) {
        this.fgsJingdu = fgsJingdu;
    }

    public void setFgsWeidu(String fgsWeidu) {
        this.fgsWeidu = fgsWeidu;
    }

    public void setYybName(String yybName) {
        this.yybName = yybName;
    }

    public void setYybDizhi(String yybDizhi) {
        this.yybDizhi = yybDizhi;
    }

    public void setYybDianhua(String yybDianhua) {
        this.yybDianhua = yybDianhua;
    }

    public void setYybJingdu(String yybJingdu) {
        this.yybJingdu = yybJingdu;
    }

    public void setYybWeidu(String yybWeidu) {
        this.yybWeidu = yybWeidu;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
    }

    public void setZtLxName(String ztLxName) {
        this.ztLxName = ztLxName;
    }

    public void setWdName(String wdName) {
        this.wdName = wdName;
    }

    public void setWdDizhi(String wdDizhi) {
        this.wdDizhi = wdDizhi;
    }

    public void setWdDianhua(String wdDianhua) {
        this.wdDianhua = wdDianhua;
    }

    public void setWdJingdu(String wdJingdu) {
        this.wdJingdu = wdJingdu;
    }

    public void setWdWeidu(String wdWeidu) {
        this.wdWeidu = wdWeidu;
    }

    public void setYuanquName(String yuanquName) {
        this.yuanquName = yuanquName;
    }

    public void setYuanquId(String yuanquId) {
        this.yuanquId = yuanquId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setYqName(String yqName) {
        this.yqName = yqName;
    }

    public void setYqDizhi(String yqDizhi) {
        this.yqDizhi = yqDizhi;
    }

    public void setYqJingdu(String yqJingdu) {
        this.yqJingdu = yqJingdu;
    }

    public void setYqWeidu(String yqWeidu) {
        this.yqWeidu = yqWeidu;
    }

    /**
     * isYy is not among the constructor's parameters, so this setter is the only way it gets a
     * value.
     */
    public void setIsYy(String isYy) {
        this.isYy = isYy;
    }

    public void setDwfjZz(List<CompanyAnnex> dwfjZz) {
        this.dwfjZz = dwfjZz;
    }

    /**
     * Stores the reference directly. A later setXtLxs(null) replaces the list with null rather
     * than clearing it.
     */
    public void setXtLxs(List<String> xtLxs) {
        this.xtLxs = xtLxs;
    }

    /**
     * Stores the list as given. An empty list and null remain distinct values.
     */
    public void setArrs(List<String> arrs) {
        this.arrs = arrs;
    }
}
