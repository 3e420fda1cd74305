/*
 * Writes scanned content into the order number field and refreshes only that row in the activity's
 * list.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.bertsir.zbar.Qr.ScanResult

internal class ScanResultHandler(private val activity: SmsjInsertActivity) : (ScanResult) -> Unit {

    override fun invoke(it: ScanResult) {
        activity.orderNumberItem.value = it.content
        activity.adapter.notifyItemChanged(activity.items.indexOf(activity.orderNumberItem))
    }
}
