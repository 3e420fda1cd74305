/*
 * Stateless helpers for file-name suffixes and for building a default server parameter object. The
 * suffix checks take an extension without its dot, as getFileExtension returns it, and compare it
 * case-insensitively. createServerParam turns a fixed password into hex through encodePassword
 * before storing it in the object.
 */
package cn.zenmerio.jdwl.util

import android.os.SystemClock
import android.text.TextUtils
import com.melraro.android.mcu.MCUApp
import kotlin.experimental.inv

object CommonUtil {
    /**
     * 对密码进行加密
     */
    private fun encodePassword(password: String?): String {
        // Null is treated as empty, which gives an empty format string and an empty result;
        // String.toByteArray uses UTF-8 by default.
        val pwd = (password ?: "").toByteArray()
        // Reverses the byte order and flips every bit, so for "AB" the bytes 0x41 0x42 become 0xBD
        // 0xBE.
        val reversed = Array(pwd.size) { i -> pwd[pwd.size - 1 - i].inv() }
        val fmt = StringBuilder().apply {
            repeat(pwd.size) {
                // One %02X per byte; Formatter prints a negative Byte as its unsigned value, so
                // each byte gives exactly two hex digits, and the example above yields "BDBE".
                append("%02X")
            }
        }.toString()
        return String.format(fmt, *reversed)
    }

    fun getFileExtension(filename: String?): String? {
        return if (!filename.isNullOrEmpty()) {
            val index = filename.lastIndexOf('.')
            // A trailing dot or no dot at all returns the whole name, so "a.tar.gz" gives "gz" but
            // "notes." gives "notes.".
            if (index > -1 && index < filename.length - 1) {
                filename.substring(index + 1)
            } else {
                filename
            }
        } else {
            filename
        }
    }

    /**
     * 创建默认的服务器参数
     */
    fun createServerParam(): MCUApp.ServerParam =
        MCUApp.ServerParam().apply {
            mDefault = true
            // The suffix is the current thread's CPU time in milliseconds from SystemClock, not
            // wall-clock time.
            mKey = "com.tsinlink.android.mcu.MCUApp.SERVER_" + SystemClock.currentThreadTimeMillis()
            mUser = "admin"
            mAddress = "203.0.113.10"
            mPort = 9988
            mEpid = "yzb"
            mFixAddr = true
            mEncryptedPwd = encodePassword("YOUR_SERVER_PASSWORD")
        }


    /**
     * Matching ignores case and expects no leading dot, so "PDF" passes and ".pdf" does not.
     */
    fun isSupportedFileSuffix(suffix: String): Boolean {
        return if (TextUtils.isEmpty(suffix)) {
            false
        } else suffix.equals("jpg", true) ||
                suffix.equals("png", true) ||
                suffix.equals("jpeg", true) ||
                suffix.equals("gif", true) ||
                suffix.equals("doc", true) ||
                suffix.equals("docx", true) ||
                suffix.equals("ppt", true) ||
                suffix.equals("pptx", true) ||
                suffix.equals("xls", true) ||
                suffix.equals("xlsx", true) ||
                suffix.equals("pdf", true)
    }


    /**
     * Uses the same matching as isSupportedFileSuffix, limited to its four image suffixes.
     */
    fun isImageSuffix(suffix: String): Boolean {
        return if (TextUtils.isEmpty(suffix)) {
            false
        } else suffix.equals("jpg", true) ||
                suffix.equals("png", true) ||
                suffix.equals("jpeg", true) ||
                suffix.equals("gif", true)
    }
}
