/*
 * Derives a 24-character key string from the device's unique ID, or from the MD5 of the package
 * name when that ID is null or blank.
 */
package cn.zenmerio.jdwl.util

import android.content.Context
import cn.zenmerio.base.utils.MD5Utils
import cn.zenmerio.base.utils.UniqueIDUtils

/**
 * des加密key
 */
object DESUtil {
    fun getDesKey(context: Context) : String {
        var deviceId = UniqueIDUtils.getUniqueId(context)
        if(deviceId.isNullOrBlank()) {
            deviceId = MD5Utils.md5(context.packageName)
        }
        // Throws if the chosen string is shorter than 24 characters.
        return deviceId!!.substring(0, 24)
    }

}
