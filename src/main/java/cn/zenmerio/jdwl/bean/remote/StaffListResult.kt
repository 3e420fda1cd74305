/*
 * Represents one staff entry, made Serializable so the whole object can be serialized. isSelected
 * is a plain Boolean flag kept alongside the nullable string fields.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

class StaffListResult : Serializable {
    /** 单位名称 */
    var dw_name: kotlin.String? = null
    /** 是否被选中 */
    var isSelected = false
    /** 是否是监督员 */
    var is_jd: kotlin.String? = null
    /** 是否是物流员 */
    var is_wl: kotlin.String? = null
    /** 是否是营业员 */
    var is_yy: kotlin.String? = null
    var req_date: kotlin.String? = null
    var ry_bianhao: kotlin.String? = null
    var ry_id: kotlin.String? = null
    var ry_name: kotlin.String? = null
    var ry_sex: kotlin.String? = null
    var ry_shoujihao: kotlin.String? = null
    var ry_zhengjianhao: kotlin.String? = null
    var state: kotlin.String? = null

    /**
     * These two default to an empty string rather than null, unlike the other string fields,
     * although null can still be assigned later.
     */
    var is_realname: kotlin.String? = ""
    var realname_time: kotlin.String? = ""


    /**
     * Delegating to super keeps identity equality. Two results with the same ry_id are not equal,
     * so contains or remove matches only the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

}
