package cn.zenmerio.jdwl.module.client

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.Client

// Hands each new page snapshot from the list flow to the paging adapter.
internal suspend fun ClientListActivity.submitPagingData(data: PagingData<Client>) {
    // Suspends until a newer snapshot replaces this one or collection is cancelled.
    pagingAdapter.submitData(data)
}
