/*
 * Passes data to successAction unless it is a ReturnModel whose code is not 1. In that case the
 * delegate, if present, shows the message from NetErrorUtils and successAction is skipped.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.base.ViewDelegate
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ReturnModel

internal suspend fun success(
    data: Any?,
    successAction: (response: Any?) -> Unit,
    delegate: ViewDelegate?
) {
    // A ReturnModel only counts as a success with code 1; other codes show their error message
    val handleResponse: suspend (response: Any?) -> Unit = { response ->
        if (response is ReturnModel<*>) {
            if (response.code == 1) {
                successAction(response)
            } else {
                delegate?.run {
                    showErrorMessage(NetErrorUtils.returnModelErrorMessage(response))
                }
            }
        } else {
            // Null and any non-ReturnModel value reach successAction unchecked.
            successAction(response)
        }
    }
    handleResponse.invoke(data)
}
