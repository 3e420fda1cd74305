/*
 * Switches the controller to status 1 only for a first load, and never for load-more requests.
 */
package cn.zenmerio.jdwl.net

import com.calnodor.uistatus.UiStatusController

fun showLoadingState(
    isLoadMore: Boolean,
    uiStatusController: UiStatusController?,
) {
    if (!isLoadMore) {
        uiStatusController?.changeUiStatus(1)
    }
}
