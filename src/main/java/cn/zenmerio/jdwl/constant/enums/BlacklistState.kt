/*
 * Maps blacklist states to codes -1 to 2, with -1 for 未递交申请. findByType returns the matching
 * state, or null for a null or unknown code.
 */
package cn.zenmerio.jdwl.constant.enums

enum class BlacklistState(
    val type: Int
) {
    未递交申请(-1),
    有效(0),
    失效(1),
    审核中(2);

    val typeName = this.name;
    companion object {
        fun findByType(type: Int?): BlacklistState? {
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
