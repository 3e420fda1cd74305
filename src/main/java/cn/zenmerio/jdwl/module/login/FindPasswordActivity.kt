/*
 * Lets a user reset a forgotten password: one button sends a verification code to an entered
 * mobile number and starts a 60-second countdown, and the other checks the code and new password
 * and submits them. Both buttons send clicks through callback flows collected in lifecycleScope.
 * These flows drop clicks closer than 500 ms to the last accepted one, then call requestCode or
 * submitPassword. All views come from lazy properties on a binding, so the first binding access
 * also sets the content view.
 */
package cn.zenmerio.jdwl.module.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.UpdatePasswordModel
import cn.zenmerio.jdwl.databinding.ActivityFindPassword2Binding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.hi.dhl.ktkit.ui.lastMillis
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FindPasswordActivity : Hilt_FindPasswordActivity() {


    @Inject
    lateinit var apiService: ApiService

    // Inflates the layout reflectively and sets it as the content view on first access
    private val binding by lazy {
        val layoutInflater: LayoutInflater = layoutInflater
        // inflate is looked up by name and invoked statically with a null receiver; if the binding
        // class has no inflate(LayoutInflater), this throws on first access.
        val binding = ActivityFindPassword2Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityFindPassword2Binding
        setContentView(binding.root)
        binding
    }

    private val phoneInput by lazy { binding.tvPhone }
    private val codeInput by lazy { binding.tvCode }
    private val codeButton by lazy { binding.btnGetCode }
    private val newPasswordInput by lazy { binding.tvNewPassword }
    private val newPasswordRepeatInput by lazy { binding.tvNewPasswordRepeat }
    private val commitButton by lazy { binding.btnCommit }


    /**
     * Built with the activity but started only after a code is sent; it runs 60 s, ticking each
     * second, while the button stays unclickable.
     */
    private var countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59400 ms left shows 59.
            codeButton.text = "${millisUntilFinished / 1000}秒后重新获取"
        }

        override fun onFinish() {
            // Re-enables the button that requestCode's success callback made unclickable.
            codeButton.isClickable = true
            codeButton.setText(R.string.msg_get_code)
        }
    }


    /**
     * 提交密码
     */
    private fun submitPassword() {
        //手机号
        val phone = phoneInput.text.toString()
        //验证码
        val code = codeInput.text.toString()
        //新密码
        val password = newPasswordInput.text.toString()
        //再次输入
        val passwordRepeat = newPasswordRepeatInput.text.toString()


        if (TextUtils.isEmpty(phone)) {
            viewDelegate.showToast("请输入手机号")
            return
        }

        if (TextUtils.isEmpty(code)) {
            viewDelegate.showToast("请输入验证码")
            return
        }

        if (TextUtils.isEmpty(password)) {
            viewDelegate.showToast("请输入新密码")
            return
        }

        // Needs a lowercase letter, an uppercase letter, a digit and a non-alphanumeric character,
        // 8 to 20 characters in all; e.g. Abcdef1! matches, abcdef12 does not.
        val pattern: Pattern = Pattern.compile("^(?=.*?[a-z])(?=.*?[A-Z])(?=.*?\\d)(?=.*?[^a-zA-Z0-9]).{8,20}\$")


        // Checked before the pattern so a short password gets the length message rather than the
        // general rule hint; a password over 20 characters falls through to the rule hint.
        if (password.length < 8) {
            viewDelegate.showToast("密码长度至少8位")
            return
        }
        if (!pattern.matcher(password).matches()) {
            viewDelegate.showToast(getString(R.string.hint_password_rule))
            return
        }

        if (TextUtils.isEmpty(passwordRepeat)) {
            viewDelegate.showToast("请再次输入新密码")
            return
        }



        // The repeat is compared only after the first password has passed every check.
        if (password != passwordRepeat) {
            viewDelegate.showToast("密码输入不一致，请重新输入")
            return
        }

        // The phone number is sent as typed; unlike requestCode, this path does not check its
        // format.
        val model = UpdatePasswordModel()
        model.phone = phone
        model.yzm = code
        model.password = password

        // Holds the activity so the dialog button's lambda can finish it.
        val ctx = this

        // Only a success callback is given; on success, a non-empty server info message is
        // toasted, then a dialog offers a button that closes the activity.
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.updatePassword(
                    model
                )
            },
            success = { d: ReturnModel<String> ->
                if (!TextUtils.isEmpty(d.info)) {
                    viewDelegate.showToast(d.info)
                }
                IosDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("找回密码成功，请重新登录")
                    .setPositiveButton("我知道了") { _ ->
                        ctx.finish()
                    }.create()

            }
        )

    }

    /**
     * 获取验证码
     */
    private fun requestCode() {
        //手机号
        val phone = phoneInput.text.toString()

        if (TextUtils.isEmpty(phone)) {
            phoneInput.requestFocus()
            phoneInput.error = "请输入手机号"
            return
        }
        // Accepts exactly 11 digits starting with 1, e.g. 13800000000 passes and 1380000000 (10
        // digits) fails.
        val pattern = Pattern.compile("^1\\d{10}\$")
        if (!pattern.matcher(phone).matches()) {
            phoneInput.requestFocus()
            phoneInput.error = "手机格式有误"
            return
        }
        val map = HashMap<String, Any>()
        map["phone"] = phone

        // On success the button is made unclickable and the countdown starts; the timer's onFinish
        // undoes both.
        requestWithLoading(
            viewDelegate,
            api = { apiService.sendYzm(map) },
            success = { d: ReturnModel<String> ->
                if (!TextUtils.isEmpty(d.info)) {
                    viewDelegate.showToast(d.info)
                }
                codeButton.isClickable = false
                countDownTimer.start()
            }
        )

    }


    fun initData() {

        // This is the first binding access in onCreate, so setContentView happens here.
        binding.includeToolbar.initToolbar(this, "找回密码")


        // A click is passed on only when the last recorded click is at least 500 ms old
        run {
            callbackFlow<View> {
                codeButton.setOnClickListener { view ->
                    val getCodeTime = System.currentTimeMillis()
                    // lastMillis is a single value shared by both buttons, so a tap on either
                    // within 500 ms of an accepted tap on the other is dropped too.
                    if (getCodeTime - lastMillis >= 500L && !isClosedForSend) {
                        lastMillis = getCodeTime
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                // When lifecycleScope is cancelled the collection stops, the flow closes and the
                // listener is removed.
                awaitClose { codeButton.setOnClickListener(null) }
            }.onEach {
                requestCode()
            }.launchIn(lifecycleScope)
        }

        run {
            callbackFlow<View> {
                commitButton.setOnClickListener { view ->
                    val commitTime = System.currentTimeMillis()
                    if (commitTime - lastMillis >= 500L && !isClosedForSend) {
                        lastMillis = commitTime
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                awaitClose { commitButton.setOnClickListener(null) }
            }.onEach {
                submitPassword()
            }.launchIn(lifecycleScope)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because it sets the content view and installs both click
        // flows.
        initData()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the button after the activity is
        // destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

}
