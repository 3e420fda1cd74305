/*
 * Holds one law record as plain properties: identifying and descriptive text fields, a numeric
 * state, and the request and review details. Every field is a reference type and stays null until
 * its setter runs. Getters return the stored value unchanged and setters overwrite it, with no
 * validation or link between fields, so a record may be only partly filled.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model;

/**
 *法律类
 */

public class LawModel {
    private String falvId;
    private String falvName;
    private String falvWenhao;
    private String falvVersion;
    private String falvNeirong;
    private String zhidingJigou;
    /**
     * fabuDate and shishiDate are raw strings. Nothing here parses them or checks their order, so
     * a malformed or reversed pair passes through unchanged.
     */
    private String fabuDate;
    private String shishiDate;
    /**
     * A boxed Integer, so an unset state reads as null, and unboxing it into an int, as in a
     * switch or arithmetic, throws NullPointerException.
     */
    private Integer state;
    private String reqDate ;//		申请时间
    private String reqCompId ;//		申请机构ID
    private String reqCompName ;//		申请机构名称
    private String reqUserId ;//		申请人ID
    private String reqUserName ;//		申请人姓名
    /**
     * Set independently of reqDate. No check keeps the review time after the request time, and
     * either may be null.
     */
    private String updateDate ;//		审核时间
    private String updateUserId ;//		审核人ID
    private String updateUserName ;//		审核人姓名

    public String getFalvId() {
        return falvId;
    }

    public void setFalvId(String falvId) {
        this.falvId = falvId;
    }

    public String getFalvName() {
        return falvName;
    }

    public void setFalvName(String falvName) {
        this.falvName = falvName;
    }

    public String getFalvWenhao() {
        return falvWenhao;
    }

    public void setFalvWenhao(String falvWenhao) {
        this.falvWenhao = falvWenhao;
    }

    public String getFalvVersion() {
        return falvVersion;
    }

    public void setFalvVersion(String falvVersion) {
        this.falvVersion = falvVersion;
    }

    public String getFalvNeirong() {
        return falvNeirong;
    }

    public void setFalvNeirong(String falvNeirong) {
        this.falvNeirong = falvNeirong;
    }

    public String getZhidingJigou() {
        return zhidingJigou;
    }

    public void setZhidingJigou(String zhidingJigou) {
        this.zhidingJigou = zhidingJigou;
    }

    public String getFabuDate() {
        return fabuDate;
    }

    public void setFabuDate(String fabuDate) {
        this.fabuDate = fabuDate;
    }

    public String getShishiDate() {
        return shishiDate;
    }

    public void setShishiDate(String shishiDate) {
        this.shishiDate = shishiDate;
    }

    /**
     * May return null. Compare states with equals, because == between two Integer objects tests
     * identity and can fail outside the small range of cached values.
     */
    public Integer getState() {
        return state;
    }

    /**
     * Accepts null. LawReqModel keeps state as a String, so copying a state between the two
     * classes needs an explicit conversion.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getReqCompId() {
        return reqCompId;
    }

    public void setReqCompId(String reqCompId) {
        this.reqCompId = reqCompId;
    }

    public String getReqCompName() {
        return reqCompName;
    }

    public void setReqCompName(String reqCompName) {
        this.reqCompName = reqCompName;
    }

    public String getReqUserId() {
        return reqUserId;
    }

    public void setReqUserId(String reqUserId) {
        this.reqUserId = reqUserId;
    }

    public String getReqUserName() {
        return reqUserName;
    }

    public void setReqUserName(String reqUserName) {
        this.reqUserName = reqUserName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }
}
