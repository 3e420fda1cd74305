package cn.zenmerio.jdwl.module.kjtype

import android.text.Editable

internal suspend fun ExpressTypeListActivity.textChange2(editable: Editable?) {
    // Writes the typed text into the query params, then reloads the paged list.
    val keyword = editable.toString()
    this@textChange2.viewModel.params.kjLeixin = keyword
    pagingAdapter.refresh()
}
