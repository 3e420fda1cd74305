/*
 * Turns a file name into its URL via NetUtils.getFujianDetailUrl, as a (String) -> String
 * function.
 */
package cn.zenmerio.jdwl.module.company

import cn.zenmerio.jdwl.net.NetUtils

internal object OtherAnnexUrlMapper : (String) -> String {
    override fun invoke(fileName: String): String {
        return NetUtils.getFujianDetailUrl(fileName)
    }
}
