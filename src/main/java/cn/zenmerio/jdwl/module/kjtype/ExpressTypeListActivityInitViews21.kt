/*
 * Handles the result of a screen launched from the list. Only result code 300 refreshes the paged
 * list, and the returned intent is never read.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class ExpressTypeListActivityInitViews21(
    private val activity: ExpressTypeListActivity
)  : Callback2<Int, Intent?> {
    fun handleResult(result: Int, data: Intent?) {
        if (result== 300){
            activity.pagingAdapter.refresh()
        }
    }

    override fun invoke(resultCode: Int, data: Intent?) {
        handleResult(resultCode, data)
    }
}
