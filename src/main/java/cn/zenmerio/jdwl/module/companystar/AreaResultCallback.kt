/*
 * Handles the area picker's result: on success it parses the chosen area, shows its name, stores
 * its id as areaCode, refreshes the list and closes the drop-down; invoke forwards to
 * onAreaResult.
 */
package cn.zenmerio.jdwl.module.companystar

import android.app.Activity
import android.content.Intent
import cn.zenmerio.jdwl.databinding.ItemDropDownSelectViewBinding
import cn.zenmerio.jdwl.module.common.SelectArea3Activity
import com.dylanc.callbacks.Callback2

internal class AreaResultCallback(
    private val areaBinding: ItemDropDownSelectViewBinding,
    private val activity: CompanyStarListActivity,
) : Callback2<Int, Intent?> {
    fun onAreaResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // A null parse result sets both the label and areaCode to null.
            val selected = SelectArea3Activity.parseResult(data)
            areaBinding.tvV.text = selected?.getAreaName()
            activity.viewModel.listParams.areaCode = selected?.getAreaId()
            activity.pagingAdapter.refresh()
            activity.binding.dropDownMenu.closeMenu()
        }
    }

    override fun invoke(resultCode: Int, data: Intent?) {
        onAreaResult(resultCode, data)
    }
}
