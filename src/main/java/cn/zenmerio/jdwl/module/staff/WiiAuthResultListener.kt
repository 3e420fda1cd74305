/*
 * Receives authentication results over AIDL and routes them. A success code passes the cert token
 * to StaffListActivity.verifyCertToken. Any other code shows the returned message as an error, and
 * a null result is only logged.
 */
package cn.zenmerio.jdwl.module.staff

import cn.weijing.sdk.wiiauth.IIdAuthAidlListener
import cn.weijing.sdk.wiiauth.entities.AuthResultContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class WiiAuthResultListener(
    private val activity: StaffListActivity
) :
    IIdAuthAidlListener.Stub() {
    override fun onAuthResult(result: AuthResultContent?) {
        Timber.d(result.toString())
        if (result != null) {
            Timber.d("微警认证结果：返回码：${result.retCode}，返回信息：${result.retMessage}")
            // 10000 is the success code of the authentication service
            if (result.retCode == 10000) {
                StaffListActivity.verifyCertToken(
                    activity, result.certToken
                )
            } else {
                // Binder callbacks can run off the main thread, so the error dialog is posted to
                // Dispatchers.Main before it touches the view.
                activity.launch(Dispatchers.Main) {
                    activity.viewDelegate.showError(result.retMessage, "认证失败")
                }
            }
        }
    }
}
