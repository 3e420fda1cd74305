/*
 * Shows two kinds of dialogs on an Activity, returning silently without showing anything when the
 * activity is already destroyed.
 */
package cn.zenmerio.jdwl.util

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import cn.zenmerio.base.widget.IosDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogUtils {
    fun showMessageDialog(
        context: Activity,
        message: String?,
        title: String? = "温馨提示",
        confirmListener: View.OnClickListener?
    ) {
        if (context.isDestroyed) return
        // The cancel button gets no listener, so only the confirm button runs caller code.
        IosDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确认", confirmListener)
            .setNegativeButton("取消", null)
            .create()
    }

    fun showImageDialog(
        context: Activity,
        title: String?,
        bitmap: Bitmap,
        positiveText: String? = "关闭",
        positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context.isDestroyed) return
        val imageView = ImageView(context)
        imageView.setImageBitmap(bitmap)
        // The bitmap is shown through a bare ImageView that forms the dialog's whole content.
        val materialAlertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(imageView)
            .setPositiveButton(positiveText, positiveListener)
            .setCancelable(false)
            .create()
        // Together with setCancelable(false), this disables dismissal by back press and by outside
        // touch, leaving the positive button as the only way to close the dialog.
        materialAlertDialog.setCanceledOnTouchOutside(false)
        materialAlertDialog.show()
    }
}
