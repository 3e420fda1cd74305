/*
 * Submits paged Blacklist data to the activity's adapter; submitData suspends until newer data
 * replaces it.
 */
package cn.zenmerio.jdwl.module.starassess

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.Blacklist

suspend fun StarAssessListActivity.submitPagingData(data: PagingData<Blacklist>) {
    pagingAdapter.submitData(data)
}
