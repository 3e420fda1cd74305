/*
 * Four mutable string fields, all null by default; expires_in is kept as text.
 */
package cn.zenmerio.jdwl.bean.remote

class BaiduTokenResult {
    var access_token: String? = null
    var error: String? = null
    var error_description: String? = null
    var expires_in: String? = null
}
