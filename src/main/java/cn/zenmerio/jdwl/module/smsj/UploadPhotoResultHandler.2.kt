package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.multitype.item.PictureItem
import java.io.File

internal class UploadPhotoResultHandler(
    private val type: Int,
    private val activity: SmsjWlInsertActivity2,
    private val file: File
) : (ReturnModel<String>) -> Unit {

    override fun invoke(p1: ReturnModel<String>) {
        handleUploadResult(p1)
    }

    private fun handleUploadResult(returnModel: ReturnModel<String>) {
        // Success is the string "true". On failure, or for a type other than 1, 2 or 4, nothing
        // changes.
        if ("true" == returnModel.success) {
            // Types 1 and 2 fill the fixed item1 and item2 slots. Type 4 adds to the
            // other-attachment list.
            when (type) {
                1 -> {
                    activity.mOpenBoxPhotoItem.item1.filePath = file.path
                    // The returned info is stored as both url and dataId.
                    activity.mOpenBoxPhotoItem.item1.url = returnModel.info
                    activity.mOpenBoxPhotoItem.item1.dataId = returnModel.info
                    activity.mOpenBoxPhotoItem.item1.fileName = file.name
                    activity.mAdapter.notifyItemChanged(activity.mOpenBoxPhotoItems.indexOf(activity.goodsGroupItem))
                }
                2 -> {
                    activity.mOpenBoxPhotoItem.item2.filePath = file.path
                    activity.mOpenBoxPhotoItem.item2.url = returnModel.info
                    activity.mOpenBoxPhotoItem.item2.dataId = returnModel.info
                    activity.mOpenBoxPhotoItem.item2.fileName = file.name
                    activity.mAdapter.notifyItemChanged(activity.mOpenBoxPhotoItems.indexOf(activity.goodsGroupItem))

                }
                4 -> {
                    // Inserting at index 0 puts the newest attachment first.
                    activity.otherAnnexListItem.itemList.add(
                        0,
                        PictureItem(
                            file.path,
                            file.name,
                            returnModel.info,
                            returnModel.info
                        )
                    )
                    activity.mAdapter.notifyItemChanged(activity.mOpenBoxPhotoItems.indexOf(activity.otherAnnexListItem))

                }

            }
        }
    }
}
