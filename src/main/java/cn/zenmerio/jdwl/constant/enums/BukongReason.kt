/*
 * Maps the four 布控 reasons to codes 1 to 4 in order, so findByType(4) returns 其他, while 0 or 5
 * return null.
 */
package cn.zenmerio.jdwl.constant.enums

/**
 * 布控原因
 */
enum class BukongReason(
    val type: Int
) {
    案件侦办(1),
    线索核查(2),
    重点人员(3),
    其他(4);

    val typeName = this.name;
    companion object {
        fun findByType(type: Int?): BukongReason? {
            if (type != null) {
                for (s in values()) {
                    if (type == s.type) {
                        return s
                    }
                }
            }
            return null
        }
    }
}
