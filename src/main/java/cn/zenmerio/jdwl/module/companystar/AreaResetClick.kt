/*
 * Click handler that clears the area filter: blanks the area label and the list's areaCode,
 * refreshes the paging adapter, then closes the drop-down menu.
 */
package cn.zenmerio.jdwl.module.companystar

import android.view.View
import cn.zenmerio.jdwl.databinding.ItemDropDownSelectViewBinding

internal class AreaResetClick(
    private val areaBinding: ItemDropDownSelectViewBinding,
    private val activity: CompanyStarListActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        areaBinding.tvV.text = ""
        activity.viewModel.listParams.areaCode = ""
        activity.pagingAdapter.refresh()
        activity.binding.dropDownMenu.closeMenu()
    }
}
