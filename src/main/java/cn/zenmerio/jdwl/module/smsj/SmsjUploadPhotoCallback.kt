/*
 * Applies the result of a photo upload to SmsjWlInsertActivity's picture state and refreshes the
 * matching adapter row. The type fixed at construction picks the target: 1 and 2 fill slots item1
 * and item2 of mOpenBoxPhotoItem, and 4 prepends a new PictureItem to otherAnnexListItem. The
 * local file supplies path and name, while the server's info string fills the remote fields.
 * invoke only forwards to onUploadResult.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.multitype.item.OpenBoxPhotoItem
import cn.zenmerio.multitype.item.PictureItem
import java.io.File

/**
 * [SmsjWlInsertActivity.uploadPhoto] 上传成功后按类型更新对应的图片项。
 */
internal class SmsjUploadPhotoCallback(
    private val type: Int,
    private val activity: SmsjWlInsertActivity,
    private val file: File,
) : Function1<ReturnModel<kotlin.String>, kotlin.Unit> {
    override fun invoke(result: ReturnModel<kotlin.String>) {
        onUploadResult(result)
    }

    fun onUploadResult(it: ReturnModel<kotlin.String>) {
        // Goes on only when success equals the string "true"; null or any other value leaves every
        // item untouched.
        if ("true" != it.success) return
        // A type other than 1, 2 or 4 changes nothing.
        when (type) {
            1 -> {
                activity.mOpenBoxPhotoItem.item1.filePath = file.path
                activity.mOpenBoxPhotoItem.item1.url = it.info
                // The same returned info string is stored as both url and dataId.
                activity.mOpenBoxPhotoItem.item1.dataId = it.info
                activity.mOpenBoxPhotoItem.item1.fileName = file.name
                // The row to refresh is located by looking mOpenBoxPhotoItem up in activity.items.
                activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.mOpenBoxPhotoItem))
            }

            2 -> {
                activity.mOpenBoxPhotoItem.item2.filePath = file.path
                activity.mOpenBoxPhotoItem.item2.url = it.info
                activity.mOpenBoxPhotoItem.item2.dataId = it.info
                activity.mOpenBoxPhotoItem.item2.fileName = file.name
                activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.mOpenBoxPhotoItem))
            }

            4 -> {
                // Inserting at index 0 keeps the newest upload first in the attachment list.
                activity.otherAnnexListItem.itemList.add(
                    0,
                    PictureItem(
                        file.path,
                        file.name,
                        it.info,
                        it.info,
                    ),
                )
                activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.otherAnnexListItem))
            }
        }
    }
}
