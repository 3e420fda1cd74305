/*
 * Carries five nullable string properties, each null until assigned, with no validation.
 */
package cn.zenmerio.jdwl.bean.remote

class RealNameRateModel {

    var dwId: String? = null
    var source: String? = null
    var time1: String? = null
    var time2: String? = null
    var type: String? = null
}
