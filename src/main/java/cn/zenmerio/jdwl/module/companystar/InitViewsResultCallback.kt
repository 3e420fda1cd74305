package cn.zenmerio.jdwl.module.companystar

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class InitViewsResultCallback(val activity: CompanyStarListActivity) : Callback2 {
    override fun invoke(resultCode: Any?, data: Any?) {
        handleResult((resultCode as Number).toInt(), data as Intent?)
    }

    fun handleResult(resultCode: Int, data: Intent?) {
        // Only result code 300 reloads the list; any other code, including RESULT_OK, is ignored.
        if (resultCode == 300) {
            val activityBinding = activity
            activityBinding.pagingAdapter.refresh()
        }
    }
}
