/*
 * Mutable quote query holder, created by injection, with every field starting as an empty string.
 */
package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

class QuoteParams @Inject constructor() {
    var start: String? = ""
    var length: String? = ""
    var bjChanpinType: String? = ""//产品类型
    var state: String? = ""
    var bjShouhuoCode: String? = ""
    var time1: String? = ""
    var time2: String? = ""
}
