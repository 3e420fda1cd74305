/*
 * Click handler bound to one company item that builds a confirmation dialog with the activity's
 * context; only the positive button reaches onConfirmClick, which calls the activity's
 * cancelChange with that item, while the negative button has no listener.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.bean.remote.CompanyResult

class CompanyCancelChangeAction(
    private val activity: CompanyListActivity,
    private val item: CompanyResult
) : (View?) -> Unit {
    private fun onConfirmClick(activity: CompanyListActivity, item: CompanyResult, view: View) {
        activity.cancelChange(item)
    }

    /**
     * The clicked view is ignored, so the action always works on the item it was constructed with.
     */
    override fun invoke(view: View?) {
        IosDialog.Builder(activity.context)
            .setTitle("\u6e29\u99a8\u63d0\u793a")
            .setMessage("\u662f\u5426\u53d6\u6d88\u53d8\u66f4")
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
