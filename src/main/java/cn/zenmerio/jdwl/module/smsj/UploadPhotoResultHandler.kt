/*
 * Applies a successful photo upload to the matching form item: types 1 and 2 fill the two open-box
 * photo slots and type 3 fills the ID card photo, each storing the local file path and the
 * returned info.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel
import java.io.File

internal class UploadPhotoResultHandler(
    private val type: Int,
    private val activity: SmsjInsertActivity,
    private val file: File
) : (ReturnModel<String>) -> Unit {
    override fun invoke(it: ReturnModel<String>) {
        // Nothing changes unless success is exactly the string "true".
        if ("true" == it.success) {
            // 1、2：开箱照片；3：身份证照片
            when (type) {
                1 -> {
                    activity.openBoxPhotoItem.item1.run {
                        filePath = file.path
                        url = it.info
                    }
                }

                2 -> {
                    activity.openBoxPhotoItem.item2.run {
                        filePath = file.path
                        url = it.info
                    }
                }

                3 -> {
                    activity.idcPhotoItem.run {
                        filePath = file.path
                        dataId = it.info
                    }
                    activity.adapter.notifyItemChanged(activity.items.indexOf(activity.idcPhotoItem))
                }
            }

            // Refreshes the open-box row on every success, even for type 3 or an unmatched type.
            activity.adapter.notifyItemChanged(activity.items.indexOf(activity.openBoxPhotoItem))
        }
    }
}
