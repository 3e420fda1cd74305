/*
 * Pairs two rule states with integer codes; findByValue scans the constants and returns null for
 * null or unmatched input.
 */
package cn.zenmerio.jdwl.constant.enums

enum class ExpressNumberRuleState(val type: Int) {
    正常(1),
    无效(0);

    /**
     * Mirrors the constant's own name, e.g. 正常.
     */
    val typeName = name

    companion object {
        /**
         * 根据 Type 找到对应的枚举
         */
        fun findByValue(value: Int?): ExpressNumberRuleState? {
            if (value == null) return null
            for (type in values()) {
                if (value == type.type) {
                    return type
                }
            }
            return null
        }
    }
}
