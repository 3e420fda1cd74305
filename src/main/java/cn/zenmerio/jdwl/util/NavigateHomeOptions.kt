/*
 * Nav options for going home: single-top, so navigating while home is already on top reuses it
 * instead of stacking another copy.
 */
package cn.zenmerio.jdwl.util

import androidx.navigation.NavOptionsBuilder

/**
 * 导航到首页时的配置
 */
internal object NavigateHomeOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
