/*
 * Pairs each company state with an integer code and looks a constant up by that code.
 */
package cn.zenmerio.jdwl.constant.enums

enum class CompanyState(val type: Int = 0) {
    已备案(0),
    已注销(1),
    审核中(2),
    未注销(99),
    待备案(-1),
    /**
     * Takes the default code 0, shared with 已备案, so findByType(0) returns 已备案 because firstOrNull
     * stops at the earlier constant.
     */
    未知;


    companion object {

        /**
         * 根据Type找到所对应的枚举
         */
        fun findByType(type: Int?): CompanyState? {
            if (type == null) {
                return null
            }
            return values().firstOrNull { it.type == type }
        }
    }
}
