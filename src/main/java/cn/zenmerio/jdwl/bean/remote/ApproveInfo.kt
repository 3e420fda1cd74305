package cn.zenmerio.jdwl.bean.remote

/**
 * 审批对象
 */
data class ApproveInfo(
    val compCode: String?,     //企业号
    val compName: String?, //企业名称
    val end: String?, //审批是否结束
    val flowKey: String?,
    val oldTaskName: String?,
    val procId: String?,
    val rootName: String?, //审批根节点名称
    var spContent: String?, //审批内容
    val spDate: String?, //审批时间
    val spDateStr: String?,
    val spGqDateStr: String?,
    val spState: String?, //审批状态
    val spStateCn: String?, //当前审批状态
    val submit: String?,
    val taskKey: String?,
    val taskName: String?,
    val userName: String?,
    var realPosition: Int = 0,
    var realSize: Int = 0,
    var moreContent: ApproveContent? = null,
)
