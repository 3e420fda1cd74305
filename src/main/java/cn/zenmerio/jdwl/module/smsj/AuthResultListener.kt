/*
 * Turns an AIDL authentication callback into UI feedback: return code 10000 shows a success toast,
 * any other code shows an error dialog with the returned message, and a null result is only
 * logged.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.weijing.sdk.wiiauth.IIdAuthAidlListener
import cn.weijing.sdk.wiiauth.entities.AuthResultContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AuthResultListener(private val activity: SmsjWlInsertActivity2) : IIdAuthAidlListener.Stub() {
    override fun onAuthResult(result: AuthResultContent?) {
        Timber.d(result.toString())
        result?.let {
            Timber.d("微警认证结果：返回码：${it.retCode}，返回信息：${it.retMessage}，cerToken：${it.certToken}")
            // Only this exact code counts as success; every other value, unknown ones included,
            // takes the failure branch.
            if (it.retCode == 10000) {
                activity.launch(Dispatchers.Main) {
                    activity.viewDelegate.showToast("微警认证成功")
                }
            } else {
                // The AIDL callback is not on the main thread; show the failure dialog there
                activity.launch(Dispatchers.Main) {
                    activity.viewDelegate.showError(it.retMessage, "认证失败")
                }
            }
        }
    }
}
