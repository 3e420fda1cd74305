/*
 * Runs a step-by-step safety check form, either a new registration or a recheck of an existing
 * record, on a StepperLayout. The steps share state through AqjcViewModel. initData copies the
 * intent extras into the view model, then setupStepper builds the steps: a fixed list of six for
 * registration, or a shorter list built after the record detail is fetched for a recheck. When the
 * last step completes, the code either opens AqjcYiHuanActivity or confirms and submits
 * uploadData. A successful submit posts a RefreshEvent and leads, through generateQrCode, to a
 * RESULT_OK finish.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.adapter.CommonStepperAdapter
import cn.zenmerio.jdwl.databinding.AllStepperBinding
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.isEnterpriseNature
import com.afollestad.materialdialogs.MaterialDialog
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.stepstone.stepper.Step
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AqjcInsertActivity : Hilt_AqjcInsertActivity(), StepperLayout.StepperListener {


    /**
     * Kept as a field so it is created with the activity; onCompleted uses it to open the
     * follow-up screen and read back its result code.
     */
    private val launcher = StartActivityLauncher(this)

    // 首次使用时填充布局并设置为内容视图
    private val mBinding by lazy {
        AllStepperBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Activity-scoped; holds the mode flags, the ids and the uploadData that submit sends.
     */
    private val viewModel by viewModels<AqjcViewModel>()

    companion object {

        // dwId goes under key_id, aqjcId under key_id2 and isReCheck under key_type, which
        // initData reads back; requestCode lets the caller receive the RESULT_OK set before this
        // screen finishes.
        fun start(
            activity: Activity,
            dwId: String? = "",
            requestCode: Int,
            aqjcId: String? = "",
            isReCheck: Boolean = false,
        ) {
            Router.fromActivity(activity).to(AqjcInsertActivity::class.java)
                .withString("key_id", dwId)
                .withString("key_id2", aqjcId)
                .withBoolean("key_type", isReCheck)
                .withRequestCode(requestCode)
                .start()
        }

    }

    /**
     * Hilt fills this during super.onCreate, so it is ready when initData runs.
     */
    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, since initData is the first to touch mBinding, which
        // inflates the layout and sets the content view.
        initData()
    }

    private fun setupStepper() {

        if (!viewModel.reCheck) {
            mBinding.stepperLayout.adapter = CommonStepperAdapter(
                fm = supportFragmentManager,
                context = this,
                data = listOf(
                    AqjcInsertBasicFragment(),
                    AqjcPersonFragment2(),
                    AqjcMailFragment(),
                    AqjcItemFragment(),
                    AqjcAjjFragment(),
                    AqjcChahuoFragment(),
                ),
                titles = listOf(
                    "基本信息",
                    "抽查人员",
                    "抽查货物",
                    "检查内容",
                    "X光机检查",
                    "查获物品",
                )
            )

            // The listener is set only once an adapter exists; in recheck mode this happens in
            // loadDetail's success, so onCompleted cannot fire before the detail has loaded.
            mBinding.stepperLayout.setListener(this)

        } else {
            loadDetail()
        }

    }


    private fun loadDetail() {
        // In recheck mode no steps exist until this request succeeds; detailResult is stored on
        // the view model before the step list is built.
        requestWithLoading(
            delegate = viewDelegate,
            api = { apiService.detailCheck(id = viewModel.aqjcId.orEmpty()) },
            success = {
                viewModel.detailResult = it.data!!

                // 复查时根据详情结果决定显示哪些步骤
                val fragmentList = mutableListOf<Step>(
                    AqjcInsertBasicFragment(), AqjcItemFragment()
                )
                val titleList = mutableListOf<String>(
                    "填写基本信息", "检查内容"
                )
                if (it.data!!.needRenyuan == 0) {
                    // The person and waybill steps are each added on their own flag, so both
                    // appear when needRenyuan and needYundan are both 0. Recheck steps are
                    // therefore basic, content, the person and/or waybill steps as flagged,
                    // then X-ray.
                    fragmentList.add(AqjcPersonFragment2())
                    titleList.add("抽查人员")
                }
                if (it.data!!.needYundan == 0) {
                    // Each fragment add is paired with its title add so the two lists stay
                    // index-aligned; with both flags nonzero the recheck has three steps: basic,
                    // content, X-ray.
                    fragmentList.add(AqjcMailFragment())
                    titleList.add("抽查运单")
                }
                fragmentList.add(AqjcAjjFragment())
                titleList.add("X光机检查")

                mBinding.stepperLayout.adapter = CommonStepperAdapter(
                    fm = supportFragmentManager,
                    context = this,
                    data = fragmentList,
                    titles = titleList
                )
                mBinding.stepperLayout.setListener(this)
            }
        )
    }

    // 登记时新增检查，复查时提交复查
    private fun submit(dialog: MaterialDialog? = null) {
        // Both branches handle success the same way; only the call differs, and the recheck call
        // also sends aqjcId. onCompleted passes no dialog, so the dismiss is skipped there.
        if (!viewModel.reCheck) {
            requestWithLoading(
                delegate = viewDelegate,
                api = { apiService.insertcheck(viewModel.uploadData) },
                success = {
                    viewDelegate.showToast("提交成功")
                    generateQrCode(it.data)
                    dialog?.dismiss()

                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                        .postEvent(RefreshEvent::class.java.name, RefreshEvent(), 0L)
                })
        } else {
            requestWithLoading(
                delegate = viewDelegate,
                api = { apiService.insertReviewcheck(viewModel.aqjcId.orEmpty(), viewModel.uploadData) },
                success = {
                    viewDelegate.showToast("提交成功")
                    generateQrCode(it.data)
                    dialog?.dismiss()

                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                        .postEvent(RefreshEvent::class.java.name, RefreshEvent(), 0L)
                })
        }
    }

    /**
     * Runs only after a successful submit, so every branch ends in setResult(RESULT_OK) and
     * finish. The blank-id and QR-dialog paths wait for the user to tap first.
     */
    private fun generateQrCode(id: String?) {
        if (id.isNullOrBlank()) {
            viewDelegate.showConfirm("获取不到安全检查id无法生成二维码") {
                setResult(Activity.RESULT_OK)
                finish()
            }
            return
        }
        // 检查类型为1时生成二维码，否则直接返回
        if (viewModel.uploadData.jcLeixing == 1) {
            try {
                // 200dp in pixels, used for both sides; at a density of 3 this gives a 600px
                // square.
                val widthAndHeight = SizeUtils.dp2px(200f)
                val bitmap = QrCodeUtil.encodeQrBitmap(
                    QrCodeUtil.toAqjcDetailJson(id = id),
                    widthAndHeight
                )
                DialogUtils.showImageDialog(
                    context = context, title = "安全检查", bitmap = bitmap
                ) { dialog, _ ->
                    dialog.dismiss()

                    setResult(Activity.RESULT_OK)
                    finish()
                }

            } catch (e: Exception) {
                // The record is already saved, so a failed QR encode still returns RESULT_OK.
                viewDelegate.showErrorToast("生成二维码失败")

                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            // Any jcLeixing other than 1 finishes at once without a QR code.
            Timber.d("企业账号无法生成二维码")

            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun initData() {
        // Missing extras read as null, and key_type reads as false, which selects registration
        // mode.
        val id = intent.getStringExtra("key_id")
        val id2 = intent.getStringExtra("key_id2")
        val isReCheck = intent.getBooleanExtra("key_type", false)
        mBinding.includeToolbar.initToolbar(
            activity = this,
            title = if (isReCheck) "安全检查复查" else "安全检查登记",
        )

        viewModel.keyword = id
        viewModel.reCheck = isReCheck
        viewModel.aqjcId = id2
        // id and parentId both come from key_id2, which start defaults to an empty string.
        viewModel.uploadData.id = id2
        viewModel.uploadData.parentId = id2
        // Must come last, because setupStepper branches on viewModel.reCheck set just above.
        setupStepper()
    }

    override fun onReturn() {

    }

    override fun onCompleted(completeButton: View) {
        Timber.d("step onCompleted")
        // Both conditions must hold to go to AqjcYiHuanActivity with the current uploadData and
        // ids; otherwise the user is asked to confirm a submit.
        if (isEnterpriseNature(App.loginEntity) && viewModel.submitted) {
            launcher.launch(
                AqjcYiHuanActivity::class.java,
                bundleOf(
                    "data" to viewModel.uploadData, "isReCheck" to viewModel.reCheck,
                    "aqjcId" to viewModel.aqjcId,
                )
            ) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    // The activity finishes only when the follow-up screen returns RESULT_OK; any
                    // other result leaves the stepper open.
                    finish()
                }
            }
        } else {
            IosDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("是否提交此信息？")
                .setPositiveButton("是") {
                    // Only the positive button submits; the negative button just closes the
                    // prompt.
                    submit()
                }
                .setNegativeButton("否")
                .create()
        }
    }

    /**
     * Required by StepperListener; nothing is done with the error here.
     */
    override fun onError(verificationError: VerificationError) {
    }

    override fun onStepSelected(newStepPosition: Int) {
    }

    override fun onBackPressed() {
        DialogUtils.showMessageDialog(
            context = context,
            message = "返回将丢失已填写的信息,是否返回？"
        ) {
            // The parent back handling runs only from the dialog's confirm callback, so cancelling
            // keeps the entered data.
            super.onBackPressed()
        }
    }

}
