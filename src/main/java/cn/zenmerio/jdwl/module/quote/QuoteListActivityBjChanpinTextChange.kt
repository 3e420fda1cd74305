/*
 * Copies the edited text into the view model's bjChanpinType filter, then reloads the paged list.
 */
package cn.zenmerio.jdwl.module.quote

import android.text.Editable

internal fun onBjChanpinTextChanged(activity: QuoteListActivity, editable: Editable?) {
    activity.viewModel.params.bjChanpinType = editable.toString()
    activity.pagingAdapter.refresh()
}
