/*
 * Hands a new page stream to the activity's paging adapter.
 */
package cn.zenmerio.jdwl.module.kjtype

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.ExpressType

internal suspend fun ExpressTypeListActivity.submitPagingData(
    data: PagingData<ExpressType>,
) {
    // submitData suspends, which is why this extension is suspend.
    pagingAdapter.submitData(data)
}
