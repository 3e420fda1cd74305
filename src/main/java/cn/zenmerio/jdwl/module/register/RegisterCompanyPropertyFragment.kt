/*
 * Implements one step of a registration stepper that records company properties: a yes/no
 * legal-person radio pair, five ownership-type buttons and four business-mode buttons. When lazily
 * loaded, it sets up both button groups and fetches the saved detail keyed by the activity-shared
 * view model's pendingToken, then restores the radios and buttons from the returned fields. On
 * next, it reads the selections back into a RegisterModel and stops with a toast if either group
 * is empty. Otherwise it sends the model through register(4, ...) and advances only after that
 * request succeeds.
 */
package cn.zenmerio.jdwl.module.register

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.databinding.FragmentRegisterCompanyPropertyBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.ViewUtil
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterCompanyPropertyFragment : Hilt_RegisterCompanyPropertyFragment<FragmentRegisterCompanyPropertyBinding>(),
    BlockingStep {

    companion object {
        fun newInstance() = RegisterCompanyPropertyFragment()
    }

    @Inject
    lateinit var apiService: ApiService
    /**
     * Scoped to the hosting activity, so pendingToken and loaded are shared with the other steps
     * of the flow.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    private fun loadDetail() {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.registerDetail(RegisterDetailModel(viewModel.pendingToken))
            },
            success = {
                val data = it.data
                val jingjileixing = data?.jingjileixing
                val jingyinmoshi = data?.jingyinmoshi
                if (data?.isFanrenjigou == 1) {
                    // Only the value 1 checks Yes; 0, any other number, or a null data object
                    // falls through to No.
                    binding.rbLegalPersonYes.isChecked = true
                } else {
                    binding.rbLegalPersonNo.isChecked = true
                }
                if (!TextUtils.isEmpty(jingjileixing)) {
                    // This group is cleared only when the server sent a non-empty value. An empty
                    // value keeps the current selection, and an unmatched string leaves every
                    // button deselected.
                    ViewUtil.deselectAll(
                        binding.btnPrivateHolding,
                        binding.btnForeignHolding,
                        binding.btnForeignInvestment,
                        binding.btnStateOwnedHolding,
                        binding.btnPersonalHolding
                    )
                    // These strings must match the ones onNextClicked sends, or a saved value will
                    // not restore.
                    when (jingjileixing) {
                        "民营控股" -> binding.btnPrivateHolding.isSelected = true
                        "外资控股" -> binding.btnForeignHolding.isSelected = true
                        "外商投资" -> binding.btnForeignInvestment.isSelected = true
                        "国企控股" -> binding.btnStateOwnedHolding.isSelected = true
                        "个体经营" -> binding.btnPersonalHolding.isSelected = true
                    }
                }
                if (!TextUtils.isEmpty(jingyinmoshi)) {
                    ViewUtil.deselectAll(
                        binding.btnBusinessModeDirect,
                        binding.btnBusinessModeJoin,
                        binding.btnBusinessModeAgency,
                        binding.btnBusinessModeSingle
                    )
                    when (jingyinmoshi) {
                        "直营" -> binding.btnBusinessModeDirect.isSelected = true
                        "加盟" -> binding.btnBusinessModeJoin.isSelected = true
                        "代理" -> binding.btnBusinessModeAgency.isSelected = true
                        "独立经营" -> binding.btnBusinessModeSingle.isSelected = true
                    }
                }
            })
    }

    override fun lazyLoad() {
        // Each lazy load sets up the groups again and refetches the detail.
        clearSelections()
    }

    fun clearSelections() {
        // loadDetail is called last, so the restored selections land on buttons whose groups are
        // already set up.
        ViewUtil.setupSingleSelect(
            binding.btnPrivateHolding,
            binding.btnForeignHolding,
            binding.btnForeignInvestment,
            binding.btnStateOwnedHolding,
            binding.btnPersonalHolding
        )

        ViewUtil.setupSingleSelect(
            binding.btnBusinessModeDirect,
            binding.btnBusinessModeJoin,
            binding.btnBusinessModeAgency,
            binding.btnBusinessModeSingle
        )
        loadDetail()
    }


    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        // Going back needs no validation and keeps nothing entered on this page.
        callback.goToPrevStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
    }


    override fun onError(error: VerificationError) {
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        val model = RegisterModel()
        model.zcId = viewModel.pendingToken
        // If neither radio is checked the value defaults to 0, so this answer never blocks the
        // step.
        val fanrenjigou = when {
            binding.rbLegalPersonYes.isChecked -> 1
            binding.rbLegalPersonNo.isChecked -> 0
            else -> 0
        }

        // Buttons are checked in listed order and the first selected one wins; an empty string
        // means nothing is selected.
        val ownershipType = when {
            binding.btnPrivateHolding.isSelected -> "民营控股"
            binding.btnForeignHolding.isSelected -> "外资控股"
            binding.btnForeignInvestment.isSelected -> "外商投资"
            binding.btnStateOwnedHolding.isSelected -> "国企控股"
            binding.btnPersonalHolding.isSelected -> "个体经营"
            else -> ""
        }

        val businessMode = when {
            binding.btnBusinessModeDirect.isSelected -> "直营"
            binding.btnBusinessModeJoin.isSelected -> "加盟"
            binding.btnBusinessModeAgency.isSelected -> "代理"
            binding.btnBusinessModeSingle.isSelected -> "独立经营"
            else -> ""
        }

        // Returning without calling the callback keeps the stepper on this step. The model and
        // loaded stay untouched until both checks pass.
        if (TextUtils.isEmpty(ownershipType)) {
            viewDelegate.showToast("请选择单位性质")
            return
        }

        if (TextUtils.isEmpty(businessMode)) {
            viewDelegate.showToast("请选择经营模式")
            return
        }

        model.isFanrenjigou = fanrenjigou
        model.jingjileixing = ownershipType
        model.jingyinmoshi = businessMode

        // This is set before the request is sent, so it keeps its new value even if the request
        // fails.
        viewModel.loaded = fanrenjigou == 1

        // goToNextStep runs only in the success handler, so a failed request leaves the user on
        // this step.
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.register(4, model)
            },
            success = {
                callback.goToNextStep()
            }
        )
    }

    override fun onSelected() {
    }

    /**
     * Returning null never blocks the stepper; the real checks run in onNextClicked.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

}
