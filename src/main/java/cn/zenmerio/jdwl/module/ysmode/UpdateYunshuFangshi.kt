package cn.zenmerio.jdwl.module.ysmode

import android.text.Editable

private fun TransportModeListActivity.updateYunshuFangshi(editable: Editable?) {
    // Stores the typed filter first, so the refresh below reloads with it.
    viewModel.queryParams().yunshuFangshi = editable.toString()
    pagingAdapter.refresh()
}
