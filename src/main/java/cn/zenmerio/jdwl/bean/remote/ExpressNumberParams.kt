/*
 * A mutable parameter holder built through its injectable constructor; every field defaults to an
 * empty string but also accepts null.
 */
package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

class ExpressNumberParams @Inject constructor() {
    var start: String? = ""
    var length: String? = ""
    var danhao: String? = ""
    var state: String? = ""
    var time1: String? = ""
    var time2: String? = ""
}
