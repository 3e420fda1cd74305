/*
 * Second step of a stepper flow that collects a new staff member's details and submits them under
 * the phone number held in the shared StaffViewModel. initView wires the unit picker, the date and
 * type pickers, ID-card scanning and the three photo slots. A picked photo comes back through
 * onActivityResult, is compressed with Luban, and CompressFileListener receives the result.
 * handleCompressed uploads a file and hands the response to UploadResultHandler. The public view
 * getters and annex fields let those helpers fill the form and hold uploaded attachments.
 * onCompleteClicked validates name, sex and ID number, builds a StaffInsertModel from the form,
 * and on success finishes the host activity with RESULT_OK.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.bean.remote.StaffInsertModel
import cn.zenmerio.jdwl.databinding.FragmentStaffInsertBinding
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.jdwl.util.requestScanIdCard
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.hi.dhl.ktkit.ui.clickTrigger
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import top.zibin.luban.Luban

/**
 * 人员信息备案第二步：填写人员信息，以第一步验证过的手机号提交
 */
@AndroidEntryPoint
class StaffInsertInfoFragment : Hilt_StaffInsertInfoFragment<FragmentStaffInsertBinding>(), BlockingStep {

    companion object {
        fun newInstance() = StaffInsertInfoFragment()
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the host activity, so this step reads the same instance and the same filterId that
     * the host and the other steps use.
     */
    private val viewModel by activityViewModels<StaffViewModel>()
    /**
     * The launchers are built as field initializers, so they exist before any click handler in
     * initView uses them.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)
    private val activityLauncher = StartActivityLauncher(this)
    private val photoLauncher = RequestMultiplePermissionsLauncher(this)

    // Views the split-out result handlers (IdCardResultHandler, CompressFileListener) fill in.
    val nameEdit get() = binding.txStaffName
    val sexGroup get() = binding.rgSex
    val folkEdit get() = binding.txNation
    val birthdayEdit get() = binding.txBirthday
    val addressEdit get() = binding.txAddressNative
    val cardNumEdit get() = binding.txIdCardNo
    val ivHeader get() = binding.ivHeader
    val ivFront get() = binding.ivFront
    val ivBack get() = binding.ivBack
    val frontHint get() = binding.ivFrontAdd
    val backHint get() = binding.ivBackAdd

    // Head photo and the two sides of the ID card, set once their upload succeeds.
    var photoAnnex: Annex? = null
    var certAnnex1: Annex? = null
    var certAnnex2: Annex? = null

    /**
     * Null until SelectCompanyActivity returns RESULT_OK for request 100; while null, submission
     * falls back to the login account's company.
     */
    private var company: CompanyResult? = null
    /**
     * At submit, choosing "其他" sends type "99"; any other text, including an untouched field,
     * sends "01".
     */
    private val idcTypes = arrayOf("居民身份证", "其他")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Enterprise users record staff of their own unit; police users pick the unit.
        binding.txBelongsTo.text = App.loginEntity?.compName
        // The company picker opens only when isEnterpriseNature returns true; otherwise the field
        // keeps the login company name.
        binding.txBelongsTo.clickTrigger(lifecycleScope) {
            if (isEnterpriseNature(App.loginEntity)) {
                Router.fromFragment(this).to(SelectCompanyActivity::class.java).withRequestCode(100).start()
            }
        }
        binding.txIdCardType.clickTrigger(lifecycleScope) {
            // -1 preselects no item, and returning true lets the chosen text replace the field and
            // close the list.
            MaterialDialog.Builder(requireContext()).items(idcTypes.toList())
                .itemsCallbackSingleChoice(-1) { _, _, _, text -> binding.txIdCardType.text = text; true }.show()
        }
        datePicker(binding.txBirthday)
        datePicker(binding.txIdCardValidate)
        datePicker(binding.txWorkLicenseTime)
        datePicker(binding.txWorkLicenseValidate)
        datePicker(binding.tvPeixunDate)
        binding.ivIdCardValidate.clickTrigger(lifecycleScope) { binding.txIdCardValidate.performClick() }
        // The literal "长期" is turned into "99990101" when the model is built.
        binding.tvIdCardValidateEver.clickTrigger(lifecycleScope) { binding.txIdCardValidate.text = "长期" }
        binding.ivScan.clickTrigger(lifecycleScope) {
            // The scan result goes to a new IdCardResultHandler bound to this fragment, which
            // reaches the form through the public getters above.
            requestScanIdCard(requireContext(), permissionLauncher, activityLauncher, viewDelegate) { resultCode, data ->
                IdCardResultHandler(this).handleIdCardResult(resultCode, data)
            }
        }
        // Request codes 201-203 stand for the photo types 1-3.
        binding.ivHeader.clickTrigger(lifecycleScope) { requestPhotoPermissions(photoLauncher, viewDelegate, 201) }
        binding.ivFront.clickTrigger(lifecycleScope) { requestPhotoPermissions(photoLauncher, viewDelegate, 202) }
        binding.ivBack.clickTrigger(lifecycleScope) { requestPhotoPermissions(photoLauncher, viewDelegate, 203) }
        binding.includeExpand.tvExpand.setOnClickListener {
            // expanded is the state after the toggle: a section that is not VISIBLE becomes
            // visible, and the label and arrow follow.
            val expanded = binding.llExpand.visibility != View.VISIBLE
            binding.llExpand.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.includeExpand.tvExpand.text = if (expanded) "收起选填信息" else "展开选填信息"
            binding.includeExpand.ivArrow.setImageResource(if (expanded) R.drawable.wangshang else R.drawable.wangxia)
        }
    }

    private fun datePicker(target: TextView) {
        target.clickTrigger(lifecycleScope) {
            // Dates are written into the field as yyyyMMdd and sent exactly as shown.
            DateTimePickerUtils.showDateTimePicker(requireContext(), target, "yyyyMMdd", showTime = false)
        }
    }

    fun showImage(file: File, imageView: ImageView) {
        Glide.with(this).load(file).into(imageView)
    }

    /**
     * Uploads the one file as a single multipart part; type (1 to 3) and the file go to
     * UploadResultHandler with the response.
     */
    fun handleCompressed(file: File, type: Int) {
        requestWithLoading(viewDelegate, api = { apiService.upload(arrayOf(file.toMultipartPart())) }, success = {
            UploadResultHandler(type, this, file).handleUploadResult(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                company = SelectCompanyActivity.parseResult(data)
                binding.txBelongsTo.text = company?.dwName
            }
            // Only the first picked path is used, and nothing happens if none came back;
            // requestCode - 200 maps 202 to type 2, for example.
            201, 202, 203 -> Matisse.obtainPathResult(data).firstOrNull()?.let {
                Luban.with(requireContext()).load(File(it)).setCompressListener(CompressFileListener(requestCode - 200, this)).launch()
            }
        }
    }

    /**
     * Returning null reports no verification error for this step.
     */
    override fun verifyStep(): VerificationError? = null

    override fun onSelected() {
    }

    override fun onError(error: VerificationError) {
    }

    /**
     * The callback is never invoked, so Next does not move on from this step; submission goes
     * through onCompleteClicked.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        callback.goToPrevStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
        // Checks run in order (name, then sex, then ID number), and the first failure stops
        // submission.
        val name = binding.txStaffName.text.toString()
        val idCardNo = binding.txIdCardNo.text.toString()
        if (TextUtils.isEmpty(name)) {
            binding.txStaffName.requestFocus()
            binding.txStaffName.error = "请输入姓名"
            return
        }
        if (binding.rgSex.checkedRadioButtonId == View.NO_ID) {
            viewDelegate.showToast("请选择性别")
            return
        }
        if (TextUtils.isEmpty(idCardNo)) {
            binding.txIdCardNo.requestFocus()
            binding.txIdCardNo.error = "请输入证件号码"
            return
        }
        val model = StaffInsertModel().apply {
            ryShoujihao = viewModel.filterId
            ryName = name
            // Validation guarantees one sex button is checked, so anything but male is sent as
            // "女".
            rySex = if (binding.rbMan.isChecked) "男" else "女"
            ryZhengjianLx = if ("其他" == binding.txIdCardType.text.toString()) "99" else "01"
            ryZhengjianhao = idCardNo
            // For example, "长期" is sent as "99990101", while "20301231" is sent unchanged.
            ryZhengjianYxq = binding.txIdCardValidate.text.toString().let { if ("长期" == it) "99990101" else it }
            ryShengri = binding.txBirthday.text.toString()
            ryMinzu = binding.txNation.text.toString()
            ryJiguan = binding.txBirthPlace.text.toString()
            ryBianhao = binding.txStaffNo.text.toString()
            ryZhiwu = binding.txWorkType.text.toString()
            ryXianzhudizhi = binding.txAddressNow.text.toString()
            ryHujidizhi = binding.txAddressNative.text.toString()
            zigezhengFazheng = binding.txWorkLicenseOffice.text.toString()
            zigezhenghao = binding.txWorkLicenseNo.text.toString()
            zigezhengFzrq = binding.txWorkLicenseTime.text.toString()
            zigezhengYxq = binding.txWorkLicenseValidate.text.toString()
            peixunTime = binding.tvPeixunDate.text.toString()
            beizhu = binding.txRemark.text.toString()
            // Each field falls back on its own: a picked company with a null dwId still sends the
            // login compId, next to the picked dwName.
            dwId = company?.dwId ?: App.loginEntity?.compId
            dwName = company?.dwName ?: App.loginEntity?.compName
            isFaren = flag(binding.cbLegalPerson.isChecked)
            isFuzeren = flag(binding.cbUnitSafetyLeader.isChecked)
            isGuanli = flag(binding.cbManageStaff.isChecked)
            isAnquanyuan = flag(binding.cbSafetyStaff.isChecked)
            isWangyun = flag(binding.cbNetworkStaff.isChecked)
            isKefu = flag(binding.cbServiceStaff.isChecked)
            isFenjianyuan = flag(binding.cbSortStaff.isChecked)
            isShoupaiyuan = flag(binding.cbCourier.isChecked)
            isCaozuoyuan = flag(binding.cbOperator.isChecked)
            isJiashiyuan = flag(binding.cbDriver.isChecked)
            isQita = flag(binding.cbOtherStaff.isChecked)
            // Missing attachments are dropped, and the order is head, front, back; with only a
            // head photo uploaded the list has one entry.
            rytxFj = listOfNotNull(photoAnnex, certAnnex1, certAnnex2).toMutableList()
        }
        // Only after success does the step complete and close the activity with RESULT_OK; on
        // failure the form stays as it is.
        requestWithLoading(viewDelegate, api = { apiService.personInsertByMobile(model) }, success = {
            viewDelegate.showSuccessToast("人员信息备案成功")
            callback.complete()
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        })
    }

    /**
     * Flags are sent as the strings "1" and "0", while the detail screens compare the loaded flags
     * with the integer 1.
     */
    private fun flag(checked: Boolean) = if (checked) "1" else "0"
}
