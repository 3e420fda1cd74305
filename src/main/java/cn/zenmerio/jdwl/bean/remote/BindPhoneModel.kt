/*
 * Mutable holder for realName, idCard, mobile and verificationCode, each null until set.
 */
package cn.zenmerio.jdwl.bean.remote

class BindPhoneModel {

    var realName: String? = null
    var idCard: String? = null
    var mobile: String? = null
    var verificationCode: String? = null
}
