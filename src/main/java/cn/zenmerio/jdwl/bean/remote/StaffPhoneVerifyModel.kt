/*
 * Holds a mobile number and its verification code, both nullable and null by default.
 */
package cn.zenmerio.jdwl.bean.remote

class StaffPhoneVerifyModel {
    /** 手机号 */
    var mobile: kotlin.String? = null

    /** 验证码 */
    var verificationCode: kotlin.String? = null

}
