/*
 * Clears both time labels of the drop-down time filter when used as a click handler; the clicked
 * view is ignored.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding

internal class ExpressTypeListActivityInitDropDownMenu6(
    private val timeBinding: ViewDropDownSelectTimeBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        timeBinding.tvTimeStart.text = ""
        timeBinding.tvTimeEnd.text = ""
    }
}
