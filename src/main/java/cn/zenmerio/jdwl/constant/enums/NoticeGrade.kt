/*
 * Pairs notice grades with a display label and an integer code; findByType scans the declared
 * constants, so 4 or null yields null.
 */
package cn.zenmerio.jdwl.constant.enums

enum class NoticeGrade(val typeName: String, val type: Int) {
    NOMAL("一般", 1),
    IMPORTANT("重要", 2),
    URGENCY("紧急", 3);
    
    companion object {
        /**
         * 根据 Type 找到对应的枚举
         */
        fun findByType(type: Int?): NoticeGrade? {
            if (type == null) return null
            for (g in values()) {
                if (type == g.type) {
                    return g
                }
            }
            return null
        }
    }
}
