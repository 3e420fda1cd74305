package cn.zenmerio.jdwl.module.quote

import android.text.Editable

internal fun onBjChanpinTextChanged(activity: QuoteListActivity, editable: Editable?) {
    // A null editable gives the literal text "null" here, not an empty filter.
    val txt = editable.toString()
    activity.viewModel.params.bjChanpinType = txt
    activity.pagingAdapter.refresh()
}
