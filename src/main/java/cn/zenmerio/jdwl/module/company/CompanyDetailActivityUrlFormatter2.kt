/*
 * Stateless function object that returns the URL NetUtils.getFujianDetailUrl builds from its
 * string argument.
 */
package cn.zenmerio.jdwl.module.company

import cn.zenmerio.jdwl.net.NetUtils

internal object CompanyDetailActivityUrlFormatter2 : Function1<String, String> {
    override fun invoke(it: String): String {
        return NetUtils.getFujianDetailUrl(it)
    }
}
