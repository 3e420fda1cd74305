// Stand-in for dylanc ActivityResultLauncher RequestMultiplePermissionsLauncher: asks for several permissions at
// once; all granted -> onAllGranted, else the refused ones go to the refusal callbacks (two call forms, as used).
package com.dylanc.activityresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class RequestMultiplePermissionsLauncher(private val caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Array<String>, Map<String, Boolean>>(caller, ActivityResultContracts.RequestMultiplePermissions()) {

    private val settingsLauncher = AppDetailsSettingsLauncher(caller)

    /** Refused ones the system would explain go to onExplainRequest when given; otherwise all go to onDenied. */
    fun launch(
        permissions: Array<String>,
        onAllGranted: () -> Unit,
        onDenied: (List<String>, AppDetailsSettingsLauncher) -> Unit,
        onExplainRequest: ((List<String>) -> Unit)? = null
    ) {
        launch(permissions) { result: Map<String, Boolean> ->
            val denied = result.filterValues { !it }.keys.toList()
            val explainable = denied.filter { caller.shouldShowRationale(it) }
            when {
                denied.isEmpty() -> onAllGranted()
                explainable.isNotEmpty() && onExplainRequest != null -> onExplainRequest(explainable)
                else -> onDenied(denied, settingsLauncher)
            }
        }
    }

    /** Refused ones the system will no longer ask for go to onPermanentlyDenied when given; otherwise to onDenied. */
    @JvmName("launchPermissions")
    fun launch(
        vararg permissions: String,
        onAllGranted: () -> Unit,
        onDenied: (List<String>, AppDetailsSettingsLauncher) -> Unit,
        onPermanentlyDenied: ((List<String>) -> Unit)? = null
    ) {
        launch(arrayOf(*permissions)) { result: Map<String, Boolean> ->
            val denied = result.filterValues { !it }.keys.toList()
            val permanent = denied.filter { !caller.shouldShowRationale(it) }
            when {
                denied.isEmpty() -> onAllGranted()
                permanent.isNotEmpty() && onPermanentlyDenied != null -> onPermanentlyDenied(permanent)
                else -> onDenied(denied, settingsLauncher)
            }
        }
    }
}
