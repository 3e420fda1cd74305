/*
 * Click handler that empties both the start and end time text in the drop-down time view.
 */
package cn.zenmerio.jdwl.module.report

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding

internal class DropDownClearTimeHandler(
    private val timeBinding: ViewDropDownSelectTimeBinding,
) : (View) -> Unit {
    /**
     * The clicked view is ignored; only the bound time fields change.
     */
    override fun invoke(view: View) {
        timeBinding.tvTimeStart.text = ""
        timeBinding.tvTimeEnd.text = ""
    }
}
