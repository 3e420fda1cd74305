/*
 * Turns a string into an attachment detail URL through NetUtils.getFujianDetailUrl, always passing
 * true as the second argument.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.jdwl.net.NetUtils

/**
 * 将字符串映射为 [NetUtils.getFujianDetailUrl] 返回的附件详情 URL。
 */
internal object SmsjFujianUrlMapper4 : kotlin.jvm.functions.Function1<kotlin.String, kotlin.String> {
    override fun invoke(value: kotlin.String): kotlin.String {
        return NetUtils.getFujianDetailUrl(value, true)
    }
}
