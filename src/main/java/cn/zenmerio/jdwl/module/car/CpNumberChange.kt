package cn.zenmerio.jdwl.module.car

import android.text.Editable

private inline fun CarListActivity.refreshByCpNumber(editable: Editable?) {
    // The search parameter is set before the refresh so the reload uses it.
    viewModel.searchParams.cpNumber = editable.toString()
    pagingAdapter.refresh()
}
