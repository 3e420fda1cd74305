/*
 * Mutable holder of six nullable string values, each null until set, which is not Serializable,
 * unlike CjtjResult.
 */
package cn.zenmerio.jdwl.bean.remote

class CjtjTotalResult {
    var month: String? = null
    var today: String? = null
    var yesterday: String? = null
    var week: String? = null
    var dwCount: String? = null
    var ryCount: String? = null
}
