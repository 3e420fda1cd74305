// Stand-in for dylanc ActivityResultLauncher GetContentLauncher: after the storage permission, lets the user pick
// content of a MIME type; the picked Uri comes back (nothing when the pick is cancelled).
package com.dylanc.activityresult.launcher

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class GetContentLauncher(caller: ActivityResultCaller) :
    BaseActivityResultLauncher<String, Uri?>(caller, ActivityResultContracts.GetContent()) {

    private val permissionLauncher = RequestPermissionLauncher(caller)

    fun launch(
        input: String,
        onActivityResult: (Uri) -> Unit,
        onPermissionDenied: (AppDetailsSettingsLauncher) -> Unit,
        onExplainRequestPermission: (() -> Unit)? = null
    ) {
        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE, {
            launch(input) { uri: Uri? -> uri?.let(onActivityResult) }
        }, onPermissionDenied, onExplainRequestPermission)
    }
}
