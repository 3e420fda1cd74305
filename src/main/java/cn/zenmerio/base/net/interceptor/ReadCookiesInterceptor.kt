/*
 * Adds each string stored under "cookies" in the private "cookie" shared preferences as its own
 * Cookie header, then proceeds with the rebuilt request.
 */
package cn.zenmerio.base.net.interceptor

import android.content.Context
import com.blankj.utilcode.util.Utils
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.util.HashSet

class ReadCookiesInterceptor : Interceptor {
    private val context: Context = Utils.getApp()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val preferences = context.getSharedPreferences("cookie", Context.MODE_PRIVATE)
        // The default is an empty set, so when nothing has been saved the request goes out with no
        // Cookie headers.
        val cookies = preferences.getStringSet("cookies", HashSet()) as HashSet<String>?
        for (cookie in cookies!!) {
            builder.addHeader("Cookie", cookie)
            Timber.v("Adding Header: $cookie")
        }
        return chain.proceed(builder.build())
    }
}
