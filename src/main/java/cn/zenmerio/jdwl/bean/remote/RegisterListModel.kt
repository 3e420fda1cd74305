/*
 * Requires start and length as non-null strings at construction, while the nine other properties
 * stay null until assigned.
 */
package cn.zenmerio.jdwl.bean.remote

class RegisterListModel
    (var start:String,var length:String) {

    var dwName: String? = null
    var managerCode: String? = null
    var time1: String? = null
    var time2: String? = null
    var userName: String? = null
    var state: String? = null
    var ztLx: String? = null
    var isJd: String? = null
    var isWl: String? = null
}
