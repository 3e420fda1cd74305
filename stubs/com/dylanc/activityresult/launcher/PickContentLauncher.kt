// Stand-in for dylanc ActivityResultLauncher PickContentLauncher: after the storage permission, ACTION_PICK of a
// MIME type; the picked Uri comes back (nothing when the pick is cancelled).
package com.dylanc.activityresult.launcher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

class PickContentLauncher(caller: ActivityResultCaller) :
    BaseActivityResultLauncher<String, Uri?>(caller, PickContentContract()) {

    private val permissionLauncher = RequestPermissionLauncher(caller)

    fun launchForImage(
        onActivityResult: (Uri) -> Unit,
        onPermissionDenied: (AppDetailsSettingsLauncher) -> Unit,
        onExplainRequestPermission: (() -> Unit)? = null
    ) {
        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE, {
            launch("image/*") { uri: Uri? -> uri?.let(onActivityResult) }
        }, onPermissionDenied, onExplainRequestPermission)
    }

    private class PickContentContract : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String) = Intent(Intent.ACTION_PICK).setType(input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == Activity.RESULT_OK) intent?.data else null
    }
}
