/*
 * Handles a result returned to the list activity. Only result code 300 reloads its paged list,
 * while every other code and the returned intent are ignored.
 */
package cn.zenmerio.jdwl.module.backlist

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class InitViewsResultCallback(private val activity: BlacklistListActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        when (resultCode) {
            300 -> {
                activity.pagingAdapter.refresh()
            }
        }
    }
}
