/*
 * Uses the same two labels as AllZxState but with the codes swapped: 正常 is 0 and 已注销 is 1.
 * findByType returns null when no code matches.
 */
package cn.zenmerio.jdwl.constant.enums

enum class AllZxState2(
    val type: Int
) {
    正常(0),
    已注销(1);

    val typeName = this.name;
    companion object {
        fun findByType(type: Int?): AllZxState2? {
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
