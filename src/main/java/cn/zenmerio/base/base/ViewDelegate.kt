/*
 * Per-activity helper built around the injected activity. It reuses one lazily created loading
 * prompt and keeps the last error dialog, so dismissAll can close both. Confirm and error dialogs
 * are built only while the activity is not finishing.
 */
package cn.zenmerio.base.base

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Toast
import cn.zenmerio.base.widget.IosDialog
import es.dmoral.toasty.MyToast
import javax.inject.Inject
import me.leefeng.promptlibrary.PromptDialog

/**
 * As a data class with a single property, its equality and hashCode depend only on the activity.
 */
data class ViewDelegate @Inject constructor(
    private val context: Activity
) : IViewDelegate {
    private var dialog: Dialog? = null
    var prompt: PromptDialog? = null
        private set

    override fun showLoading(msg: CharSequence?) {
        if (prompt == null) {
            prompt = PromptDialog(context)
        }
        // toString on a null message yields the text "null".
        prompt?.showLoading(msg.toString(), false)
    }

    override fun showConfirm(
        msg: CharSequence?,
        title: String?,
        confirmText: String?,
        listener: View.OnClickListener?
    ) {
        if (!context.isFinishing) {
            // The confirm dialog is not stored, so dismissAll has no reference to it.
            IosDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(confirmText, listener)
                .create()
        }
    }

    override fun showError(
        msg: CharSequence?,
        title: String?,
        confirmText: String?,
        listener: View.OnClickListener?
    ) {
        if (!context.isFinishing) {
            // Only the latest error dialog is kept, and an earlier one is replaced in the field.
            dialog = IosDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(confirmText, listener)
                .create()
        }
    }

    fun dismissPrompt() {
        prompt?.dismissImmediately()
    }

    fun dismissAll() {
        // The safe calls make this a no-op for a dialog or prompt that was never created.
        dialog?.dismiss()
        prompt?.dismissImmediately()
    }

    fun showToast(msg: CharSequence?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showErrorToast(msg: CharSequence?) {
        MyToast.errorBig(msg)
    }

    fun showSuccessToast(msg: CharSequence?) {
        MyToast.successBig(msg)
    }
}
