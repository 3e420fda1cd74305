package cn.zenmerio.jdwl.module.client

import android.text.Editable

// Stores the typed client name in the search filter and reloads the list.
internal fun ClientListActivity.applyKhName(editable: Editable?) {
    // For a null editable, Kotlin's toString() gives the text "null".
    val s = editable.toString()
    viewModel.params.khName = s
    pagingAdapter.refresh()
}
