/*
 * Shows one case's detail and, depending on a numeric mode, lets the user only view it, submit a
 * company handling, submit a police handling that may dispatch to chosen offices, or sign for a
 * dispatched case. onCreate calls initData, which reads the intent extras and sets the title, then
 * initView, which settles the mode from the state and the logged-in user and sets up visibility,
 * defaults and listeners, then loadData, which fetches the detail for fillDetail to show. submit
 * picks one of three request paths by mode, and each successful path sets RESULT_OK and finishes.
 * Offices picked on the multi-select screen arrive in onActivityResult and are kept in
 * selectedOffices for the dispatch list and the police submission.
 */
package cn.zenmerio.jdwl.module.cases

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.CasesDetailResult
import cn.zenmerio.jdwl.bean.remote.CasesListResult
import cn.zenmerio.jdwl.bean.remote.CasesOperateModel
import cn.zenmerio.jdwl.bean.remote.CasesReceiveModel
import cn.zenmerio.jdwl.bean.remote.CasesSendRecordResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.databinding.ActivityCasesDetailBinding
import cn.zenmerio.jdwl.module.common.CommonListActivity
import cn.zenmerio.jdwl.module.common.MultiSelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.ViewUtil
import cn.zenmerio.jdwl.util.isQyWithTypeFour
import cn.zenmerio.jdwl.util.isSjNature
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * 涉稳事件详情页
 */
@AndroidEntryPoint
class CasesDetailActivity : Hilt_CasesDetailActivity() {
    /**
     * Injected by Hilt during super.onCreate, so it can only be used after that call, which is the
     * order onCreate keeps.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * On first access this calls the binding's static inflate(LayoutInflater) by reflection and
     * sets its root as the content view as a side effect. The first access comes in initData,
     * after super.onCreate, and every view getter below goes through it.
     */
    private val binding: ActivityCasesDetailBinding by lazy {
        // 反射调用 inflate 并设置为内容视图
        val inflated = ActivityCasesDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCasesDetailBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Each getter reads from the lazy binding on every call, so none of them keeps its own copy of
     * a view.
     */
    private val txAddress: TextView get() = binding.txAddress
    private val txPerson: TextView get() = binding.txPerson
    private val txDescription: TextView get() = binding.txDescription
    private val companyPersonEdit: EditText get() = binding.txCompanyPerson
    private val txCompanyTime get() = binding.txCompanyTime
    private val companyReportPersonEdit: EditText get() = binding.txCompanyReportPerson
    private val txCompanyReportTime get() = binding.txCompanyReportTime
    private val txCompanyResult get() = binding.txCompanyResult
    private val companyHandleLayout get() = binding.viewCompanyHandle

    private val policePersonEdit get() = binding.txPolicePerson
    private val policeTimeView get() = binding.txPoliceTime
    private val policeResultEdit get() = binding.txPoliceResult
    private val remarkEdit get() = binding.txRemark
    private val policeHandleLayout get() = binding.viewPoliceHandle

    private val commitButton get() = binding.btnCommit
    private val sendButton get() = binding.btnSend

    private val txCompanyName get() = binding.txCompanyName
    private val txHappenTime get() = binding.txHappenTime
    private val txReportTime get() = binding.txReportTime
    private val txPoliceSend get() = binding.txPoliceSend
    private val sendLayout get() = binding.viewSend

    private val receivePersonEdit get() = binding.txReceivePerson
    private val receiveSuggestionEdit get() = binding.txReceiveSuggestion
    private val receiveLayout get() = binding.viewReceive

    /**
     * Sent with the detail request and both handling submissions; a null id is sent as an empty
     * string.
     */
    private var caseId: String? = null
    /**
     * Used only by the sign request for mode 6, and filled from the optional ffId argument of
     * start.
     */
    private var extraId: String? = null // 签收用
    /**
     * 3 = view only, 4 = company handling, 5 = police handling, 6 = sign. It comes from the
     * intent, defaults to 3, and initView may change it.
     */
    private var type: Int = 0
    /**
     * Only startWithState supplies it; screens opened with start leave it null, and then it never
     * changes the mode.
     */
    private var state: CasesListResult.State? = null
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }
    /**
     * Stays null until the detail request succeeds; fillDetail does nothing while it is null.
     */
    private var detailResult: CasesDetailResult? = null
    /**
     * Null until the office picker returns OK. After that it is read when showing the dispatch
     * list and when building a police submission.
     */
    private var selectedOffices: ArrayList<PoliceOfficeResult>? = null

    /**
     * Needs type and state to be set already, so initData calls it only after reading the extras.
     */
    private fun initView() {
        // 根据事件状态和登录用户确定处理类型
        when (state) {
            CasesListResult.State.DWCL -> {
                if (isQyWithTypeFour(loginData)) type = 4
            }
            CasesListResult.State.GACL -> {
                if (isSjNature(loginData)) type = 5
            }
            else -> {}
        }
        // Each mode locks the fields it does not let the user edit and shows only the sections and
        // buttons it needs. Any other value leaves the layout's own defaults.
        when (type) {
            3 -> { // 详情
                // 菜单：都为空，详情只能查看
                ViewUtil.disableAll(
                    companyPersonEdit, txCompanyTime, companyReportPersonEdit, txCompanyReportTime, txCompanyResult,
                    policePersonEdit, policeTimeView, policeResultEdit, remarkEdit
                )
                // View-only screens show the company section for GACL and both sections for YCL.
                // For other states neither section is shown.
                if (state == CasesListResult.State.GACL) { // 市局处理中
                    companyHandleLayout.visibility = View.VISIBLE
                } else if (state == CasesListResult.State.YCL) { // 市局已处理
                    companyHandleLayout.visibility = View.VISIBLE
                    policeHandleLayout.visibility = View.VISIBLE
                }
            }
            // Company fields stay editable. The reporter and report date are set here, and
            // fillDetail skips the company fields in mode 4 so these defaults are not replaced by
            // server values.
            4 -> { // 单位处置
                // 菜单：提交，上报人默认当前登录用户，上报时间默认当天
                companyHandleLayout.visibility = View.VISIBLE
                commitButton.visibility = View.VISIBLE
                companyReportPersonEdit.setText(loginData.realName)
                txCompanyReportTime.text = DateUtils.formatNow("yyyyMMdd")
            }
            // Company fields are locked and police fields stay editable. fillDetail skips the
            // police fields in mode 5, so the name and date set here survive loading.
            5 -> { // 市局处置
                // 菜单：提交、下发，处置人默认当前登录用户，处置时间默认当天
                ViewUtil.disableAll(
                    companyPersonEdit, txCompanyTime, companyReportPersonEdit, txCompanyReportTime, txCompanyResult
                )
                companyHandleLayout.visibility = View.VISIBLE
                policeHandleLayout.visibility = View.VISIBLE
                commitButton.visibility = View.VISIBLE
                sendButton.visibility = View.VISIBLE
                policePersonEdit.setText(loginData.realName)
                policeTimeView.text = DateUtils.formatNow("yyyyMMdd")
            }
            // Everything loaded from the server is read-only. Only the receive section takes
            // input, with the signer set to the logged-in user.
            6 -> { // 下发单位签收
                // 菜单：提交
                ViewUtil.disableAll(
                    companyPersonEdit, txCompanyTime, companyReportPersonEdit, txCompanyReportTime, txCompanyResult,
                    policePersonEdit, policeTimeView, policeResultEdit, remarkEdit
                )
                companyHandleLayout.visibility = View.VISIBLE
                policeHandleLayout.visibility = View.VISIBLE
                receiveLayout.visibility = View.VISIBLE
                commitButton.visibility = View.VISIBLE
                receivePersonEdit.setText(loginData.realName)
            }
            else -> {}
        }
        // Set up for every mode. In mode 3 the button stays hidden, and submit would do nothing
        // for that mode anyway.
        commitButton.setOnClickListener { submit() } // 提交
        sendButton.setOnClickListener { // 下发
            // The picker's result comes back through onActivityResult with REQ_CODE_SELECT_OFFICE.
            MultiSelectPoliceOfficeActivity.start(context, REQ_CODE_SELECT_OFFICE)
        }
        // Read once when initView runs, so each picker opening reuses that moment rather than the
        // time of the tap.
        val calendar = Calendar.getInstance()
        txCompanyTime.setOnClickListener { // 单位处理时间
            DateTimePickerUtils.showDatePicker(context, txCompanyTime, 0L, calendar.timeInMillis)
        }
        policeTimeView.setOnClickListener { // 处置时间
            DateTimePickerUtils.showDatePicker(context, policeTimeView, 0L, calendar.timeInMillis)
        }
        // Does nothing until at least one office has been picked. It then lists the picked office
        // names, with a null name shown as an empty entry.
        txPoliceSend.setOnClickListener { // 下发列表
            selectedOffices?.let {
                if (it.size > 0) {
                    val sureList = ArrayList<String>().apply {
                        for (d in it) {
                            add(d.compName.orEmpty())
                        }
                    }
                    CommonListActivity.start(context, "下发公安机关", sureList)
                }
            }
        }
    }

    /**
     * Runs after initView, so by the time fillDetail runs on success, type is final and the mode
     * defaults are already in place.
     */
    private fun loadData() {
        requestWithLoading(
            viewDelegate,
            api = { apiService.casesDetail(caseId.orEmpty()) },
            success = { it: ReturnModel<CasesDetailResult> ->
                detailResult = it.data
                fillDetail()
            }
        )
    }

    /**
     * Copies the case fields into the views. The company block is skipped only in mode 4 and the
     * police block only in mode 5, so whatever the user edits in that mode is left untouched.
     */
    private fun fillDetail() {
        val detailResult = this.detailResult ?: return
        val caseData = detailResult.shAnshijianVo!!
        txHappenTime.text = caseData.asjTime // 发生时间
        txAddress.text = caseData.asjDizhi // 地址
        txCompanyName.text = caseData.dwName // 单位名称
        txPerson.text = caseData.sbrXingming // 上报人
        txReportTime.text = caseData.reqDate // 上报时间
        txDescription.text = caseData.asjMiaoshu // 描述
        if (type != 4) {
            // nullToEmpty keeps missing server values from being shown as text.
            companyPersonEdit.setText(TransUtils.nullToEmpty(caseData.dwClrXingming))
            txCompanyTime.text = TransUtils.nullToEmpty(caseData.dwClDate)
            companyReportPersonEdit.setText(TransUtils.nullToEmpty(caseData.dwSbrXingming))
            txCompanyReportTime.text = TransUtils.nullToEmpty(caseData.dwSbDate)
            txCompanyResult.setText(TransUtils.nullToEmpty(caseData.dwClJieguo))
        }
        if (type != 5) {
            policePersonEdit.setText(TransUtils.nullToEmpty(caseData.gaClrXingming))
            policeTimeView.text = TransUtils.nullToEmpty(caseData.gaClDate)
            policeResultEdit.setText(TransUtils.nullToEmpty(caseData.gaClJieguo))
            remarkEdit.setText(TransUtils.nullToEmpty(caseData.beizhu))
        }
    }

    /**
     * Routes by the current mode. Modes 3 and any unknown value submit nothing.
     */
    private fun submit() {
        when (type) {
            4 -> submitCompanyOperate()
            5 -> submitPoliceOperate()
            6 -> {
                // Signer is checked before opinion. The first empty one gets focus and an error,
                // and the method stops without sending.
                val receivePerson = receivePersonEdit.text.toString()
                val receiveSuggestion = receiveSuggestionEdit.text.toString()
                if (TextUtils.isEmpty(receivePerson)) { // 签收人
                    receivePersonEdit.apply {
                        requestFocus()
                        error = "必填项"
                    }
                    return
                }
                if (TextUtils.isEmpty(receiveSuggestion)) { // 签收意见
                    receiveSuggestionEdit.apply {
                        requestFocus()
                        error = "必填项"
                    }
                    return
                }
                // Goes to the sign endpoint keyed by extraId, not caseId. On success it returns
                // RESULT_OK to the caller and closes.
                requestWithLoading(
                    viewDelegate,
                    api = {
                        apiService.casesReceive(extraId.orEmpty(), CasesReceiveModel(receivePerson, receiveSuggestion))
                    },
                    success = { _: ReturnModel<String> ->
                        viewDelegate.showToast("签收成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                )
            }
        }
    }

    /**
     * Reads the four company inputs and checks them in screen order. TextUtils.isEmpty only checks
     * length, so a value of only spaces still passes.
     */
    private fun submitCompanyOperate() {
        val responsiblePerson = companyPersonEdit.text.toString()
        val handleTime = txCompanyTime.text.toString()
        val reportPerson = companyReportPersonEdit.text.toString()
        val result = txCompanyResult.text.toString()
        if (TextUtils.isEmpty(responsiblePerson)) { // 处置负责人
            companyPersonEdit.apply {
                requestFocus()
                error = "必填项"
            }
            return
        }
        if (TextUtils.isEmpty(handleTime)) { // 处理时间
            // The date is a TextView filled by the picker, so its error marker appears on that
            // label.
            txCompanyTime.apply {
                requestFocus()
                error = "必填项"
            }
            return
        }
        if (TextUtils.isEmpty(reportPerson)) { // 上报人
            companyReportPersonEdit.apply {
                requestFocus()
                error = "必填项"
            }
            return
        }
        if (TextUtils.isEmpty(result)) { // 处置结果
            txCompanyResult.apply {
                requestFocus()
                error = "必填项"
            }
            return
        }
        // Only the company fields are set here; the police path fills the other fields of the same
        // model.
        val model = CasesOperateModel().apply {
            dwClDate = handleTime
            dwClrXingming = responsiblePerson
            dwSbrXingming = reportPerson
            dwClJieguo = result
        }
        requestWithLoading(
            viewDelegate,
            api = { apiService.casesOperate(caseId.orEmpty(), model) },
            success = { _: ReturnModel<String> ->
                viewDelegate.showToast("处理成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    /**
     * Responsible person, date and result are required and checked in that order. The remark is
     * sent as typed, even when empty.
     */
    private fun submitPoliceOperate() {
        val responsiblePerson = policePersonEdit.text.toString()
        val handleTime = policeTimeView.text.toString()
        val result = policeResultEdit.text.toString()
        val remark = remarkEdit.text.toString()
        if (TextUtils.isEmpty(responsiblePerson)) { // 处置负责人
            policePersonEdit.apply {
                requestFocus()
                error = "必填项"
            }
            return
        }
        if (TextUtils.isEmpty(handleTime)) { // 处置时间
            policeTimeView.apply {
                requestFocus()
                error = "必填项"
            }
            return
        }
        if (TextUtils.isEmpty(result)) { // 处置结果
            policeResultEdit.apply {
                requestFocus()
                error = "必填项"
            }
            return
        }
        val model = CasesOperateModel().apply {
            gaClDate = handleTime
            gaClrXingming = responsiblePerson
            gaClJieguo = result
            beizhu = remark
        }
        // The dispatch list is attached only when at least one office was picked. For example, two
        // picked offices become two records, each holding that office's id, name and code.
        selectedOffices?.let {
            if (it.size > 0) {
                val officeRecords = ArrayList<CasesSendRecordResult>().apply {
                    for (d in it) {
                        add(CasesSendRecordResult(d.id, d.compName, d.compCode))
                    }
                }
                model.xiafaList = officeRecords
            }
        }
        // Uses the same endpoint and case id as the company path. The two paths differ only in
        // which model fields they set.
        requestWithLoading(
            viewDelegate,
            api = { apiService.casesOperate(caseId.orEmpty(), model) },
            success = { _: ReturnModel<String> ->
                viewDelegate.showToast("处理成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    /**
     * The title follows the type from the intent, before initView may change it from state. A
     * screen opened with startWithState therefore keeps the view-only title even when it is
     * promoted to mode 4 or 5.
     */
    fun initData() {
        caseId = intent.getStringExtra(KEY_ID)
        extraId = intent.getStringExtra(KEY_ID2)
        type = intent.getIntExtra(KEY_TYPE, 3)
        state = intent.getSerializableExtra(KEY_TYPE2) as CasesListResult.State?
        binding.includeToolbar.initToolbar(this, "涉稳事件详情")
        val toolbarTitle = binding.includeToolbar.toolbarTitle
        when (type) {
            3 -> toolbarTitle.text = "涉稳事件详情"
            4 -> toolbarTitle.text = "涉稳事件单位处理"
            5 -> toolbarTitle.text = "涉稳事件市局处理"
            6 -> toolbarTitle.text = "涉稳事件签收"
        }
        // initView must come before loadData so the mode is settled before fillDetail decides
        // which blocks to skip.
        initView()
        loadData()
    }

    /**
     * Each OK result from the picker replaces the earlier selection. The label then shows the
     * first office's name followed by "...", the dispatch row appears, and the send button is
     * relabelled for picking again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_SELECT_OFFICE) {
            selectedOffices = MultiSelectPoliceOfficeActivity.getSelectedItemsFromIntent(data)
            txPoliceSend.text = String.format("%s...", selectedOffices!![0].compName)
            sendLayout.visibility = View.VISIBLE
            sendButton.text = "重新下发"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_ID2 = "key_id2"
        private const val KEY_TYPE = "key_type"
        private const val KEY_TYPE2 = "key_type2"

        /**
         * Private to this screen and checked in onActivityResult, so it cannot collide with the
         * request code the caller passes to start.
         */
        private const val REQ_CODE_SELECT_OFFICE = 100 // 请求码：公安机关选择

        // type：3 详情，4 单位处理，5 市局处理，6 签收
        fun start(activity: Activity, id: String?, type: Int, requestCode: Int, ffId: String? = "") {
            // Passes the mode and request code explicitly, so the caller can get the RESULT_OK
            // that the submit paths set. ffId defaults to an empty string and is only needed for
            // mode 6.
            Router.fromActivity(activity)
                .to(CasesDetailActivity::class.java)
                .withString(KEY_ID, id)
                .withString(KEY_ID2, ffId)
                .withInt(KEY_TYPE, type)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Sends no type and no request code. The screen therefore starts in mode 3, and initView
         * may promote it from the given state.
         */
        fun startWithState(activity: Activity, id: String?, state: CasesListResult.State?) {
            Router.fromActivity(activity)
                .to(CasesDetailActivity::class.java)
                .withString(KEY_ID, id)
                .withSerializable(KEY_TYPE2, state)
                .start()
        }
    }
}
