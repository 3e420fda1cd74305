/*
 * Fragment for one blocking step of a stepper: it sends a verification code to a phone number and
 * then checks that code with the server. Pressing the get-code button runs
 * requestVerificationCode, which checks the number's format, calls sendYzm and, if that succeeds,
 * starts a 60-second cooldown and sets codeSent. Either the stepper's next button (onNextClicked)
 * or the commit button (verifyCode) sends the number and code to verificationMobile. On success it
 * stores the returned data and the phone number in the activity-scoped StaffViewModel and moves to
 * the next step.
 */
package cn.zenmerio.jdwl.module.staff

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.StaffPhoneVerifyModel
import cn.zenmerio.jdwl.databinding.FragmentStaffCreateAccountBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.hi.dhl.ktkit.ui.clickTrigger
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import com.stepstone.stepper.BlockingStep

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap
import java.util.regex.Pattern

import javax.inject.Inject

@AndroidEntryPoint
class StaffInsertAccountFragment : Hilt_StaffInsertAccountFragment<FragmentStaffCreateAccountBinding>(), BlockingStep {
    companion object {
        fun newInstance() = StaffInsertAccountFragment()
    }

    /**
     * Set to true only after sendYzm succeeds and never reset here; only onNextClicked checks it.
     */
    private var codeSent = false

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the host activity, so the filterName and filterId written here can be read by
     * other fragments of the same activity.
     */
    private val viewModelLazy by activityViewModels<StaffViewModel>()
    /**
     * These read binding on each use, so they must not be touched before the view exists.
     */
    private val phoneInputLazy get() = binding.tvPhone
    private val codeInputLazy get() = binding.tvCode
    private val getCodeButtonLazy get() = binding.btnGetCode
    private val commitButtonLazy get() = binding.btnCommit

    /**
     * Counts down 60 s in 1 s ticks; the button shows whole seconds left, so 42,300 ms remaining
     * displays 42. onFinish makes the button clickable again and restores its label.
     */
    private var timer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onFinish() {
            getCodeButtonLazy.isClickable = true
            getCodeButtonLazy.setText(R.string.msg_get_code)
        }

        override fun onTick(millisUntilFinished: Long) {
            getCodeButtonLazy.text = "${millisUntilFinished / 1000}秒后重新获取"
        }
    }

    override fun onSelected() {
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
    }

    /**
     * Checks run in order: code sent, phone not empty, code not empty. callback.goToNextStep is
     * called only in the success branch, so a failed request keeps the user on this step.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        if (!codeSent) {
            viewDelegate.showToast("请获取验证码")
            return
        }
        val phone = phoneInputLazy.text.toString()
        val code = codeInputLazy.text.toString()
        if (TextUtils.isEmpty(phone)) {
            viewDelegate.showToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            viewDelegate.showToast("请输入验证码")
            return
        }
        val model = StaffPhoneVerifyModel()
        model.mobile = phone
        model.verificationCode = code

        requestWithLoading(
            viewDelegate,
            api = { apiService.verificationMobile(model) },
            success = {
                viewModelLazy.filterName = it.data
                viewModelLazy.filterId = phone
                callback.goToNextStep()
            }
        )
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
    }

    /**
     * Always returns null, so the stepper's own verification never blocks; the checks happen in
     * onNextClicked and verifyCode instead.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onError(error: VerificationError) {
        if (!TextUtils.isEmpty(error.errorMessage)) {
            viewDelegate.showToast(error.errorMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * The timer is cancelled here because its callbacks write to a button that is read through
     * binding.
     */
    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }

    /**
     * Called from onViewCreated, because the button getters need binding to exist.
     */
    fun initData() {
        getCodeButtonLazy.clickTrigger(lifecycleScope) {
            requestVerificationCode()
        }

        commitButtonLazy.clickTrigger(lifecycleScope) {
            verifyCode()
        }
    }

    /**
     * Runs the same empty checks as onNextClicked but does not check codeSent. It advances only
     * when the context is a StaffInsertStepActivity, by making a new OnNextClickedCallback on that
     * activity's stepperLayout. With any other context the result is stored but the step stays.
     */
    private fun verifyCode() {
        val phone = phoneInputLazy.text.toString()
        val code = codeInputLazy.text.toString()

        if (TextUtils.isEmpty(phone)) {
            viewDelegate.showToast("请输入手机号")
            return
        }

        if (TextUtils.isEmpty(code)) {
            viewDelegate.showToast("请输入验证码")
            return
        }

        val model = StaffPhoneVerifyModel()
        model.mobile = phone
        model.verificationCode = code

        requestWithLoading(
            viewDelegate,
            api = { apiService.verificationMobile(model) },
            success = {
                viewModelLazy.filterName = it.data
                viewModelLazy.filterId = phone
                if (context is StaffInsertStepActivity) {
                    (context as StaffInsertStepActivity).binding.stepperLayout.OnNextClickedCallback().goToNextStep()
                }
            }
        )
    }


    private fun requestVerificationCode() {
        val phone = phoneInputLazy.text.toString()
        if (TextUtils.isEmpty(phone)) {
            phoneInputLazy.requestFocus()
            phoneInputLazy.error = "请输入手机号"
            return
        }

        // Needs exactly 11 digits starting with 1: "13812345678" matches, while "1381234567" (10
        // digits) does not.
        val pattern = Pattern.compile("^1\\d{10}$")
        if (!pattern.matcher(phone).matches()) {
            phoneInputLazy.requestFocus()
            phoneInputLazy.error = "手机格式有误"
            return
        }

        val map = HashMap<String, Any>().apply {
            this["phone"] = phone
        }

        requestWithLoading(
            viewDelegate,
            api = { apiService.sendYzm(map) },
            success = {
                if (!TextUtils.isEmpty(it.data)) {
                    // Any non-empty message the server returns is shown as a toast.
                    viewDelegate.showToast(it.data)
                }
                getCodeButtonLazy.isClickable = false
                timer.start()
                codeSent = true
            }
        )

    }


}
