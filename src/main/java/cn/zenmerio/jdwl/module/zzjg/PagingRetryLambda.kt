/*
 * A no-argument function that asks the staff paging adapter to retry loading.
 */
package cn.zenmerio.jdwl.module.zzjg

import cn.zenmerio.jdwl.adapter.PersonPagingAdapter

/**
 * 分页重试
 */
class PagingRetryLambda(private val pagingAdapter: PersonPagingAdapter) : () -> Unit {
    override fun invoke() {
        pagingAdapter.retry()
    }
}
