/*
 * Holds one unit's registration data as a mutable, Serializable bean: login details, the systems
 * applied for, attachments, contact and ID data for three roles, unit and address details,
 * capacity figures and yes/no flags, and the review outcome. Apart from getProgressStr, every
 * method is a plain getter or setter that reads or writes one field with no validation, copying or
 * conversion. getProgressStr is the one derived value: it maps the integer jindu to a fixed label
 * carrying a percentage. Paired fields, such as an id and its name or an int and its text form,
 * are set independently, so callers must keep them consistent.
 */
package cn.bradelin.gzdeliverylogistics.modules.register.model;

import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyAnnex;

import java.io.Serializable;
import java.util.List;

/**注册信息
 */
public class RegisterModel implements Serializable {

    /**
     * 注册阶段相关属性
     */
    //登录用户名
    private String username;
    //密码
    private String password;
    /**
     * zcId is a String separate from id below, and nothing in this class relates the two.
     */
    private String zcId;
    //业务类型
    private String ywLx;
    //主体类型
    private int ztLx;
    //所属经济类型
    private String jingjileixing;
    /**
     * The explicit 0 matches the int default, so a new instance reads 0 until set. Any int is
     * accepted, and nothing limits the value to 0 or 1.
     */
    private int isFanrenjigou = 0;
    //经营模式
    private String jingyinmoshi;

    /**
     * managerId, managerName and managerCode are three independent Strings, and no method checks
     * that they describe the same record.
     */
    private String managerId;
    private String managerName;
    private String managerCode;
    //园区中心id、name
    private String yuanquId;
    /**
     * Set separately from yuanquId, so the two can disagree if only one is updated.
     */
    private String yuanquName;
    //用于存储申请的系统
    private List<String> xtLxs;
    /**
     * Held by reference like xtLxs, and null until set, since no default empty list is created.
     */
    private List<String> arrs;
    /**
     * A List of CompanyAnnex held by reference; the getter hands back this same list, so changes a
     * caller makes to it show up in this model.
     */
    private List<CompanyAnnex> dwfjZz;
    //法定代表人信息
    private String frXingming;
    /**
     * Like the other phone fields, this is kept as free text, and no format or length is checked
     * here.
     */
    private String frShoujihao;

    //负责人信息
    private String fzrXingming;
    private String fzrShoujihao;
    /**
     * fzrZhiwu is stored only for this role; the other two roles have no matching field.
     */
    private String fzrZhiwu;

    //安全员信息
    private String aqyXingming;
    private String aqyShoujihao;

    /**
     * 基本属性信息
     */
    //单位id
    private String id;
    /**
     * Dates in this class, including reqDate and shenheShijian, are plain Strings, so any ordering
     * or parsing depends on the text format callers use.
     */
    private String createDate;
    private String updateDate;
    /**
     * areaCodeName is not computed from areaCode; each is written through its own setter.
     */
    private String areaCodeName;
    /**
     * Likewise ztLxName is independent of the int ztLx, and setting one leaves the other
     * unchanged.
     */
    private String ztLxName;
    /**
     * useSystems is a single String beside the xtLxs list and the isJd, isWl and isYy ints, and no
     * method here derives any of these from the others.
     */
    private String useSystems;
    private String brands;

    /**
     * 单位信息
     */
    private String dwCode;
    //单位编号
    private String dwBianhao;
    //申请系统
    private int isJd;
    /**
     * Like isJd, this is an int with default 0 and no range check.
     */
    private int isWl;
    private int isYy;
    //所属社区
    private String managerShequ;
    //父级单位id,父级单位名称
    private String parentDwId;
    /**
     * parentDwName is not looked up from parentDwId, and both stay null until set.
     */
    private String parentDwName;
    /**
     * jlxDaima and jlxMingcheng are stored and returned as given, with no link enforced between
     * them.
     */
    private String jlxDaima;
    private String jlxMingcheng;

    //企业名称
    private String dwName;
    //企业简称
    private String dwJiancheng;
    //企业地址
    private String dwDizhi;
    //街道、乡镇
    private String areaCode;
    //地址代码
    private String dwDizhidaima;
    //企业电话
    private String dwDianhua;
    //经度
    private String dwJingdu;
    //纬度
    private String dwWeidu;
    //注册资金
    private String zhucezijing;

    //法定代表人证件
    private String frZhengjianLx;
    /**
     * ID numbers are Strings, which keeps leading zeros and letters intact, and no check is made
     * against the matching type field.
     */
    private String frZhengjianhao;

    //负责人证件
    private String fzrZhengjianLx;
    private String fzrZhengjianhao;

    //安全员证件
    private String aqyZhengjianLx;
    private String aqyZhengjianhao;

    //从业人员（人）
    private String congyerenshu;
    /**
     * anjianjishu is a String, like the head counts around it, so any arithmetic on it needs
     * parsing first.
     */
    private String anjianjishu;
    //运输车辆（辆）
    private String yunshucheliang;
    /**
     * These three flags and xiaofangyanshou start at 0, the int default, and their setters accept
     * any int.
     */
    private int hasChangsuoJk = 0;
    private int hasYangshiJk = 0;
    private int hasGuowaizizhi = 0;
    //是否消防验收
    private int xiaofangyanshou = 0;
    //业务范围
    private String yewufanwei;
    /**
     * zhongdianbaowei is free text, stored beside yewufanwei with no relation enforced.
     */
    private String zhongdianbaowei;
    //备注
    private String beizhu;

    /**
     * 业务属性
     */
    //状态
    private int state;
    //注册进度
    private int jindu;
    //申请日期
    private String reqDate;

    //审核单位
    private String shenheDanwei;
    //审核人
    private String shenheRen;
    //审核意见
    private String shenheYijian;
    //审核时间
    private String shenheShijian;

    //根据注册进度返回注册进度文字
    public String getProgressStr(){
        // The label is derived on each call from jindu with no cached field, so a later setJindu
        // changes the next result. Under JavaBean naming the get prefix also exposes it as a
        // read-only progressStr property with no backing field.
        String progress;
        switch (jindu) {
            // 0 and 1 fall through to one label. Since jindu has no initializer, a new instance is
            // at 0 and reads "创建账户(15%)".
            case 0:
            case 1:
                progress = "创建账户(15%)";
                break;
            // The percentages are fixed text, not computed from the step: 2 gives 20%, 4 gives 35%
            // and 6 gives 75%, so the steps are not evenly spaced.
            case 2:
                progress = "填写所属行业类型(20%)";
                break;
            case 3:
                progress = "填写企业类型(25%)";
                break;
            case 4:
                progress = "填写企业属性(35%)";
                break;
            case 5:
                progress = "填写企业信息(50%)";
                break;
            case 6:
                progress = "填写人员信息(75%)";
                break;
            case 7:
                progress = "填写备案信息(100%)";
                break;
            // Any value outside 0 to 7, such as -1 or 8, lands here and returns "异常状态" instead of
            // throwing.
            default:
                progress = "异常状态";
                break;
        }
        // Every branch assigns progress, so the result is never null.
        return progress;
    }
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getZcId() {
        return zcId;
    }

    public void setZcId(String zcId) {
        this.zcId = zcId;
    }

    public String getYwLx() {
        return ywLx;
    }

    public void setYwLx(String ywLx) {
        this.ywLx = ywLx;
    }

    /**
     * Returns the raw int; the text form is read separately through getZtLxName.
     */
    public int getZtLx() {
        return ztLx;
    }

    public void setZtLx(int ztLx) {
        this.ztLx = ztLx;
    }

    public String getJingjileixing() {
        return jingjileixing;
    }

    public void setJingjileixing(String jingjileixing) {
        this.jingjileixing = jingjileixing;
    }

    public int getIsFanrenjigou() {
        return isFanrenjigou;
    }

    public void setIsFanrenjigou(int isFanrenjigou) {
        this.isFanrenjigou = isFanrenjigou;
    }

    public String getJingyinmoshi() {
        return jingyinmoshi;
    }

    public void setJingyinmoshi(String jingyinmoshi) {
        this.jingyinmoshi = jingyinmoshi;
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

    public String getDwDizhi() {
        return dwDizhi;
    }

    public void setDwDizhi(String dwDizhi) {
        this.dwDizhi = dwDizhi;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    /**
     * Returns the stored list itself, not a copy, and null if setXtLxs was never called.
     */
    public List<String> getXtLxs() {
        return xtLxs;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list are visible
     * here.
     */
    public void setXtLxs(List<String> xtLxs) {
        this.xtLxs = xtLxs;
    }

    public List<String> getArrs() {
        return arrs;
    }

    public void setArrs(List<String> arrs) {
        this.arrs = arrs;
    }

    /**
     * Same reference semantics as getXtLxs: editing the returned list edits this model's
     * attachments.
     */
    public List<CompanyAnnex> getDwfjZz() {
        return dwfjZz;
    }

    public void setDwfjZz(List<CompanyAnnex> dwfjZz) {
        this.dwfjZz = dwfjZz;
    }

    public String getFrXingming() {
        return frXingming;
    }

    public void setFrXingming(String frXingming) {
        this.frXingming = frXingming;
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

    public String getYewufanwei() {
        return yewufanwei;
    }

    public void setYewufanwei(String yewufanwei) {
        this.yewufanwei = yewufanwei;
    }

    /**
     * id is a separate String from zcId and dwCode, and nothing here generates or checks it.
     */
    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getAreaCodeName() {
        return areaCodeName;
    }

    public String getZtLxName() {
        return ztLxName;
    }

    public String getUseSystems() {
        return useSystems;
    }

    public String getBrands() {
        return brands;
    }

    /**
     * The setters for the basic fields come after their getters rather than next to them, but each
     * still writes only its own field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }

    public void setZtLxName(String ztLxName) {
        this.ztLxName = ztLxName;
    }

    public void setUseSystems(String useSystems) {
        this.useSystems = useSystems;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    /**
     * dwCode and dwBianhao are separate Strings with separate setters.
     */
    public String getDwCode() {
        return dwCode;
    }

    public void setDwCode(String dwCode) {
        this.dwCode = dwCode;
    }

    public String getDwBianhao() {
        return dwBianhao;
    }

    public void setDwBianhao(String dwBianhao) {
        this.dwBianhao = dwBianhao;
    }

    /**
     * Returns 0 for a new instance, since isJd has no initializer.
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

    public int getIsYy() {
        return isYy;
    }

    public void setIsYy(int isYy) {
        this.isYy = isYy;
    }

    public String getManagerShequ() {
        return managerShequ;
    }

    public void setManagerShequ(String managerShequ) {
        this.managerShequ = managerShequ;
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

    public String getDwDianhua() {
        return dwDianhua;
    }

    public void setDwDianhua(String dwDianhua) {
        this.dwDianhua = dwDianhua;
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

    public String getZhucezijing() {
        return zhucezijing;
    }

    public void setZhucezijing(String zhucezijing) {
        this.zhucezijing = zhucezijing;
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

    public String getZhongdianbaowei() {
        return zhongdianbaowei;
    }

    public void setZhongdianbaowei(String zhongdianbaowei) {
        this.zhongdianbaowei = zhongdianbaowei;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    /**
     * state is an int with no range check and has no label method like the one for jindu.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getJindu() {
        return jindu;
    }

    /**
     * Any int is accepted. For example, setJindu(5) makes getProgressStr return "填写企业信息(50%)", and
     * setJindu(9) makes it return "异常状态".
     */
    public void setJindu(int jindu) {
        this.jindu = jindu;
    }

    /**
     * Returned exactly as stored, with no date parsing or formatting.
     */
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

    /**
     * Like the other review fields, this is written directly, and the class does not require
     * shenheRen or shenheYijian to be set first.
     */
    public void setShenheShijian(String shenheShijian) {
        this.shenheShijian = shenheShijian;
    }
}
