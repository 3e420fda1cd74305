/*
 * Immutable record of four nullable strings, with value equality and copy.
 */
package cn.zenmerio.jdwl.bean.remote

data class ExpressNumberRuleInsertParams(
    val bianhao: String?,
    val dhQianzhui: String?,
    val createUserName: String?,
    val beizhu: String?
) {

}
