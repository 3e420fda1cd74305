/*
 * Mutable record of nullable string properties, plus two computed Boolean flags that each compare
 * one of those strings with "1" on every read.
 */
package cn.zenmerio.jdwl.bean.remote

class AqjcListResult {
    var jcr_xingming: String? = null
    var jc_leixing: String? = null
    var zhenggai_shu: String? = null
    var manager_name: String? = null
    var last_fucha_date: String? = null
    var zg_date: String? = null
    var zt_fzr_xingming: String? = null
    var qr_date: String? = null
    var aqjc_id: String? = null
    var zt_name: String? = null
    /**
     * isReviewCheck is true only when this is exactly "1"; null, "0", " 1" or any other text gives
     * false.
     */
    var is_fucha: String? = null
    var qrr_xingming: String? = null
    var is_wl: String? = null
    var jc_comp_id: String? = null
    var nf_fucha: String? = null
    var zt_id: String? = null
    var fucha_num: String? = null
    var is_jd: String? = null
    var jc_comp_name: String? = null
    var jinglirenci: String? = null
    /**
     * Backs isClosed_2, which likewise is true only for exactly "1".
     */
    var isClosed: String? = null
    var state: String? = null
    var jc_state: String? = null
    var req_date: String? = null
    var jc_date: String? = null
    var zt_lx: String? = null
    var zt_area_code: String? = null
    var yinhuan_shu: String? = null

    // 复查:是否需要复查
    val isReviewCheck: Boolean
        get() = "1" == is_fucha

    // 是否已闭合
    val isClosed_2: Boolean
        get() = "1" == isClosed
}
