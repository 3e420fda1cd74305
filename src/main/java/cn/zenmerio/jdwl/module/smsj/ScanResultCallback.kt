/*
 * Writes barcode scan content into the mWlDanhaoItem row and redraws the goods group; scans of any
 * other type are ignored.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.bertsir.zbar.Qr.ScanResult

/**
 * 扫描结果回调
 */
class ScanResultCallback(private val activity: SmsjWlInsertActivity2) : (ScanResult) -> Unit {

    override fun invoke(it: ScanResult) {
        if (it.type == ScanResult.CODE_BAR) {
            activity.mWlDanhaoItem.value = it.content
            activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.goodsGroupItem))
        }
    }
}
