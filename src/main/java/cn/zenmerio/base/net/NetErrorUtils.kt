/*
 * Turns network failures and server result codes into Chinese messages for users. toErrorMessage
 * maps thrown exceptions by type: HTTP status, unknown host, JSON parsing and timeout.
 * listErrorMessage and returnModelErrorMessage apply the same code rules to list and single-object
 * responses. Both pass selected codes to resolveInfo, which prefers the server's info and falls
 * back to fixed text for each code.
 */
package cn.zenmerio.base.net

import android.text.TextUtils
import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.base.net.bean.ReturnModel
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object NetErrorUtils {
    private val exceptionMessages = hashMapOf(
        Pair("AccountNotFoundException", "登陆账号不存在"),
        Pair("PasswordErrorException", "登陆密码错误"),
        Pair("CaptchaErrorException", "验证码错误"),
        Pair("TokenErrorException", "token已失效"),
        Pair("FailedLoginException", "认证信息无效"),
        Pair("AccountDisabledException", "登陆账号已被禁用"),
        Pair("AccountExpiredException", "登陆账号已过期"),
        Pair("AccountLockedException", "登陆账号已被锁定"),
        Pair("AccountPasswordMustChangeException", "登陆密码必须进行修改"),
        Pair("ExcessiveAttemptsException", "密码输入错误5次后，账号将被锁定"),
        Pair("EmptyResultDataAccessException", "用户名或密码输入错误"),
        Pair("UNKNOWN", "认证信息无效"),
    )

    //统一处理网络错误码
    fun toErrorMessage(e: Throwable?): String? {
        // A null throwable gives an empty string rather than null. An exception of any other
        // unmatched type returns its own message, which may be null.
        return if (e == null) {
            ""
        } else if (e is HttpException) {
            val code = e.code()
            // Only these seven statuses get fixed text. Any other status, for example 408, returns
            // the exception's message.
            when (code) {
                401 -> "401:未授权"
                403 -> "403:用户过期了，请重新登录"
                404 -> "404:网页不存在"
                500 -> "500:服务器错误"
                502 -> "502:服务器连接出错"
                400 -> "400:Bad Request"
                405 -> "405:方法不被允许"
                else -> e.message
            }
        } else if (e is UnknownHostException) {
            "未知域名，连接失败"
        } else if (e is JSONException || e is JsonParseException) {
            "Json解析失败"
        } else if (e is SocketTimeoutException) {
            "连接超时"
        } else {
            e.message
        }
    }

    fun listErrorMessage(data: ListReturnModel<*>): String {
        return when (data.code) {
            // For code 0, the server's info is returned when it is non-empty. Null or empty info
            // gives the fixed no-error text.
            0 -> {
                if (TextUtils.isEmpty(data.info))
                    "没有错误信息"
                else
                    (data.info)!!
            }
            // These codes go through resolveInfo. For example, code 5 with empty info gives the
            // no-permission message.
            9, 99, 2, 3, 4, 5 -> {
                resolveInfo(data.info, data.code)
            }
            else -> {
                // Any other code, including 1, returns the info or an empty string, so the result
                // is never null.
                data.info.orEmpty()
            }
        }
    }

    /**
     * Follows the same code rules as listErrorMessage, applied to a ReturnModel.
     */
    fun returnModelErrorMessage(data: ReturnModel<*>): String {
        return when (data.code) {
            0 -> {
                if (TextUtils.isEmpty(data.info))
                    "没有错误信息"
                else
                    (data.info)!!
            }
            9, 99, 2, 3, 4, 5 -> {
                resolveInfo(data.info, data.code)
            }
            else -> {
                data.info.orEmpty()
            }
        }
    }

    /**
     * Non-empty info always wins. Code 1 and the unknown-error fallback are only reached by direct
     * calls, because both callers pass only 9, 99, 2, 3, 4 and 5.
     */
    fun resolveInfo(info: String?, resultCode: Int): String {
        return if (TextUtils.isEmpty(info)) {
            when (resultCode) {
                1 -> "成功"
                2 -> "请求参数不合法"
                3 -> "查询的结果集不存在"
                4 -> "调用出现异常"
                5 -> "没有访问权限"
                9 -> "未登录、设备不可信，需要重新验证"
                99 -> "服务器内部错误"
                else -> "未知错误"
            }
        } else {
            (info)!!
        }
    }
}
