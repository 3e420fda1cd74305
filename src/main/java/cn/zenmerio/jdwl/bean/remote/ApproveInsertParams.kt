package cn.zenmerio.jdwl.bean.remote

/**
 * 添加审批节点参数
 */
class ApproveInsertParams(
    val sp: String?,
    val nodename: String?, //审批节点名称
    val content: String?, //审批内容
)
