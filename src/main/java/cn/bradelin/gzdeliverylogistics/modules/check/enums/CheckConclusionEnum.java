/*
 * Maps check-conclusion codes to Chinese display labels and drawable resources, so a code from the
 * data or a label picked in a dialog resolves to one constant. Both lookups scan values() in
 * declaration order and return UNKNOWN for null, empty or unmatched input, so callers never get
 * null back.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.enums;

import android.text.TextUtils;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

public enum CheckConclusionEnum implements CustomDialog.DialogNameInterface {
    /**
     * Each constant holds its label, its code and its background drawable; REVIEW and APPLYREVIEW
     * share the orange drawable.
     */
    DANGER("存在隐患","0",R.drawable.state_view_red),
    PASS("通过","1",R.drawable.state_view_blue),
    REVIEW("正在复查","2",R.drawable.state_view_orange),
    APPLYREVIEW("申请复查中","3",R.drawable.state_view_orange),
    UNKNOWN("未知状态","",R.drawable.state_view_gray);

    public int stateRes;
    public String stateDesc;
    public String stateValue;
    CheckConclusionEnum (String stateDesc,String stateValue,int stateRes) {
        this.stateRes = stateRes;
        this.stateDesc = stateDesc;
        this.stateValue = stateValue;
    }

    @Override
    public String getShowName() {
        return this.stateDesc;
    }

    /**
     * Matches on the code: "2" returns REVIEW, while "9" or null returns UNKNOWN.
     */
    public static CheckConclusionEnum value2Desc(String value) {
        if (!TextUtils.isEmpty(value)) {
            for (CheckConclusionEnum state : CheckConclusionEnum.values()) {
                if (state.stateValue.equals(value)) {
                    return state;
                }
            }
            return UNKNOWN;
        } else {
            return UNKNOWN;
        }
    }

    /**
     * Reverse lookup by exact label text, with the same UNKNOWN fallback.
     */
    public static CheckConclusionEnum desc2Value(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            for (CheckConclusionEnum state : CheckConclusionEnum.values()) {
                if (state.stateDesc.equals(desc)) {
                    return state;
                }
            }
            return UNKNOWN;
        } else {
            return UNKNOWN;
        }
    }

    /**
     * Choices to offer for selection; UNKNOWN is left out so it cannot be picked.
     */
    public static CheckConclusionEnum[] descArray() {
        return new CheckConclusionEnum[]{
            DANGER,PASS,REVIEW,APPLYREVIEW
        };
    }

    /**
     * Returning the label means anything that prints the enum shows readable text.
     */
    @Override
    public String toString() {
        return this.stateDesc;
    }
}
