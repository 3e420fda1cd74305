/*
 * A registration wizard step where the user picks one of three business types with radio buttons.
 * On lazy load it fetches the saved registration by the shared pendingToken and checks the
 * matching button. On Next it requires a selection, stores the type in the view model's keyword,
 * submits it, and advances only after the request succeeds.
 */
package cn.zenmerio.jdwl.module.register

import androidx.fragment.app.activityViewModels

import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.databinding.FragmentRegisterBusinessTypeBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RegisterBusinessTypeFragment : Hilt_RegisterBusinessTypeFragment<FragmentRegisterBusinessTypeBinding>(),
    BlockingStep {

    companion object {

        fun newInstance() = RegisterBusinessTypeFragment()

    }

    /**
     * Activity-scoped, so pendingToken and keyword are the same instance other fragments of this
     * activity read and write.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    @Inject
    lateinit var apiService: ApiService

    override fun lazyLoad() {
        initData()
    }

    fun initData() {
        requestWithLoading(viewDelegate, api = {
            apiService.registerDetail(RegisterDetailModel(viewModel.pendingToken))
        }, success = {
            // Pre-select the business type already saved for this registration
            val result = it.data
            if (result?.ywLx.isNullOrBlank()) return@requestWithLoading
            kotlin.run {
                // The isNullOrBlank guard above makes the !! non-null here; unknown values leave
                // every button unchecked.
                when (result!!.ywLx) {
                    "寄递" -> binding.rbDelivery.isChecked = true
                    "物流" -> binding.rbLogistics.isChecked = true
                    "寄递物流" -> binding.rbDeliveryLogistics.isChecked = true
                    else -> {
                    }
                }
            }
        })
    }

    override fun onSelected() {
    }

    override fun verifyStep(): VerificationError? {
        // Returning null never blocks the stepper; the selection check happens in onNextClicked
        // instead.
        return null
    }

    override fun onError(error: VerificationError) {
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        if (!(binding.rbDelivery.isChecked || binding.rbLogistics.isChecked || binding.rbDeliveryLogistics.isChecked)) {
            viewDelegate.showToast("请选择所属行业类型")
            return
        }

        val registerInfo = RegisterModel()
        registerInfo.zcId = viewModel.pendingToken
        // These strings match the ones initData maps from the detail response, so reopening the
        // step preselects this choice; the empty fallback cannot be reached after the check above.
        registerInfo.ywLx =
            if (binding.rbDelivery.isChecked) "寄递" else if (binding.rbLogistics.isChecked) "物流" else if (binding.rbDeliveryLogistics.isChecked) "寄递物流" else ""
        viewModel.keyword = registerInfo.ywLx

        // goToNextStep runs only on success, so a failed request keeps the user here even though
        // keyword is already updated.
        requestWithLoading(viewDelegate, api = {
            apiService.register(2, registerInfo)
        }, success = {
            callback.goToNextStep()
        })
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        // Going back saves nothing.
        callback.goToPrevStep()
    }


}
