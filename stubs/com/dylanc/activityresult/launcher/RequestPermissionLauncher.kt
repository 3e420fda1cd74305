// Stand-in for dylanc ActivityResultLauncher RequestPermissionLauncher: asks for one permission; a refusal goes
// to onExplainRequest when the system would show a rationale (and one is given), otherwise to onDenied.
package com.dylanc.activityresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class RequestPermissionLauncher(private val caller: ActivityResultCaller) :
    BaseActivityResultLauncher<String, Boolean>(caller, ActivityResultContracts.RequestPermission()) {

    private val settingsLauncher = AppDetailsSettingsLauncher(caller)

    fun launch(
        permission: String,
        onGranted: () -> Unit,
        onDenied: (AppDetailsSettingsLauncher) -> Unit,
        onExplainRequest: (() -> Unit)? = null
    ) {
        launch(permission) { granted: Boolean ->
            when {
                granted -> onGranted()
                onExplainRequest != null && caller.shouldShowRationale(permission) -> onExplainRequest()
                else -> onDenied(settingsLauncher)
            }
        }
    }
}
