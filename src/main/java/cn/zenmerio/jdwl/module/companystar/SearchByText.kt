/*
 * Stores the text in listParams.compName, then refreshes the paging list.
 */
package cn.zenmerio.jdwl.module.companystar

import android.text.Editable

internal suspend fun CompanyStarListActivity.searchByText(it: Editable?) {
    viewModel.listParams.compName = it.toString()
    pagingAdapter.refresh()
}
