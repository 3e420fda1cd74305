/*
 * Stores typed text as the cpNumber filter, then reloads the paged list.
 */
package cn.zenmerio.jdwl.module.car

import android.text.Editable

internal inline fun CarListActivity.refreshByCpNumber(editable: Editable?) {
    // A null editable is stored as the text "null".
    viewModel.params.cpNumber = editable.toString()
    pagingAdapter.refresh()
}
