// Stand-in for dylanc ActivityResultLauncher AppDetailsSettingsLauncher: opens this app's system settings page.
package com.dylanc.activityresult.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class AppDetailsSettingsLauncher(private val caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Intent, ActivityResult>(caller, ActivityResultContracts.StartActivityForResult()) {

    fun launch() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", caller.context.packageName, null))
        launch(intent) { }
    }
}
