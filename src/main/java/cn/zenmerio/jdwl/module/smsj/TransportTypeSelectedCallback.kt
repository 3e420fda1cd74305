/*
 * Shows the chosen transport type string in its row and redraws the other group; view and position
 * are unused.
 */
package cn.zenmerio.jdwl.module.smsj

import android.view.View

class TransportTypeSelectedCallback(private val activity: SmsjWlInsertActivity2) : (View?, Int, String) -> Unit {
    override fun invoke(view: View?, position: Int, item: String) {
        activity.transportTypeItem.value = item
        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.otherGroupItem))
    }
}
