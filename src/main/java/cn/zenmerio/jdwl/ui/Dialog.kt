/*
 * Three composable dialogs. Each composes nothing while its show flag is false, so the caller owns
 * the visibility state and must clear it in onDismiss. Outside taps and back presses reach
 * onDismiss only when cancelable is true. Button clicks run their own callback and then onDismiss.
 * The loading variant has no buttons and shows only a spinner.
 */
package cn.zenmerio.jdwl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cn.zenmerio.jdwl.R

/**
 * 显示一个通用的对话框。
 *
 * @param title 对话框的标题。
 * @param text 对话框的内容文本。
 * @param showDialog 控制对话框是否显示的布尔状态。
 * @param onDismiss 当对话框被解散时执行的回调函数。
 * @param onConfirm 当用户确认操作时执行的回调函数。
 * @param onCancel 当用户取消操作时执行的回调函数。
 * @param cancelable 该对话框是否可以被用户取消。
 */
@Composable
fun CommonDialog(
    title: String,
    text: String,
    showDialog: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    cancelable: Boolean = true // 默认值为 true
) {
    // When showDialog is false nothing is composed, so the caller has to set its own state to
    // false inside onDismiss; otherwise the dialog stays on screen after a button press.
    if (showDialog) {
        // Both buttons call onDismiss after their own callback even when cancelable is false, so
        // cancelable only blocks outside taps and back presses, not the buttons.
        AlertDialog(
            onDismissRequest = { if (cancelable) onDismiss() }, // 当cancelable为true时才允许点击外部关闭弹窗
            confirmButton = {
                TextButton(
                    onClick = {
                        onConfirm()
                        onDismiss()
                    }
                ) {
                    Text(text = stringResource(R.string.all_confirm))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        onCancel()
                        onDismiss()
                    }
                ) {
                    Text(text = "取消")
                }
            },
            title = {
                Text(text = title)
            },
            text = {
                Text(text = text)
            }
        )
    }
}

/**
 * A single-button variant for errors; onConfirm defaults to a no-op, so the button can simply
 * close the dialog.
 */
@Composable
fun ErrorDialog(
    errorText: String,
    showDialog: Boolean,
    onDismiss: () -> Unit,
    cancelable: Boolean = true, // 默认值为 true
    title: String? = "", // 错误弹窗标题,为空时使用默认内容
    confirmText: String? = "", // 错误弹窗确定键文本,为空时使用默认内容
    onConfirm: () -> Unit = {} // 确定按钮的回调函数
) {
    if (showDialog) {
        // 标题或按钮文本为空时使用默认文本
        val title2 = if (title.isNullOrBlank()) stringResource(R.string.hint_title) else title
        // isNullOrBlank treats null, empty and whitespace-only text as missing, so the default ""
        // and a value like "  " both show the resource text, while "Retry" is shown as given; the
        // title above follows the same rule.
        val confirmText2 = if (confirmText.isNullOrBlank()) stringResource(R.string.button_i_know) else confirmText
        // There is no dismissButton, so the confirm button is the only in-dialog way to close it.
        AlertDialog(
            onDismissRequest = { if (cancelable) onDismiss() }, // 根据 cancelable 控制是否允许外部点击关闭弹窗
            confirmButton = {
                TextButton(
                    onClick = {
                        onConfirm()
                        onDismiss()
                    }
                ) {
                    Text(text = confirmText2)
                }
            },
            title = {
                Text(text = title2)
            },
            text = {
                Text(text = errorText)
            })
    }
}

/**
 * 加载等待弹窗
 */

@Composable
fun LoadingDialog(
    showLoading: Boolean = true, // 加载弹窗的显示状态
    cancelable: Boolean = true, // 该对话框是否可以被用户取消
    onDismiss: () -> Unit = {} // 对话框取消时执行的回调函数
) {
    // 检查是否需要显示对话框
    if (showLoading) {
        // With cancelable false, this dialog closes only when the caller sets showLoading to
        // false. The Box fills the fixed 100dp card so the indicator sits in its center.
        Dialog(
            onDismissRequest = { if (cancelable) onDismiss() } // 当 cancelable 为 true 时允许外部点击关闭对话框
        ) { Card(shape = RoundedCornerShape(16.dp), modifier = Modifier.size(100.dp), backgroundColor = Color.White, elevation = 5.dp) {


            // 居中加载动画
            Box(
                contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()
            ) { CircularProgressIndicator() }
        } }
    }
}
