/*
 * Gathers input values for one record, all as Strings except the arrs list. Every field has a
 * setter, but only zhongdianbaowei and arrs have getters, so other Java code can read the rest
 * only through reflection on the fields. Counts, flags and coordinates arrive as text and are
 * neither parsed nor checked. Turning them into TerminalDetailResult's int and Double fields needs
 * a conversion step, and that step can fail on non-numeric input.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import java.util.List;

/**
 * 终端注册 Model
 */
public class TerminalInsertModel {
    /**
     * Starts null. The list passed to setArrs is kept by reference, not copied.
     */
    private List<String> arrs;

    /**
     * isJd and isWl are Strings here but ints in TerminalDetailResult, so text such as "1" must be
     * converted. Null or blank input is stored as-is.
     */
    private String isJd;

    private String isWl;

    private String dwName;

    private String dwId;

    private String dwCode;

    private String managerName;

    private String managerCode;

    private String managerId;

    private String areaCode;

    private String kdgName;

    private String kdgBianhao;

    private String kdgDizhi;

    /**
     * Coordinates are stored as text. A value such as "113.26" stays a String until something
     * parses it into a Double, and text that is not a number is accepted here too.
     */
    private String kdgJingdu;

    private String kdgWeidu;

    private String jingyinmoshi;

    private String fzrXingming;

    private String fzrShoujihao;

    private String fzrZhengjianLx;

    private String fzrZhengjianhao;

    /**
     * Each Shuliang field holds a count as a String. An empty string or "abc" is accepted here and
     * only fails once it is parsed, for example by Integer.parseInt throwing
     * NumberFormatException.
     */
    private String daGekouShuliang;

    private String daGekouChicun;

    private String zhongGekouShuliang;

    private String zhongGekouChicun;

    private String xiaoGekouShuliang;

    private String xiaoGekouChicun;

    private String paijianShuliang;

    private String shoujianShuliang;

    private String zhongdianbaowei;

    private String beizhu;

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

    public void setKdgName(String kdgName) {
        this.kdgName = kdgName;
    }

    public void setKdgBianhao(String kdgBianhao) {
        this.kdgBianhao = kdgBianhao;
    }

    public void setKdgDizhi(String kdgDizhi) {
        this.kdgDizhi = kdgDizhi;
    }

    public void setKdgJingdu(String kdgJingdu) {
        this.kdgJingdu = kdgJingdu;
    }

    public void setKdgWeidu(String kdgWeidu) {
        this.kdgWeidu = kdgWeidu;
    }

    public void setJingyinmoshi(String jingyinmoshi) {
        this.jingyinmoshi = jingyinmoshi;
    }

    public void setFzrXingming(String fzrXingming) {
        this.fzrXingming = fzrXingming;
    }

    public void setFzrShoujihao(String fzrShoujihao) {
        this.fzrShoujihao = fzrShoujihao;
    }

    public void setFzrZhengjianLx(String fzrZhengjianLx) {
        this.fzrZhengjianLx = fzrZhengjianLx;
    }

    public void setFzrZhengjianhao(String fzrZhengjianhao) {
        this.fzrZhengjianhao = fzrZhengjianhao;
    }

    public void setDaGekouShuliang(String daGekouShuliang) {
        this.daGekouShuliang = daGekouShuliang;
    }

    public void setDaGekouChicun(String daGekouChicun) {
        this.daGekouChicun = daGekouChicun;
    }

    public void setZhongGekouShuliang(String zhongGekouShuliang) {
        this.zhongGekouShuliang = zhongGekouShuliang;
    }

    public void setZhongGekouChicun(String zhongGekouChicun) {
        this.zhongGekouChicun = zhongGekouChicun;
    }

    public void setXiaoGekouShuliang(String xiaoGekouShuliang) {
        this.xiaoGekouShuliang = xiaoGekouShuliang;
    }

    public void setXiaoGekouChicun(String xiaoGekouChicun) {
        this.xiaoGekouChicun = xiaoGekouChicun;
    }

    public void setPaijianShuliang(String paijianShuliang) {
        this.paijianShuliang = paijianShuliang;
    }

    public void setShoujianShuliang(String shoujianShuliang) {
        this.shoujianShuliang = shoujianShuliang;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getZhongdianbaowei() {
        return zhongdianbaowei;
    }

    public void setZhongdianbaowei(String zhongdianbaowei) {
        this.zhongdianbaowei = zhongdianbaowei;
    }

    /**
     * Returns the same list object held in the field, so edits made through it change this model.
     */
    public List<String> getArrs() {
        return arrs;
    }

    public void setArrs(List<String> arrs) {
        this.arrs = arrs;
    }
}
