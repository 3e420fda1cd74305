/*
 * Collects a username and password as one blocking step of a registration stepper. On Next it
 * checks the fields locally. If the activity-scoped view model already holds a pending token, it
 * advances at once. Otherwise it calls registerDetail, stores the returned zcId as that token, and
 * then advances.
 */
package cn.zenmerio.jdwl.module.register

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.zenmerio.base.utils.UniqueIDUtils
import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.databinding.FragmentRegisterLoginBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterLoginFragment : Hilt_RegisterLoginFragment<FragmentRegisterLoginBinding>(), BlockingStep {
    /**
     * Resolved lazily from the binding on first use, which in the shown code happens from
     * onViewCreated onward.
     */
    private val usernameView by lazy { binding.etUsername }
    private val passwordView by lazy { binding.etPassword }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the host activity, so pendingToken is shared with the other steps and outlives
     * this fragment's view.
     */
    private val viewModel by activityViewModels<RegisterViewModel>()

    /**
     * Runs in order: the phone from arguments is applied first, then config values override both
     * fields when MyConfig.isEnabled.
     */
    fun prefillFields() {
        if (arguments != null) {
            val phone = arguments?.getString("key1")
            usernameView.setText(phone)
        }
        if (MyConfig.isEnabled) {
            usernameView.setText("demo_user")
            passwordView.setText("PLACEHOLDER_PASSWORD")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefillFields()
    }

    /**
     * Returns null every time, so the stepper never rejects this step here; input checks happen in
     * onNextClicked instead.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onError(error: VerificationError) {
        if (!TextUtils.isEmpty(error.errorMessage)) {
            viewDelegate.showError(error.errorMessage)
        }
    }

    override fun onSelected() {
    }

    /**
     * As a BlockingStep, the stepper moves on only when callback.goToNextStep is called, so the
     * early returns keep the user on this step with an inline error.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        val username = usernameView.text.toString()
        val password = passwordView.text.toString()
        if (TextUtils.isEmpty(username)) {
            usernameView.requestFocus()
            usernameView.error = "请填写用户名"
            return
        }
        if (TextUtils.isEmpty(password)) {
            passwordView.requestFocus()
            passwordView.error = "请填写密码"
            return
        }
        val token = viewModel.pendingToken
        val model = RegisterDetailModel(username, password).apply {
            deviceId = UniqueIDUtils.getUniqueId(requireContext())
        }
        // 已有 ZCID 时直接进入下一步
        if (!token.isNullOrEmpty()) {
            callback.goToNextStep()
        } else {
            requestWithLoading(
                delegate = viewDelegate,
                api = { apiService.registerDetail(model) },
                success = { res ->
                    viewModel.pendingToken = res.data?.zcId
                    callback.goToNextStep()
                }
            )
        }
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {

    }

    companion object {
        /**
         * The phone is stored under "key1", the same key prefillFields reads.
         */
        fun newInstance(phone: String?): RegisterLoginFragment {
            val fragment = RegisterLoginFragment()
            val args = Bundle()
            args.putString("key1", phone)
            fragment.arguments = args
            return fragment
        }
    }
}
