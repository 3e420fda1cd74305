/*
 * Holds one person entry whose string fields start as "" rather than null and whose isHege starts
 * at PASSED, so a new instance reads as passed until set otherwise.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

/**
 *
 * @Describe: 安检人员model
 */
public class CheckPersonModel {

    /**
     * These are boxed Integer constants; compare isHege with equals, since == on Integer compares
     * references.
     */
    public static final Integer PASSED = 1;
    public static final Integer UNPASSED = 0;

    private String ryId = "";// 人员id
    private String ryName = "";// 人员姓名
    private String rySex = "";// 性别
    private String ryZhengjianhao = "";// 证件号
    private String ryShoujihao = "";// 手机号
    private Integer isHege = PASSED;// 是否合格1合格,0不合格，默认合格

    public String getRyId() {
        return ryId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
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

    public String getRyZhengjianhao() {
        return ryZhengjianhao;
    }

    public void setRyZhengjianhao(String ryZhengjianhao) {
        this.ryZhengjianhao = ryZhengjianhao;
    }

    public String getRyShoujihao() {
        return ryShoujihao;
    }

    public void setRyShoujihao(String ryShoujihao) {
        this.ryShoujihao = ryShoujihao;
    }

    public Integer getIsHege() {
        return isHege;
    }

    /**
     * Takes any Integer, null included, with no range check; getIsHege returns it unchanged.
     */
    public void setIsHege(Integer isHege) {
        this.isHege = isHege;
    }
}
