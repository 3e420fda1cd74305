/*
 * Stops the refresh spinner of a swipe layout; a null layout is simply ignored.
 */
package cn.zenmerio.jdwl.net

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun hideRefreshing(swipeRefreshLayout: SwipeRefreshLayout?) {
    when (swipeRefreshLayout) {
        null -> {}
        else -> swipeRefreshLayout.isRefreshing = false
    }
}
