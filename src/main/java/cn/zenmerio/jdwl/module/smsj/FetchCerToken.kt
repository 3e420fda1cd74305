/*
 * Suspends while the activity's API service fetches the cert token, then returns the wrapped
 * response unchanged.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.WjCerTotenResult

internal suspend fun SmsjWlInsertActivity2.fetchCerToken(): ReturnModel<WjCerTotenResult> {
    return apiService.cerToken()
}
