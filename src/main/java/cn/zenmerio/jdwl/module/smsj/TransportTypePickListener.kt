/*
 * Shows the picked string in the transport type row and redraws that row. The view and position
 * arguments are not used.
 */
package cn.zenmerio.jdwl.module.smsj

import android.view.View


internal class TransportTypePickListener(private val activity: SmsjWlInsertActivity) :
    Function3<View?, Int, String, Unit> {
    override fun invoke(view: View?, position: Int, str: String) {
        activity.transportTypeItem.value = str

        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.transportTypeItem))
    }
}
