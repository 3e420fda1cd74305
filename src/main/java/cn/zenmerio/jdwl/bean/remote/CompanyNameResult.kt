/*
 * Serializable holder of dw_id, dw_name and dw_dizhi, all nullable strings.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

class CompanyNameResult : Serializable {
    var dw_id: String? = null
    var dw_name: String? = null
    var dw_dizhi: String? = null
}
