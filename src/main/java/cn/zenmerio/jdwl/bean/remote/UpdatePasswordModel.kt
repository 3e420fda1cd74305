/*
 * Mutable request holding password, phone and yzm, each null until assigned.
 */
package cn.zenmerio.jdwl.bean.remote

class UpdatePasswordModel {
    var password: String? = null
    var phone: String? = null
    var yzm: String? = null
}
