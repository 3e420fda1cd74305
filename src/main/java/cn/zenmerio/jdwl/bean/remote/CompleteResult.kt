/*
 * Serializable result record; Gson's SerializedName maps its web property to the JSON key fun.
 */
package cn.zenmerio.jdwl.bean.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CompleteResult(
    val jy_id: String?,
    val id: String?,    val label: String?,    @SerializedName("fun")
    val web: String?
):Serializable
