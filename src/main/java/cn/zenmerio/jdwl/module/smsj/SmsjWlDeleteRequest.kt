/*
 * Calls the fragment's apiService to delete one record by smId and returns its reply.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel

/**
 * 删除物流请求
 */
suspend fun SmsjWlListFragment.requestSmsjWlDelete(
    smId: String
): ReturnModel<String> {
    return apiService.smsjWlDelete(
        smId.orEmpty()
    )
}
