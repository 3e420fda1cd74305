/*
 * Maps a string to the URL that NetUtils.getFujianDetailUrl builds from it.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.jdwl.net.NetUtils

internal object FujianUrlMapper : (String) -> String {
    override fun invoke(it: String): String = NetUtils.getFujianDetailUrl(it)
}
