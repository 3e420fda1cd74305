/*
 * Stores the typed text as the query's wpName and reloads the paged list.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.text.Editable

/**
 * 品名输入变化处理
 */
internal suspend fun GoodsTypeListActivity.applyWpName(text: Editable?) {
    val wpName = text.toString()
    viewModel.getParams().wpName = wpName
    pagingAdapter.refresh()
}
