/*
 * Checks an API result and, if it is accepted, switches the UI controller to status 6 and then
 * passes the result to the success callback.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ReturnModel
import com.calnodor.uistatus.UiStatusController

fun handleApiResult(
    it: Any?,
    uiStatusController: UiStatusController?,
    success: (model: Any?) -> Unit
) {
    // A ReturnModel is rejected only when its code is not 1 and isSuccess is also false, so either
    // check passing lets it through.
    if (it is ReturnModel<*>) {
        // code 1 marks a successful response
        if (it.code != 1 && !it.isSuccess) {
            // Throwing skips both the status change and the callback, so the caller must catch the
            // exception.
            throw Exception(NetErrorUtils.returnModelErrorMessage(it))
        }
        uiStatusController?.changeUiStatus(6)
        success.invoke(it)
    } else {
        // Results that are not a ReturnModel, including null, go through with no check.
        uiStatusController?.changeUiStatus(6)
        success.invoke(it)
    }
}
