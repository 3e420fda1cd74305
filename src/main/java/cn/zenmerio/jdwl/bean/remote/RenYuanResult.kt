/*
 * Immutable, Serializable record of five nullable strings.
 */
package cn.zenmerio.jdwl.bean.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps web to the JSON key "fun"; the last two values default to empty.
 */
class RenYuanResult(val ry_shoujihao: String?, val label: String?, val ry_id: String?, val ry_zhengjianhao: String? = "", @SerializedName("fun")
val web: String? = "") : Serializable
