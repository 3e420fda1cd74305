/*
 * Business-details step of a multi-step registration flow, run inside a StepperLayout. On view
 * creation it fetches the saved record for the registration token held in the activity-scoped view
 * model and fills the text fields and yes/no radio groups. The complete button validates the
 * fields, saves them, then asks for a final submission. Only after that submission succeeds does
 * it tell the stepper the flow is complete and show a closing dialog.
 */
package cn.zenmerio.jdwl.module.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.activityViewModels

import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.databinding.FragmentRegisterRecordInfoBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 注册流程的业务信息步骤：进入时加载已填信息，保存（type 7）成功后可确认提交（type 8）。
 */
@AndroidEntryPoint
class RegisterRecordInfoFragment : Hilt_RegisterRecordInfoFragment<FragmentRegisterRecordInfoBinding>(), BlockingStep {

    companion object {
        fun newInstance() = RegisterRecordInfoFragment()
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Views are read lazily from the binding on first use, so they are first touched in loadDetail
     * or onCompleteClicked, after the view exists.
     */
    private val etInspectMachineCount: EditText by lazy { binding.etInspectMachineCount }
    private val etCarCount: EditText by lazy { binding.etCarCount }
    private val rbSiteMonitorYes: RadioButton by lazy { binding.rbSiteMonitorYes }
    private val rbSiteMonitorNo: RadioButton by lazy { binding.rbSiteMonitorNo }
    private val rgSiteMonitor: RadioGroup by lazy { binding.rgSiteMonitor }
    private val rbInspectMonitorYes: RadioButton by lazy { binding.rbInspectMonitorYes }
    private val rbInspectMonitorNo: RadioButton by lazy { binding.rbInspectMonitorNo }
    private val rgInspectMonitor: RadioGroup by lazy { binding.rgInspectMonitor }
    private val rbFirePreventionYes: RadioButton by lazy { binding.rbFirePreventionYes }
    private val rbFirePreventionNo: RadioButton by lazy { binding.rbFirePreventionNo }
    private val rgFirePrevention: RadioGroup by lazy { binding.rgFirePrevention }
    private val rbForeignBusinessYes: RadioButton by lazy { binding.rbForeignBusinessYes }
    private val rbForeignBusinessNo: RadioButton by lazy { binding.rbForeignBusinessNo }
    private val rgForeignBusiness: RadioGroup by lazy { binding.rgForeignBusiness }
    private val etRoads: EditText by lazy { binding.etRoads }

    /**
     * Scoped to the host activity, so every step shares one RegisterViewModel and its
     * pendingToken, which keys both the detail lookup and each register call.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     * Returning null makes the stepper accept the step unconditionally; the real validation runs
     * in onCompleteClicked.
     */
    override fun verifyStep() = null
    override fun onError(error: VerificationError) {}
    override fun onSelected() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    fun initialize() {
        setupViews()
        loadDetail()
    }

    private fun setupViews() {}

    /**
     * A flag equal to 1 checks the Yes button and any other value checks No. Within each
     * RadioGroup, checking one button unchecks its partner, so one answer per group is selected
     * after loading.
     */
    private fun loadDetail() {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.registerDetail(RegisterDetailModel(viewModel.pendingToken))
            },
            success = { rm ->
                val m = rm.data!!
                etInspectMachineCount.setText(m.anjianjishu.orEmpty())
                etCarCount.setText(m.yunshucheliang.orEmpty())
                etRoads.setText(m.yewufanwei)
                if (m.hasChangsuoJk == 1) rbSiteMonitorYes.isChecked = true else rbSiteMonitorNo.isChecked = true
                if (m.hasYangshiJk == 1) rbInspectMonitorYes.isChecked = true else rbInspectMonitorNo.isChecked = true
                if (m.xiaofangyanshou == 1) rbFirePreventionYes.isChecked = true else rbFirePreventionNo.isChecked = true
                if (m.hasGuowaizizhi == 1) rbForeignBusinessYes.isChecked = true else rbForeignBusinessNo.isChecked = true
            }
        )
    }

    /**
     * The callback is never invoked, so pressing next does not move the stepper off this step.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {}

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
        val anjianjishu = etInspectMachineCount.text.toString()
        val yunshucheliang = etCarCount.text.toString()
        val yewufanwei = etRoads.text.toString()
        // Flags go back out as 1 for Yes and 0 otherwise, so a group with neither button checked
        // is sent as 0.
        val hasChangsuoJk = if (rbSiteMonitorYes.isChecked) 1 else 0
        val hasYangshiJk = if (rbInspectMonitorYes.isChecked) 1 else 0
        val xiaofangyanshou = if (rbFirePreventionYes.isChecked) 1 else 0
        val hasGuowaizizhi = if (rbForeignBusinessYes.isChecked) 1 else 0

        // Only the two counts are required, checked in order, and only the first empty one gets
        // focus and an error. With the machine count "3" and the car count "", the car field is
        // flagged and nothing is sent. The business scope may be empty.
        when {
            anjianjishu.isEmpty() -> {
                etInspectMachineCount.requestFocus()
                etInspectMachineCount.error = "请输入"
            }
            yunshucheliang.isEmpty() -> {
                etCarCount.requestFocus()
                etCarCount.error = "请输入"
            }
            else -> {
                val req = RegisterModel().apply {
                    zcId = viewModel.pendingToken
                    this.anjianjishu = anjianjishu
                    this.yunshucheliang = yunshucheliang
                    this.yewufanwei = yewufanwei
                    this.hasChangsuoJk = hasChangsuoJk
                    this.hasYangshiJk = hasYangshiJk
                    this.xiaofangyanshou = xiaofangyanshou
                    this.hasGuowaizizhi = hasGuowaizizhi
                }
                // Type 7 only saves. The complete callback is passed on rather than called, so the
                // stepper finishes only after the type 8 submission below succeeds.
                requestWithLoading(
                    viewDelegate,
                    api = { apiService.register(7, req) },
                    success = { showSaveSuccessDialog(callback) }
                )
            }
        }
    }

    /**
     * Moves back without saving, so edits on this screen are not sent.
     */
    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) =
        callback.goToPrevStep()

    /**
     * The confirm button sends type 8 carrying just the registration id, relying on the data saved
     * by the type 7 call. Cancel skips submission and leaves the saved data in place.
     */
    private fun showSaveSuccessDialog(callback: StepperLayout.OnCompleteClickedCallback) {
        IosDialog.Builder(requireContext())
            .setTitle("保存成功！")
            .setMessage("提交之后不可再次修改，是否提交注册信息？")
            .setPositiveButton("确定") { _ ->
                val req = RegisterModel().apply { zcId = viewModel.pendingToken }
                requestWithLoading(
                    viewDelegate,
                    api = { apiService.register(8, req) },
                    success = {
                        callback.complete()
                        showCompleteDialog()
                    }
                )
            }
            .setNegativeButton("取消", null)
            .create()
    }

    /**
     * Inflated with no parent because the dialog supplies its container. The confirm button
     * finishes the host activity, which ends the registration flow.
     */
    private fun showCompleteDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_register_complete, null)
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            requireActivity().finish()
        }
        MaterialAlertDialogBuilder(requireContext())
            .setView(view).show()
    }
}
