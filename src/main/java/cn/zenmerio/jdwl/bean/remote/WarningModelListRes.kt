/*
 * One row of a warning model list, with the same fields as WarningModelDetailRes except for the
 * types of id and list.
 */
package cn.zenmerio.jdwl.bean.remote

class WarningModelListRes {
    var id: String? = null
    var modelId: String? = null
    var compId: String? = null
    var compName: String? = null
    var compCode: String? = null
    var modelType: Int? = null
    var modelName: String? = null
    var modelScore: String? = null
    var state: Int? = null
    var reqDate: String? = null
    var beizhu: String? = null
    var createUserId: String? = null
    var createUserName: String? = null
    var createDate: String? = null
    var updateDate: Long? = null
    /**
     * Untyped Any? here, unlike the ListBean list in the detail response.
     */
    var list: Any? = null
}
