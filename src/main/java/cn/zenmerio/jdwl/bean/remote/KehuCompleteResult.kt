/*
 * Carries one lookup result as nine nullable strings and is Serializable, so it can travel through
 * Java serialization.
 */
package cn.zenmerio.jdwl.bean.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills the properties by JSON key. The key "fun" goes into web, because fun is a Kotlin
 * keyword.
 */
class KehuCompleteResult(
    val kh_id:String?,
    val label:String?,
    val kh_lianxifangshi:String?,
    val area_name:String?,
    val kh_address:String?,
    val area_code:String?,
    val kh_bianhao:String?,
    val kh_zhengjianhao:String?,
    @SerializedName("fun")
    val web:String?
): Serializable {
}
