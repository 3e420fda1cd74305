/*
 * Maps review stages to codes -1, 0 and 1, where -1 is 未递交审核. findByType scans values() and
 * returns null for a null or unknown code.
 */
package cn.zenmerio.jdwl.constant.enums

enum class ApproveState2(
    val type: Int
) {
    未递交审核(-1),
    审核中(0),
    审核通过(1);

    val typeName = this.name;
    companion object {
        fun findByType(type: Int?): ApproveState2? {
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
