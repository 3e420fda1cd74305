/*
 * Maps 正在布控 to 1 and 布控已结束 to 0. findByType returns null for a null code or any other number.
 */
package cn.zenmerio.jdwl.constant.enums

/**
 * 布控状态
 */
enum class BukongState(
    val type: Int
) {
    正在布控(1),
    布控已结束(0);

    val typeName = this.name;
    companion object {
        fun findByType(type: Int?): BukongState? {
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
