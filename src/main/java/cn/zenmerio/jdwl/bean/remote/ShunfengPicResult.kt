/*
 * Mutable result holder with four nullable strings, success included, all starting null.
 */
package cn.zenmerio.jdwl.bean.remote

class ShunfengPicResult {
    var errorMessage: String? = null
    var obj: String? = null
    var objType: String? = null
    var success: String? = null
}
