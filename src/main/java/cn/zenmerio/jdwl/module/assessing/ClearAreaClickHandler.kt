package cn.zenmerio.jdwl.module.assessing

import android.view.View
import android.widget.TextView

class ClearAreaClickHandler(private val tv: TextView,private val activity: AssessingListActivity) : (View)->Unit {
    override fun invoke(it: View) {
        // Clearing the text, areaCode and its levels resets the area filter before reloading.
        tv.text = ""
        AssessingListActivity.params(activity).areaCode = ""
        AssessingListActivity.params(activity).county = ""
        AssessingListActivity.params(activity).street = ""
        AssessingListActivity.params(activity).community = ""
        AssessingListActivity.reload(activity, false)
    }
}
