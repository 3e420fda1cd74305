/*
 * Lets the user enter a name and ID number, typed in or filled from an ID card scan, and starts an
 * identity check through a bound auth service. A commit fetches a cert token from the backend on
 * the IO dispatcher and passes it with the name and number to that service. onCreate builds the
 * view first and then binds the service. The service interface field is set when the connection
 * comes up and cleared when it drops. A success result from the service triggers two backend calls
 * in sequence, and onDestroy unbinds the connection.
 */
package cn.zenmerio.jdwl.module.staff

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.databinding.ActivityStaffCertificationBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.net.showErrorMessage
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.requestScanIdCard
import cn.weijing.sdk.wiiauth.IIdAuthAidlListener
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import cn.weijing.sdk.wiiauth.entities.AuthResultContent
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.hi.dhl.ktkit.ui.clickTrigger
import com.idcard.RectPhotoActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class StaffCertificationActivity : Hilt_StaffCertificationActivity() {
    @Inject
    lateinit var apiService: ApiService
    /**
     * The first access inflates the layout and calls setContentView, so initView's first use of
     * binding is what puts the layout on screen.
     */
    private val binding by lazy {
        ActivityStaffCertificationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Both launchers are built when the activity is constructed, before onCreate, so they exist
     * before any click handler uses them.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)
    private val activityLauncher = StartActivityLauncher(this)
    //服务链接
    private lateinit var servConnection: ServiceConnection
    //认证的对象
    private var wiiAuthInterface: IWiiAuthAidlInterface? = null

    private fun initView() {
        binding.includeToolbar.initToolbar(
            this,
            if (isEnterpriseNature(App.loginEntity)) "背景审查" else "招录审查"
        )

        binding.ivScan.clickTrigger(lifecycleScope) {
            requestScanIdCard(context, permissionLauncher, activityLauncher, viewDelegate) { resultCode, data ->
                //选择图片结果
                if (resultCode == RESULT_OK) {
                    //获取识别人信息
                    val photo = RectPhotoActivity.obtainResult(data)
                    // A missing photo result or a blank card number counts as failed recognition,
                    // and the name and ID fields keep their current text.
                    if (photo?.cardNum.isNullOrBlank()) {
                        viewDelegate.showErrorToast("获取不到身份证信息，请重试")
                    } else {
                        binding.etName.setText(photo?.name)
                        binding.etIdCard.setText(photo?.cardNum)
                    }
                }
            }
        }

        binding.btnCommit.clickTrigger(lifecycleScope) {
            attemptCommit()
        }
    }

    private fun attemptCommit() {
        val certName = binding.etName.text.toString().trim()
        val certNumber = binding.etIdCard.text.toString().trim()
        // Both values are required, and whitespace-only input counts as empty after trim.
        if (certNumber.isBlank() || certName.isBlank()) {
            viewDelegate.showErrorToast("人员姓名或身份证信息不全，请完善信息后重试")
            return
        }

        launch(Dispatchers.Main) {
            // Loading is shown before the request, and the finally block dismisses it on every
            // path, including errors and the case where the service call is skipped.
            viewDelegate.showLoading()
            try {
                //获取cerToken，用于微警认证。
                val model = withContext(Dispatchers.IO) {
                    apiService.cerToken()
                }

                // Only code 1 counts as success here; any other code shows the server's message.
                if (model.code != 1) {
                    viewDelegate.showErrorMessage(NetErrorUtils.returnModelErrorMessage(model))
                } else {
                    val data = model.data
                    // A null body or a blank token stops the flow with a toast, and the auth
                    // screen is never launched.
                    if (data == null || data.certToken.isNullOrBlank()) {
                        viewDelegate.showErrorToast("data或certToken为空")
                    } else {
                        val content = AuthRequestContent().apply {
                            this.certToken = data.certToken
                            this.certTokenSignature = data.certTokenSignature
                            this.mode = 66
                            this.idNum = certNumber
                            this.fullName = certName
                        }
                        //启动微警认证界面
                        wiiAuthInterface?.launchAuth(content)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the token request or from launchAuth is reported with the
                // given title, and the prompt is still dismissed afterward.
                viewDelegate.handleError(e, title = "认证失败")
            } finally {
                viewDelegate.dismissPrompt()
            }
        }
    }

    private fun initWiiAuth() {
        //微警连接服务
        servConnection = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                Timber.d("wiiauth:onServiceDisconnected:ComponentName=$name")
                wiiAuthInterface = null
            }

            //微警连接服务成功
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                Timber.d("wiiauth:onServiceConnected:ComponentName=$name")
                //认证的对象
                wiiAuthInterface = IWiiAuthAidlInterface.Stub.asInterface(service)
                val configBean = WiiAuthConfigBean()
                //设置微警的规则
                configBean.setIsDebugMode(false)
                wiiAuthInterface?.setWiiAuthConfig(configBean)

                //微警认证回调
                wiiAuthInterface?.setIdAuthResultCallback(object : IIdAuthAidlListener.Stub() {
                    override fun onAuthResult(result: AuthResultContent?) {
                        Timber.d("$result")
                        // A null result is only logged and produces no user-facing feedback.
                        if ((result != null)) {
                            Timber.d("微警认证结果：返回码：" + result.retCode + "，返回信息：" + result.retMessage)
                            //认证成功
                            if (result.retCode == 10000) {
                                wiiAuthResultCheck(result.certToken)
                            } else {
                                // The dialog is shown from a coroutine on the main dispatcher.
                                launch(Dispatchers.Main) {
                                    viewDelegate.showConfirm(result.retMessage, "认证失败")
                                }
                            }
                        }

                    }
                })
            }
        }
        //绑定微警认证服务
        val intent = Intent()
        intent.action = "android.intent.action.wiiauth.service"
        // Setting the package limits the intent to a service in this app, and BIND_AUTO_CREATE
        // starts that service if it is not already running.
        intent.setPackage(packageName)
        bindService(intent, servConnection, BIND_AUTO_CREATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initWiiAuth()
    }

    override fun onDestroy() {
        super.onDestroy()
        // servConnection is lateinit and assigned in initWiiAuth, so this relies on onCreate
        // having reached that call.
        unbindService(servConnection)
    }

    /*
    * 1、调用微警认证结果查询接口验证是否成功
    * 2、调用我们自己的后台认证接口
    * */

    private fun wiiAuthResultCheck(certToken: String) {
        // The second request starts only from the first request's success callback. Its name and
        // ID are read from the fields again at that moment, so any edits made after the auth
        // screen launched are what gets sent.
        requestWithLoading(viewDelegate, api = {
            apiService.wjLogin(mapOf("certToken" to certToken.orEmpty()))
        }, success = {
            requestWithLoading(viewDelegate, api = {
                apiService.checkRealNameCode(
                    mapOf(
                        "certToken" to certToken.orEmpty(),
                        "name" to binding.etName.text.toString().trim(),
                        "idcard" to binding.etIdCard.text.toString().trim()
                    )
                )
            }, success = {
                viewDelegate.showSuccessToast("人员认证成功")
            })
        })
    }
}
