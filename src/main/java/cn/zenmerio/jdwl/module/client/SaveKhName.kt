/*
 * Stores the edited text as the khName query, then reloads the list.
 */
package cn.zenmerio.jdwl.module.client

import android.text.Editable

internal fun ClientXyListActivity.saveKhName(editable: Editable?) {
    viewModel.getClientParams().khName = editable.toString()
    pagingAdapter.refresh()
}
