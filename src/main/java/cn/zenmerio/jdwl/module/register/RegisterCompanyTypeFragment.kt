/*
 * Registration wizard step where the user picks a company type. When loaded, it shows only the
 * radio buttons that fit the business-scope keyword in the shared RegisterViewModel. It then
 * fetches the pending registration's details and pre-checks the type already stored there. On Next
 * it turns the visible checked button into a CompType code, saves it in the view model and submits
 * it with the pending token. Only after that request succeeds does the stepper move on.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View
import androidx.fragment.app.activityViewModels
import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.FragmentRegisterCompanyTypeBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterCompanyTypeFragment: Hilt_RegisterCompanyTypeFragment<FragmentRegisterCompanyTypeBinding>(),
    BlockingStep {

    @Inject
    lateinit var apiService: ApiService
    /**
     * Scoped to the activity, so the other wizard steps share keyword, pendingToken and
     * selectedIndex through this same instance.
     */
    private val viewModel by activityViewModels<RegisterViewModel>()

    companion object{
        fun newInstance() = RegisterCompanyTypeFragment()
    }

    override fun lazyLoad() {
        initData()
    }

    /**
     * rbCcjd is shown for all three keywords. For any other keyword no branch runs, and every
     * button keeps the visibility set in its layout.
     */
    fun initData(){
        // Only the company types that belong to the chosen business scope are shown
        when(viewModel.keyword){
            "寄递"->{
                binding.rbFgs.visibility=View.VISIBLE
                binding.rbYyb.visibility=View.VISIBLE
                binding.rbFjzx.visibility=View.VISIBLE
                binding.rbCcjd.visibility=View.VISIBLE
                binding.rbMdwd.visibility=View.VISIBLE

                binding.rbZgs.visibility=View.GONE
                binding.rbWldd.visibility=View.GONE
                binding.rbWlyq.visibility=View.GONE
                binding.rbWlxx.visibility=View.GONE
                binding.rbGjhd.visibility=View.GONE
                binding.rbJyc.visibility=View.GONE
            }
            "物流"->{
                binding.rbFgs.visibility=View.GONE
                binding.rbYyb.visibility=View.GONE
                binding.rbFjzx.visibility=View.GONE
                binding.rbMdwd.visibility=View.GONE

                binding.rbCcjd.visibility=View.VISIBLE
                binding.rbZgs.visibility=View.VISIBLE
                binding.rbWldd.visibility=View.VISIBLE
                binding.rbWlyq.visibility=View.VISIBLE
                binding.rbWlxx.visibility=View.VISIBLE
                binding.rbGjhd.visibility=View.VISIBLE
                binding.rbJyc.visibility=View.VISIBLE
            }
            "寄递物流"->{
                binding.rbZgs.visibility=View.VISIBLE
                binding.rbFgs.visibility=View.VISIBLE
                binding.rbYyb.visibility=View.VISIBLE
                binding.rbFjzx.visibility=View.VISIBLE
                binding.rbCcjd.visibility=View.VISIBLE
                binding.rbMdwd.visibility=View.VISIBLE

                binding.rbWldd.visibility=View.GONE
                binding.rbWlyq.visibility=View.GONE
                binding.rbWlxx.visibility=View.GONE
                binding.rbGjhd.visibility=View.GONE
                binding.rbJyc.visibility=View.GONE
            }
        }
        // The details are looked up by the pending token. A stored ztLx of 0 means no type is
        // saved yet, so nothing is checked. A type with no matching case falls into the empty else
        // branch and leaves the buttons as they are. A pre-checked button can be one that the
        // keyword hid.
        requestWithLoading(viewDelegate, api = {
            apiService.registerDetail(RegisterDetailModel(viewModel.pendingToken))
        }, success = {
            val ztLx = it.data?.ztLx
            if (ztLx != 0) {
                when (CompType.findByType(ztLx)) {
                    CompType.ZGS -> binding.rbZgs.isChecked = true
                    CompType.FGS -> binding.rbFgs.isChecked = true
                    CompType.YYB -> binding.rbYyb.isChecked = true
                    CompType.FJZX -> binding.rbFjzx.isChecked = true
                    CompType.CCJD -> binding.rbCcjd.isChecked = true
                    CompType.MDWD -> binding.rbMdwd.isChecked = true
                    CompType.WLDD -> binding.rbWldd.isChecked = true
                    CompType.WLYQ -> binding.rbWlyq.isChecked = true
                    CompType.WLXX -> binding.rbWlxx.isChecked = true
                    CompType.GJHD -> binding.rbGjhd.isChecked = true
                    CompType.JYC -> binding.rbJyc.isChecked = true
                    else -> {}
                }
            }
        })
    }

    override fun onError(error: VerificationError) {

    }

    override fun onSelected() {

    }

    /**
     * Every state is accepted here; the check for a missing selection happens in onNextClicked.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    /**
     * Goes back without submitting the current selection.
     */
    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        callback.goToPrevStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {

    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        val model= RegisterModel()
        model.zcId = viewModel.pendingToken
        // The first button that is both visible and checked wins, in this order. A checked but
        // hidden button is ignored. For example, with keyword "物流" and a stored type of FGS, rbFgs
        // is checked but gone, so checkedKey becomes 0.
        val checkedKey=when{
            binding.rbZgs.visibility==View.VISIBLE && binding.rbZgs.isChecked->CompType.ZGS.type
            binding.rbFgs.visibility==View.VISIBLE && binding.rbFgs.isChecked->CompType.FGS.type
            binding.rbYyb.visibility==View.VISIBLE &&binding.rbYyb.isChecked->CompType.YYB.type
            binding.rbFjzx.visibility==View.VISIBLE &&binding.rbFjzx.isChecked->CompType.FJZX.type
            binding.rbCcjd.visibility==View.VISIBLE &&binding.rbCcjd.isChecked->CompType.CCJD.type
            binding.rbMdwd.visibility==View.VISIBLE &&binding.rbMdwd.isChecked->CompType.MDWD.type
            binding.rbWldd.visibility==View.VISIBLE &&binding.rbWldd.isChecked->CompType.WLDD.type
            binding.rbWlyq.visibility==View.VISIBLE &&binding.rbWlyq.isChecked->CompType.WLYQ.type
            binding.rbWlxx.visibility==View.VISIBLE &&binding.rbWlxx.isChecked->CompType.WLXX.type
            binding.rbGjhd.visibility==View.VISIBLE &&binding.rbGjhd.isChecked->CompType.GJHD.type
            binding.rbJyc.visibility==View.VISIBLE &&binding.rbJyc.isChecked->CompType.JYC.type
            else-> 0
        }
        model.ztLx = checkedKey
        // 0 stands for no selection. Returning without touching the callback keeps the stepper on
        // this step.
        if (checkedKey==0){
            viewDelegate.showToast("请选择企业类型")
            return
        }

        // selectedIndex holds the CompType code, not a position in a list.
        viewModel.selectedIndex = checkedKey
        // goToNextStep is called only inside success, so a failed request leaves the user on this
        // step.
        requestWithLoading(viewDelegate, api = {
            apiService.register(3,model)
        }, success = {
            callback.goToNextStep()
        })
    }

}
