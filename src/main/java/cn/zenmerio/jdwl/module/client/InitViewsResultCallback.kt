package cn.zenmerio.jdwl.module.client

import android.content.Intent
import com.dylanc.callbacks.Callback2

// Result callback of the screen opened from initViews: reloads the list when
// the opened screen reports result code 300.
internal class InitViewsResultCallback(
    private val activity: ClientListActivity,
) : Callback2<Int, Intent?> {

    /**
     * Forwards both arguments; only the first is checked.
     */
    override fun invoke(resultCode: Int, data: Intent?) = refreshOnResult(resultCode, data)

    fun refreshOnResult(resultCode: Int, data: Intent?) {
        // Any other code leaves the list unchanged.
        if (resultCode == 300)
            activity.pagingAdapter.refresh()
    }
}
