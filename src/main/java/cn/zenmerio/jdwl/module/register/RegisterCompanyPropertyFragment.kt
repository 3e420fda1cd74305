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
    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     * Prefills this step from the saved registration identified by viewModel.pendingToken. With no
     * data, the legal-person answer falls to "No".
     */
    private fun loadDetail() {
        requestWithLoading(
            viewDelegate,
            apiProvider = {
                apiService.registerDetail(RegisterDetailModel(viewModel.pendingToken))
            },
            responseConsumer = {
                val data = it.data
                val jingjileixing = data?.jingjileixing
                val jingyinmoshi = data?.jingyinmoshi
                if (data?.isFanrenjigou == 1) {
                    mBinding.rbLegalPersonYes.isChecked = true
                } else {
                    mBinding.rbLegalPersonNo.isChecked = true
                }
                if (!TextUtils.isEmpty(jingjileixing)) {
                    // Clears the group before marking the server's value, so only one button stays
                    // selected. An unmatched string leaves the whole group unselected. An empty
                    // value skips this and keeps the current selection.
                    ViewUtil.deselectAll(
                        mBinding.btnPrivateHolding,
                        mBinding.btnForeignHolding,
                        mBinding.btnForeignInvestment,
                        mBinding.btnStateOwnedHolding,
                        mBinding.btnPersonalHolding
                    )
                    // These strings must match those sent in onNextClicked, or a saved value will
                    // not be shown again.
                    when (jingjileixing) {
                        "民营控股" -> mBinding.btnPrivateHolding.isSelected = true
                        "外资控股" -> mBinding.btnForeignHolding.isSelected = true
                        "外商投资" -> mBinding.btnForeignInvestment.isSelected = true
                        "国企控股" -> mBinding.btnStateOwnedHolding.isSelected = true
                        "个体经营" -> mBinding.btnPersonalHolding.isSelected = true
                    }
                }
                if (!TextUtils.isEmpty(jingyinmoshi)) {
                    ViewUtil.deselectAll(
                        mBinding.btnBusinessModeDirect,
                        mBinding.btnBusinessModeJoin,
                        mBinding.btnBusinessModeAgency,
                        mBinding.btnBusinessModeSingle
                    )
                    when (jingyinmoshi) {
                        "直营" -> mBinding.btnBusinessModeDirect.isSelected = true
                        "加盟" -> mBinding.btnBusinessModeJoin.isSelected = true
                        "代理" -> mBinding.btnBusinessModeAgency.isSelected = true
                        "独立经营" -> mBinding.btnBusinessModeSingle.isSelected = true
                    }
                }
            })
    }

    override fun refresh() {
        clearSelections()
    }

    fun clearSelections() {
        // Groups are set up before loadDetail so the server's answer is applied on top of a fresh
        // state on every refresh.
        ViewUtil.setupSingleSelect(
            mBinding.btnPrivateHolding,
            mBinding.btnForeignHolding,
            mBinding.btnForeignInvestment,
            mBinding.btnStateOwnedHolding,
            mBinding.btnPersonalHolding
        )

        ViewUtil.setupSingleSelect(
            mBinding.btnBusinessModeDirect,
            mBinding.btnBusinessModeJoin,
            mBinding.btnBusinessModeAgency,
            mBinding.btnBusinessModeSingle
        )
        loadDetail()
    }


    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        callback.goToPrevStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
    }


    override fun onError(error: VerificationError) {
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        val model = RegisterModel()
        model.zcId = viewModel.pendingToken
        val fanrenjigou = when {
            // If neither radio is checked, this sends 0, the same as "No".
            mBinding.rbLegalPersonYes.isChecked -> 1
            mBinding.rbLegalPersonNo.isChecked -> 0
            else -> 0
        }

        // The first selected button in this order wins if more than one is selected.
        val ownershipType = when {
            mBinding.btnPrivateHolding.isSelected -> "民营控股"
            mBinding.btnForeignHolding.isSelected -> "外资控股"
            mBinding.btnForeignInvestment.isSelected -> "外商投资"
            mBinding.btnStateOwnedHolding.isSelected -> "国企控股"
            mBinding.btnPersonalHolding.isSelected -> "个体经营"
            else -> ""
        }

        val businessMode = when {
            mBinding.btnBusinessModeDirect.isSelected -> "直营"
            mBinding.btnBusinessModeJoin.isSelected -> "加盟"
            mBinding.btnBusinessModeAgency.isSelected -> "代理"
            mBinding.btnBusinessModeSingle.isSelected -> "独立经营"
            else -> ""
        }

        // An empty string means nothing is selected. This returns before any request, so the step
        // does not advance.
        if (TextUtils.isEmpty(ownershipType)) {
            viewDelegate.showMessage("请选择单位性质")
            return
        }

        if (TextUtils.isEmpty(businessMode)) {
            viewDelegate.showMessage("请选择经营模式")
            return
        }

        model.isFanrenjigou = fanrenjigou
        model.jingjileixing = ownershipType
        model.jingyinmoshi = businessMode

        // This is set before the request is sent, not after it succeeds.
        viewModel.loaded = fanrenjigou == 1

        // The stepper moves on only from the success callback.
        requestWithLoading(
            viewDelegate,
            apiProvider = {
                apiService.register(4, model)
            },
            responseConsumer = {
                callback.goToNextStep()
            }
        )
    }

    override fun onSelected() {
    }

    /**
     * Returning null lets the stepper always call onNextClicked, where the real checks run.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

}
