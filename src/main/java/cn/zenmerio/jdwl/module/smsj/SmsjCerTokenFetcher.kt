/*
 * Suspends on the activity's apiService.cerToken() request and hands back its ReturnModel as is,
 * with no checks.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.WjCerTotenResult

/**
 * 微警认证中通过 [SmsjWlInsertActivity.apiService] 获取 cerToken。
 */
internal class SmsjCerTokenFetcher(
    private val activity: SmsjWlInsertActivity,
) {
    suspend fun fetch(): ReturnModel<WjCerTotenResult> = activity.apiService.cerToken()
}
