/*
 * Click handler that clears the start and end time labels of the time drop-down.
 */
package cn.zenmerio.jdwl.module.companystar

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding

internal class TimeResetClick(
    private val timeBinding: ViewDropDownSelectTimeBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {

        timeBinding.tvTimeStart.text = ""
        timeBinding.tvTimeEnd.text = ""

    }
}
