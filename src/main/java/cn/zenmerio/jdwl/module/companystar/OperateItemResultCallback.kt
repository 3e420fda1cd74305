package cn.zenmerio.jdwl.module.companystar

import android.app.Activity
import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class OperateItemResultCallback(val activity: CompanyStarListActivity) : Callback2 {
    override fun invoke(resultCode: Any?, data: Any?) {
        // resultCode must be a Number and data an Intent or null, otherwise these casts throw.
        handleResult((resultCode as Number).toInt(), data as Intent?)
    }

    fun handleResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val activityBinding = activity
            activityBinding.pagingAdapter.refresh()
        }
    }
}
