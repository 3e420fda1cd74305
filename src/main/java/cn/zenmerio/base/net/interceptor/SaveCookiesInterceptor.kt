/*
 * Saves every Set-Cookie header value from each response into shared preferences, where
 * ReadCookiesInterceptor later turns them into request headers.
 */
package cn.zenmerio.base.net.interceptor

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.HashSet

class SaveCookiesInterceptor : Interceptor {
    // The same file that ReadCookiesInterceptor reads.
    private val sharedPreferences: SharedPreferences = Utils.getApp().getSharedPreferences("cookie", Context.MODE_PRIVATE)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // Only responses that carry Set-Cookie headers touch storage. The new set replaces the
        // whole saved set rather than merging with it, and duplicate header values collapse into
        // one entry.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            val cookies: MutableSet<String?> = HashSet()
            for (header in originalResponse.headers("Set-Cookie")) {
                cookies.add(header)
            }
            sharedPreferences.edit().putStringSet("cookies", cookies).apply()
        }
        return originalResponse
    }
}
