/*
 * Carries the input for creating a staff record as forty-four String fields plus a list of Annex
 * items. An instance comes from the implicit no-argument constructor and is filled through
 * setters. Only rytxFj can be read back through a getter; every other field has a setter alone.
 * All values stay as the text given, including the flag fields and ryShengao, which
 * StaffDetailResult types as int. Turning text such as "1" or "175" into a number therefore
 * happens outside this class.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import java.util.List;

public class StaffInsertModel {
    private String isJd;
    private String isWl;
    private String dwName;
    private String dwId;
    private String dwCode;
    /**
     * username and password arrive as plain Strings with setters only, and nothing here checks
     * them for null or empty values.
     */
    private String username;
    private String password;
    private String managerName;
    private String managerCode;
    private String managerId;
    private String areaCode;
    private String ryBianhao;
    /**
     * The eleven role flags, from isFaren to isQita, are Strings, so null, an empty string or any
     * text is accepted. StaffDetailResult keeps the same flags as int, so a value such as "1" maps
     * to 1 only through conversion done outside this class.
     */
    private String isFaren;
    private String isFuzeren;
    private String isGuanli;
    private String isAnquanyuan;
    private String isWangyun;
    private String isKefu;
    private String isFenjianyuan;
    private String isShoupaiyuan;
    private String isCaozuoyuan;
    private String isJiashiyuan;
    private String isQita;
    private String ryName;
    private String rySex;
    private String ryShengri;
    private String ryShoujihao;
    private String ryZhengjianLx;
    private String ryZhengjianhao;
    private String ryZhengjianYxq;
    private String zigezhenghao;
    private String zigezhengFazheng;
    private String zigezhengFzrq;
    private String zigezhengYxq;
    private String ryMinzu;
    private String ryZhengzhimianmao;
    private String ryHunyin;
    private String ryWenhuachengdu;
    /**
     * ryShengao is text here, so a value such as "175" needs parsing to match the int ryShengao in
     * StaffDetailResult. Non-numeric text is not rejected at this point.
     */
    private String ryShengao;
    private String ryJiguan;
    private String ryXianzhudizhi;
    private String ryHujidizhi;
    private String ryZhiwu;
    private String beizhu;
    /**
     * rytxFj is the one field with a getter, and both of its accessors pass the list reference
     * through without copying.
     */
    private List<Annex> rytxFj;

    /**
     * Each setter overwrites its field with the argument as given, including null. Setters can be
     * called in any order because each writes only its own field.
     */
    public void setIsJd(String isJd) {
        this.isJd = isJd;
    }

    public void setIsWl(String isWl) {
        this.isWl = isWl;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public void setDwCode(String dwCode) {
        this.dwCode = dwCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setRyBianhao(String ryBianhao) {
        this.ryBianhao = ryBianhao;
    }

    public void setIsFaren(String isFaren) {
        this.isFaren = isFaren;
    }

    public void setIsFuzeren(String isFuzeren) {
        this.isFuzeren = isFuzeren;
    }

    public void setIsGuanli(String isGuanli) {
        this.isGuanli = isGuanli;
    }

    public void setIsAnquanyuan(String isAnquanyuan) {
        this.isAnquanyuan = isAnquanyuan;
    }

    public void setIsWangyun(String isWangyun) {
        this.isWangyun = isWangyun;
    }

    public void setIsKefu(String isKefu) {
        this.isKefu = isKefu;
    }

    public void setIsFenjianyuan(String isFenjianyuan) {
        this.isFenjianyuan = isFenjianyuan;
    }

    public void setIsShoupaiyuan(String isShoupaiyuan) {
        this.isShoupaiyuan = isShoupaiyuan;
    }

    public void setIsCaozuoyuan(String isCaozuoyuan) {
        this.isCaozuoyuan = isCaozuoyuan;
    }

    public void setIsJiashiyuan(String isJiashiyuan) {
        this.isJiashiyuan = isJiashiyuan;
    }

    public void setIsQita(String isQita) {
        this.isQita = isQita;
    }

    public void setRyName(String ryName) {
        this.ryName = ryName;
    }

    public void setRySex(String rySex) {
        this.rySex = rySex;
    }

    public void setRyShengri(String ryShengri) {
        this.ryShengri = ryShengri;
    }

    public void setRyShoujihao(String ryShoujihao) {
        this.ryShoujihao = ryShoujihao;
    }

    public void setRyZhengjianLx(String ryZhengjianLx) {
        this.ryZhengjianLx = ryZhengjianLx;
    }

    public void setRyZhengjianhao(String ryZhengjianhao) {
        this.ryZhengjianhao = ryZhengjianhao;
    }

    public void setRyZhengjianYxq(String ryZhengjianYxq) {
        this.ryZhengjianYxq = ryZhengjianYxq;
    }

    public void setZigezhengFazheng(String zigezhengFazheng) {
        this.zigezhengFazheng = zigezhengFazheng;
    }

    public void setZigezhenghao(String zigezhenghao) {
        this.zigezhenghao = zigezhenghao;
    }

    public void setZigezhengFzrq(String zigezhengFzrq) {
        this.zigezhengFzrq = zigezhengFzrq;
    }

    public void setZigezhengYxq(String zigezhengYxq) {
        this.zigezhengYxq = zigezhengYxq;
    }

    public void setRyMinzu(String ryMinzu) {
        this.ryMinzu = ryMinzu;
    }

    public void setRyZhengzhimianmao(String ryZhengzhimianmao) {
        this.ryZhengzhimianmao = ryZhengzhimianmao;
    }

    public void setRyHunyin(String ryHunyin) {
        this.ryHunyin = ryHunyin;
    }

    public void setRyWenhuachengdu(String ryWenhuachengdu) {
        this.ryWenhuachengdu = ryWenhuachengdu;
    }

    public void setRyShengao(String ryShengao) {
        this.ryShengao = ryShengao;
    }

    public void setRyJiguan(String ryJiguan) {
        this.ryJiguan = ryJiguan;
    }

    public void setRyXianzhudizhi(String ryXianzhudizhi) {
        this.ryXianzhudizhi = ryXianzhudizhi;
    }

    public void setRyHujidizhi(String ryHujidizhi) {
        this.ryHujidizhi = ryHujidizhi;
    }

    public void setRyZhiwu(String ryZhiwu) {
        this.ryZhiwu = ryZhiwu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }
    /**
     * Returns the stored list itself, which is null until setRytxFj runs, so callers check for
     * null before iterating.
     */
    public List<Annex> getRytxFj() {
        return rytxFj;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through
     * getRytxFj.
     */
    public void setRytxFj(List<Annex> rytxFj) {
        this.rytxFj = rytxFj;
    }

}
