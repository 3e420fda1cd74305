/*
 * Loads one unit's full record by id and lays it out as a read-only list of headers, key-value
 * rows and picture groups in a MultiTypeAdapter. initData reads the launch extras, sets up the
 * list and starts loadData. The success path of loadData hands the record to setDetailData, and
 * pull-to-refresh repeats the same request. The unit type, taken from the caller or else from the
 * record, decides which labels and rows appear. With launch type 4 and a login that
 * isEnterpriseNature accepts, the menu offers an audit dialog that sends a pass or reject decision
 * through danweiShenhe and closes with RESULT_OK on success.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyApprovalModel
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.binder.PictureListViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.PictureListItem
import cn.zenmerio.multitype.item.ViewType
import com.calnodor.uistatus.UiStatusController
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 单位详细信息; launch type 4 (待办) lets a police login audit it.
 */
@AndroidEntryPoint
class CompanyDetailActivity : Hilt_CompanyDetailActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflating also sets the content view. The toolbar setup in initData is its first use.
     */
    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Unit id from key_id. A null id is requested as an empty string.
     */
    private var mCompId: String? = null
    /**
     * Unit type passed by the caller. When it is null, setDetailData falls back to the record's
     * ztLx.
     */
    private var mCompType: CompType? = null
    /**
     * Task id from key_task, sent as nodename with an audit decision.
     */
    private var mAppTaskId: String? = null
    /**
     * Defaults to 3, the same default that start uses. Only 4 unlocks the audit menu.
     */
    private var mLaunchType = 3
    private var mDetail: CompanyResult? = null

    companion object {
        /**
         * Pass launchType 4 with the task id and a request code when the caller needs the audit
         * result; a successful audit returns RESULT_OK.
         */
        fun start(
            activity: Activity,
            compId: String?,
            compType: CompType? = null,
            appTaskId: String? = null,
            launchType: Int = 3,
            requestCode: Int = -1
        ) {
            // compType travels as a Serializable under key_type and the launch type as an int
            // under key_type2. initData reads them back with the same keys and defaults.
            Router.fromActivity(activity).to(CompanyDetailActivity::class.java)
                .withString("key_id", compId)
                .withSerializable("key_type", compType)
                .withString("key_task", appTaskId)
                .withInt("key_type2", launchType)
                .withRequestCode(requestCode)
                .start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        mCompId = intent.getStringExtra("key_id")
        mCompType = intent.getSerializableExtra("key_type") as CompType?
        mAppTaskId = intent.getStringExtra("key_task")
        mLaunchType = intent.getIntExtra("key_type2", 3)
        // With no type passed, the title reads 单位信息详情.
        binding.includeToolbar.initToolbar(this, "${mCompType?.typeName ?: "单位"}信息详情")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter().apply {
            register(HeaderItem::class.java, HeaderViewBinder2())
            register(KeyValueItem::class.java, KeyValueViewBinder())
            register(PictureListItem::class.java, PictureListViewBinder(this@CompanyDetailActivity))
        }
        binding.recyclerView.adapter = mAdapter
        // Refresh repeats the detail request and rebuilds the whole list.
        binding.swipeRefreshLayout.setOnRefreshListener { loadData() }
        loadData()
    }

    private fun loadData() {
        // On success the refresh spinner stops. A response with null data leaves the current list
        // unchanged.
        requestWithLoading(viewDelegate, uiStatusController, api = { apiService.companyDetail(mCompId.orEmpty()) }, success = {
            binding.swipeRefreshLayout.isRefreshing = false
            it.data?.let { data -> setDetailData(data) }
        })
    }

    private fun setDetailData(data: CompanyResult) {
        mDetail = data
        // Callers without a type get it from the record.
        val type = mCompType ?: CompType.findByType(data.ztLx)
        val items = ArrayList<Any>()
        items.add(HeaderItem("基础信息"))
        // Both flags give "寄递及物流"; neither gives an empty value.
        var manageType = if (data.isJd == 1) "寄递" else ""
        if (data.isWl == 1) manageType = "物流"
        if (data.isJd == 1 && data.isWl == 1) manageType = "寄递及物流"
        // Logistics parks use park labels and have no industry row.
        if (type == CompType.WLYQ) {
            items.add(KeyValueItem("物流园区名称", data.dwName))
            items.add(KeyValueItem("园区电话", data.dwDianhua))
        } else {
            items.add(KeyValueItem("所属行业", manageType))
            items.add(KeyValueItem("单位名称", data.dwName))
            items.add(KeyValueItem("单位电话", data.dwDianhua))
        }
        items.add(KeyValueItem("单位类型", type?.typeName))
        items.add(KeyValueItem("属地公安机关", data.managerName))
        items.add(KeyValueItem("行政区划", data.areaCodeName))
        items.add(KeyValueItem("详细地址", data.dwDizhi))
        // Coordinates show as longitude,latitude, and the value is empty when longitude is null.
        items.add(KeyValueItem("经纬度", if (data.dwJingdu == null) "" else "${data.dwJingdu},${data.dwWeidu}"))
        // Top-level companies and logistics parks get no parent unit row.
        if (type != CompType.ZGS && type != CompType.WLYQ) {
            items.add(KeyValueItem("所属单位", data.parentDwName))
        }
        // Only WLDD units show the park they belong to.
        if (type == CompType.WLDD) {
            items.add(KeyValueItem("所属园区", data.yuanquName))
        }
        items.add(KeyValueItem("经营模式", data.jingyinmoshi))
        items.add(KeyValueItem("治安保卫重点企业", data.zhongdianbaowei))
        items.add(KeyValueItem("营业执照注册名称", data.dwJiancheng))
        items.add(KeyValueItem("单位内部识别码", data.dwBianhao))
        items.add(KeyValueItem("投诉反馈电话", data.tousudianhua))

        items.add(HeaderItem("备案信息"))
        // The flag is formatted into text first, so a null flag reaches mapYesNo as the text null.
        items.add(KeyValueItem("是否法人机构", TransUtils.mapYesNo("${data.isFanrenjigou}")))
        // The same field is labelled one way for parks and another way for other units.
        items.add(KeyValueItem(if (type == CompType.WLYQ) "园区性质" else "单位性质", data.jingjileixing))
        items.add(KeyValueItem("法人姓名", data.frXingming))
        items.add(KeyValueItem("法人证件", TransUtils.mapCertType(data.frZhengjianLx)))
        items.add(KeyValueItem("法人证件号", data.frZhengjianhao))
        items.add(KeyValueItem("法人手机", data.frShoujihao))
        items.add(KeyValueItem("安全负责人", data.fzrXingming))
        items.add(KeyValueItem("安全负责人证件", TransUtils.mapCertType(data.fzrZhengjianLx)))
        items.add(KeyValueItem("安全负责人证件号", data.fzrZhengjianhao))
        items.add(KeyValueItem("安全负责人手机", data.fzrShoujihao))
        items.add(KeyValueItem("安全负责人职务", data.fzrZhiwu))
        items.add(KeyValueItem("从业人数", TransUtils.nullToEmpty(data.congyerenshu)))
        items.add(KeyValueItem("X光安检机(台)", TransUtils.nullToEmpty(data.anjianjishu)))
        items.add(KeyValueItem("运输车辆(辆)", TransUtils.nullToEmpty(data.yunshucheliang)))
        items.add(KeyValueItem("是否有国外业务资质", TransUtils.mapYesNo("${data.hasGuowaizizhi}")))
        items.add(KeyValueItem("经营范围", data.yewufanwei))
        // Express-cabinet, brand and system rows apply only to non-park units.
        if (type != CompType.WLYQ) {
            items.add(KeyValueItem("是否运营快递柜", TransUtils.mapYesNo("${data.isYy}")))
            items.add(KeyValueItem("经营/代理品牌", data.brands))
            items.add(KeyValueItem("单位运营信息系统", data.useSystems))
        }
        items.add(KeyValueItem("备注", data.beizhu))
        // Each certificate or photo group shows its number, issuer and validity, then its pictures.
        data.dwfjZz?.forEach { annex ->
            items.add(HeaderItem(annex.zzName ?: "附件"))
            // Groups of type dw_photo and dw_files skip the number, issuer and validity rows and
            // show only their pictures.
            if (annex.zzType != "dw_photo" && annex.zzType != "dw_files") {
                items.add(KeyValueItem("证件号码", annex.zzZhengjianhao))
                items.add(KeyValueItem("发证机关", annex.zzFazhengdanwei))
                items.add(KeyValueItem("有效期", TransUtils.mapLongTermDate(annex.zzYxq)))
            }
            // fjId is passed as the picture url and fjMingcheng as its file name. A group with no
            // files adds no picture list.
            val pictures = annex.dwFj.orEmpty().map { PictureItem(fileName = it.fjMingcheng, url = it.fjId) }
            if (pictures.isNotEmpty()) {
                // showHeader is false because the group's HeaderItem was already added above.
                items.add(PictureListItem(itemList = pictures.toMutableList(), title = annex.zzName.orEmpty(), itemType = ViewType.DETAIL, showHeader = false))
            }
        }
        // The whole list is replaced on every load.
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
        // Makes the activity rebuild its menu, so onCreateOptionsMenu runs again once a record is
        // shown.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The audit action is offered only when opened from a task (launch type 4) by a police login.
        if (mLaunchType == 4 && isEnterpriseNature(App.loginEntity)) {
            menuInflater.inflate(R.menu.menu_approval, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is still returned after the audit dialog is opened.
        if (item.itemId == R.id.action_approval) {
            showApproval()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showApproval() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_info_record_approve, null)
        val rbPass: RadioButton = view.findViewById(R.id.rb_pass)
        val rbNotPass: RadioButton = view.findViewById(R.id.rb_not_pass)
        val etReason: EditText = view.findViewById(R.id.et_reason)
        // The login's unit and person names are only displayed. They are not sent with the
        // decision.
        view.findViewById<TextView>(R.id.tv_approval_unit).text = App.loginEntity?.compName
        view.findViewById<TextView>(R.id.et_approval_person).text = App.loginEntity?.realName
        // Not cancelable: only 取消 or a successful audit closes it, so a failed request can be retried.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(context).setView(view).setCancelable(false).show()
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Read when confirm is pressed, so the text at that moment is what gets checked and
            // sent.
            val reason = etReason.text.toString()
            // If no result is chosen, a toast is shown and the dialog stays open.
            if (!rbPass.isChecked && !rbNotPass.isChecked) {
                viewDelegate.showErrorToast("请选择审核结果")
                return@setOnClickListener
            }
            // A reason is required only when rejecting.
            if (rbNotPass.isChecked && TextUtils.isEmpty(reason)) {
                viewDelegate.showErrorToast("请输入审核意见")
                return@setOnClickListener
            }
            // 1 means pass and 2 means reject.
            val model = CompanyApprovalModel().apply {
                // Carries the task id from the launch extras. It is null when none was passed.
                nodename = mAppTaskId
                sp = if (rbPass.isChecked) 1 else 2
                content = reason
            }
            // On success the dialog closes and the activity finishes with RESULT_OK for the
            // caller's request code. A pass sends whatever reason text was typed, possibly empty.
            requestWithLoading(viewDelegate, api = { apiService.danweiShenhe(mCompId.orEmpty(), model) }, success = {
                viewDelegate.showSuccessToast("审核成功")
                dialog.dismiss()
                setResult(RESULT_OK)
                finish()
            })
        }
    }
}
