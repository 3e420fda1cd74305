/*
 * Maps confirmation codes to Chinese labels and drawables, in the same way as CheckConclusionEnum.
 * Lookups walk values() in declaration order and fall back to UNKNOWN for null, empty or unmatched
 * input, so the result is never null.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.enums;

import android.text.TextUtils;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

public enum CheckConfirmEnum implements CustomDialog.DialogNameInterface {
    /**
     * UNCONFIRM uses the orange drawable and CONFIRMED the blue one.
     */
    UNCONFIRM("待确认","0",R.drawable.state_view_orange),
    CONFIRMED("已确认","1",R.drawable.state_view_blue),
    UNKNOWN("未知状态","",R.drawable.state_view_gray);

    public int stateRes;
    public String stateDesc;
    public String stateValue;
    CheckConfirmEnum (String stateDesc,String stateValue,int stateRes) {
        this.stateRes = stateRes;
        this.stateDesc = stateDesc;
        this.stateValue = stateValue;
    }

    @Override
    public String getShowName() {
        return this.stateDesc;
    }

    /**
     * Matches on the code: "1" returns CONFIRMED, while "5" or null returns UNKNOWN.
     */
    public static CheckConfirmEnum value2Desc(String value) {
        if (!TextUtils.isEmpty(value)) {
            for (CheckConfirmEnum state : CheckConfirmEnum.values()) {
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
     * Matches on the exact label text, with the same UNKNOWN fallback.
     */
    public static CheckConfirmEnum desc2Value(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            for (CheckConfirmEnum state : CheckConfirmEnum.values()) {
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
     * Selectable choices only; UNKNOWN is excluded.
     */
    public static CheckConfirmEnum[] descArray() {
        return new CheckConfirmEnum[]{
                UNCONFIRM,CONFIRMED
        };
    }

    /**
     * Gives the label when the enum is printed.
     */
    @Override
    public String toString() {
        return this.stateDesc;
    }
}
