/*
 * Reacts to a photo upload reply. On success, the file becomes a picture that is prepended to the
 * list picked by data type; otherwise, the reply's info is shown as a toast.
 */
package cn.zenmerio.jdwl.module.company

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.multitype.item.PictureItem

import java.io.File

internal class UploadPhotoCallback(
    private val file: File,
    private val dataType: Int,
    private val activity: CompanyUpdateActivity
) :
    Function1<ReturnModel<String>, Unit> {
    override fun invoke(it: ReturnModel<String>) {
        onUploadResult(it)
    }

    private fun onUploadResult(it: ReturnModel<String>) {
        // Success means the flag is exactly the string "true".
        if (it.success == "true") {
            // The reply's info fills both remaining picture fields.
            val photo = PictureItem(file.path, file.name, it.info, it.info)

            // Types other than 1, 3 and 4 are ignored.
            when(dataType) {
                1 -> {
                    activity.selectedAnnex?.pictureItemList?.add(0, photo)
                    // The row is located by the selected annex's position in the annex list.
                    activity.annexAdapter.notifyItemChanged(activity.annexList.indexOf(activity.selectedAnnex!!))
                }
                3 -> {
                    activity.appearancePhotos.add(0, photo)
                    activity.mAppearanceAdapter.notifyItemInserted(0)
                }
                4 -> {
                    activity.otherPhotos.add(0, photo)
                    activity.mOtherAdapter.notifyItemInserted(0)
                }
            }
        } else {
            activity.viewDelegate.showToast(it.info)
        }
    }

}
