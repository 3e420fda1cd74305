/*
 * Adds fixed and per-device headers to every outgoing OkHttp request, then passes the rebuilt
 * request down the chain.
 */
package cn.zenmerio.jdwl.net.interceptor

import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.utils.UniqueIDUtils
import cn.zenmerio.jdwl.App
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * 给每个请求加上公共请求头: 终端类别、版本、设备码和当前登录令牌
 */
class RequestInterceptor : Interceptor {
    /**
     * header() replaces any same-named value already on the request, and the method and body carry
     * over unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A missing device id becomes an empty string, so the tercode header is still sent.
        val tercode = UniqueIDUtils.getUniqueId(App.appContext).orEmpty()
        Timber.d(tercode)
        // 这里可以拼接参数到请求头中哦
        request = request.newBuilder()
            .header("category", "Android")
            .header("version", "1")
            .header("tercode", tercode)
            .header("authorization-token", CustomConfig.getToken())
            .method(request.method, request.body)
            .build()
        return chain.proceed(request)
    }
}
