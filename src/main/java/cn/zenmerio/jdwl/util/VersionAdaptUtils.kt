/*
 * Returns a Uri that lets another app open a file: a FileProvider content Uri on Android N and
 * later, and a plain file Uri on earlier versions.
 */
package cn.zenmerio.jdwl.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object VersionAdaptUtils {

    /**
     * 获取文件的Uri
     *
     * @param intent  Intent意图对象
     * @param context 上下文对象
     * @param file    文件对象
     * @return Uri对象
     */
    fun getFileUri(intent: Intent?, context: Context, file: File?): Uri? {
        var uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file!!)
        } else {
            Uri.fromFile(file)
        }
        // 给目标应用一个临时授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Read access is granted only on Android N and later, and only when an intent is
            // passed in.
            intent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return uri
    }
}
