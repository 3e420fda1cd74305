/*
 * Click handler bound to one company item that builds a confirmation dialog with the activity's
 * context; only the positive button reaches onConfirmClick, which calls the activity's
 * submitReview with that item, while the negative button has no listener.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.bean.remote.CompanyResult

class CompanySubmitReviewAction(
    private val activity: CompanyListActivity,
    private val item: CompanyResult
) : (View?) -> Unit {
    /**
     * The dialog's view argument is unused here; the item comes from the constructor, not from the
     * click.
     */
    private fun onConfirmClick(activity: CompanyListActivity, item: CompanyResult, view: View) {
        activity.submitReview(item)
    }

    override fun invoke(view: View?) {
        IosDialog.Builder(activity.context)
            .setTitle("\u6e29\u99a8\u63d0\u793a")
            .setMessage("\u786e\u8ba4\u9012\u4ea4\u5ba1\u6838\u5417\uff1f\u9012\u4ea4\u5ba1\u6838\u4e4b\u540e\u65e0\u6cd5\u7ee7\u7eed\u4fee\u6539\uff01")
            .setPositiveButton("\u786e\u8ba4") { view ->
                onConfirmClick(
                    activity,
                    item,
                    view
                )
            }
            .setNegativeButton("\u53d6\u6d88", null).create()
    }
}
