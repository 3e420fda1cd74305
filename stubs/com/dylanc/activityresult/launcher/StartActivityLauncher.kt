// Stand-in for dylanc ActivityResultLauncher StartActivityLauncher: starts an activity and hands back its
// result code and data.
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import com.dylanc.callbacks.Callback2

class StartActivityLauncher(private val caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Intent, ActivityResult>(caller, ActivityResultContracts.StartActivityForResult()) {

    fun launch(intent: Intent, onActivityResult: Callback2<Int, Intent?>) =
        launch(intent) { result: ActivityResult -> onActivityResult(result.resultCode, result.data) }

    fun <T : Activity> launch(clazz: Class<T>, extras: Bundle? = null, onActivityResult: Callback2<Int, Intent?>) {
        val intent = Intent(caller.context, clazz)
        extras?.let { intent.putExtras(it) }
        launch(intent, onActivityResult)
    }
}
