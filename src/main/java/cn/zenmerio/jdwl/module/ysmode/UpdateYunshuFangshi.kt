/*
 * Stores new filter text in the view model's query parameters and reloads the list.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.text.Editable

internal fun TransportModeListActivity.updateYunshuFangshi(editable: Editable?) {
    viewModel.params.yunshuFangshi = editable.toString()
    pagingAdapter.refresh()
}
