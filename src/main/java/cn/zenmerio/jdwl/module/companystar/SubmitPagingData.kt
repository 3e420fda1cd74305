package cn.zenmerio.jdwl.module.companystar

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.CompanyStarListResult

/** 把分页数据提交给列表适配器展示 */
internal suspend fun CompanyStarListActivity.submitPagingData(
    pagingData: PagingData<CompanyStarListResult>
) = pagingAdapter.submitData(pagingData)
