/*
 * Click handler bound to one company item that builds a confirmation dialog with the activity's
 * context; only the positive button reaches onConfirmClick, which calls the activity's
 * submitChange with that item, while the negative button has no listener.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.bean.remote.CompanyResult

class CompanyChangeConfirmAction(
    private val activity: CompanyListActivity,
    private val item: CompanyResult
) : (View?) -> Unit {
    private fun onConfirmClick(activity: CompanyListActivity, item: CompanyResult, view: View) {
        activity.submitChange(item)
    }

    /**
     * The clicked view is ignored, so the action always works on the item it was constructed with.
     */
    override fun invoke(view: View?) {
        IosDialog.Builder(activity.context)
            .setTitle("\u6e29\u99a8\u63d0\u793a")
            .setMessage("\u662f\u5426\u9012\u4ea4\u53d8\u66f4\u7533\u8bf7")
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
