/*
 * Holds composable lambdas for the main screen: lambda-2 draws a BottomNavigation whose row
 * content is lambda-1, and lambda-4 shows MainNavGraph inside MyNavContainer.
 */
package cn.zenmerio.jdwl.module.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import cn.zenmerio.jdwl.navigation.MainNavGraph
import cn.zenmerio.jdwl.ui.MyNavContainer

/**
 * 主界面 底部导航栏
 */
object ComposableSingletonsMainScreenKt {
    /**
     * This RowScope body is empty, so the bottom bar renders with no items.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
    }

    val `lambda-2`: @Composable () -> Unit = {
        BottomNavigation(content = `lambda-1`)
    }

    val `lambda-3`: @Composable () -> Unit = {
        MainNavGraph()
    }

    // 内边距未使用
    val `lambda-4`: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
        MyNavContainer(`lambda-3`)
    }
}
