/*
 * Holds one row of a terminal list result. Every property is a nullable var that starts as null,
 * and most use snake_case names.
 */
package cn.zenmerio.jdwl.bean.remote

class TerminalListResult {
    var kdg_id: String? = null
    var kdg_name: String? = null

    var dw_name: String? = null
    var req_date: String? = null
    var state: String? = null
    var fzr_xingming: String? = null//负责人姓名

    var fzr_shoujihao: String? = null
    var area_code: String? = null//县区

    var qrState: String? = null

    var miWen: String? = null
}
