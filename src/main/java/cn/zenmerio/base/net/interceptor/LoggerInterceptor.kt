/*
 * Passes each request on through the OkHttp chain unchanged and returns the response exactly as
 * received.
 */
package cn.zenmerio.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class LoggerInterceptor @JvmOverloads constructor(
    private val tag: String = "RequestLog",
    private val showResponse: Boolean = true,
    private val responseToJson: Boolean = true
) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
