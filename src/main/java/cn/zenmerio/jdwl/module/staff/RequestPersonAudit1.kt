/*
 * Suspending call that passes the map to apiService.personAudit, returning its response.
 */
package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.base.net.bean.ReturnModel

internal suspend fun StaffDetailActivity.requestPersonAudit1(map: HashMap<String, Any>): ReturnModel<String> =
	apiService.personAudit(map)
