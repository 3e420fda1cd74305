/*
 * Click callback that blanks the start and end time fields of the bound time picker, ignoring the
 * clicked view.
 */
package cn.zenmerio.jdwl.module.quote

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding

internal class ClearTimeFieldsHandler(private val timeBinding: ViewDropDownSelectTimeBinding) :
    (View) -> Unit {
    override fun invoke(view: View) {
        timeBinding.tvTimeStart.setText("")
        timeBinding.tvTimeEnd.setText("")
    }
}
