/*
 * One step of a registration flow driven by a stepper layout. When Next is tapped, it throttles
 * repeat taps and checks the username and password fields in order. It then posts a RegisterModel
 * carrying a device id and stores the returned data in the activity-scoped view model. The stepper
 * advances only after the user confirms the success dialog. A 120-second countdown rewrites the
 * code button's label each second.
 */
package cn.zenmerio.jdwl.module.register

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.zenmerio.base.utils.UniqueIDUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.databinding.FragmentRegisterCreateAccount2Binding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class RegisterCreateAccountFragment :
    Hilt_RegisterCreateAccountFragment<FragmentRegisterCreateAccount2Binding>(), BlockingStep {

    companion object {
        fun newInstance() = RegisterCreateAccountFragment()
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Time of the last accepted Next tap in milliseconds; starting at 0 lets the first tap always
     * pass.
     */
    private var lastClickTime: Long = 0

    /**
     * These lazy views read the binding on first access, so they may only be touched once the view
     * exists.
     */
    private val usernameInput by lazy { binding.etUsername }
    private val passwordInput by lazy { binding.etPassword }
    private val passwordRepeatInput by lazy { binding.etPasswordRepeat }
    private val codeInput by lazy { binding.etCode }
    private val codeButton by lazy { binding.btnGetCode }
    private val viewModel by activityViewModels<RegisterViewModel>()

    // 获取验证码倒计时，120秒
    private var countDownTimer: CountDownTimer = object : CountDownTimer(120000L, 1000L) {
        // Catching the toast failure keeps the end of the countdown from throwing after the button
        // has been reset.
        override fun onFinish() {
            codeButton.isClickable = true
            codeButton.setText(R.string.msg_get_code)
            try {
                viewDelegate.showToast("如果还没有收到验证码，可以直接点击下一步继续进行注册")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 119500 ms left shows as 119.
            codeButton.text = "${millisUntilFinished / 1000}秒后重新获取"
        }
    }

    /**
     * Minimum gap in milliseconds between two accepted Next taps.
     */
    private val clickIntervalMillis = 1000

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
    }

    /**
     * Always valid for the stepper; the real checks run in onNextClicked, and as a BlockingStep
     * the stepper waits for the callback.
     */
    override fun verifyStep(): VerificationError? = null

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        // Taps at 5000 and then 5600 give 600 < 1000, so the second is ignored and lastClickTime
        // stays 5000; a tap at 6100 is accepted.
        val curTime = Calendar.getInstance().timeInMillis
        // 防止快速重复点击
        if (curTime - lastClickTime < clickIntervalMillis) {
            return
        }
        lastClickTime = curTime
        val password = passwordInput.text.toString()
        val passwordRepeat = passwordRepeatInput.text.toString()
        val username = usernameInput.text.toString()
        val code = codeInput.text.toString()
        // Checks run in order. The first failure focuses its field, sets the error and returns
        // without calling callback, so the step stays put.
        if (TextUtils.isEmpty(username)) {
            usernameInput.requestFocus()
            usernameInput.error = "请输入用户名"
            return
        }
        // Allowed lengths are 5 to 13 inclusive, so a 4-character name is rejected.
        if (username.length < 5 || username.length > 13) {
            usernameInput.requestFocus()
            usernameInput.error = "5-13位，字母或数字"
            return
        }
        if (TextUtils.isEmpty(password)) {
            passwordInput.requestFocus()
            passwordInput.error = "请输入密码"
            return
        }
        // 密码必须是字母、数字，和特殊字符的组合
        val pattern = Pattern.compile("^(?=.*?[a-z])(?=.*?[A-Z])(?=.*?\\d)(?=.*?[^a-zA-Z0-9]).{8,20}$")
        // The regex needs a lowercase letter, an uppercase letter, a digit and a non-alphanumeric
        // character, with 8 to 20 characters in all. "Abcdefg1!" passes, while "abcdefg1!" fails
        // for lack of an uppercase letter.
        if (password.length < 8) {
            passwordInput.requestFocus()
            passwordInput.error = "密码长度至少8位"
            return
        }
        if (!pattern.matcher(password).matches()) {
            passwordInput.requestFocus()
            passwordInput.error = getString(R.string.hint_password_rule)
            return
        }
        if (TextUtils.isEmpty(passwordRepeat)) {
            passwordRepeatInput.requestFocus()
            passwordRepeatInput.error = "请再次输入密码"
            return
        }
        // The comparison is exact and case-sensitive.
        if (passwordRepeat != password) {
            passwordRepeatInput.requestFocus()
            passwordRepeatInput.error = "密码输入不一致，请重试"
            return
        }
        submitRegistration(callback)
    }

    // 提交注册信息到后台
    private fun submitRegistration(callback: StepperLayout.OnNextClickedCallback) {
        val username = usernameInput.text.toString()
        val password = passwordInput.text.toString()
        val code = codeInput.text.toString()
        val model = RegisterModel()
        model.username = username
        model.password = password
        model.verificationCode = code
        model.deviceId = UniqueIDUtils.getUniqueId(requireContext())
        // On success, returnModel.data is kept as pendingToken in the activity-shared view model
        // so later steps can read it. Only the non-cancelable dialog's positive button calls
        // goToNextStep.
        requestWithLoading(
            delegate = viewDelegate,
            api = { apiService.register(1, model) },
            success = { returnModel ->
                viewModel.pendingToken = returnModel.data
                IosDialog.Builder(requireContext())
                    .setTitle("温馨提示")
                    .setMessage("系统账号已创建成功，请进一步完善用户信息，才能登录系统")
                    .setCancelable(false)
                    .setPositiveButton("我知道了") {
                        callback.goToNextStep()
                    }
                    .create()
            }
        )
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
    }

    override fun onSelected() {
        // no operation
    }

    /**
     * The stepper's error message is shown as a toast only when it is non-empty.
     */
    override fun onError(error: VerificationError) {
        if (!TextUtils.isEmpty(error.errorMessage)) {
            viewDelegate.showToast(error.errorMessage)
        }
    }

}
