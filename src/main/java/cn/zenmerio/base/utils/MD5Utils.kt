/*
 * Hashes the UTF-8 bytes of a string with MD5 into a 32-character lowercase hex string, or an
 * uppercase copy. Both return null when no MD5 provider exists.
 */
package cn.zenmerio.base.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {
    /**
     * MD5加密
     * @param str String
     */
    @JvmStatic
    fun md5(str: String): String? {
        val instance: MessageDigest
        try {
            instance = MessageDigest.getInstance("MD5")//获取md5加密对象
            val digest = instance.digest(str.toByteArray(Charsets.UTF_8))//对字符串加密，返回字节数组
            val sb = StringBuffer()
            for (b in digest) {
                // The mask stops sign extension: byte -1 gives 255, which is "ff", not "ffffffff".
                val i: Int = b.toInt() and 0xff//获取低八位有效值
                var hexString = Integer.toHexString(i)//将整数转化为16进制
                // Byte 0x0a gives "a", which is padded to "0a", so the 16 digest bytes always give
                // 32 characters.
                if (hexString.length < 2) {
                    hexString = "0$hexString"//如果是一位的话，补0
                }
                sb.append(hexString)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * MD5加密 - 大写
     * @param str String
     * @return String
     */
    @JvmStatic
    fun md5Uppercase(str: String): String? {
        val md5 = md5(str)
        // A null result from md5 passes through unchanged.
        return md5?.uppercase()
    }
}
