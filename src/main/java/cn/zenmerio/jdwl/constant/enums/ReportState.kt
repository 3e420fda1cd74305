/*
 * Pairs review states with codes -1, 1 and 0; findByValue scans them and returns null for null or
 * unmatched input, e.g. 2.
 */
package cn.zenmerio.jdwl.constant.enums

enum class ReportState(val type: Int) {
    待审核(-1),
    审核通过(1),
    审核不通过(0);

    val typeName = name

    companion object {
        /**
         * 根据 Type 找到对应的枚举
         */
        fun findByValue(value: Int?): ReportState? {
            if (value == null) return null
            for (it in values()) {
                if (value == it.type) {
                    return it
                }
            }

            return null
        }
    }
}
