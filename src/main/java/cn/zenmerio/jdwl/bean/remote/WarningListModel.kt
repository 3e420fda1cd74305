/*
 * Paging and nullable filter values for a warning list request, all held as strings.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Unlike start, length is private, so code outside this class cannot read it.
 */
class WarningListModel(var start: String, private var length: String) {
    var time1: String? = null
    var time2: String? = null
    var managerId: String? = null
    var ztLx: String? = null
    var state: String? = null
    var isJd: String? = null
    var isWl: String? = null
    var fz1: String? = null
    var retName: String? = null
}
