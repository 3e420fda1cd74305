/*
 * Click handler that blanks the start and end time fields of one bound time drop-down view.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding

class ClearTimeFieldsListener(
    private val timeBinding: ViewDropDownSelectTimeBinding
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The clicked view is ignored, and only the bound fields change.
        timeBinding.tvTimeStart.text = ""
        timeBinding.tvTimeEnd.text = ""
    }
}
