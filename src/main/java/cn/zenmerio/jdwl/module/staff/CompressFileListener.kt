/*
 * Receives the output of an image compression, shows it in the fragment's image slot picked by
 * type, then passes the file on to the fragment.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import java.io.File

import top.zibin.luban.OnCompressListener

// type: 1 = header photo, 2 = ID card front, 3 = ID card back
class CompressFileListener(private val type: Int, private val fragment: StaffInsertInfoFragment) : OnCompressListener {
    override fun onSuccess(file: File) {
        // A type other than 1, 2 or 3 shows no preview, but the file still reaches
        // handleCompressed.
        when (type) {

            1 -> {

                fragment.showImage(file, fragment.ivHeader)

            }


            2 -> {


                fragment.showImage(file, fragment.ivFront)
                // The front placeholder hint hides once a real image fills the slot.
                fragment.frontHint.visibility = View.GONE

            }

            3 -> {
                fragment.showImage(file, fragment.ivBack)
                fragment.backHint.visibility = View.GONE

            }
        }

        // This runs after the preview for every type, so the fragment handles each compressed
        // file.
        fragment.handleCompressed(file, type)
    }

    override fun onStart() {

    }

    /**
     * On failure nothing is shown and handleCompressed is not called, so the earlier preview
     * remains.
     */
    override fun onError(e: Throwable) {

    }
}
