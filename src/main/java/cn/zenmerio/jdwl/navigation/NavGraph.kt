/*
 * Builds the navigation host from the controller in LocalNavController and starts on the main
 * route. It maps each Screen route to the composable that renders it.
 */
package cn.zenmerio.jdwl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import cn.zenmerio.jdwl.module.main.MainGaScreen
import cn.zenmerio.jdwl.module.main.MainSecondScreen
import cn.zenmerio.jdwl.ui.LocalNavController

@Composable
fun MainNavGraph() {
    NavHost(
        LocalNavController.current,
        startDestination = Screen.Main.route
    ) {
        composable(Screen.Main.route) {
            MainGaScreen()
        }
        // The mainType path segment is declared as a string; if the arguments bundle or the key is
        // absent, orEmpty passes "" to MainSecondScreen.
        composable(
            Screen.MainSecond.route,
            arguments = listOf(navArgument("mainType") { type = NavType.StringType })
        ) { backStackEntry ->
            MainSecondScreen(
                type = backStackEntry.arguments?.getString("mainType").orEmpty()
            )
        }
    }
}
