/*
 * Passes each PagingData of staff entries to PersonPagingAdapter through its suspending
 * submitData, so the call must run inside a coroutine.
 */
package cn.zenmerio.jdwl.module.zzjg

import androidx.paging.PagingData
import cn.zenmerio.jdwl.adapter.PersonPagingAdapter
import cn.zenmerio.jdwl.bean.remote.StaffListResult

/**
 * 提交分页数据
 */
class InitPagingLambda(private val pagingAdapter: PersonPagingAdapter) {
    suspend operator fun invoke(data: PagingData<StaffListResult>) {
        pagingAdapter.submitData(data)
    }
}
