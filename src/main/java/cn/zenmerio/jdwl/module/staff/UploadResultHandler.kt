/*
 * Stores a successfully uploaded file as an Annex on StaffInsertInfoFragment. The type picks the
 * slot and its fjLxId: 1 is photoAnnex, 2 is certAnnex1 and 3 is certAnnex2.
 */
package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.Annex
import java.io.File

internal class UploadResultHandler(
    private val type: Int,
    private val fragment: StaffInsertInfoFragment,
    private val file: File,
) {
    fun handleUploadResult(result: ReturnModel<String>) {
        // success is compared as the string "true", so any other value, or an unknown type, leaves
        // the fragment unchanged.
        if ("true" == result.success) {
            when (type) {
                1 -> {
                    // Replaces any earlier Annex; the server name comes from result.info and the
                    // display name from the local file.
                    fragment.photoAnnex = Annex().apply { fjLxId = "ry_txfj" }
                    fragment.photoAnnex?.serverFileName = result.info
                    fragment.photoAnnex?.fjMingcheng = file.name
                }

                2 -> {
                    fragment.certAnnex1 = Annex().apply { fjLxId = "ry_zjfj1" }
                    fragment.certAnnex1?.serverFileName = result.info
                    fragment.certAnnex1?.fjMingcheng = file.name
                }

                3 -> {
                    fragment.certAnnex2 = Annex().apply { fjLxId = "ry_zjfj2" }
                    fragment.certAnnex2?.serverFileName = result.info
                    fragment.certAnnex2?.fjMingcheng = file.name
                }
            }
        }
    }
}
