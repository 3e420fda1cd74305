/*
 * A serializable paged response whose counters are nullable strings and whose payload is nullable
 * generic data.
 */
package cn.zenmerio.base.net.bean

import java.io.Serializable

class DataParaReturnModel<T> : Serializable {
    var draw: String? = null
    var recordsTotal: String? = null
    var recordsFiltered: String? = null
    var data: T? = null
}
