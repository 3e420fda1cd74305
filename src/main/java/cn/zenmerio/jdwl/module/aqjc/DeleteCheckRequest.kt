/*
 * Deletes the item's check through apiService; a null aqjc_id is sent as empty.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.AqjcListResult

private suspend fun AqjcListFragment.deleteCheckRequest(model: AqjcListResult): ReturnModel<String> =
    apiService.deleteCheck(model.aqjc_id.orEmpty())
