/*
 * When invoked, clears both the start and end time texts of the bound time selector; the passed
 * view is ignored.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding

private class ClientTimeClearListener(private val timeBinding: ViewDropDownSelectTimeBinding) :
    (View) -> Unit {
    override fun invoke(it: View) {
        timeBinding.tvTimeStart.text = ""
        timeBinding.tvTimeEnd.text = ""
    }
}
