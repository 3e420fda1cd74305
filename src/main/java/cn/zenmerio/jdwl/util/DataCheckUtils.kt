/*
 * Checks ID-card and mobile numbers with RegexUtils patterns, and a null ID number is rejected
 * before any pattern runs.
 */
package cn.zenmerio.jdwl.util

import com.blankj.utilcode.util.RegexUtils

object DataCheckUtils {

    /**
     * 15 位或 18 位(含校验位)身份证号
     */
    fun isIdCard(idCard: String?): Boolean =
        idCard != null && (RegexUtils.isIDCard18Exact(idCard) || RegexUtils.isIDCard15(idCard))

    /**
     * 手机号: 1 开头的 11 位数字
     */
    fun isPhone(phone: String): Boolean = RegexUtils.isMobileSimple(phone)
}
