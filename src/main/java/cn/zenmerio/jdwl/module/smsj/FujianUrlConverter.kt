/*
 * Maps an attachment identifier to its detail URL through NetUtils.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.jdwl.net.NetUtils

internal object FujianUrlConverter : (String) -> String {
    override fun invoke(it: String): String {
        return NetUtils.getFujianDetailUrl(it)
    }
}
