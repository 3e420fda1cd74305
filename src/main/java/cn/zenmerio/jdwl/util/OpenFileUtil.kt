/*
 * Builds a view intent for a local file, with a MIME type taken from its extension and a Uri from
 * VersionAdaptUtils.
 */
package cn.zenmerio.jdwl.util

import android.content.Intent
import android.webkit.MimeTypeMap
import cn.zenmerio.jdwl.App
import java.io.File

object OpenFileUtil {

    /**
     * 用其他应用打开本地文件的 Intent,类型按扩展名判断
     */
    fun getOpenFileIntent(filePath: String): Intent {
        val file = File(filePath)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(VersionAdaptUtils.getFileUri(intent, App.appContext, file), type)
        return intent
    }
}
