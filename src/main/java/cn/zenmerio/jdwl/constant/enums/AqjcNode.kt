/*
 * Maps Aqjc workflow nodes to integer codes. A node can be found by code or by constant name, and
 * both lookups return null when nothing matches.
 */
package cn.zenmerio.jdwl.constant.enums

enum class AqjcNode(
    val type: Int, // 0： 未完成  2： 待复查整改  3：企业整改  4：公安主动复查  5：公安整改复查  6：已完成
) {
    未完成(0),
    待复查整改(2),
    企业整改(3),
    公安主动复查(4),
    公安整改复查(5),
    已完成(6),
    待本人处理(10);

    val typeName = this.name;
    companion object {
        /**
         * The codes skip 1 and 7 to 9, so findByType(1) returns null.
         */
        fun findByType(type: Int?): AqjcNode? {
            if (type != null) {
                for (s in values()) {
                    if (type == s.type) {
                        return s
                    }
                }
            }
            return null
        }

        /**
         * typeName equals name, so findByName("已完成") returns 已完成. Blank input returns null without
         * scanning.
         */
        fun findByName(name: String?): AqjcNode? {
            if (!name.isNullOrBlank()) {
                for (s in values()) {
                    if (name == s.typeName) {
                        return s
                    }
                }
            }
            return null
        }
    }
}
