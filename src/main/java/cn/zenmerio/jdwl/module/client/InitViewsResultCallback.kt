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
    override fun invoke(p1: Int, p2: Intent?) = refreshOnResult(p1, p2)

    fun refreshOnResult(requestCode: Int, data: Intent?) {
        // Any other code leaves the list unchanged.
        if (requestCode == 300)
            activity.pagingAdapter.refresh()
    }
}
