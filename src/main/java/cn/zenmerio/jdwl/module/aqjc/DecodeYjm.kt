/*
 * Sends a raw scanned code to the decode API with uploadData's ztId and ztName as dwId and dwName,
 * using empty strings for nulls.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.YjmResult

internal suspend fun AqjcPersonFragment2.decodeYjm(raw: String): ReturnModel<YjmResult> =
    apiService.yjmDecode(
        hashMapOf(
            "id" to raw,
            "dwId" to viewModel.uploadData.ztId.orEmpty(),
            "dwName" to viewModel.uploadData.ztName.orEmpty()
        )
    )
