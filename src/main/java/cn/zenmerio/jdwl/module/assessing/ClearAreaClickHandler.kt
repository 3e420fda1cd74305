package cn.zenmerio.jdwl.module.assessing

import android.view.View
import android.widget.TextView

class ClearAreaClickHandler(private val tv: TextView,private val activity: AssessingListActivity) : (View)->Unit {
    override fun invoke(it: View) {
        // Clearing the text and areaCode resets the area filter before reloading.
        tv.text = ""
        AssessingListActivity.params(activity).areaCode = ""
        AssessingListActivity.reload(activity, false)
    }
}
