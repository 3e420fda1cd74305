/*
 * Suspending helper that pushes a new PagingData snapshot into the activity's paging adapter.
 */
package cn.zenmerio.jdwl.module.goodstype

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.GoodsType

internal suspend fun submitPagingData(activity: GoodsTypeListActivity, data: PagingData<GoodsType>) {
    activity.pagingAdapter.submitData(data)
}
