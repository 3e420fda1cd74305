/*
 * Handles the result of a photo upload for RegisterCompanyInfoFragment by turning a successful
 * response into an entry in one of its three picture lists. The fragment owns the lists and their
 * adapters, and this callback only passes them to its addPicture.
 */
package cn.zenmerio.jdwl.module.register

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.multitype.item.PictureItem
import java.io.File

internal class UploadPhotoCallback(
    private val file: File,
    private val dataType: Int,
    private val fragment: RegisterCompanyInfoFragment,
) :
    Function1<ReturnModel<String>, Unit> {
    // Adds the uploaded picture to the list matching its data type, or shows the error message.
    override fun invoke(it: ReturnModel<String>) {
        // Success is the string "true"; any other value goes to the toast branch.
        if (it.success == "true") {
            // The returned info string fills both of the last two PictureItem fields.
            val pictureItem =
                PictureItem(
                    file.path,
                    file.name,
                    it.info,
                    it.info,
                )
            // dataType 1, 2 and 3 pick the first, second and third list with its adapter; any
            // other value adds nothing and shows no message.
            when (dataType) {
                1 -> {
                    fragment.addPicture(
                        item = pictureItem,
                        items = fragment.firstPictures,
                        adapter = fragment.firstPictureAdapter,
                    )
                }
                2 -> {
                    fragment.addPicture(
                        item = pictureItem,
                        items = fragment.secondPictures,
                        adapter = fragment.secondPictureAdapter,
                    )
                }
                3 -> {
                    fragment.addPicture(
                        item = pictureItem,
                        items = fragment.thirdPictures,
                        adapter = fragment.thirdPictureAdapter,
                    )
                }
            }
        } else {
            fragment.viewDelegate.showToast(it.info)
        }
    }
}
