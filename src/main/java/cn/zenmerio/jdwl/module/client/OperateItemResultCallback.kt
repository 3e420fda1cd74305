package cn.zenmerio.jdwl.module.client

import android.content.Intent
import com.dylanc.callbacks.Callback2

// Result callback of the screen opened for an item: reloads the list when the
// opened screen reports result code 300.
internal class OperateItemResultCallback(
    private val activity: ClientListActivity,
) : Callback2<Int, Intent?> {

    /**
     * Delegates so the check can also be called directly.
     */
    override fun invoke(resultCode: Int, data: Intent?) = refreshOnResult(resultCode, data)

    fun refreshOnResult(resultCode: Int, data: Intent?) {
        // Only code 300 reloads; the returned intent is ignored.
        if (resultCode == 300)
            activity.pagingAdapter.refresh()
    }
}
