/*
 * Builds request URLs for attachment details and QR codes, maps numeric login error codes to
 * display messages, and checks whether a string can be used as a Retrofit base URL. The attachment
 * URL reads its host from DataStoreUtils on each call. The QR code URL picks one of two fixed
 * hosts from MyConfig.isEnabled. getDetailQrCodeUrl returns only a relative path.
 */
package cn.zenmerio.jdwl.net

import android.text.TextUtils
import android.util.Patterns
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.util.DataStoreUtils
import retrofit2.Retrofit

object NetUtils {
    fun getFujianDetailUrl(
        id: String,
        hasTableName: Boolean = false,
        tableName: String = "ShFujian"
    ): String {
        var url = "${DataStoreUtils.getBaseUrl()}fileUpload/s/getFujianDetail/$id"
        if (hasTableName) {
            // Example: id "12" with hasTableName true and the default table gives
            // <base>fileUpload/s/getFujianDetail/12?tableName=ShFujian.
            url += "?tableName=$tableName"
        }
        return url
    }

    fun getErrorMessage(errorCode: Int): String {
        // Codes 93 to 98 map to fixed messages, and any other code yields an empty string.
        return when (errorCode) {
            98 -> "您尚未完成注册流程"
            97 -> "您提交的注册申请未通过审核"
            96 -> "您提交的注册申请正在等待公安审核"
            95 -> "用户名和密码错误"
            94 -> "账户被锁定"
            93 -> "账户已超出使用期"
            else -> ""
        }
    }

    fun getDetailQrCodeUrl(smId: String): String {
        // No host is prepended here, unlike getQrCodeUrl.
        return "/smsjWuliu/s/detailQrCode?smId=$smId"
    }

    fun getQrCodeUrl(dwId: String): String {
        // MyConfig.isEnabled picks which of the two hosts is used.
        val baseUrl = when (MyConfig.isEnabled) {
            true -> "http://203.0.113.10:1517/"
            false -> "https://app.example/"
        }
        return "${baseUrl}smsjWuliu/s/qrCode?dwId=$dwId"
    }

    fun isValidUrl(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) return false
        // A string that passes the WEB_URL pattern is still handed to Retrofit's builder, whose
        // baseUrl throws for URLs it rejects, such as one whose path does not end in '/'. Any such
        // exception makes the result false.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            try {
                Retrofit.Builder().baseUrl(url!!).build()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
}
