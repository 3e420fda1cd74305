/*
 * Applies the area picker's result to the assessing list. On an OK result that parses to an area,
 * it writes the area id and the county, street and community levels into the activity's params,
 * shows the area name in the given view, and reloads. invoke, the Callback2 entry point, only
 * forwards to onAreaSelected.
 */
package cn.zenmerio.jdwl.module.assessing

import android.content.Intent
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.zenmerio.jdwl.module.common.SelectArea3Activity

import com.dylanc.callbacks.Callback2

class AreaSelectCallback(private val activity: AssessingListActivity, private val view: TextView) :
    Callback2<Int, Intent?> {
    fun onAreaSelected(resultCode : Int  , data: Intent?) {
        // A result other than RESULT_OK, or a null parse result, leaves params and text unchanged
        // and skips the reload.
        if( resultCode == AppCompatActivity.RESULT_OK) {
            val parseResult = SelectArea3Activity.parseResult(data)

            if(parseResult!=null) {
                AssessingListActivity.params(activity).areaCode = parseResult.getAreaId()
                view.text = parseResult.getAreaName()

                // Each level is optional. Only the first array element is used, and a level that
                // was not picked (absent or empty) clears the earlier value.
                val county = data?.getStringArrayExtra("key1")
                val street = data?.getStringArrayExtra("key2")
                val community = data?.getStringArrayExtra("key3")
                AssessingListActivity.params(activity).county = county?.firstOrNull().orEmpty()
                AssessingListActivity.params(activity).street = street?.firstOrNull().orEmpty()
                AssessingListActivity.params(activity).community = community?.firstOrNull().orEmpty()

                // Runs only after every params field above is set.
                AssessingListActivity.reload(activity, false)
            }
        }
    }



    override fun invoke(resultCode: Int, data: Intent?) {
         onAreaSelected(resultCode,data)
    }
}
