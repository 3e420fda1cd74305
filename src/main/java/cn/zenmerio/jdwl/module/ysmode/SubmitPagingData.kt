package cn.zenmerio.jdwl.module.ysmode

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.TransportMode

/// 提交分页数据到 adapter。
/// submitData 是 PagingDataAdapter 的挂起函数。
internal suspend fun TransportModeListActivity.submitPagingData(
    data: PagingData<TransportMode>
) {
    // Must run in a coroutine; it suspends while this data is presented.
    pagingAdapter.submitData(data)
}
