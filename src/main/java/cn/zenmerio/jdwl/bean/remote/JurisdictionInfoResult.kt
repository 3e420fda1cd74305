/*
 * Mutable holder of nullable fields that start null; jdMonth and wlMonth are strings, while every
 * other field is an Int.
 */
package cn.zenmerio.jdwl.bean.remote

public class JurisdictionInfoResult {
    var dwNum: Int? = null
    var jdToday: Int? = null
    var jdMonth: String? = null
    var ryNum: Int? = null
    var wlToday: Int? = null
    var wlMonth: String? = null
    var num_32: Int? = null
    var num_31: Int? = null
    var num_30: Int? = null
    var num_45: Int? = null
    var num_40: Int? = null
    var num_20: Int? = null
    var num_10: Int? = null
    var num_15: Int? = null

}
