/*
 * Handles the server reply for an uploaded staff photo. On success it fills one of three annex
 * slots on StaffUpdateActivity, chosen by the type passed at construction, with a type id, the
 * reply's info as the server file name and the local file's name. Failed replies and types other
 * than 1 to 3 leave every slot untouched.
 */
package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.Annex
import java.io.File

internal class UploadPhotoHandler(
    private val type: Int,
    private val activity: StaffUpdateActivity,
    private val file: File
) : (ReturnModel<String>) -> Unit {

    // Stores the uploaded file as the annex of the slot selected by type
    override fun invoke(it: ReturnModel<String>) {
        // With the literal on the left, a null success value simply counts as failure instead of
        // throwing.
        if ("true" == it.success) {
            when (type) {
                1 -> {
                    // A fresh Annex replaces any earlier one, so uploading again to a slot drops
                    // its old fields rather than merging them.
                    StaffUpdateActivity.setTxfjAnnex(activity, Annex())
                    StaffUpdateActivity.getTxfjAnnex(activity)?.fjLxId = "ry_txfj"
                    StaffUpdateActivity.getTxfjAnnex(activity)?.serverFileName = it.info
                    StaffUpdateActivity.getTxfjAnnex(activity)?.fjMingcheng = file.name
                }
                2 -> {
                    StaffUpdateActivity.setZjfj1Annex(activity, Annex())
                    StaffUpdateActivity.getZjfj1Annex(activity)?.fjLxId = "ry_zjfj1"
                    StaffUpdateActivity.getZjfj1Annex(activity)?.serverFileName = it.info
                    StaffUpdateActivity.getZjfj1Annex(activity)?.fjMingcheng = file.name
                }
                3 -> {
                    StaffUpdateActivity.setZjfj2Annex(activity, Annex())
                    StaffUpdateActivity.getZjfj2Annex(activity)?.fjLxId = "ry_zjfj2"
                    StaffUpdateActivity.getZjfj2Annex(activity)?.serverFileName = it.info
                    StaffUpdateActivity.getZjfj2Annex(activity)?.fjMingcheng = file.name
                }
            }
        }
    }
}
