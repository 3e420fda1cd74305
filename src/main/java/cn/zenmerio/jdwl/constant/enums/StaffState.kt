/*
 * Pairs staff states with integer codes; findByType takes a non-null Int and returns null when no
 * code matches, e.g. 3.
 */
package cn.zenmerio.jdwl.constant.enums

enum class StaffState(val type: Int) {
    待审核(0),
    已审核(1),
    审核不通过(2),
    已注销(-1),
    转移过(-2),
    未注销(99);

    companion object {
        /**
         * 根据 Type 找到对应的枚举
         */
        fun findByType(type: Int): StaffState? {
            return values().firstOrNull { it.type == type }
        }
    }
}
