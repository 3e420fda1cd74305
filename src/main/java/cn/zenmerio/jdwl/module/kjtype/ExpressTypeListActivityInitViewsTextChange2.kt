/*
 * Stores the typed text as the kjLeixin filter parameter, then refreshes the paged list so it
 * reloads with that filter.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.text.Editable

internal suspend fun ExpressTypeListActivity.textChange2(editable: Editable?) {
    this@textChange2.viewModel.params.kjLeixin = editable.toString()
    pagingAdapter.refresh()
}
