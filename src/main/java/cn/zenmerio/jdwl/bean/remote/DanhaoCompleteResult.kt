/*
 * Carries one read-only, Serializable danhao entry; the JSON key fun, a Kotlin keyword, maps onto
 * web.
 */
package cn.zenmerio.jdwl.bean.remote

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DanhaoCompleteResult(
    val danhao: String?,
    val label: String?,
    val dh_id: String?,
    @SerializedName("fun")
    val web: String?,
) : Serializable
