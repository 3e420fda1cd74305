/*
 * Puts the scan's content, after QrCodeUtil.checkAlphanumericCode, into the fragment's search box,
 * replacing its text.
 */
package cn.zenmerio.jdwl.module.statistics

import cn.bertsir.zbar.Qr.ScanResult
import cn.zenmerio.jdwl.util.QrCodeUtil

private class InitViewScanHandler(
    private val fragment: CjtjFragment
) : (ScanResult) -> Unit {

    override fun invoke(it: ScanResult) {
        fragment.etSearch.setText(QrCodeUtil.checkAlphanumericCode(it.content))
    }
}
