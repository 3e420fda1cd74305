/*
 * Passes a PagingData stream to the activity's adapter, suspending until it is replaced.
 */
package cn.zenmerio.jdwl.module.client

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.Client

internal suspend fun ClientXyListActivity.submitPagingData(data: PagingData<Client>) {
    pagingAdapter.submitData(data)
}
