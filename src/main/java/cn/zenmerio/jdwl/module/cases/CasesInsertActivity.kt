/*
 * Lets the user fill in or edit an incident record's time, place, reporter and description, then
 * submit it to the server. The launch intent's "key_type" picks the mode: 1 registers a new
 * record, and 2 loads the record named by "key_id" into the form and later updates it. onCreate
 * calls initData, which sets the toolbar, wires the listeners and, in edit mode, loads the
 * details. The commit button validates the fields and sends one CasesInsertModel to the insert or
 * update call, returning RESULT_OK and closing on success.
 */
package cn.zenmerio.jdwl.module.cases

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.remote.CasesInsertModel
import cn.zenmerio.jdwl.databinding.ActivityCasesInsertBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * 类描述：涉稳事件 登记 修改
 */
@AndroidEntryPoint
class CasesInsertActivity : Hilt_CasesInsertActivity() {

    /**
     * Filled by Hilt during super.onCreate, so it is ready before initData issues any request.
     */
    @Inject
    lateinit var apiService: ApiService

    // Inflates the binding reflectively and sets it as the content view
    private val mBinding: ActivityCasesInsertBinding by lazy {
        val binding = ActivityCasesInsertBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCasesInsertBinding
        // Runs once, on the first access in initData; every view property below goes through
        // mBinding, so the layout is the content view before any of them is used.
        setContentView(binding.root)
        binding
    }
    private var caseId: String? = null
    private var type = 0
    private val txTime: TextView by lazy { mBinding.txTime }
    private val txAddress: EditText by lazy { mBinding.txAddress }
    private val txPerson: EditText by lazy { mBinding.txPerson }
    private val txDescription: EditText by lazy { mBinding.txDescription }
    private val btnCommit: Button by lazy { mBinding.btnCommit }

    fun initData() {
        caseId = intent.getStringExtra("key_id")
        // A missing extra falls back to add mode.
        type = intent.getIntExtra("key_type", CASE_ID_MODE_ADD)
        mBinding.includeToolbar.initToolbar(this, "涉稳事件登记")
        initView()
        when (type) {
            CASE_ID_MODE_ADD -> {//新增
                mBinding.includeToolbar.toolbarTitle.setText("涉稳事件登记")
            }
            CASE_ID_MODE_CHANGE -> {//修改
                mBinding.includeToolbar.toolbarTitle.setText("涉稳事件修改")
                loadData()
            }
        }
    }

    /**
     * 加载详情数据
     */
    private fun loadData() {
        // Called only in edit mode; the form fields are filled only when the detail request
        // succeeds.
        requestWithLoading(
            viewDelegate,
            api = { apiService.casesDetail(caseId.orEmpty()) },
            success = {
                val vo = it.data!!.shAnshijianVo!!
                txAddress.setText(vo.asjDizhi)
                txTime.setText(vo.asjTime)
                txPerson.setText(vo.sbrXingming)
                txDescription.setText(vo.asjMiaoshu)
            }
        )
    }

    private fun initView() {
        val loginDao = App.getOrCreateLoginEntity()
        // Prefills the reporter with the logged-in user's real name; in edit mode loadData runs
        // afterwards and replaces it with the stored reporter on success.
        txPerson.setText(loginDao.realName)
        //发生时间
        txTime.setOnClickListener { pickTime() }
        //提交
        btnCommit.setOnClickListener { attemptCommit() }
    }

    /**
     * 时间选择
     */
    private fun pickTime() {
        Calendar.getInstance().also {
            // Hands the time field to the picker along with the current moment from a fresh
            // Calendar.
            DateTimePickerUtils.showDatePicker(context,
                txTime,
                0L,
                it.timeInMillis)
        }
    }

    /**
     * 尝试提交
     */
    private fun attemptCommit() {
        val asjTime = txTime.text.toString()
        val asjDizhi = txAddress.text.toString()
        val asjMiaoshu = txDescription.text.toString()
        val sbrXingming = txPerson.text.toString()

        // Checks run in form order and stop at the first empty field, so with time and address
        // both blank only the time field gets focus and an error. TextUtils.isEmpty lets
        // whitespace-only text through.
        if (TextUtils.isEmpty(asjTime)) {
            txTime.requestFocus()
            txTime.error = "请输入涉稳事件发生时间"
            return
        }
        if (TextUtils.isEmpty(asjDizhi)) {
            txAddress.requestFocus()
            txAddress.error = "请输入涉稳事件发生地点"
            return
        }
        if (TextUtils.isEmpty(sbrXingming)) {
            txPerson.requestFocus()
            txPerson.error = "请输入上报人姓名"
            return
        }
        if (TextUtils.isEmpty(asjMiaoshu)) {
            txDescription.requestFocus()
            txDescription.error = "请输入涉稳事件描述"
            return
        }
        // Both modes send this same model; the update call passes the record id separately.
        val model = CasesInsertModel().also {
            it.asjDizhi = asjDizhi
            it.asjTime = asjTime
            it.sbrXingming = sbrXingming
            it.asjMiaoshu = asjMiaoshu
        }
        // In either branch, RESULT_OK is set before finish, so the caller that started this with a
        // request code sees the success.
        when (type) {
            CASE_ID_MODE_ADD -> {//新增
                //登记
                requestWithLoading(
                    viewDelegate,
                    api = { apiService.casesInsert(model) },
                    success = {
                        viewDelegate.showToast("登记成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                )
            }
            CASE_ID_MODE_CHANGE -> {//修改
                //修改
                requestWithLoading(
                    viewDelegate,
                    api = { apiService.casesUpdate(caseId.orEmpty(), model) },
                    success = {
                        viewDelegate.showToast("修改成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first so injection is done before initData uses apiService.
        super.onCreate(savedInstanceState)
        initData()
    }

    companion object {
        private const val CASE_ID_MODE_ADD = 1//新增
        private const val CASE_ID_MODE_CHANGE = 2//修改
        /**
         * Writes the same extra keys initData reads; type must be 1 or 2 to match a mode.
         */
        fun start(activity: Activity, id: String?, type: Int, requestCode: Int) {
            Router.fromActivity(activity)
                .to(CasesInsertActivity::class.java)
                .withString("key_id", id)
                .withInt("key_type", type)
                .withRequestCode(requestCode)
                .start()
        }
    }
}
