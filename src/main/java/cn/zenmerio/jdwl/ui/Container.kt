/*
 * Provides Compose wrappers that give screens a UiStateHolder and a NavHostController through
 * composition locals, and draw that holder's snackbar, loading and error state around the screen
 * content. MyContainer and MyTopAppBarContainer each remember their own holder, provide it as
 * LocalUiStateHolder and hand it to UiStateContainer. UiStateContainer wraps the content in
 * SnackbarContainer and then adds the loading and error dialogs. ResultStateContainer turns one
 * ResultState into a loading dialog, an error screen or a success callback. Reading either local
 * outside its provider throws.
 */
package cn.zenmerio.jdwl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import cn.zenmerio.jdwl.bean.uistate.ResultState
import cn.zenmerio.jdwl.bean.uistate.UiStateHolder

/**
 * Only composables that read this local recompose when the provided holder changes; without a
 * provider, the default lambda throws.
 */
val LocalUiStateHolder: ProvidableCompositionLocal<UiStateHolder> =
    compositionLocalOf<UiStateHolder> { error("No UiStateHolder provided") }

/**
 * A static local recomposes the whole provided subtree if its value changes, and throws when read
 * with no provider.
 */
val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf<NavHostController> { error("No NavController  provided!") }

@Composable
fun MyContainer(content: @Composable () -> Unit) {
    // The remembered holder survives recomposition, but a new one is created if this container
    // leaves and re-enters composition.
    val holder = remember { UiStateHolder() }
    CompositionLocalProvider(LocalUiStateHolder provides holder) {
        UiStateContainer(holder) { content() }
    }
}

@Composable
fun MyNavContainer(navGraph: @Composable () -> Unit) {
    val controller = rememberNavController()
    CompositionLocalProvider(LocalNavController provides controller) {
        navGraph()
    }
}

@Composable
fun MyTopAppBarContainer(
    title: String,
    onBack: () -> Unit,
    showAction: Boolean = false,
    actionIcon: ImageVector = Icons.Default.MoreVert,
    onAction: () -> Unit = {},
    content: @Composable (Modifier) -> Unit = {},
) {
    // This works like MyContainer, but the content sits under a top bar and receives a Modifier
    // carrying the Scaffold padding.
    val holder = remember { UiStateHolder() }
    CompositionLocalProvider(LocalUiStateHolder provides holder) {
        UiStateContainer(holder) {
            TopAppBarContainer(title, onBack, showAction, actionIcon, onAction, content)
        }
    }
}

@Composable
fun <T> ResultStateContainer(
    uiStateHolder: UiStateHolder, resultState: ResultState<T>,
    showLoading: Boolean = true,
    showError: Boolean = true,
    isDialog: Boolean = true,
    isLogin: Boolean = false,
    title: String? = "网络请求出错",
    errorMore: (Throwable) -> Unit = {},
    success: (T?) -> Unit, onDisplayed: () -> Unit
) {
    // The callbacks are invoked directly during composition, so errorMore, success and onDisplayed
    // run again on each recomposition while the state is unchanged. Any other ResultState subtype
    // shows nothing.
    when (resultState) {
        is ResultState.Loading -> {
            // With showLoading false, a Loading state draws nothing at all.
            if (showLoading) {
                LoadingDialog()
            }
        }

        is ResultState.Error -> {
            NetErrorScreen(uiStateHolder, resultState.error, showError, isDialog, isLogin, title)
            errorMore(resultState.error)
            onDisplayed()
        }

        is ResultState.Success -> {
            // The Success data may be null, so success receives T?.
            success(resultState.data)
            onDisplayed()
        }

        else -> {}
    }
}

@Composable
fun TopAppBarContainer(
    title: String,
    onBack: () -> Unit,
    showAction: Boolean = false,
    actionIcon: ImageVector = Icons.Default.MoreVert,
    onAction: () -> Unit = {},
    content: @Composable (Modifier) -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        title,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                navigationIcon = { IconButton(onClick = { onBack() }) { BackIcon() } },
                actions = {
                    IconButton(onClick = { onAction() }, modifier = Modifier.alpha(if (showAction) 1f else 0f)) {
                        // Setting the button's alpha to 0 hides the action but keeps its slot, so
                        // the full-width centred title has the same space whether or not the
                        // action is shown.
                        Icon(imageVector = actionIcon, contentDescription = "action")
                    }
                }
            )
        }
    ) {
        // The Scaffold padding reserves room for the top bar, and content must apply this modifier
        // or it draws underneath the bar.
        content(Modifier.padding(it))
    }
}

@Composable
fun UiStateContainer(
    uiState: UiStateHolder,
    content: @Composable () -> Unit
) {
    // Content is drawn inside the snackbar box, and the loading and error dialogs are declared
    // after it, all driven by the same holder's fields.
    SnackbarContainer(
        uiState.snackbarText,
        uiState.isShowSnackbar,
        { uiState.dismissSnackbar() },
        content = { content() }
    )
    LoadingDialog(uiState.isShowLoading)
    ErrorDialog(
        uiState.errorText,
        uiState.isShowErrorDialog,
        { uiState.dismissError() },
        title = uiState.errorTitle
    )
}

@Composable
fun BackIcon() {
    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "back", tint = Color.White)
}

/**
 * 内容上方按 showSnackbar 显示一条 Snackbar,几秒后自动消失并调用 onDismiss
 */
@Composable
fun SnackbarContainer(
    text: String,
    showSnackbar: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect is keyed on both values. showSnackbar suspends until the snackbar times out or is
    // dismissed, and then onDismiss clears the flag. If the text changes while a snackbar is
    // shown, the effect restarts, so the old call is cancelled without reaching onDismiss and the
    // new text is shown.
    LaunchedEffect(showSnackbar, text) {
        if (showSnackbar) {
            snackbarHostState.showSnackbar(text)
            onDismiss()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        // The host is placed after the content, so it draws on top, aligned to the bottom centre.
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
