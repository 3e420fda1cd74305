/*
 * Bundles the document ID, version and current approval-step result, all nullable; being a data
 * class gives it value equality.
 */
package cn.zenmerio.jdwl.bean.remote

data class ApproveHistoryParams(
    val id: String?, //单据ID
    val version: String?, //版本
    val flowState: String?, //当前审批环节结果
)
