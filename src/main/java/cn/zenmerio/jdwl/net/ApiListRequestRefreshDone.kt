/*
 * Stops the swipe-refresh spinner; a null layout is skipped.
 */
package cn.zenmerio.jdwl.net

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

private fun stopRefreshing(layout: SwipeRefreshLayout?) {
    layout?.isRefreshing = false
}
