/*
 * Holds one registration record as a mutable bean: the unit's details, its legal representative,
 * responsible person and safety officer, the review outcome, timestamps and a progress step code.
 * getProgressStr is the only member with logic, and it maps the jindu code to a fixed label that
 * carries a percentage. Every other method is a plain getter or setter with no checks, so values
 * pass through as given and no field is computed from another. Timestamps, coordinates and
 * registered capital are kept as strings, so their format is whatever the caller supplies.
 */
package cn.bradelin.gzdeliverylogistics.modules.register.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every String
 * field null and every int field 0 until setters fill it in.
 */
public class RegisterResult {

    /**
     * 审核意见
     */
    private String shenheYijian;
    /**
     * Primitive int fields like this one cannot be null; a value that was never set reads as 0, so
     * a reader cannot tell an unset value from an explicit zero.
     */
    private int anjianjishu;
    /**
     * 审核人
     */
    private String shenheRen;
    private String yewufanwei;
    private String jingyinmoshi;
    /**
     * 主管社区
     */
    private String managerShequ;
    /**
     * 安全员姓名
     */
    private String aqyXingming;
    /**
     * 品牌
     */
    private String brands;
    /**
     * 安全员证件号码
     */
    private String aqyZhengjianhao;
    /**
     * Held as a plain int with no range enforced; any integer a caller sets is stored and returned
     * unchanged.
     */
    private int hasYangshiJk;
    /**
     * No check against negative counts; the setter stores whatever int it receives.
     */
    private int congyerenshu;
    private String dwCode;
    /**
     * Together with zcId, state, shenheRen, shenheYijian and shenheShijian, this repeats the six
     * fields of RegisterVerifyModel, though state here is an int rather than an Integer, so it
     * reads 0 instead of null when unset.
     */
    private String shenheDanwei;
    /**
     * 进度
     */
    private int jindu;
    /**
     * 法人证件号码
     */
    private String frZhengjianhao;
    /**
     * 安全员联系方式
     */
    private String aqyShoujihao;
    private String password;
    /**
     * Kept separate from id; this class never links, copies or compares the two identifiers.
     */
    private String zcId;
    private String yuanquId;
    private String xtLxs;
    /**
     * 法人联系方式
     */
    private String frShoujihao;
    /**
     * Stored independently of dwDizhi; setting one does not change the other, so the two can
     * disagree if only one is updated.
     */
    private String dwDizhidaima;
    /**
     * 上级单位名称
     */
    private String parentDwName;
    /**
     * 经度
     */
    private String dwJingdu;

    private String id;
    /**
     * 安全员证件类型
     */
    private String aqyZhengjianLx;
    /**
     * 负责人证件号码
     */
    private String fzrZhengjianhao;
    private String zhongdianbaowei;
    /**
     * 上级单位id
     */
    private String parentDwId;
    /**
     * Not looked up from yuanquId; the id and the name are each set on their own and can drift
     * apart.
     */
    private String yuanquName;
    private int isFanrenjigou;
    /**
     * 法人姓名
     */
    private String frXingming;
    private String jingjileixing;
    /**
     * 负责人联系方式
     */
    private String fzrShoujihao;
    /**
     * 单位名称
     */
    private String dwName;
    private String arrs;
    /**
     * managerId, managerName and managerCode are three independent fields with no cross-check
     * between them.
     */
    private String managerName;
    /**
     * 单位简称
     */
    private String dwJiancheng;
    /**
     * 创建时间
     */
    private String createDate;
    private String ywLx;
    /**
     * 消防验收有无
     */
    private int xiaofangyanshou;
    private int hasGuowaizizhi;
    private String managerCode;
    private int hasChangsuoJk;
    private String managerId;
    /**
     * 单位地址
     */
    private String dwDizhi;
    /**
     * areaCode and areaCodeName are set separately; nothing here derives the name from the code.
     */
    private String areaCode;
    /**
     * jlxDaima and jlxMingcheng follow the same pattern as the other code and name pairs: no
     * setter updates its partner.
     */
    private String jlxDaima;
    private String jlxMingcheng;
    /**
     * isJd, isYy and isWl are plain ints that accept any value; no range is enforced here.
     */
    private int isJd;
    /**
     * 纬度
     */
    private String dwWeidu;
    /**
     * 注册资金
     */
    private String zhucezijing;
    /**
     * Defaults to 0 when never set; if passed to RegisterState.getEnumByValue, 0 would resolve to
     * 待审核 rather than 未知.
     */
    private int state;

    private String dwfjZz;
    private int isYy;
    /**
     * 负责人证件类型
     */
    private String fzrZhengjianLx;
    /**
     * 法人证件类型
     */
    private String frZhengjianLx;
    /**
     * Stored as given with no lower bound, so a negative count is kept as is.
     */
    private int yunshucheliang;
    private int isWl;
    /**
     * 备注
     */
    private String beizhu;
    /**
     * 审核时间
     */
    private String shenheShijian;
    /**
     * 登录名
     */
    private String username;
    private String fzrXingming;
    /**
     * 申请时间
     */
    private String reqDate;
    /**
     * Kept as free text; no phone-number format is checked.
     */
    private String dwDianhua;
    /**
     * 负责人职务
     */
    private String fzrZhiwu;
    /**
     * ztLx holds the numeric code and ztLxName a separate label; neither setter updates the other.
     */
    private int ztLx;
    private String useSystems;
    /**
     * 修改时间
     */
    private String updateDate;
    /**
     * 单位编号
     */
    private String dwBianhao;
    private String ztLxName;
    private String areaCodeName;

    /**
     * Turns jindu into a display label by direct switch lookup; the percentage is part of the
     * fixed text, not calculated. For example jindu 5 gives "填写企业信息(50%)" and jindu 7 gives
     * "填写备案信息(100%)". It reads only jindu, so its result changes only through setJindu.
     */
    public String getProgressStr(){
        // Every branch below, including default, reassigns this, so the empty string is never
        // returned.
        String progressString = "";
        switch (jindu){
            // 0 falls through to the 1 case, so an unset jindu (int default 0) shows the first
            // step instead of the abnormal label.
            case 0:
            case 1:
                progressString = "创建账户(15%)";
                // Each break stops fall-through; without them any matched code would run on
                // through the later cases and end as "异常状态".
                break;
            case 2:
                progressString = "填写所属行业类型(20%)";
                break;
            case 3:
                progressString = "填写企业类型(25%)";
                break;
            case 4:
                progressString = "填写企业属性(35%)";
                break;
            case 5:
                progressString = "填写企业信息(50%)";
                break;
            case 6:
                progressString = "填写人员信息(75%)";
                break;
            case 7:
                progressString = "填写备案信息(100%)";
                break;
            // Catches every code outside 0 to 7, such as -1 or 8.
            default:
                progressString = "异常状态";
        }
        return progressString;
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getZcId() {
        return zcId;
    }

    public void setZcId(String zcId) {
        this.zcId = zcId;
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

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public String getDwCode() {
        return dwCode;
    }

    public void setDwCode(String dwCode) {
        this.dwCode = dwCode;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public int getCongyerenshu() {
        return congyerenshu;
    }

    public void setCongyerenshu(int congyerenshu) {
        this.congyerenshu = congyerenshu;
    }

    public int getAnjianjishu() {
        return anjianjishu;
    }

    public void setAnjianjishu(int anjianjishu) {
        this.anjianjishu = anjianjishu;
    }

    public int getYunshucheliang() {
        return yunshucheliang;
    }

    public void setYunshucheliang(int yunshucheliang) {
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the raw step code; getProgressStr is the method that turns it into the label.
     */
    public int getJindu() {
        return jindu;
    }

    /**
     * Accepts any int without checking the 0 to 7 range; an out-of-range code only shows up when
     * getProgressStr falls to its default branch.
     */
    public void setJindu(int jindu) {
        this.jindu = jindu;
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

    /**
     * Returned as stored; the review time is never parsed here, so ordering it against reqDate or
     * createDate is left to the caller.
     */
    public String getShenheShijian() {
        return shenheShijian;
    }

    public void setShenheShijian(String shenheShijian) {
        this.shenheShijian = shenheShijian;
    }

    public String getYwLx() {
        return ywLx;
    }

    public void setYwLx(String ywLx) {
        this.ywLx = ywLx;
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

    public String getXtLxs() {
        return xtLxs;
    }

    public void setXtLxs(String xtLxs) {
        this.xtLxs = xtLxs;
    }

    public String getArrs() {
        return arrs;
    }

    public void setArrs(String arrs) {
        this.arrs = arrs;
    }

    public String getDwfjZz() {
        return dwfjZz;
    }

    public void setDwfjZz(String dwfjZz) {
        this.dwfjZz = dwfjZz;
    }
}
