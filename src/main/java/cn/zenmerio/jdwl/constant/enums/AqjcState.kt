/*
 * Describes an Aqjc result, DANGER or PASS, as a display label, a string code and a color
 * resource. Both lookups fall back to UNKNOWN rather than null.
 */
package cn.zenmerio.jdwl.constant.enums

import androidx.annotation.ColorRes
import cn.zenmerio.jdwl.R

enum class AqjcState(
    val stateDesc: String,
    val stateValue: String,
    @ColorRes
    val stateRes: Int
) {
    DANGER("不通过（存在隐患）","0", R.color.red_normal),
    PASS("通过（正常）", "1", R.color.blue_normal),
    UNKNOWN("未知状态","", cn.zenmerio.base.R.color.gray);

    /**
     * String templates and joins show stateDesc, such as "通过（正常）", rather than the constant name.
     */
    override fun toString(): String {
        return stateDesc
    }

    companion object {
        /**
         * Matching is exact on the whole label, so "通过" alone returns UNKNOWN.
         */
        fun findByDesc(desc: String?) : AqjcState {
            if (!desc.isNullOrBlank()) {
                for (state in values()) {
                    if (desc == state.stateDesc) {
                        return state
                    }
                }
            }
            return UNKNOWN
        }

        fun findByValue(value: String?) : AqjcState {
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
