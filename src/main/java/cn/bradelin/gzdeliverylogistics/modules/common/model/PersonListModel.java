/*
 * Holds one flat record of text and integer values plus a boolean selection flag. Each field is
 * reached only through its own accessor pair, and no method touches more than one field. Many
 * field names match ParkResult2, such as dwId, managerId, areaCode, state, reqDate and the shenhe
 * fields, but some differ in type; isJd, for instance, is an int here and a String there. Nothing
 * is validated or derived, so callers may fill fields in any order.
 */
package cn.bradelin.gzdeliverylogistics.modules.common.model;

import java.io.Serializable;

/**
 * The serial version is computed from the class shape, so changing fields breaks reading earlier
 * serialized instances. isSelected is not transient, so default serialization carries the
 * selection flag along with the record.
 */
public class PersonListModel implements Serializable {
    private String id;
    private String createDate;
    private String updateDate;
    private String ryId;
    private String managerId;
    private String managerName;
    private String managerCode;
    private String dwId;
    private String dwName;
    private String dwCode;
    private String areaCode;
    private String areaCodeName;
    /**
     * isJd and isWl are ints here and default to 0. ParkResult2 stores isJd as a String, so
     * copying between the two needs a conversion.
     */
    private int isJd;
    private int isWl;
    private String ryName;
    private String rySex;
    /**
     * ryShengao is an int, so an unset value reads as 0. No unit or range is checked.
     */
    private int ryShengao;
    private String ryZhengjianLx;
    private String ryZhengjianhao;
    /**
     * ryZhengjianYxq, ryShengri and the zigezheng date-named fields are plain Strings with no
     * format check; comparing them compares text only.
     */
    private String ryZhengjianYxq;
    private String ryMinzu;
    private String ryShengri;
    private String ryBianhao;
    private String ryShoujihao;
    private String ryHunyin;
    private String ryZhengzhimianmao;
    private String ryWenhuachengdu;
    private String ryJiguan;
    private String ryHujidizhi;
    private String ryXianzhudizhi;
    private String ryZhiwu;
    /**
     * The ten int flags from isFaren to isJiashiyuan are independent of each other. Any
     * combination is accepted, including none set, values are not limited to 0 or 1, and unset
     * flags read as 0.
     */
    private int isFaren;
    private int isFuzeren;
    private int isGuanli;
    private int isAnquanyuan;
    private int isWangyun;
    private int isKefu;
    private int isFenjianyuan;
    private int isShoupaiyuan;
    private int isCaozuoyuan;
    private int isJiashiyuan;
    private String zigezhenghao;
    private String zigezhengFazheng;
    private String zigezhengFzrq;
    private String zigezhengYxq;
    private String beizhu;
    /**
     * state is an int defaulting to 0, while PersonReqModel holds state as a String, so a value
     * passed between them must be parsed or formatted.
     */
    private int state;
    private String reqDate;
    private String shenheDanwei;
    private String shenheRen;
    private String shenheYijian;
    private String shenheShijian;

    /**
     * By JavaBeans rules, isSelected() with setSelected(boolean) defines a property named
     * selected, while the field itself is named isSelected. Anything that binds by field name and
     * anything that binds through accessors therefore see different names for the same value.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter is named selected, so it does not shadow the field isSelected, and the
     * assignment needs no this prefix.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The explicit false equals Java's default. Its placement after the accessors has no effect,
     * because field initializers run at construction whatever their position relative to methods.
     */
    private boolean isSelected = false;

    /**
     * Getters return the stored value as is, which is null for String fields whose setter was
     * never called.
     */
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

    public String getRyId() {
        return ryId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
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

    /**
     * This returns an int, while ParkResult2.getIsJd returns a String, so code handling both
     * classes must convert between them.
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

    public int getRyShengao() {
        return ryShengao;
    }

    public void setRyShengao(int ryShengao) {
        this.ryShengao = ryShengao;
    }

    public String getRyZhengjianLx() {
        return ryZhengjianLx;
    }

    public void setRyZhengjianLx(String ryZhengjianLx) {
        this.ryZhengjianLx = ryZhengjianLx;
    }

    public String getRyZhengjianhao() {
        return ryZhengjianhao;
    }

    public void setRyZhengjianhao(String ryZhengjianhao) {
        this.ryZhengjianhao = ryZhengjianhao;
    }

    public String getRyZhengjianYxq() {
        return ryZhengjianYxq;
    }

    public void setRyZhengjianYxq(String ryZhengjianYxq) {
        this.ryZhengjianYxq = ryZhengjianYxq;
    }

    public String getRyMinzu() {
        return ryMinzu;
    }

    public void setRyMinzu(String ryMinzu) {
        this.ryMinzu = ryMinzu;
    }

    public String getRyShengri() {
        return ryShengri;
    }

    public void setRyShengri(String ryShengri) {
        this.ryShengri = ryShengri;
    }

    public String getRyBianhao() {
        return ryBianhao;
    }

    public void setRyBianhao(String ryBianhao) {
        this.ryBianhao = ryBianhao;
    }

    public String getRyShoujihao() {
        return ryShoujihao;
    }

    public void setRyShoujihao(String ryShoujihao) {
        this.ryShoujihao = ryShoujihao;
    }

    public String getRyHunyin() {
        return ryHunyin;
    }

    public void setRyHunyin(String ryHunyin) {
        this.ryHunyin = ryHunyin;
    }

    public String getRyZhengzhimianmao() {
        return ryZhengzhimianmao;
    }

    public void setRyZhengzhimianmao(String ryZhengzhimianmao) {
        this.ryZhengzhimianmao = ryZhengzhimianmao;
    }

    public String getRyWenhuachengdu() {
        return ryWenhuachengdu;
    }

    public void setRyWenhuachengdu(String ryWenhuachengdu) {
        this.ryWenhuachengdu = ryWenhuachengdu;
    }

    public String getRyJiguan() {
        return ryJiguan;
    }

    public void setRyJiguan(String ryJiguan) {
        this.ryJiguan = ryJiguan;
    }

    public String getRyHujidizhi() {
        return ryHujidizhi;
    }

    public void setRyHujidizhi(String ryHujidizhi) {
        this.ryHujidizhi = ryHujidizhi;
    }

    public String getRyXianzhudizhi() {
        return ryXianzhudizhi;
    }

    public void setRyXianzhudizhi(String ryXianzhudizhi) {
        this.ryXianzhudizhi = ryXianzhudizhi;
    }

    public String getRyZhiwu() {
        return ryZhiwu;
    }

    public void setRyZhiwu(String ryZhiwu) {
        this.ryZhiwu = ryZhiwu;
    }

    /**
     * This is a get-prefixed int getter, so introspection names the property isFaren. That differs
     * from isSelected, whose boolean is-getter yields the property name selected.
     */
    public int getIsFaren() {
        return isFaren;
    }

    public void setIsFaren(int isFaren) {
        this.isFaren = isFaren;
    }

    public int getIsFuzeren() {
        return isFuzeren;
    }

    public void setIsFuzeren(int isFuzeren) {
        this.isFuzeren = isFuzeren;
    }

    public int getIsGuanli() {
        return isGuanli;
    }

    public void setIsGuanli(int isGuanli) {
        this.isGuanli = isGuanli;
    }

    public int getIsAnquanyuan() {
        return isAnquanyuan;
    }

    public void setIsAnquanyuan(int isAnquanyuan) {
        this.isAnquanyuan = isAnquanyuan;
    }

    public int getIsWangyun() {
        return isWangyun;
    }

    public void setIsWangyun(int isWangyun) {
        this.isWangyun = isWangyun;
    }

    public int getIsKefu() {
        return isKefu;
    }

    public void setIsKefu(int isKefu) {
        this.isKefu = isKefu;
    }

    public int getIsFenjianyuan() {
        return isFenjianyuan;
    }

    public void setIsFenjianyuan(int isFenjianyuan) {
        this.isFenjianyuan = isFenjianyuan;
    }

    public int getIsShoupaiyuan() {
        return isShoupaiyuan;
    }

    public void setIsShoupaiyuan(int isShoupaiyuan) {
        this.isShoupaiyuan = isShoupaiyuan;
    }

    public int getIsCaozuoyuan() {
        return isCaozuoyuan;
    }

    public void setIsCaozuoyuan(int isCaozuoyuan) {
        this.isCaozuoyuan = isCaozuoyuan;
    }

    public int getIsJiashiyuan() {
        return isJiashiyuan;
    }

    public void setIsJiashiyuan(int isJiashiyuan) {
        this.isJiashiyuan = isJiashiyuan;
    }

    public String getZigezhenghao() {
        return zigezhenghao;
    }

    public void setZigezhenghao(String zigezhenghao) {
        this.zigezhenghao = zigezhenghao;
    }

    public String getZigezhengFazheng() {
        return zigezhengFazheng;
    }

    public void setZigezhengFazheng(String zigezhengFazheng) {
        this.zigezhengFazheng = zigezhengFazheng;
    }

    public String getZigezhengFzrq() {
        return zigezhengFzrq;
    }

    public void setZigezhengFzrq(String zigezhengFzrq) {
        this.zigezhengFzrq = zigezhengFzrq;
    }

    public String getZigezhengYxq() {
        return zigezhengYxq;
    }

    public void setZigezhengYxq(String zigezhengYxq) {
        this.zigezhengYxq = zigezhengYxq;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    /**
     * Returns 0 until setState is called, since the field is a primitive.
     */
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
     * areaCodeName is set on its own and is not derived from areaCode. Setting areaCode leaves the
     * name unchanged, so callers keep the two in step themselves.
     */
    public String getAreaCodeName() {
        return areaCodeName;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }

}
