/*
 * Holds one logistics record as a plain data bean of 72 fields, 4 of them int and the rest String.
 * Each field is read and written through a getter/setter pair that passes the value through
 * unchanged. No accessor checks, trims or replaces null, so unlike RealMultiItem's getters these
 * can return null for any String field that was never set. The sample-key block above the fields
 * matches the fields one for one.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and serialized copies written before such a change will fail to
 * deserialize. Every field is a String or an int, so the whole object can be serialized.
 */
public class LogisticsDetailResult implements Serializable {


    /**
     * smId : 2000000001000
     * ywLx : 1
     * pinpai :
     * danhao :
     * wupinLx :
     * wupinName :
     * managerId :
     * managerName :
     * managerCode : 000
     * areaCode : 6445
     * fromXingming :
     * fromZhengjianLx : 00
     * fromZhengjianhao :
     * fromDianhua :
     * fromDizhi :
     * toAreaCode :
     * toAreaName :
     * toZhengjianhao :
     * toDianhua :
     * toDizhi :
     * beizhu :
     * lyBiaoshi :
     * lyMingcheng :
     * state : 0
     * ydLx :
     * ydMingcheng :
     * ysLx :
     * dwId :
     * dwName :
     * dwCode :
     * dwDianhua :
     * dwDizhi :
     * shoujianTime :
     * shoujianRyId :
     * shoujianRyName :
     * shoujianRyZhengjianhao :
     * shoujianRyShouji :
     * fhTime :
     * fromGuo :
     * fromSheng :
     * fromShi :
     * fromQu :
     * fromAreaCode :
     * fromAreaName :
     * fromDwName :
     * fromShouji :
     * toGuo :
     * toSheng :
     * toShi :
     * toQu :
     * toDwName :
     * toXingming :
     * toShouji :
     * wupinShuliang :
     * wupinZhiliang :
     * paijianDwId :
     * paijianDwName :
     * paijianDwCode :
     * paijianAreaCode :
     * paijianAreaName :
     * paijianDianhua :
     * paijianTime :
     * paijianRyId :
     * paijianRyName :
     * paijianRyZhengjianhao :
     * paijianRyShouji :
     * fhState : 0
     * qsState : 0
     * qsRyName :
     * qsTime :
     * reqDate :
     * updateDate :
     */

    private String smId;
    /**
     * ywLx is a primitive int, so it cannot hold null: it stays 0 until set, and a record that
     * never received a value cannot be told apart from one whose value was 0.
     */
    private int ywLx;
    /**
     * Every String field starts as null, and the sample shows most values as empty, so callers
     * reading these getters must handle both null and "".
     */
    private String pinpai;
    private String danhao;
    private String wupinLx;
    private String wupinName;
    private String managerId;
    private String managerName;
    /**
     * managerCode is kept as a String, so the sample "000" keeps all three digits; as an int it
     * would become 0.
     */
    private String managerCode;
    /**
     * areaCode is one of four separate area-code fields, alongside fromAreaCode, toAreaCode and
     * paijianAreaCode. Each is set on its own, and nothing here derives one from another.
     */
    private String areaCode;
    private String fromXingming;
    /**
     * Keeping fromZhengjianLx as a String preserves the leading zeros of the sample "00", which an
     * int field would reduce to 0.
     */
    private String fromZhengjianLx;
    private String fromZhengjianhao;
    private String fromDianhua;
    private String fromDizhi;
    /**
     * toAreaCode and toAreaName are independent fields, and nothing checks that the name belongs
     * to the code.
     */
    private String toAreaCode;
    private String toAreaName;
    private String toZhengjianhao;
    private String toDianhua;
    private String toDizhi;
    private String beizhu;
    private String lyBiaoshi;
    private String lyMingcheng;
    /**
     * state is an int with sample 0, which is also its value when never set.
     */
    private int state;
    private String ydLx;
    private String ydMingcheng;
    private String ysLx;
    /**
     * The dw fields are separate from fromDwName, toDwName and paijianDwName; setting one group
     * leaves the others untouched.
     */
    private String dwId;
    private String dwName;
    private String dwCode;
    private String dwDianhua;
    private String dwDizhi;
    /**
     * All time and date values are stored as raw Strings. Nothing here parses them or checks their
     * format, so comparing or sorting them needs parsing by the caller.
     */
    private String shoujianTime;
    private String shoujianRyId;
    private String shoujianRyName;
    private String shoujianRyZhengjianhao;
    private String shoujianRyShouji;
    private String fhTime;
    /**
     * fromGuo, fromSheng, fromShi and fromQu sit beside fromAreaCode and fromAreaName as separate
     * fields, with no code linking them.
     */
    private String fromGuo;
    private String fromSheng;
    private String fromShi;
    private String fromQu;
    private String fromAreaCode;
    private String fromAreaName;
    private String fromDwName;
    private String fromShouji;
    private String toGuo;
    private String toSheng;
    private String toShi;
    private String toQu;
    private String toDwName;
    private String toXingming;
    private String toShouji;
    /**
     * wupinShuliang and wupinZhiliang are Strings even though they hold quantities. Any arithmetic
     * needs parsing first, and must deal with null or "" before that.
     */
    private String wupinShuliang;
    private String wupinZhiliang;
    private String paijianDwId;
    private String paijianDwName;
    private String paijianDwCode;
    private String paijianAreaCode;
    private String paijianAreaName;
    private String paijianDianhua;
    private String paijianTime;
    private String paijianRyId;
    private String paijianRyName;
    private String paijianRyZhengjianhao;
    private String paijianRyShouji;
    /**
     * fhState and qsState are ints with sample 0, so they cannot be null and read 0 until set.
     */
    private int fhState;
    private int qsState;
    private String qsRyName;
    private String qsTime;
    /**
     * reqDate and updateDate are plain Strings, like the other time fields.
     */
    private String reqDate;
    private String updateDate;

    /**
     * smId is a String. Its sample value 2000000001000 is larger than Integer.MAX_VALUE
     * (2147483647), so an int field could not hold it.
     */
    public String getSmId() {
        return smId;
    }

    public void setSmId(String smId) {
        this.smId = smId;
    }

    /**
     * An int is returned, never null; 0 can mean either never set or a real 0.
     */
    public int getYwLx() {
        return ywLx;
    }

    public void setYwLx(int ywLx) {
        this.ywLx = ywLx;
    }

    public String getPinpai() {
        return pinpai;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public String getDanhao() {
        return danhao;
    }

    public void setDanhao(String danhao) {
        this.danhao = danhao;
    }

    public String getWupinLx() {
        return wupinLx;
    }

    public void setWupinLx(String wupinLx) {
        this.wupinLx = wupinLx;
    }

    public String getWupinName() {
        return wupinName;
    }

    public void setWupinName(String wupinName) {
        this.wupinName = wupinName;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getFromXingming() {
        return fromXingming;
    }

    public void setFromXingming(String fromXingming) {
        this.fromXingming = fromXingming;
    }

    public String getFromZhengjianLx() {
        return fromZhengjianLx;
    }

    public void setFromZhengjianLx(String fromZhengjianLx) {
        this.fromZhengjianLx = fromZhengjianLx;
    }

    public String getFromZhengjianhao() {
        return fromZhengjianhao;
    }

    public void setFromZhengjianhao(String fromZhengjianhao) {
        this.fromZhengjianhao = fromZhengjianhao;
    }

    public String getFromDianhua() {
        return fromDianhua;
    }

    public void setFromDianhua(String fromDianhua) {
        this.fromDianhua = fromDianhua;
    }

    public String getFromDizhi() {
        return fromDizhi;
    }

    public void setFromDizhi(String fromDizhi) {
        this.fromDizhi = fromDizhi;
    }

    public String getToAreaCode() {
        return toAreaCode;
    }

    public void setToAreaCode(String toAreaCode) {
        this.toAreaCode = toAreaCode;
    }

    public String getToAreaName() {
        return toAreaName;
    }

    public void setToAreaName(String toAreaName) {
        this.toAreaName = toAreaName;
    }

    public String getToZhengjianhao() {
        return toZhengjianhao;
    }

    public void setToZhengjianhao(String toZhengjianhao) {
        this.toZhengjianhao = toZhengjianhao;
    }

    public String getToDianhua() {
        return toDianhua;
    }

    public void setToDianhua(String toDianhua) {
        this.toDianhua = toDianhua;
    }

    public String getToDizhi() {
        return toDizhi;
    }

    public void setToDizhi(String toDizhi) {
        this.toDizhi = toDizhi;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getLyBiaoshi() {
        return lyBiaoshi;
    }

    public void setLyBiaoshi(String lyBiaoshi) {
        this.lyBiaoshi = lyBiaoshi;
    }

    public String getLyMingcheng() {
        return lyMingcheng;
    }

    public void setLyMingcheng(String lyMingcheng) {
        this.lyMingcheng = lyMingcheng;
    }

    /**
     * An int is returned, so the sample 0 and an unset value look the same.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getYdLx() {
        return ydLx;
    }

    public void setYdLx(String ydLx) {
        this.ydLx = ydLx;
    }

    public String getYdMingcheng() {
        return ydMingcheng;
    }

    public void setYdMingcheng(String ydMingcheng) {
        this.ydMingcheng = ydMingcheng;
    }

    public String getYsLx() {
        return ysLx;
    }

    public void setYsLx(String ysLx) {
        this.ysLx = ysLx;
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

    public String getDwDianhua() {
        return dwDianhua;
    }

    public void setDwDianhua(String dwDianhua) {
        this.dwDianhua = dwDianhua;
    }

    public String getDwDizhi() {
        return dwDizhi;
    }

    public void setDwDizhi(String dwDizhi) {
        this.dwDizhi = dwDizhi;
    }

    public String getShoujianTime() {
        return shoujianTime;
    }

    public void setShoujianTime(String shoujianTime) {
        this.shoujianTime = shoujianTime;
    }

    public String getShoujianRyId() {
        return shoujianRyId;
    }

    public void setShoujianRyId(String shoujianRyId) {
        this.shoujianRyId = shoujianRyId;
    }

    public String getShoujianRyName() {
        return shoujianRyName;
    }

    public void setShoujianRyName(String shoujianRyName) {
        this.shoujianRyName = shoujianRyName;
    }

    public String getShoujianRyZhengjianhao() {
        return shoujianRyZhengjianhao;
    }

    public void setShoujianRyZhengjianhao(String shoujianRyZhengjianhao) {
        this.shoujianRyZhengjianhao = shoujianRyZhengjianhao;
    }

    public String getShoujianRyShouji() {
        return shoujianRyShouji;
    }

    public void setShoujianRyShouji(String shoujianRyShouji) {
        this.shoujianRyShouji = shoujianRyShouji;
    }

    public String getFhTime() {
        return fhTime;
    }

    public void setFhTime(String fhTime) {
        this.fhTime = fhTime;
    }

    public String getFromGuo() {
        return fromGuo;
    }

    public void setFromGuo(String fromGuo) {
        this.fromGuo = fromGuo;
    }

    public String getFromSheng() {
        return fromSheng;
    }

    public void setFromSheng(String fromSheng) {
        this.fromSheng = fromSheng;
    }

    public String getFromShi() {
        return fromShi;
    }

    public void setFromShi(String fromShi) {
        this.fromShi = fromShi;
    }

    public String getFromQu() {
        return fromQu;
    }

    public void setFromQu(String fromQu) {
        this.fromQu = fromQu;
    }

    public String getFromAreaCode() {
        return fromAreaCode;
    }

    public void setFromAreaCode(String fromAreaCode) {
        this.fromAreaCode = fromAreaCode;
    }

    public String getFromAreaName() {
        return fromAreaName;
    }

    public void setFromAreaName(String fromAreaName) {
        this.fromAreaName = fromAreaName;
    }

    public String getFromDwName() {
        return fromDwName;
    }

    public void setFromDwName(String fromDwName) {
        this.fromDwName = fromDwName;
    }

    public String getFromShouji() {
        return fromShouji;
    }

    public void setFromShouji(String fromShouji) {
        this.fromShouji = fromShouji;
    }

    public String getToGuo() {
        return toGuo;
    }

    public void setToGuo(String toGuo) {
        this.toGuo = toGuo;
    }

    public String getToSheng() {
        return toSheng;
    }

    public void setToSheng(String toSheng) {
        this.toSheng = toSheng;
    }

    public String getToShi() {
        return toShi;
    }

    public void setToShi(String toShi) {
        this.toShi = toShi;
    }

    public String getToQu() {
        return toQu;
    }

    public void setToQu(String toQu) {
        this.toQu = toQu;
    }

    public String getToDwName() {
        return toDwName;
    }

    public void setToDwName(String toDwName) {
        this.toDwName = toDwName;
    }

    public String getToXingming() {
        return toXingming;
    }

    public void setToXingming(String toXingming) {
        this.toXingming = toXingming;
    }

    /**
     * These one-line accessors behave exactly like the multi-line ones around them.
     */
    public String getToShouji() {return toShouji;}

    public void setToShouji(String toShouji) {this.toShouji = toShouji;}

    public String getWupinShuliang() {
        return wupinShuliang;
    }

    public void setWupinShuliang(String wupinShuliang) {
        this.wupinShuliang = wupinShuliang;
    }

    public String getWupinZhiliang() {
        return wupinZhiliang;
    }

    public void setWupinZhiliang(String wupinZhiliang) {
        this.wupinZhiliang = wupinZhiliang;
    }

    public String getPaijianDwId() {
        return paijianDwId;
    }

    public void setPaijianDwId(String paijianDwId) {
        this.paijianDwId = paijianDwId;
    }

    public String getPaijianDwName() {
        return paijianDwName;
    }

    public void setPaijianDwName(String paijianDwName) {
        this.paijianDwName = paijianDwName;
    }

    public String getPaijianDwCode() {
        return paijianDwCode;
    }

    public void setPaijianDwCode(String paijianDwCode) {
        this.paijianDwCode = paijianDwCode;
    }

    public String getPaijianAreaCode() {
        return paijianAreaCode;
    }

    public void setPaijianAreaCode(String paijianAreaCode) {
        this.paijianAreaCode = paijianAreaCode;
    }

    public String getPaijianAreaName() {
        return paijianAreaName;
    }

    public void setPaijianAreaName(String paijianAreaName) {
        this.paijianAreaName = paijianAreaName;
    }

    public String getPaijianDianhua() {
        return paijianDianhua;
    }

    public void setPaijianDianhua(String paijianDianhua) {
        this.paijianDianhua = paijianDianhua;
    }

    public String getPaijianTime() {
        return paijianTime;
    }

    public void setPaijianTime(String paijianTime) {
        this.paijianTime = paijianTime;
    }

    public String getPaijianRyId() {
        return paijianRyId;
    }

    public void setPaijianRyId(String paijianRyId) {
        this.paijianRyId = paijianRyId;
    }

    public String getPaijianRyName() {
        return paijianRyName;
    }

    public void setPaijianRyName(String paijianRyName) {
        this.paijianRyName = paijianRyName;
    }

    public String getPaijianRyZhengjianhao() {
        return paijianRyZhengjianhao;
    }

    public void setPaijianRyZhengjianhao(String paijianRyZhengjianhao) {
        this.paijianRyZhengjianhao = paijianRyZhengjianhao;
    }

    public String getPaijianRyShouji() {
        return paijianRyShouji;
    }

    public void setPaijianRyShouji(String paijianRyShouji) {
        this.paijianRyShouji = paijianRyShouji;
    }

    /**
     * An int is returned, with 0 as the default when unset.
     */
    public int getFhState() {
        return fhState;
    }

    public void setFhState(int fhState) {
        this.fhState = fhState;
    }

    public int getQsState() {
        return qsState;
    }

    public void setQsState(int qsState) {
        this.qsState = qsState;
    }

    public String getQsRyName() {
        return qsRyName;
    }

    public void setQsRyName(String qsRyName) {
        this.qsRyName = qsRyName;
    }

    public String getQsTime() {
        return qsTime;
    }

    public void setQsTime(String qsTime) {
        this.qsTime = qsTime;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Like every setter in this class, it stores the argument as given, null or empty included.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
