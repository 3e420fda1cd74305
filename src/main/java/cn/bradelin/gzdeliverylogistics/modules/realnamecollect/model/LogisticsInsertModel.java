/*
 * Collects the values for a new logistics record through setters only: 28 private String fields,
 * each with a setter and none with a getter. Because nothing in the class reads the fields back,
 * their values can leave the object only through reflection, such as a serializer that reads
 * fields directly, so the field names are what such output would use as keys.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model;

/**
 * Unlike LogisticsDetailResult, it holds only Strings and is not Serializable; any field not set
 * stays null.
 */
public class LogisticsInsertModel {


    /**
     * Each of the 28 field names also appears as a String field in LogisticsDetailResult, so
     * filling this model from a detail record is a straight get and set per field.
     */
    private String pinpai;
    private String danhao;
    private String wupinName;
    private String wupinShuliang;
    private String wupinZhiliang;
    private String fromXingming;
    private String fromZhengjianLx;
    private String fromZhengjianhao;
    /**
     * fromAreaCode is set independently of fromSheng, fromShi and fromQu, and nothing here keeps
     * them consistent.
     */
    private String fromAreaCode;
    private String fromShouji;
    private String fromDianhua;
    private String fromDizhi;
    private String toXingming;
    private String toAreaCode;
    private String toZhengjianhao;
    private String toDizhi;
    private String toShouji;
    private String toDianhua;
    private String beizhu;
    private String fromDwName;
    private String toDwName;
    /**
     * There is a toGuo field but no fromGuo, so the from side carries only fromSheng, fromShi and
     * fromQu.
     */
    private String fromSheng;
    private String fromShi;
    private String fromQu;
    private String toGuo;
    private String toSheng;
    private String toShi;
    private String toQu;

    /**
     * The setters appear in a different order from the fields, which has no effect on behaviour.
     */
    public void setFromSheng(String fromSheng) {
        this.fromSheng = fromSheng;
    }

    public void setFromShi(String fromShi) {
        this.fromShi = fromShi;
    }

    public void setFromQu(String fromQu) {
        this.fromQu = fromQu;
    }

    public void setFromAreaCode(String fromAreaCode) {
        this.fromAreaCode = fromAreaCode;
    }

    public void setToGuo(String toGuo) {
        this.toGuo = toGuo;
    }

    public void setToSheng(String toSheng) {
        this.toSheng = toSheng;
    }

    public void setToShi(String toShi) {
        this.toShi = toShi;
    }

    public void setToQu(String toQu) {
        this.toQu = toQu;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public void setDanhao(String danhao) {
        this.danhao = danhao;
    }


    public void setWupinName(String wupinName) {
        this.wupinName = wupinName;
    }

    public void setWupinShuliang(String wupinShuliang) {
        this.wupinShuliang = wupinShuliang;
    }

    public void setWupinZhiliang(String wupinZhiliang) {
        this.wupinZhiliang = wupinZhiliang;
    }

    public void setFromXingming(String fromXingming) {
        this.fromXingming = fromXingming;
    }

    public void setFromZhengjianLx(String fromZhengjianLx) {
        this.fromZhengjianLx = fromZhengjianLx;
    }

    public void setFromZhengjianhao(String fromZhengjianhao) {
        this.fromZhengjianhao = fromZhengjianhao;
    }

    public void setFromDwName(String fromDwName) {
        this.fromDwName = fromDwName;
    }

    public void setFromDizhi(String fromDizhi) {
        this.fromDizhi = fromDizhi;
    }

    public void setFromShouji(String fromShouji) {
        this.fromShouji = fromShouji;
    }

    public void setFromDianhua(String fromDianhua) {
        this.fromDianhua = fromDianhua;
    }

    public void setToXingming(String toXingming) {
        this.toXingming = toXingming;
    }

    public void setToZhengjianhao(String toZhengjianhao) {
        this.toZhengjianhao = toZhengjianhao;
    }

    public void setToDwName(String toDwName) {
        this.toDwName = toDwName;
    }

    public void setToDizhi(String toDizhi) {
        this.toDizhi = toDizhi;
    }

    public void setToShouji(String toShouji) {
        this.toShouji = toShouji;
    }

    public void setToDianhua(String toDianhua) {
        this.toDianhua = toDianhua;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    /**
     * Like every setter here, it stores the argument as given, null included.
     */
    public void setToAreaCode(String toAreaCode) {
        this.toAreaCode = toAreaCode;
    }
}
