/*
 * Mutable holder of nullable String properties, all null until assigned.
 */
package cn.zenmerio.jdwl.bean.remote

class MachineListResult {
    var ajj_bianhao: String? = null
    var ajj_changjia: String? = null
    var ajj_chuchangriqi: String? = null
    var ajj_id: String? = null
    var ajj_name: String? = null
    var ajj_pinpai: String? = null
    var ajj_xinghao: String? = null
    var dw_name: String? = null
    var mi_wen: String? = null
    var qrState: String? = null
    /**
     * The setter is private, so code outside this class can read req_date but never assign it.
     */
    var req_date: String? = null
        private set
    var state: String? = null
}
