/*
 * Builds a device identifier by joining the secure ANDROID_ID and Build.SERIAL and hashing them
 * with md5Uppercase. The result changes whenever either value changes, for example after a device
 * wipe resets ANDROID_ID.
 */
package cn.zenmerio.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object UniqueIDUtils {
    /**
     * 获取设备唯一ID
     * @param context Context
     * @return String?
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueId(context: Context): String? {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val serial = Build.SERIAL
        // ANDROID_ID是设备第一次启动时产生和存储的64bit的一个数,当设备被wipe后该数重置
        // 拼接可能构成唯一标识
        return MD5Utils.md5Uppercase(androidId + serial)
    }
}
