/*
 * Injectable, no-argument holder of query parameters; every field starts as an empty string and
 * may later be set to null.
 */
package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

class TransportModeParams @Inject constructor() {
    var start: String? = ""
    var length: String? = ""
    var yunshuFangshi: String? = ""
    var leixinDaihao: String? = ""
    var state: String? = ""
    var time1: String? = ""
    var time2: String? = ""

}
