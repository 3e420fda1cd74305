/*
 * Holds three composable lambdas that nest the MainGa content: lambda-3 applies MyAppTheme around
 * lambda-2, which wraps lambda-1's MainGaScreen in MyNavContainer.
 */
package cn.zenmerio.jdwl.module.main

import androidx.compose.runtime.Composable
import cn.zenmerio.jdwl.ui.MyNavContainer
import cn.zenmerio.jdwl.ui.theme.MyAppTheme

/**
 * MainGaFragment 的界面内容：主题 -> 容器 -> MainGaScreen
 */
object ComposableSingletonsMainGaFragmentKt {
    val `lambda-1`: @Composable () -> Unit = {
        MainGaScreen()
    }

    val `lambda-2`: @Composable () -> Unit = {
        MyNavContainer(`lambda-1`)
    }

    /**
     * Outermost layer, so invoking it renders the full chain.
     */
    val `lambda-3`: @Composable () -> Unit = {
        MyAppTheme(content = `lambda-2`)
    }
}
