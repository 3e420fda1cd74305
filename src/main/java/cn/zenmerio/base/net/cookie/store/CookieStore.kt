/*
 * Declares saving cookies against a URL and loading them back.
 */
package cn.zenmerio.base.net.cookie.store

import okhttp3.Cookie
import okhttp3.HttpUrl

interface CookieStore {
    fun saveCookies(uri: HttpUrl?, cookie: List<Cookie?>?)
    fun loadCookies(uri: HttpUrl?): List<Cookie?>?
}
