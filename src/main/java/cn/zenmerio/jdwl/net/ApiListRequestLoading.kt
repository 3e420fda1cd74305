/*
 * Sets status 1 on the controller for first loads; load-more leaves it alone.
 */
package cn.zenmerio.jdwl.net

import com.calnodor.uistatus.UiStatusController

private fun showListLoadingState(isLoadMore: Boolean, controller: UiStatusController?) {
    if (!isLoadMore) {
        controller?.changeUiStatus(1)
    }
}
