/*
 * A registration step screen that pre-fills staff and safety-contact inputs from the server, then
 * checks and submits them before the stepper moves on. When the view is created, initialize() sets
 * up the expand toggle for the optional sections and requests the saved detail by
 * viewModel.pendingToken. onNextClicked reads every input, stops at the first empty required
 * field, builds a RegisterModel and calls the register request, moving forward only from its
 * success callback. The activity-scoped RegisterViewModel supplies pendingToken to both requests
 * and the loaded flag read once by the toggle setup.
 */
package cn.zenmerio.jdwl.module.register

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.databinding.FragmentRegisterStaffInfoBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RegisterStaffInfoFragment : Hilt_RegisterStaffInfoFragment<FragmentRegisterStaffInfoBinding>(), BlockingStep {

    /**
     * Injected by Hilt and used by both the detail fetch and the submit request.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the host activity, so this state outlives the fragment and is shared with anything
     * else on that activity that uses activityViewModels.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     * These lazy views read binding on first use, so none of them may be touched before the view
     * exists; initialize() runs from onViewCreated for that reason.
     */
    private val legalPersonInput by lazy { binding.etLegalPerson }
    private val legalPersonPhoneInput by lazy { binding.etLegalPersonPhone }
    private val safeManagerInput by lazy { binding.etSafeManager }
    private val safeManagerIdcInput by lazy { binding.etSafeManagerIdc }
    private val safeManagerWorkInput by lazy { binding.etSafeManagerWork }
    private val safeManagerPhoneInput by lazy { binding.etSafeManagerPhone }
    private val safePersonInput by lazy { binding.etSafePerson }
    private val safePersonPhoneInput by lazy { binding.etSafePersonPhone }
    private val staffCountInput by lazy { binding.etStaffCount }
    private val legalPersonLayout by lazy { binding.llLegalPerson }
    private val safePersonLayout by lazy { binding.llSafePerson }

    private val expandText by lazy { binding.includeExpand.tvExpand }
    private val expandArrow by lazy { binding.includeExpand.ivArrow }

    /**
     * Starts false, so the first tap expands.
     */
    private var expanded = false
    /**
     * Copy of viewModel.loaded taken once in setupExpandToggle; later changes to loaded are not
     * seen by the toggle.
     */
    private var legalPersonVisible = false

    private fun setupExpandToggle() {
        legalPersonVisible = viewModel.loaded
        val listener = View.OnClickListener { toggleExpand() }
        expandText.setOnClickListener(listener)
        expandArrow.setOnClickListener(listener)
    }

    /**
     * Expanding always shows the safe-person section but shows the legal-person section only if
     * legalPersonVisible. Collapsing hides both either way. Example: with loaded false, tap one
     * shows only the safe-person section and tap two hides both.
     */
    private fun toggleExpand() {
        expanded = !expanded
        if (expanded) {
            expandArrow.setImageResource(R.drawable.wangshang)
            expandText.text = "收起选填信息"
            if (legalPersonVisible) {
                legalPersonLayout.visibility = View.VISIBLE
            }
            safePersonLayout.visibility = View.VISIBLE
        } else {
            expandArrow.setImageResource(R.drawable.wangxia)
            expandText.text = "展开选填信息"
            safePersonLayout.visibility = View.GONE
            legalPersonLayout.visibility = View.GONE
        }
    }

    /**
     * it.data!! throws if the success response carries no data.
     */
    private fun loadDetail() {
        requestWithLoading(
            delegate = viewDelegate,
            api = {
                apiService.registerDetail(RegisterDetailModel(viewModel.pendingToken))
            },
            success = {
                val registerModel = it.data!!
                legalPersonInput.setText(registerModel.frXingming)
                legalPersonPhoneInput.setText(registerModel.frShoujihao)
                safeManagerInput.setText(registerModel.fzrXingming)
                safeManagerPhoneInput.setText(registerModel.fzrShoujihao)
                safeManagerWorkInput.setText(registerModel.fzrZhiwu)
                safePersonInput.setText(registerModel.aqyXingming)
                safePersonPhoneInput.setText(registerModel.aqyShoujihao)
                safeManagerIdcInput.setText(registerModel.fzrZhengjianhao)
                try {
                    // A non-numeric value makes toInt throw, which the catch below absorbs,
                    // leaving the field empty. A value of "25" fills "25", while "0" or null
                    // leaves the field blank.
                    val staffCount = registerModel.congyerenshu?.toInt()
                    // a missing or zero count leaves the field empty
                    if (staffCount != null && staffCount != 0) {
                        staffCountInput.setText(staffCount.toString())
                    }
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * Both steps need the view; the toggle is wired before the request so it works while loading.
     */
    fun initialize() {
        setupExpandToggle()
        loadDetail()
    }

    /**
     * Returning null reports no error, so the field checks are done in onNextClicked instead.
     */
    override fun verifyStep(): VerificationError? = null

    override fun onError(error: VerificationError) {}

    /**
     * Phone inputs are read through textWithoutSpace, the other inputs through text. Required
     * fields are checked in screen order, and the first empty one gets focus and an error and
     * returns without using callback, so the step stays put. Legal-person and safe-person values
     * are optional and sent even when empty.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        val legalPerson = legalPersonInput.text.toString()
        val legalPersonPhone = legalPersonPhoneInput.textWithoutSpace
        val safeManager = safeManagerInput.text.toString()
        val safeManagerPhone = safeManagerPhoneInput.textWithoutSpace
        val safeManagerWork = safeManagerWorkInput.text.toString()
        val safePerson = safePersonInput.text.toString()
        val safePersonPhone = safePersonPhoneInput.textWithoutSpace
        val staffCount = staffCountInput.text.toString()
        val safeManagerIdc = safeManagerIdcInput.text.toString()

        if (TextUtils.isEmpty(safeManager)) {
            safeManagerInput.requestFocus()
            safeManagerInput.error = "请输入安全负责人姓名"
            return
        }

        if (TextUtils.isEmpty(safeManagerPhone)) {
            safeManagerPhoneInput.requestFocus()
            safeManagerPhoneInput.error = "请输入安全负责人联系电话"
            return
        }

        if (TextUtils.isEmpty(safeManagerWork)) {
            safeManagerWorkInput.requestFocus()
            safeManagerWorkInput.error = "请输入安全负责人职务"
            return
        }

        if (TextUtils.isEmpty(safeManagerIdc)) {
            safeManagerIdcInput.requestFocus()
            safeManagerIdcInput.error = "请输入安全负责人证件号"
            return
        }

        if (TextUtils.isEmpty(staffCount)) {
            staffCountInput.requestFocus()
            staffCountInput.error = "请输入从业人数"
            return
        }

        // zcId carries pendingToken so the server can match this submission to the one loaded in
        // loadDetail. The staff count is sent as the raw entered string.
        val registerModel = RegisterModel()
        registerModel.zcId = viewModel.pendingToken
        registerModel.frXingming = legalPerson
        registerModel.frShoujihao = legalPersonPhone
        registerModel.fzrXingming = safeManager
        registerModel.fzrShoujihao = safeManagerPhone
        registerModel.fzrZhiwu = safeManagerWork
        registerModel.aqyXingming = safePerson
        registerModel.aqyShoujihao = safePersonPhone
        registerModel.congyerenshu = staffCount
        registerModel.fzrZhengjianhao = safeManagerIdc

        // goToNextStep is called only from success, so a failed request leaves the user on this
        // step.
        requestWithLoading(
            delegate = viewDelegate,
            api = {
                apiService.register(6, registerModel)
            },
            success = {
                callback.goToNextStep()
            }
        )
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {}

    /**
     * Back needs no checks and returns at once.
     */
    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        callback.goToPrevStep()
    }

    override fun onSelected() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Creates the fragment with no arguments; its data comes from the shared view model and the
     * server.
     */
    companion object {
        fun newInstance(): RegisterStaffInfoFragment {
            return RegisterStaffInfoFragment()
        }
    }
}
