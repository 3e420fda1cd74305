/*
 * Serializable value object for one inspection item: its own id, name and order, the id, name and
 * order of the parent item it belongs to, a business-type code, a pass state, a re-check pass
 * state and a remark. The int constants back two @IntDef annotations, YWLX and STATE, which let
 * lint flag constructor and setter arguments outside the listed values; at runtime any int is
 * stored.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

import androidx.annotation.IntDef;
import android.text.TextUtils;

import java.io.Serializable;

/**
 *
 * @Describe: 检查项model
 */
public class CheckItemModel implements Serializable {
    //所属业务类型
    public static final int YWLX_DELIVERY = 1; //快递检查
    public static final int YWLX_LOGIS = 2;//物流检查

    public static final int UNPASSED = 0;//不合格
    public static final int PASSED = 1;//合格

    private String parentId; // 检查站体id -仅做传递保存

    private String proId; // 检查项id
    private int ywLx;  // 所属业务类型
    private String proName; // 检查项名称
    private String parentProId; // 检查项id
    private String parentProName; // 检查项名称
    private String parentProOrderby; //排序


    /**
     * Both states start at UNPASSED (0), so an item built with the no-argument constructor reads
     * as not passed until set; the getters unbox these Integer fields to int.
     */
    private Integer state=UNPASSED; //是否合格
    private Integer fcState=UNPASSED; //复查是否合格
    private String beizhu; //备注
    private String proOrderby; //排序


    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public CheckItemModel() {
    }

    /**
     * Leaves the ids, the parent fields, the order fields and fcState untouched, so fcState stays
     * UNPASSED.
     */
    public CheckItemModel(@YWLX int ywLx, String proName, int state, String beizhu) {
        this.ywLx = ywLx;
        this.proName = proName;
        this.state = state;
        this.beizhu = beizhu;
    }

    public int getYwLx() {
        return ywLx;
    }

    public void setYwLx(@YWLX int ywLx) {
        this.ywLx = ywLx;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getParentProId() {
        return parentProId;
    }

    public void setParentProId(String parentProId) {
        this.parentProId = parentProId;
    }

    public String getParentProName() {
        return parentProName;
    }

    public void setParentProName(String parentProName) {
        this.parentProName = parentProName;
    }

    public int getState() {
        return state;
    }

    public void setState(@STATE int state) {
        this.state = state;
    }

    public int getFcState() {
        return fcState;
    }

    public void setFcState(@STATE int fcState) {
        this.fcState = fcState;
    }


    /**
     * Returns "" for both null and empty, so callers can append it without a null check; the field
     * itself may still hold null.
     */
    public String getBeizhu() {
        return TextUtils.isEmpty(beizhu) ? "" : beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    @IntDef({YWLX_DELIVERY, YWLX_LOGIS})
    public @interface YWLX {
    }

    @IntDef({UNPASSED, PASSED})
    public @interface STATE {
    }
}
