/*
 * Fetches the person list for uploadData's ztId, sent as dwId, or an empty string when null.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.AqjcPersonBeianResult

internal suspend fun AqjcPersonFragment2.loadTotal(): ReturnModel<AqjcPersonBeianResult> =
    apiService.getActualRenyuanList(hashMapOf("dwId" to viewModel.uploadData.ztId.orEmpty()))
