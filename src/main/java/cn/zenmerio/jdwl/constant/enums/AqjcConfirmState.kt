/*
 * Describes a confirmation state as a display label, a string code and a color resource. UNKNOWN
 * is the fallback that both lookups return, so neither lookup ever returns null.
 */
package cn.zenmerio.jdwl.constant.enums

import androidx.annotation.ColorRes
import cn.zenmerio.jdwl.R

enum class AqjcConfirmState(
    val stateDesc: String,
    val stateValue: String,
    @ColorRes
    val stateRes: Int
) {
    UNCONFIRM("待确认","0", R.color.orange_normal),
    CONFIRMED("已确认", "1", R.color.blue_normal),
    UNKNOWN("未知状态","", cn.zenmerio.base.R.color.gray);

    /**
     * Returning stateDesc makes string templates show the label rather than the constant name.
     */
    override fun toString(): String {
        return stateDesc
    }

    companion object {
        fun findByDesc(desc: String?) : AqjcConfirmState {
            if (!desc.isNullOrBlank()) {
                for (state in values()) {
                    if (desc == state.stateDesc) {
                        return state
                    }
                }
            }
            return UNKNOWN
        }

        /**
         * Only null skips the scan, so any unmatched code, such as "2", also ends at UNKNOWN.
         */
        fun findByValue(value: String?) : AqjcConfirmState {
            if (value != null) {
                for (state in values()) {
                    if (value == state.stateValue) {
                        return state
                    }
                }
            }
            return UNKNOWN
        }
    }
}
