/*
 * Query parameters for a notice list: start and length are fixed, and every filter stays null
 * until set.
 */
package cn.zenmerio.jdwl.bean.remote

class NoticeListModel(private val start: String,
                      private val length: String) {
    var time1: String? = null
    var time2: String? = null
    var mine: String? = null
    var compCode: String? = null
    var messGrade: Int? = null
    var title: String? = null
    var state: Int? = null
}
