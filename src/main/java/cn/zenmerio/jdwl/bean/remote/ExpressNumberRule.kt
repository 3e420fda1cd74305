/*
 * Holds one remote rule record as an immutable data class. Every field is a nullable string, so a
 * missing value is null.
 */
package cn.zenmerio.jdwl.bean.remote

data class ExpressNumberRule(
    val beizhu: String?,
    val bianhao: String?,
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val dhQianzhui: String?,
    val id: String?,
    val reqDate: String?,
    val rulesId: String?,
    val state: String?,
    val updateDate: String?
)
