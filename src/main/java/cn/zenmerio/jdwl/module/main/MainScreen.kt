/*
 * Lays out the main screen as a Material Scaffold. Its bottom bar is a prebuilt composable, and
 * its body is an empty Box padded by the scaffold's inner padding.
 */
package cn.zenmerio.jdwl.module.main

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MainScreen(viewModel: MainViewModel = hiltViewModel()) {

    // Remembered so that the drawer and snackbar state survive recomposition.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        bottomBar = ComposableSingletonsMainScreenKt.`lambda-2`
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
        }
    }
}
