/*
 * Hands each emitted PagingData of reports to the activity's paging adapter for display.
 */
package cn.zenmerio.jdwl.module.report

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.Report

internal class DropDownPagingSubmitter(
    private val activity: ReportListActivity,
) {
    suspend fun submit(data: PagingData<Report>) {
        activity.pagingAdapter.submitData(data)
    }
}
