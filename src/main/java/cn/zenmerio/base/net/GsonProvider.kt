/*
 * Holds a single private Gson instance, created when this object is first accessed.
 */
package cn.zenmerio.base.net

import com.google.gson.Gson

object GsonProvider {
    private val gson = Gson()
}
