/*
 * Feeds paging data to the activity's adapter; submitData keeps suspending until superseded or
 * cancelled.
 */
package cn.zenmerio.jdwl.module.danhao

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule

internal suspend fun ExpressNumberRuleListActivity.submitPagingData(pagingData: PagingData<ExpressNumberRule>): Unit = pagingAdapter.submitData(pagingData)
