/*
 * Lists the navigation destinations as sealed objects, each carrying its route; MainSecond's route
 * includes a mainType path argument.
 */
package cn.zenmerio.jdwl.navigation

sealed class Screen(val route: String) {
    object Main : Screen("main")
    object MainSecond : Screen("main_second/{mainType}")
}
