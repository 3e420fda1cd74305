package cn.zenmerio.jdwl.module.backlist

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.Blacklist

/**
 * 提交分页数据
 */
internal suspend fun BlacklistListActivity.submitPagingData(data: PagingData<Blacklist>) =
    pagingAdapter.submitData(data)
