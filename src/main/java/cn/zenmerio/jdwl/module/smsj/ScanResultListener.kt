/*
 * Fills the mWlDanhaoItem row from a scan, and only for CODE_BAR results. Other scan types are
 * ignored and nothing is redrawn.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.bertsir.zbar.Qr.ScanResult


internal class ScanResultListener(private val activity: SmsjWlInsertActivity) :
    Function1<ScanResult, Unit> {
    override fun invoke(result: ScanResult) {
        if (result.type == ScanResult.CODE_BAR) {
            activity.mWlDanhaoItem.value = result.content

            activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.mWlDanhaoItem))
        }
    }
}
