/*
 * Shows a successfully compressed image in the activity view chosen by type, then uploads it with
 * the same type.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import java.io.File

import top.zibin.luban.OnCompressListener

class CompressListener(private val type: Int, private val activity: StaffUpdateActivity) : OnCompressListener {
    override fun onError(e: Throwable) {
    }

    override fun onStart() {
    }

    override fun onSuccess(file: File) {
        // Types 2 and 3 also hide their tip view; other types show nothing but still upload.
        when (type) {
            1 -> activity.showImage(file, activity.ivHeader)
            2 -> {
                activity.showImage(file, activity.ivFront)
                activity.tipFront.visibility = View.GONE
            }
            3 -> {
                activity.showImage(file, activity.ivBack)
                activity.tipBack.visibility = View.GONE
            }
        }
        activity.uploadImage(file, type)
    }

}
