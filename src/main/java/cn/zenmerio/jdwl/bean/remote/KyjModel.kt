/*
 * Every property, including start, length and state, is a String? left null until set; is_jd and
 * is_wl are snake_case, unlike the other beans.
 */
package cn.zenmerio.jdwl.bean.remote

class KyjModel {
    var province: String? = null
    var city: String? = null
    var county: String? = null
    var street: String? = null
    var time1: String? = null
    var time2: String? = null
    var start: String? = null
    var length: String? = null
    var dwName: String? = null
    var is_jd: String? = null
    var is_wl: String? = null
    var danhao: String? = null
    var state: String? = null
    var managerCode: String? = null
}
