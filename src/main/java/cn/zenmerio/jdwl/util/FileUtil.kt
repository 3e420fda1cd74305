/*
 * Moves data between content Uris, local paths and Base64 text, and reports file sizes in a chosen
 * unit. The Uri helpers return null rather than throwing when the resolver gives no cursor, column
 * or stream.
 */
package cn.zenmerio.jdwl.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import java.io.File

object FileUtil {

    /**
     * Uri 对应的本地文件路径: file 直接取路径,content 查询 _data 列;得不到时为 null
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // Any other scheme, such as http, has no local path.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            // The column can be absent (index -1) or the cursor empty, and both give null; use
            // closes the cursor either way.
            if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        }
    }

    /**
     * 把 Uri 的内容复制到应用 files 目录(保留原文件名),返回复制后的路径;读不到内容时为 null
     */
    fun copyFileToFilesDir(context: Context, uri: Uri): String? {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        } ?: uri.lastPathSegment ?: return null
        // Only the last segment of the name is kept, so a name like a/b.pdf is written as b.pdf
        // directly in filesDir, and an existing file of that name is overwritten.
        val file = File(context.filesDir, File(name).name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
        return file.path
    }

    /**
     * 把 Base64 字符串解码后写入 filePath
     */
    fun decodeBase64ToFile(base64: String, filePath: String) {
        File(filePath).writeBytes(Base64.decode(base64, Base64.DEFAULT))
    }

    object FileSize {
        /**
         * 文件大小,sizeType: 1 B, 2 KB, 3 MB, 4 GB
         */
        fun getFileSize(filePath: String, sizeType: Int): Double {
            val bytes = File(filePath).length().toDouble()
            return when (sizeType) {
                2 -> bytes / 1024
                // Example: 1536 bytes with sizeType 2 gives 1.5. A missing file has length 0, so
                // every unit gives 0.
                3 -> bytes / (1024 * 1024)
                4 -> bytes / (1024 * 1024 * 1024)
                else -> bytes
            }
        }
    }
}
