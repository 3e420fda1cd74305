/*
 * Holds one remote record as an immutable data class. Every field is a nullable string, so a
 * missing value is null rather than empty.
 */
package cn.zenmerio.jdwl.bean.remote

data class ExpressNumber(
    val bianhao: String?,
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserName: String?,
    val danhao: String?,
    val dhId: String?,
    val id: String?,
    val recordsId: String?,
    val reqDate: String?,
    val rulesId: String?,
    val state: String?,
    val updateDate: String?
)
