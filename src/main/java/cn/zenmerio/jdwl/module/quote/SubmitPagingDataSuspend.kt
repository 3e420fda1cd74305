/*
 * Submits each paging data generation to the activity's adapter; submitData suspends while that
 * generation is being presented.
 */
package cn.zenmerio.jdwl.module.quote

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.Quote

internal class SubmitPagingDataSuspend(private val activity: QuoteListActivity) {

    suspend fun submit(data: PagingData<Quote>) {
        activity.pagingAdapter.submitData(data)
    }
}
