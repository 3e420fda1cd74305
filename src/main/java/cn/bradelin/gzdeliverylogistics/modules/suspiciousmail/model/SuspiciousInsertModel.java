/*
 * Holds the fields sent when a suspicious mail item is recorded: two Integer flags, the number,
 * the declarant's name, a description and an attachment list.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model;

import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.Annex;

import java.util.List;

public class SuspiciousInsertModel {
    /**
     * Boxed Integers, so either flag may be null; which numbers mean yes or no is not fixed by
     * this class.
     */
    private Integer isJd;//是否快递
    private Integer isWl;//是否物流
    private String danhao;//单号
    private String sbrXingming;// 申报人姓名
    private String kyMiaoshu;//可疑描述
    /**
     * Left null by the constructor until setKyjfj is called; the setter keeps the given list
     * itself, not a copy.
     */
    private List<Annex> kyjfj;//可疑邮寄件附件

    /**
     * Fills every field except the attachment list.
     */
    public SuspiciousInsertModel(Integer isJd, Integer isWl, String danhao, String sbrXingming, String kyMiaoshu) {
        this.isJd = isJd;
        this.isWl = isWl;
        this.danhao = danhao;
        this.sbrXingming = sbrXingming;
        this.kyMiaoshu = kyMiaoshu;
    }

    public Integer getIsJd() {
        return isJd;
    }

    public void setIsJd(Integer isJd) {
        this.isJd = isJd;
    }

    public Integer getIsWl() {
        return isWl;
    }

    public void setIsWl(Integer isWl) {
        this.isWl = isWl;
    }

    public String getDanhao() {
        return danhao;
    }

    public void setDanhao(String danhao) {
        this.danhao = danhao;
    }

    public String getSbrXingming() {
        return sbrXingming;
    }

    public void setSbrXingming(String sbrXingming) {
        this.sbrXingming = sbrXingming;
    }

    public String getKyMiaoshu() {
        return kyMiaoshu;
    }

    public void setKyMiaoshu(String kyMiaoshu) {
        this.kyMiaoshu = kyMiaoshu;
    }

    public List<Annex> getKyjfj() {
        return kyjfj;
    }

    public void setKyjfj(List<Annex> kyjfj) {
        this.kyjfj = kyjfj;
    }
}
