package cn.zenmerio.jdwl.module.client

import android.text.Editable

// Stores the typed client name in the search filter and reloads the list.
internal fun ClientListActivity.applyKhName(editable: Editable?) {
    // For a null editable, Kotlin's toString() gives the text "null".
    viewModel.params.khName = editable.toString()
    pagingAdapter.refresh()
}
