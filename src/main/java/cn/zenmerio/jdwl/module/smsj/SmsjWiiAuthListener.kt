/*
 * Receives WiiAuth SDK authentication results through an AIDL listener stub, logs them with
 * Timber, and shows the outcome to the user through the activity's viewDelegate. UI calls are
 * launched on Dispatchers.Main in the activity's coroutine scope.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.weijing.sdk.wiiauth.IIdAuthAidlListener
import cn.weijing.sdk.wiiauth.entities.AuthResultContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SmsjWiiAuthListener internal constructor(private val activity: SmsjWlInsertActivity) : IIdAuthAidlListener.Stub() {
    override fun onAuthResult(result: AuthResultContent?) {
        timber.log.Timber.d(result.toString())
        // A null result is only logged, so the user sees no message.
        if (result != null) {
            timber.log.Timber.d("微警认证结果：返回码：${result.retCode}，返回信息：${result.retMessage}，cerToken：${result.certToken}")
            // Return code 10000 counts as success; any other code passes retMessage to showError.
            if (result.retCode == 10000) {
                activity.launch(Dispatchers.Main) {
                    activity.viewDelegate.showToast("微警认证成功")
                }
            } else {
                activity.launch(Dispatchers.Main) {
                    activity.viewDelegate.showError(result.retMessage, "认证失败")
                }
            }
        }
    }
}
