/*
 * Requests a review check for the item's aqjc_id through apiService; a null id is sent as empty.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.AqjcListResult

private suspend fun AqjcListFragment.applyReviewCheckRequest(model: AqjcListResult): ReturnModel<String> =
    apiService.applyReviewCheck(model.aqjc_id.orEmpty())
