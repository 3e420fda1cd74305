/*
 * Maps a url to NetUtils' Fujian detail URL, always passing true.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.jdwl.net.NetUtils

object FujianUrlMapper : (String) -> String {
    override fun invoke(url: String): String {
        return NetUtils.getFujianDetailUrl(url, true)
    }
}
