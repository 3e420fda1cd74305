/*
 * Holds the criteria for a staff list query. The nullable filters default to null, while start and
 * length are non-null Strings that default to empty and are set together by the two-argument
 * constructor.
 */
package cn.zenmerio.jdwl.bean.remote

class StaffListModel {
    var ajj_pinpai: kotlin.String? = null
    var ajj_xinghao: kotlin.String? = null
    /** 区域编码 */
    var area_code: kotlin.String? = null
    /** 单位id */
    var dw_id: kotlin.String? = null
    /** 单位名称 */
    var dw_name: kotlin.String? = null
    var fzr_xingming: kotlin.String? = null
    /** 是否培训 */
    var isPeixun: kotlin.String? = null
    /** 是否监督员 */
    var is_jd: kotlin.String? = null
    var is_wl: kotlin.String? = null
    /** 快递柜代号 */
    var kdg_name: kotlin.String? = null
    var manager_code: kotlin.String? = null
    /** 名称 */
    var ry_name: kotlin.String? = null
    /** 性别 */
    var ry_sex: kotlin.String? = null
    var ry_zhengjianhao: kotlin.String? = null
    /** 状态 */
    var state: kotlin.String? = null
    var time1: kotlin.String? = null
    var time2: kotlin.String? = null
    var time3: kotlin.String? = null
    var time4: kotlin.String? = null
    var zzjgId: kotlin.String? = null
    var start: kotlin.String = ""
    var length: kotlin.String = ""

    /**
     * This must be declared explicitly: with no primary constructor, adding the two-argument
     * constructor removes the implicit no-argument one.
     */
    constructor()
    /**
     * For example, StaffListModel("0", "20") stores both strings as given. They are not parsed, so
     * non-numeric text is not rejected here.
     */
    constructor(start: String, length: String){
        this.start = start
        this.length = length
    }


}
