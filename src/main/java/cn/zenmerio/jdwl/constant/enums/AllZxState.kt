/*
 * Maps 正常 to code 1 and 已注销 to code 0. findByType returns the matching constant, or null for a
 * null or unmatched code.
 */
package cn.zenmerio.jdwl.constant.enums

enum class AllZxState(
    val type: Int
) {
    正常(1),
    已注销(0);

    val typeName = this.name;
    companion object {
        fun findByType(type: Int?): AllZxState? {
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
