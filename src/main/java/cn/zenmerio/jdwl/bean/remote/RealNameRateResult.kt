/*
 * Holds seven mutable properties; strings default to null and the two counts to 0, so an unset
 * count reads as zero.
 */
package cn.zenmerio.jdwl.bean.remote

class RealNameRateResult {

    var dw_id: String? = null
    var field_count: Int = 0
    var ly_biaoshi: String? = null
    var name: String? = null
    var real_name_count: Int = 0
    var real_name_rate: String? = null
    var shoujian_ry_zhengjianhao: String? = null
}
