/*
 * Writes the search text into the view model's bjbCompName parameter, then refreshes the paged
 * list so it reloads with the new value.
 */
package cn.zenmerio.jdwl.module.report

import android.text.Editable

class SearchTextChangeAction(
    private val activity: ReportListActivity,
) {
    suspend fun onSearchChanged(inputText: Editable?) {
        activity.viewModel.params.bjbCompName = inputText.toString()
        activity.pagingAdapter.refresh()
    }
}
