/*
 * Paging and filter fields for a warning model list query, all nullable strings.
 */
package cn.zenmerio.jdwl.bean.remote

class WarningModelListReq {
    var start: String? = null
    var length: String? = null
    var modelNmae: String? = null
    var modelType: String? = null
    var compName: String? = null
    var state: String? = null
    var createUserName: String? = null
    /**
     * Time bounds stay plain strings; no format is checked here.
     */
    var time1: String? = null
    var time2: String? = null
}
