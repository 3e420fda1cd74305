/*
 * Detail of one warning model: header fields plus a nested list of ListBean entries, each holding
 * a project, its parameter and score.
 */
package cn.zenmerio.jdwl.bean.remote

class WarningModelDetailRes {
    /**
     * Typed Any?, so callers must check the runtime type before use.
     */
    var id: Any? = null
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
    /**
     * A Long here, while createDate is a String.
     */
    var updateDate: Long? = null
    var list: List<ListBean>? = null

    class ListBean {
        var id: Any? = null
        var modelId: String? = null
        var modelProjectId: String? = null
        var parameterName: String? = null
        var projectName: String? = null
        var projectScore: String? = null
        /**
         * projectOrder may be null; this class does not sort list by it.
         */
        var projectOrder: Int? = null
        var parameterValue: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var createDate: String? = null
        var updateDate: Any? = null
    }
}
