/*
 * Click handler that clears both the start and end time fields, whichever view was clicked.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding

internal class TimeClearListener(
    private val timeBinding: ViewDropDownSelectTimeBinding,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        timeBinding.tvTimeStart.setText("")
        timeBinding.tvTimeEnd.setText("")
    }
}
