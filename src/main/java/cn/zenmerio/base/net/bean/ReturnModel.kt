/*
 * A generic serializable response envelope. isSuccess is true when success is the string "true" or
 * when code is 1, so either one alone marks success.
 */
package cn.zenmerio.base.net.bean

import java.io.Serializable

class ReturnModel<T> : Serializable {
    var code = 0
    var info: String? = null
    var rowCount = 0
    var success: String? = null
    var data: T? = null
    var extend: Map<String, Any>? = null
    var draw: Int? = null

    /**
     * 判断是否请求成功
     */
    val isSuccess: Boolean
        get() = success == "true" || code == 1

}
