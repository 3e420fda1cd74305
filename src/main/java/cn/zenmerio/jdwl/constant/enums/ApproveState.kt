/*
 * Maps approval stages to codes -1, 0 and 1, and declares no lookup helper.
 */
package cn.zenmerio.jdwl.constant.enums

enum class ApproveState(
    val type: Int
) {
    未递交审批(-1),
    审批中(0),
    已完成(1);

    private val typeName = this.name;
    companion object {
    }
}
