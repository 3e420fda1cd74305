// Stand-in for dylanc ActivityResultLauncher TakePictureLauncher: the camera app writes a picture to a Uri.
package com.dylanc.activityresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File

class TakePictureLauncher(private val caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Uri, Boolean>(caller, ActivityResultContracts.TakePicture()) {

    /**
     * Into a new file in the app's cache, shared through the app's FileProvider (authority
     * packageName + ".fileprovider"); its Uri, or null when no picture was taken.
     */
    fun launch(onActivityResult: (Uri?) -> Unit) {
        val context = caller.context
        val dir = context.externalCacheDir ?: context.cacheDir
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        launch(uri) { success: Boolean -> onActivityResult(if (success) uri else null) }
    }
}
