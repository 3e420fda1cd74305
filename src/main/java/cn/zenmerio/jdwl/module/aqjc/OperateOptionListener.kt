/*
 * Runs the action picked from a menu of operate options for one AqjcListResult item. The position
 * indexes operateOptions, so that list must be in the same order as the shown entries. The matched
 * option opens a detail or review screen, shows a dialog, or renders a QR code.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import cn.zenmerio.jdwl.bean.remote.AqjcListResult
import cn.zenmerio.jdwl.constant.enums.AqjcOperate
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.QrCodeUtil
import com.blankj.utilcode.util.SizeUtils

class OperateOptionListener(private val operateOptions: List<AqjcOperate>, private val fragment: AqjcListFragment, private val item: AqjcListResult) : (View?, Int, String) -> Unit {
    override fun invoke(view: View?, position: Int, name: String) {
        when (operateOptions[position]) {
            AqjcOperate.DETAIL -> AqjcDetailActivity.startFromFragment(fragment, item.aqjc_id, item.isReviewCheck, false, 300)
            AqjcOperate.COMP_DETAIL -> CompanyDetailActivity.start(fragment.requireActivity(), item.zt_id, CompType.findByType(item.zt_lx?.toIntOrNull()))
            AqjcOperate.REVIEW -> AqjcInsertActivity.start(fragment.requireActivity(), null, 300, item.aqjc_id, true)
            // The row index is looked up in the adapter data at click time, and indexOf gives -1
            // when the item is absent.
            AqjcOperate.DELETE -> fragment.showDeleteDialog(item, fragment.adapter.data.indexOf(item))
            AqjcOperate.APPLY -> fragment.showReviewDialog(item)
            AqjcOperate.QRCODE -> try {
                // The QR code holds the item's detail JSON and is drawn at 200 dp converted to
                // pixels; any exception shows an error instead of the dialog.
                val size = SizeUtils.dp2px(200f);
                val bitmap = QrCodeUtil.encodeQrBitmap(QrCodeUtil.toAqjcDetailJson(item.aqjc_id), size);
                DialogUtils.showImageDialog(fragment.requireActivity(), "安全检查", bitmap) { dialog1, _ -> dialog1.dismiss() };
            } catch (th: Exception) {
                fragment.viewDelegate.showError("生成二维码失败")
            }
            else -> {}
        }
    }
}
