/*
 * Screen where a user enters a real name, ID card number, phone and SMS code to bind them to the
 * account. On creation, initData reads the login-origin flag from the intent and wires the toolbar
 * and two throttled click flows. Then checkBindPhone prefills the form from the server. The
 * get-code button checks the phone, requests an SMS code and starts a 60-second countdown that
 * locks the button. The commit button checks all fields, asks for confirmation and posts a
 * BindPhoneModel, while fromLogin decides what back and success do.
 */
package cn.zenmerio.jdwl.module.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.isTrue
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.BindPhoneModel
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.databinding.ActivityBindPhoneBinding
import cn.zenmerio.jdwl.module.main.MainActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DataStoreUtils
import cn.zenmerio.jdwl.util.maskIdNumber
import com.blankj.utilcode.util.RegexUtils
import com.hi.dhl.ktkit.ui.lastMillis
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BindPhoneActivity : Hilt_BindPhoneActivity() {

    companion object {


        /**
         * Passes isFromLogin under "key_type", the same key initData reads back; callers from the
         * login flow pass true so that back becomes a logout and a successful bind continues to
         * MainActivity.
         */
        fun start4(activity: Activity, isFromLogin: Boolean) {
            Router.fromActivity(activity)
                .to(BindPhoneActivity::class.java)
                .withBoolean("key_type", isFromLogin)
                .start()
        }
    }

    /**
     * Inflating on first access also calls setContentView, so the layout is attached the first
     * time any view property is touched, which happens in initData.
     */
    private val binding: ActivityBindPhoneBinding by lazy {
        ActivityBindPhoneBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val mTvPhone: EditText by lazy {
        binding.tvPhone
    }
    private val mTvCode: EditText by lazy {
        binding.tvCode
    }
    private val mBtnGetCode: Button by lazy {
        binding.btnGetCode
    }
    private val mBtnCommit: Button by lazy {
        binding.btnCommit
    }
    private val mTvHint: TextView by lazy {
        binding.tvHint
    }

    /**
     * Set once from the intent in initData, defaulting to false when the extra is absent.
     */
    private var fromLogin: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        // Cancelling stops pending onTick and onFinish callbacks from writing to the button after
        // the screen is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    @Inject
    lateinit var apiService: ApiService
    fun initData() {
        fromLogin = intent.getBooleanExtra("key_type", false)
        this.setSupportActionBar(binding.includeToolbar.toolbar)
        this.supportActionBar!!.title = ""
        binding.includeToolbar.toolbarTitle.text = "绑定手机和身份证"
        // From the login flow, navigation asks to log out instead of returning; elsewhere it
        // behaves as a normal back press.
        binding.includeToolbar.toolbar.setNavigationOnClickListener { view ->
            if (fromLogin) {
                //确认退出登录吗
                IosDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("确定退出登录？")
                    .setPositiveButton("确定") {
                        // When MyConfig.isEnabled is set, no logout request is sent; only the local
                        // login flag is cleared.
                        if (MyConfig.isEnabled) {
                            viewDelegate.showSuccessToast(getString(R.string.logout_success))
                            navigateToLogin()
                        } else {
                            this@BindPhoneActivity.logout()
                        }
                    }
                    .setNegativeButton("取消", null)
                    .create()
            } else {
                onBackPressed()
            }
        }
        // Click flows bound to the lifecycle; a click is passed on only when the last recorded
        // click is at least 500 ms old
        run {
            callbackFlow<View> {
                mBtnGetCode.setOnClickListener { view ->
                    val currentTimeMillis = System.currentTimeMillis()
                    // lastMillis is the same imported variable the commit button uses, so a click
                    // on either button within 500 ms of an accepted click on the other is also
                    // dropped; e.g. clicks at 1000 and 1300 ms keep only the first.
                    if (currentTimeMillis - lastMillis >= 500L && !isClosedForSend) {
                        lastMillis = currentTimeMillis
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                // Runs when lifecycleScope is cancelled, detaching the listener so the closed flow
                // no longer receives clicks.
                awaitClose { mBtnGetCode.setOnClickListener(null) }
            }.onEach {
                // Collection happens in lifecycleScope, so getCode runs on that scope's dispatcher
                // once per accepted click.
                getCode()
            }.launchIn(lifecycleScope)
        }
        run {
            callbackFlow<View> {
                mBtnCommit.setOnClickListener { view ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastMillis >= 500L && !isClosedForSend) {
                        lastMillis = currentTimeMillis
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                awaitClose { mBtnCommit.setOnClickListener(null) }
            }.onEach {
                attemptCommit()
            }.launchIn(lifecycleScope)
        }
        // Prefills the form with any binding the server already holds for this account.
        checkBindPhone()
    }

    private fun attemptCommit() {
        val phone = mTvPhone.text.toString().trim()
        val code = mTvCode.text.toString().trim()
        val name = binding.tvName.text.toString().trim()
        val idCard = binding.tvIdCard.text.toString().trim()
        // Checks run in this order and stop at the first failure with a toast: name, ID present,
        // 18-digit ID format, phone, code; the phone format is not checked here, unlike in
        // getCode.
        if (TextUtils.isEmpty(name)) {
            viewDelegate.showToast("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(idCard)) {
            viewDelegate.showToast("请输入身份证")
            return
        }
        if (!RegexUtils.isIDCard18(idCard)) {
            viewDelegate.showToast("请输入正确的身份证")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            viewDelegate.showToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            viewDelegate.showToast("请输入验证码")
            return
        }
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("请如实登记身份证号，否则不能正常使用系统")
            .setPositiveButton("确定无误") {
                val bindPhoneModel = BindPhoneModel()
                bindPhoneModel.mobile = phone
                bindPhoneModel.verificationCode = code
                bindPhoneModel.realName = name
                bindPhoneModel.idCard = idCard
                // On success the login flow continues to MainActivity, and in every successful
                // case this screen finishes.
                requestWithLoading(viewDelegate,
                    api = {
                        apiService.bindingMoible(bindPhoneModel)
                    }, success = { result ->
                        viewDelegate.showSuccessToast("绑定手机和身份证成功")
                        if (fromLogin) {
                            launchActivity(MainActivity::class.java)
                        }
                        finish()
                    }
                )
            }
            .setNegativeButton("取消")
            .create()
    }

    private fun checkBindPhone() {
        requestWithLoading(viewDelegate,
            api = {
                apiService.checkUserInfo2(mapOf("userName" to App.getOrCreateLoginEntity().account.orEmpty()))
            }, success = { result ->
                if(!result.data?.flag.isTrue()){
                    mTvHint.text = "当前账号已绑定手机和身份证"
                    mBtnCommit.text = "重绑"
                }
                binding.tvPhone.setText(result.data?.data?.mobile)
                binding.tvName.setText(result.data?.data?.realName)
                binding.tvIdCard.setText(result.data?.data?.idcard.orEmpty().maskIdNumber())
            }
        )
    }


    private fun getCode() {
        // Not trimmed, so a leading or trailing space makes the pattern check fail.
        val phone = mTvPhone.text.toString()

        // Check for a valid phone number.
        if (TextUtils.isEmpty(phone)) {
            mTvPhone.requestFocus()
            mTvPhone.error = "请输入手机号"
            return
        } else if (!Pattern.compile("^1\\d{10}$").matcher(phone).matches()) {
            mTvPhone.requestFocus()
            mTvPhone.error = "手机格式有误"
            return
        }

        val map = HashMap<String, Any>()
        map["phone"] = phone
        requestWithLoading(viewDelegate,
            api = {
                apiService.sendYzm(map)
            }, success = { result ->
                if (!TextUtils.isEmpty(result.info)) {
                    // Any server message is shown first; the button lock and countdown happen only
                    // after a successful send.
                    viewDelegate.showToast(result.info)
                }
                mBtnGetCode.setClickable(false)
                countDownTimer.start()
            }
        )
    }

    /**
     * CountDownTimer类 创建一个新的CountDownTimer对象。
    millisInFuture：总计时长，调用start()方法时开始计时，调用cancel()方法时停止计时
    countDownInterval：回调onTick(long)的时间间隔
    onTick(long millisUntilFinished)，每隔countDownInterval毫秒会回调一次onTick()方法
    onFinish()，当计时完毕的时候会调用
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left by integer division, e.g. 59999 ms gives "59秒后重新获取"; the
            // button stays unclickable until onFinish.
            mBtnGetCode.text = ((millisUntilFinished / 1000).toString() + "秒后重新获取")
        }

        override fun onFinish() {
            // After the full 60000 ms the button becomes clickable again and gets its default
            // label back.
            mBtnGetCode.isClickable = true
            mBtnGetCode.setText(R.string.msg_get_code)
        }
    }

    private fun navigateToLogin() {
        // Clears the stored login flag before opening LoginActivity and closing this screen.
        DataStoreUtils.setPreference("is_login", false)
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
    private fun logout() {
        // Both success and error end at navigateToLogin, so the user is logged out locally even if
        // the logout request fails; only success shows the toast.
        requestWithLoading(
            viewDelegate, api = {
                apiService.logout()
            }, success = {
                viewDelegate.showSuccessToast(getString(R.string.logout_success))
                navigateToLogin()
            }, error = {
                navigateToLogin()
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The skip-binding menu is shown only when MyConfig.isEnabled is set.
        if(MyConfig.isEnabled){
            menuInflater.inflate(R.menu.menu_skip_bind, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Skipping opens MainActivity without binding and closes this screen; the item exists only
        // when onCreateOptionsMenu inflated the menu.
        if (id == R.id.action_skip_bind) {
            launchActivity(MainActivity::class.java)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
