/*
 * Records one entry keyed by danhao with three int flags that take MAIL_NO or MAIL_YES. A new
 * instance, through either the field initialisers or the no-argument constructor, has all three
 * flags at MAIL_YES.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

import androidx.annotation.IntDef;

/**
 *
 * @Describe: 邮件检查
 */
public class CheckMailModel {

    public static final int MAIL_NO = 0;
    public static final int MAIL_YES = 1;

    /**
     * 邮件检查项
     */
    public CheckMailModel() {
        // danhao starts as "" here, while the four-argument constructor stores what it is given,
        // null included.
        this.danhao = "";
        this.isSm = MAIL_YES;
        this.isYs = MAIL_YES;
        this.isGj = MAIL_YES;
    }

    /**
     * Field initialisers run before this body, so the MAIL_YES defaults are overwritten by the
     * arguments.
     */
    public CheckMailModel(String danhao, @MAILSTATE int isSm, @MAILSTATE int isYs, @MAILSTATE int isGj) {
        this.danhao = danhao;
        this.isSm = isSm;
        this.isYs = isYs;
        this.isGj = isGj;
    }

    /**
     * 单号
     */
    private String danhao;
    /**
     * 收寄是否寄双（0：否  1：是），默认是为1
     */
    private int isSm = MAIL_YES;
    /**
     * 限寄是否禁限（0：否  1：是），默认是为1
     */
    private int isYs = MAIL_YES;
    /**
     * 申报是否要求（0：否  1：是），默认是为1
     */
    private int isGj = MAIL_YES;

    public String getDanhao() {
        return danhao;
    }

    public void setDanhao(String danhao) {
        this.danhao = danhao;
    }

    public int getIsSm() {
        return isSm;
    }

    public void setIsSm(@MAILSTATE int isSm) {
        this.isSm = isSm;
    }

    public int getIsYs() {
        return isYs;
    }

    public void setIsYs(@MAILSTATE int isYs) {
        this.isYs = isYs;
    }

    public int getIsGj() {
        return isGj;
    }

    public void setIsGj(@MAILSTATE int isGj) {
        this.isGj = isGj;
    }

    /**
     * The annotation is checked by lint only; the setters still accept any int at runtime.
     */
    @IntDef({MAIL_NO, MAIL_YES})
    public @interface MAILSTATE {
    }
}
