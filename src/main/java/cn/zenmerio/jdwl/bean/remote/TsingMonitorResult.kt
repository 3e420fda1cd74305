/*
 * Read-only result record in which every field may be null except state, which is an Int.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Compared with TsingMonitorListResult, state is numeric here, and compCode, compId, id and the
 * date fields are included.
 */
class TsingMonitorResult (
    val address: String?,
    val areaCode: String?,
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val county: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val id: String?,
    val puid: String?,
    val reqDate: String?,
    val state: Int,
    val updateDate: String?,
    val vId: String?
)
