package cn.zenmerio.jdwl.module.login

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.copyText
import cn.zenmerio.base.ktx.isTrue
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.utils.MD5Utils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginAccountEntity
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.LoginModel
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.databinding.ActivityLoginBinding
import cn.zenmerio.jdwl.db.dao.LoginAccountDao
import cn.zenmerio.jdwl.db.dao.LoginDao
import cn.zenmerio.jdwl.module.main.MainActivity
import cn.zenmerio.jdwl.module.register.RegisterActivity
import cn.zenmerio.jdwl.module.register.RegisterCompleteActivity
import cn.zenmerio.jdwl.module.settings.ContactUsActivity
import cn.zenmerio.jdwl.module.settings.VersionHistoryActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.net.showErrorMessage
import cn.zenmerio.jdwl.net.composeLoading
import cn.zenmerio.jdwl.util.AntiHijackingUtil
import cn.zenmerio.jdwl.util.DESUtil
import cn.zenmerio.jdwl.util.DataStoreUtils
import cn.zenmerio.jdwl.util.VersionUpdateUtil
import cn.zenmerio.jdwl.util.isDemoMode
import cn.zenmerio.jdwl.util.restartApp
import cn.weijing.sdk.wiiauth.IIdAuthAidlListener
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import cn.weijing.sdk.wiiauth.entities.AuthResultContent
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.AppUtils
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Hilt injects the API service and both DAOs before onCreate runs, so the lateinit fields below
 * may be used anywhere from onCreate on.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var loginDao: LoginDao

    @Inject
    lateinit var loginAccountDao: LoginAccountDao

    // 微警认证模块
    private var wiiAuthInterface: IWiiAuthAidlInterface? = null
    /**
     * Assigned only in bindWiiAuthService; onDestroy unbinds it, so bindWiiAuthService must have
     * run before the activity is destroyed or the lateinit access throws.
     */
    private lateinit var servConnection: ServiceConnection

    // Des密钥
    private val desKey by lazy { DESUtil.getDesKey(this) }

    // 上次点击时间
    private var lastBackPressTime: Long = 0

    /**
     * The first access inflates the layout and also sets it as the content view, so any use of
     * binding guarantees the views exist.
     */
    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater).apply { setContentView(root) } }

    // 当前登录模式 true:微警人脸识别 false:账号登录
    private var isFaceLogin: Boolean = true

    /**
     * Created at construction time so it is registered before the activity starts, which the
     * activity-result launcher needs.
     */
    private val permissionsLauncher = RequestMultiplePermissionsLauncher(this)

    private var codeKey: String = ""

    /**
     * Order matters: permissions are requested first, initData wires the views and may navigate
     * away at once for an already logged-in user, and only then is the auth service bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.login_bg)
        requestPermissions() // 请求权限
        initData()
        bindWiiAuthService() // 绑定微警认证服务
    }

    fun initData() {
        // 是否已经登陆
        val isLogin: Boolean = DataStoreUtils.getPreference("is_login", false)
        // A stored login skips the form entirely: checkBindPhone asks the server and then opens
        // phone binding or the main screen, finishing this activity.
        if (isLogin) {
            checkBindPhone()// 检查是否绑定手机号
        }
        binding.tvVersion.text = String.format("V%s", AppUtils.getAppVersionName())
        binding.tvVersion.setOnClickListener {
            onVersionClick(it)
        }
        binding.tvCopyright.setOnClickListener {
            onCopyrightClick(it)
        }
        binding.btnLogin.setOnClickListener {
            onLoginClick(it)
        }
        binding.tvRegister.setOnClickListener {
            onRegisterClick(it)
        }
        binding.tvRegisterComplete.setOnClickListener {
            onRegisterCompleteClick(it)
        }
        // 演示版本关闭微警人脸认证功能
        isFaceLogin = true
        // Demo mode forces account login and hides the face tab, so updateLoginMode below always
        // shows the account group there.
        if (isDemoMode()) {
            isFaceLogin = false
            binding.tvFaceLogin.visibility = View.GONE
            binding.tvAccountLogin.setBackgroundResource(R.drawable.selector_dark_blue)
        }
        // 更新登录模式
        updateLoginMode()
        binding.tvFaceLogin.setOnClickListener {
            onFaceTabClick(it)
        }
        binding.tvAccountLogin.setOnClickListener {
            onAccountTabClick(it)
        }
        binding.tvContactUs.setOnClickListener {
            ContactUsActivity.start(this)
        }
        binding.tvFindPassword.setOnClickListener {
            onFindPasswordClick(it)
        }
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreeCheckedChanged(buttonView, isChecked)
        }
        loadSavedUserNames()
        // 开发模式下账号密码自动填充
        if (MyConfig.isEnabled) {
            // With the development flag on, the form is prefilled with one of two preset account
            // pairs, chosen by which base URL is currently stored.
            if (DataStoreUtils.getBaseUrl() == "http://www.server.example:81/") {
                binding.etUsername.setText("demo_user")
                binding.etPassword.setText("YOUR_TEST_PASSWORD")
            } else {
                binding.etUsername.setText("test_user")
                binding.etPassword.setText("YOUR_TEST_PASSWORD")
            }
        }
        // The version check is skipped in demo mode.
        if (!isDemoMode()) {
            VersionUpdateUtil.checkVersion(this@LoginActivity, this@LoginActivity, viewDelegate, apiService)
        }
        binding.groupCode.visibility = View.GONE
    }

    /**
     * 显示版本历史信息
     */
    private fun onVersionClick(view: View) {
        Router.fromActivity(this).to(VersionHistoryActivity::class.java).start()
    }

    /**
     * 检测是否绑定手机号
     */
    private fun checkBindPhone() {
        // Requires App.loginEntity to be set, either by handleLoginResult or by whatever restored
        // it for a stored login; without it only a toast is shown and no navigation happens.
        val entity = App.loginEntity ?: run {
            viewDelegate.showToast("获取不到用户信息，请登录")
            return
        }
        val model = mapOf("userName" to entity.account.orEmpty())
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.checkUserInfo2(model)
            },
            success = {
                if (it.data?.flag.isTrue()) {
                    // A true flag from the user-info check sends the user to bind a phone number;
                    // anything else, including a null data or flag, goes straight to MainActivity.
                    // Both branches finish this screen.
                    BindPhoneActivity.start4(this, true)
                    finish()
                } else {
                    launchActivity(MainActivity::class.java)
                    finish()
                }
            },
            isLogin = true
        )
    }

    private fun onCopyrightClick(view: View) {
        if (checkRapidClick()) {
            checkDebugAccessAndMenu()
        }
    }

    private fun checkDebugAccessAndMenu() {
        if (MyConfig.isEnabled) {
            showServerSheet()
        } else {
            // Outside development mode a password prompt guards the server menu;
            // autoDismiss(false) keeps it open after a wrong entry so the user can retry.
            MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("请输入密码继续操作")
                .input("请输入密码", "", false) { dialog, input ->
                    verifyDebugPassword(dialog, input)
                }
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    // 登录
    private fun onLoginClick(view: View) {
        // The tab state chosen by onFaceTabClick/onAccountTabClick decides which validation path
        // runs.
        if (isFaceLogin) {
            // 微警人脸识别登录
            attemptAuthLogin()
        } else {
            // 账号登录
            attemptLogin()
        }
    }

    // 注册
    private fun onRegisterClick(view: View) {
        Router.fromActivity(this).to(RegisterActivity::class.java).start()
    }

    // 完善注册信息
    private fun onRegisterCompleteClick(view: View) {
        Router.fromActivity(this).to(RegisterCompleteActivity::class.java).start()
    }

    /**
     * Only a real change of mode triggers updateLoginMode, so repeated taps on the selected tab do
     * nothing.
     */
    private fun onFaceTabClick(view: View) {// 切换为人脸认证登录模式
        if (!isFaceLogin) {
            isFaceLogin = true
            updateLoginMode()
        }
    }

    private fun onAccountTabClick(view: View) {// 切换为账号登录模式
        if (isFaceLogin) {
            isFaceLogin = false
            updateLoginMode()
        }
    }

    private fun onFindPasswordClick(view: View) {// 跳转到找回密码界面
        Router.fromActivity(this).to(FindPasswordActivity::class.java).start()
    }

    private fun onAgreeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The agreement box gates the button only in face mode; in account mode updateLoginMode
        // always enables it, and this listener leaves it alone.
        if (isFaceLogin) {
            binding.btnLogin.isEnabled = isChecked
        }
    }

    // 微警人脸识别登录服务
    private fun bindWiiAuthService() {
        // When the service connects, the SDK interface is configured with debug mode off and a
        // result listener is registered; that listener is the only way face authentication results
        // reach checkWiiAuthResult.
        servConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                wiiAuthInterface = IWiiAuthAidlInterface.Stub.asInterface(service)
                val wiiAuthConfig = WiiAuthConfigBean()
                wiiAuthConfig.setIsDebugMode(false) // 关闭调试模式
                wiiAuthInterface?.setWiiAuthConfig(wiiAuthConfig) //设置SDK配置
                wiiAuthInterface?.setIdAuthResultCallback(object : IIdAuthAidlListener.Stub() { //设置sdk调用结果回调监听
                    override fun onAuthResult(resultContent: AuthResultContent?) {
                        Timber.d(resultContent.toString())
                        if (resultContent != null) {
                            // 认证结果回调(retCode返回为10000即认证成功，可获取到有效的certToken进行后续操作)
                            Timber.d("微警认证结果：返回码：" + resultContent.retCode + "，返回信息：" + resultContent.retMessage)
                            // A retCode of 10000 passes the certToken to the server login; any
                            // other code shows the SDK's message as an authentication failure. A
                            // null result is only logged.
                            if (resultContent.retCode == 10000) {
                                checkWiiAuthResult(resultContent.certToken)
                            } else {
                                this@LoginActivity.launch(Dispatchers.Main) {
                                    viewDelegate.showError(resultContent.retMessage, "认证失败")
                                }
                            }
                        }
                    }
                })
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Timber.d("wiiauth:onServiceDisconnected:ComponentName=$name")
                // Clearing the interface makes a later launchAuth a no-op through the safe call
                // until the service reconnects.
                wiiAuthInterface = null
            }
        }
        // The implicit action is restricted to this app's own package, so only a service inside
        // this APK can be bound.
        val intent = Intent("android.intent.action.wiiauth.service")
        intent.setPackage(packageName)
        bindService(intent, servConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Second half of face login: the token returned by the SDK is exchanged at the server, and the
     * response goes through the same handleLoginResult as password login.
     */
    private fun checkWiiAuthResult(certToken: String) {// 微警认证成功回调验证接口
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.wjLogin(mapOf("certToken" to certToken.orEmpty()))
            },
            success = {
                handleLoginResult(it)
            },
            isLogin = true
        )
    }

    /**
     * 验证输入
     */
    private fun attemptAuthLogin() {
        val idCard = binding.etIdCard.text.toString()
        val realName = binding.etFullName.text.toString()
        // Both fields must be non-blank before any request; blank input only shows a toast.
        if (idCard.isBlank()) {
            viewDelegate.showToast("请输入身份证")
            return
        }
        if (realName.isBlank()) {
            viewDelegate.showToast("请输入姓名")
            return
        }
        // 验证证件号码与姓名
        launch(Dispatchers.Main) {
            viewDelegate.showLoading()
            try {
                val result = withContext(Dispatchers.IO) { //切换线程池请求数据
                    apiService.checkIdCardAndName(mapOf("name" to realName, "idCard" to idCard))
                }

                // A code other than 1 is a server-side failure; a code of 1 with a false or null
                // data flag means the ID/name pair is unknown.
                if (result.code != 1) {
                    viewDelegate.showErrorMessage(NetErrorUtils.returnModelErrorMessage(result), isLogin = true)
                    return@launch
                }
                if (!result.data.isTrue()) {
                    viewDelegate.showError("登录失败", "该身份证或姓名不存在，请后台完善身份证信息后重试")
                    return@launch
                }
                // 发起认证
                val tokenResult = withContext(Dispatchers.IO) { //切换线程池请求数据
                    apiService.cerToken()
                }
                if (tokenResult.code != 1) {
                    viewDelegate.showErrorMessage(NetErrorUtils.returnModelErrorMessage(tokenResult), isLogin = true)
                    return@launch
                }
                val data = tokenResult.data
                val certToken = data?.certToken
                // The auth request is launched only when a non-blank token came back; if the
                // service has not connected yet, launchAuth is skipped silently and no result
                // callback follows.
                if (data != null && !certToken.isNullOrBlank()) {
                    val content = AuthRequestContent().apply {
                        this.certToken = data.certToken
                        this.certTokenSignature = data.certTokenSignature
                        this.mode = 66
                        this.idNum = idCard
                        this.fullName = realName
                    }
                    wiiAuthInterface?.launchAuth(content)
                } else {
                    viewDelegate.showToast("data或certToken为空")
                }
            } catch (e: Exception) {
                viewDelegate.handleError(e, title = "登录失败", isLogin = true)
            } finally {
                viewDelegate.dismissPrompt()
            }
        }
    }

    /**
     * 验证账号输入
     */
    private fun attemptLogin() {
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        binding.etCode.text.toString()
        if (username.isBlank()) {
            viewDelegate.showToast("请输入账号")
            return
        }
        if (password.isBlank()) {
            viewDelegate.showToast("请输入密码")
            return
        }
        // Length is counted in characters after the blank check, so "abcd" is rejected and "abcde"
        // passes.
        if (password.length < 5) {
            viewDelegate.showToast("密码太短")
            return
        }
        launch {
            // 记录账号
            loginAccountDao.insert(LoginAccountEntity(username))
            // Only the MD5 digest of the password is sent; a null digest becomes an empty string.
            val passwordMd5 = MD5Utils.md5(password)
            val model = LoginModel(
                username,
                passwordMd5.orEmpty()
            )
            // 账号密码登录
            flow {
                emit(apiService.login(model))
            }.composeLoading(viewDelegate)
                .catch { viewDelegate.handleError(it, isLogin = true) }
                .collect { result ->
                    //成功则判断是否需要更改密码
                    if (result.isSuccess) {
                        val loginEntity: LoginEntity? = result.data
                        if (loginEntity?.needChangePasswd.isTrue()) {
                            IosDialog.Builder(this@LoginActivity)
                                .setTitle("温馨提示")
                                .setMessage("当前账号密码已经过期，请修改密码")
                                .setPositiveButton("我知道了") {
                                    handleLoginResult(result)
                                }
                                .setCancelable(false)
                                .create()
                        } else {
                            handleLoginResult(result)
                        }
                    } else {
                        handleLoginResult(result)
                    }
                }
        }
    }

    /**
     * 处理登录请求结果
     */
    private fun handleLoginResult(it: ReturnModel<LoginEntity>) {
        // Code 1 means success and requires non-null data, since data is force-unwrapped here.
        if (it.code == 1) {
            val loginEntity = it.data!!
            viewDelegate.showSuccessToast(getString(R.string.login_success))
            // Keeps a single cached login row with a same-day login counter. If the stored row's
            // timestamp is before today the count restarts at 0, otherwise it increases: a row
            // from today with count 2 becomes 3. With more than one row present the table is
            // cleared and only this entity is inserted.
            launch {
                val current = Calendar.getInstance()
                val savedEntity = loginDao.findById(loginEntity.id.orEmpty())
                if (savedEntity != null) {
                    if (DateUtils.isBeforeToday(savedEntity.loginTimestamp)) {
                        loginEntity.loginCount = 0
                    } else {
                        loginEntity.loginCount = savedEntity.loginCount + 1
                    }
                    loginEntity.loginTimestamp = current.timeInMillis
                    val entities = loginDao.getAll()
                    if (entities.orEmpty().size <= 1) {
                        loginDao.update(loginEntity)
                    } else {
                        loginDao.deleteAll()
                        loginDao.insert(loginEntity)
                    }
                } else {
                    loginEntity.loginCount = 0
                    loginEntity.loginTimestamp = current.timeInMillis
                    loginDao.deleteAll()
                    loginDao.insert(loginEntity)
                }
            }
            // 记录登录状态
            DataStoreUtils.setPreference("is_login", true)
            // 保存用户登录信息
            App.loginEntity = loginEntity
            // 绑定推送
            PushServiceFactory.getCloudPushService().bindAccount(loginEntity.account, object : CommonCallback {
                override fun onSuccess(response: String) {
                    Timber.d("阿里云推送绑定账号成功：%s", response)
                    checkBindPhone()
                }

                override fun onFailed(errorCode: String, errorMsg: String) {
                    Timber.d("阿里云推送绑定账号失败：%s%s", errorCode, errorMsg)
                    checkBindPhone()
                }
            })
        } else if (it.code == 98) {
            // 跳转完善信息
            IosDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("您尚未完成注册流程，请完善注册信息")
                .setCancelable(false)
                .setPositiveButton("我知道了") {
                    RegisterCompleteActivity.start(this, "")
                }
                .create()
        } else {
            // Error text is chosen in order: a message mapped from the code by NetUtils, then the
            // server's info, where the known English credential error is replaced by a local
            // message, then a fixed fallback.
            val msg = NetUtils.getErrorMessage(it.code)
            if (!TextUtils.isEmpty(msg)) {
                viewDelegate.showError(msg)
            } else {
                val info = it.info
                if (!TextUtils.isEmpty(info)) {
                    if (info!!.contains("incorrect username or password")) {
                        viewDelegate.showError("用户名或者密码错误")
                    } else {
                        viewDelegate.showError(info)
                    }
                } else {
                    viewDelegate.showError("错误信息为空")
                }
            }
        }
    }

    /**
     * 点击返回的处理事件
     */
    override fun onBackPressed() {
        // The first press only arms the timer and shows the hint; a second press within two
        // seconds exits.
        if (checkRapidClick()) {
            super.onBackPressed()
        } else {
            viewDelegate.showToast("再点一次退出应用")
        }
    }

    private fun checkRapidClick(): Boolean {
        val curMillis = Calendar.getInstance().timeInMillis
        val timeMargin = curMillis - lastBackPressTime
        // The window is 1 to 1999 ms. With the stored time at 5000, a press at 6200 gives 1200 and
        // returns true; a press at 8000 gives 3000, stores 8000 and returns false. A true result
        // does not update the stored time.
        return if (1L <= timeMargin && timeMargin < 2000L) {
            true
        } else {
            this.lastBackPressTime = curMillis
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(servConnection)
    }

    /**
     * READ_PHONE_STATE is added only in demo mode; storage read and write are always requested.
     */
    private fun requestPermissions() {
        val permissions = mutableListOf<String>().apply {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (isDemoMode()) {
                add(Manifest.permission.READ_PHONE_STATE)
            }
        }
        // Both denial cases open the same dialog, whose positive button calls this method again,
        // so the user is asked repeatedly until the permissions are granted or the app is left.
        permissionsLauncher.launch(
            *permissions.toTypedArray(),
            onAllGranted = {
                //All Granted
            },
            onDenied = { _, _ -> //Some Denied
                showPermissionDialog()
            },
            onPermanentlyDenied = { //Permanently Denied
                showPermissionDialog()
            }
        )
    }

    /**
     * 显示授权的对话框
     */
    private fun showPermissionDialog() {
        IosDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("为确保功能正常使用，请授权相关权限")
            .setPositiveButton("授权") {
                requestPermissions()
            }
            .setNegativeButton("退出应用") {
                finish()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * 验证调试模式密码
     */
    private fun verifyDebugPassword(dialog: MaterialDialog, input: CharSequence) {
        // Blank input is ignored and the dialog stays open; the input must equal the stored
        // "debug_password" preference exactly, and only then does the server sheet open.
        if (input.isNotBlank()) { // 输入密码后校验
            if (input.toString() == DataStoreUtils.getPreference("debug_password", "")) {
                dialog.dismiss()
                showServerSheet()
            }
        }
    }

    /**
     * 显示切换后台地址的菜单
     */
    private fun showServerSheet() {
        // Each preset writes "base_url" and restarts the app so the new address takes effect; the
        // production preset picks a different address in demo mode.
        IosSheetDialog.Builder(this)
            .addItem("正式模式") {// 更新接口地址
                DataStoreUtils.setPreference("base_url", if (isDemoMode()) "http://203.0.113.10/portal/" else "http://www.server.example:81/")
                restartApp()
            }
            .addItem("测试模式") {
                DataStoreUtils.setPreference("base_url", "http://203.0.113.20:1518/")
                restartApp()
            }
            .addItem("修改后台地址") {
                showBaseUrlDialog()
            }
            .show()
    }

    /**
     * 重启APP
     */
    private fun restartApp() {
        // The restart runs one second after the preference write, inside a coroutine on this
        // activity.
        launch {
            delay(1000) // 延时1s后重启
            restartApp(this@LoginActivity)
        }
    }

    /**
     * 显示修改后台地址的对话框
     */
    private fun showBaseUrlDialog() {
        // The field starts with the current base URL so it can be edited rather than retyped.
        val view = LayoutInflater.from(this).inflate(R.layout.view_edit_text, null)
        val editText = view.findViewById<EditText>(R.id.editText)
        editText.hint = "请输入后台地址"
        editText.setText(DataStoreUtils.getBaseUrl())
        val alertDialog = MaterialAlertDialogBuilder(this)
            .setTitle("设置后台地址")
            .setView(view)
            .setPositiveButton("确定", null)
            .setNegativeButton("取消", null)
            .create()
        alertDialog.show()
        // The listener is replaced after show() because getButton returns null before the dialog
        // is shown; replacing it also stops the default auto-dismiss, so an invalid URL leaves the
        // dialog open with a toast.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {// 点击确定修改后台地址
            binding.tvCopyright.copyText(this)
            val url = editText.text.toString()
            // Only a URL accepted by NetUtils.isValidUrl is saved, followed by a restart.
            if (NetUtils.isValidUrl(url)) {
                DataStoreUtils.setPreference("base_url", url)
                alertDialog.dismiss()
                restartApp()
            } else {
                viewDelegate.showToast(getString(R.string.error_url_unvalid))
            }
        }
    }

    /**
     * 获取最近登录的用户名
     */
    private fun loadSavedUserNames() {
        // Reads every stored account name, with nulls mapped to empty strings, and sets the
        // suggestion adapter on the main thread, because the username field is a view and must be
        // touched there.
        launch {
            val saveAccount = loginAccountDao.getAll()
            val result = saveAccount.orEmpty().map { entity ->
                entity.account.orEmpty()
            }
            val adapter = ArrayAdapter(this@LoginActivity, R.layout.item_text, result)
            withContext(Dispatchers.Main) {
                binding.etUsername.setAdapter(adapter)
            }
        }
    }

    /**
     * 更新登录模式
     */
    private fun updateLoginMode() {
        // The two icon views are shared by both modes and only their images change. Face mode also
        // hides the code group and ties the button to the agreement checkbox; account mode always
        // enables the button.
        if (isFaceLogin) {
            binding.groupFace.visibility = View.VISIBLE
            binding.groupAccount.visibility = View.GONE
            binding.groupCode.visibility = View.GONE
            binding.tvFaceLogin.isSelected = true
            binding.tvAccountLogin.isSelected = false
            binding.ivIdCard.setImageResource(R.mipmap.dl_sfz)
            binding.ivFullName.setImageResource(R.mipmap.dl_xm)
            binding.btnLogin.text = getString(R.string.action_auth_login)
            binding.btnLogin.isEnabled = binding.cbAgree.isChecked
        } else {
            binding.groupFace.visibility = View.GONE
            binding.groupAccount.visibility = View.VISIBLE
            binding.tvFaceLogin.isSelected = false
            binding.tvAccountLogin.isSelected = true
            binding.ivIdCard.setImageResource(R.mipmap.dl_zh)
            binding.ivFullName.setImageResource(R.mipmap.dl_mm)
            binding.btnLogin.text = getString(R.string.action_sign_in)
            binding.btnLogin.isEnabled = true
            onAccountLoginSelected()
        }
    }

    private fun onAccountLoginSelected() {
    }

    /**
     * 检测应用是否已切换至后台
     */
    private fun checkHijackingInBackground() {
        // Shows the background warning only when the app is not in the foreground, the home screen
        // is not showing and the keyguard is not locked, which leaves another app covering this
        // one. Errors from the checks are only logged.
        try {
            val isAppInForeground = AntiHijackingUtil.isAppInForeground(applicationContext)
            val isOnHomeScreen = AntiHijackingUtil.isOnHomeScreen(applicationContext)
            val isKeyguardLocked = AntiHijackingUtil.isKeyguardLocked(applicationContext)
            if (!isAppInForeground && !isOnHomeScreen && !isKeyguardLocked) {
                runOnUiThread {
                    Toast.makeText(applicationContext, "已切换至后台运行！", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onStop() {
        super.onStop()
        // The check runs on a new plain thread each time the activity stops, and its toast is
        // posted back to the UI thread.
        Thread { checkHijackingInBackground() }.start()
    }
}
