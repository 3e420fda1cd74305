/*
 * Suspending call that sends the given parameter map to getCompCheckInfo and returns the
 * ReturnModel<CompCheckResult> that CompCheckHandler consumes.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.CompCheckResult

internal class CompCheckRequest(private val fragment: AqjcInsertBasicFragment, private val map: Map<String, String>) : suspend () -> ReturnModel<CompCheckResult> {
    override suspend operator fun invoke() = fragment.apiService.getCompCheckInfo(map)
}
