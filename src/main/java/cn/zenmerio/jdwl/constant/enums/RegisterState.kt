/*
 * Pairs each state with an integer code; unlike the other lookups here, findByValue never returns
 * null and falls back to 未知.
 */
package cn.zenmerio.jdwl.constant.enums

enum class RegisterState(val type: Int = 0) {
    待审核(0),
    已审核(1),
    审核不通过(2),
    待提交(-1),
    /**
     * Default code 0 duplicates 待审核, so findByValue(0) returns 待审核, and 未知 comes back only through
     * the fallbacks.
     */
    未知;

    companion object {
        /**
         * 根据 Value 找到对应的枚举
         */
        fun findByValue(value: Int?): RegisterState {
            if (value == null) {
                return 未知
            }
            for (state in values()) {
                if (value == state.type) {
                    return state
                }
            }

            return 未知
        }
    }
}
