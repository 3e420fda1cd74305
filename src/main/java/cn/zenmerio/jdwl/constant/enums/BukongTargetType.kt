/*
 * Maps the three 布控 target kinds to codes 1 to 3. findByType scans values() and returns null when
 * the code is null or outside that range.
 */
package cn.zenmerio.jdwl.constant.enums

/**
 *布控对象类型
 */
enum class BukongTargetType(
    val type: Int
) {
    重点人员(1),
    重点地址(2),
    重点单位(3);

    val typeName = this.name;
    companion object {
        fun findByType(type: Int?): BukongTargetType? {
            if (type != null) {
                for (w in values()) {
                    if (type == w.type) {
                        return w
                    }
                }
            }
            return null
        }
    }
}
