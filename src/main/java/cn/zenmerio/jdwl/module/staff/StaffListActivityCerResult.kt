/*
 * Suspends on the activity's API service to fetch the cerToken result.
 */
package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.WjCerTotenResult

internal suspend fun StaffListActivity.cerResult(): ReturnModel<WjCerTotenResult> {
    return apiService.cerToken()
}
