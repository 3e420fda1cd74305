/*
 * Shows one registration record as a read-only list grouped under headers, and lets an authorised
 * user approve or reject it. The launching intent supplies the record id, the unit type, an
 * optional task key and a launch type. initData reads these, sets up the list, and then loadData
 * fetches the record, which buildDetailItems turns into header, key-value and picture rows for a
 * MultiTypeAdapter on a five-column grid. The approval menu appears only for launch type 4 with an
 * enterprise-nature login, and it opens a dialog whose answer submitApproval sends, returning
 * RESULT_OK and closing the screen on success. mAdapter must exist before any data arrives, and
 * mDetailResult can be read only after the detail request succeeds.
 */
package cn.zenmerio.jdwl.module.register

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isTrue
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.bean.remote.RegisterVerifyModel
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType

import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.properties.Delegates

/**
 * 注册审查详情
 */
@AndroidEntryPoint
class RegisterVerifyDetailActivity : Hilt_RegisterVerifyDetailActivity() {
    /**
     * Record id from the "key_id" extra; it is sent as id both when fetching the details and when
     * submitting the approval.
     */
    private var keyId: String? = null
    /**
     * Read from the "key_type" extra. initData finishes the screen when it is null, so the code
     * after that check always runs with a value. It decides which rows buildDetailItems adds and
     * how some of them are labelled.
     */
    private var compType: CompType? = null //单位类型

    // 4 待办 显示审批按钮
    private var launchType: Int = 0

    /**
     * Created in initView, which initData calls before loadData, so it exists before
     * buildDetailItems or the span lookup reads it.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Injected by Hilt inside super.onCreate, before initData first uses it.
     */
    @Inject
    lateinit var apiService: ApiService

    // 通过反射调用 inflate 创建绑定，并设置为内容视图
    val binding: AllListToolbarBinding by lazy {
        val inflated = AllListToolbarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListToolbarBinding
        // Setting the content view inside the lazy block attaches the layout on first access. In
        // initData that first access is the toolbar call, which comes after the compType check, so
        // a screen that finishes early never inflates it.
        setContentView(inflated.root)
        inflated
    }

    /**
     * Also lazy, so the first read forces binding and therefore the content view as well.
     */
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    /**
     * Delegates.notNull throws IllegalStateException if this is read before the success callback
     * of loadData assigns it. Only buildDetailItems reads it, and only from that callback.
     */
    private var mDetailResult: RegisterModel by Delegates.notNull()
    /**
     * Read from App once, on first use. When it is null, the approver name and unit fields in the
     * dialog get null text.
     */
    private val loginEntity: LoginEntity? by lazy { App.loginEntity }

    /**
     * Read from the "taskKey" extra and sent as nodename with the approval. start() does not pass
     * it, so screens opened that way read null here.
     */
    private var taskKey: String? = ""

    /**
     * Fetches the record for keyId through requestWithLoading. On success it stores the data and
     * rebuilds the list, and a response whose data is null throws at the !! before anything is
     * shown.
     */
    private fun loadData() {
        val param: RegisterDetailModel = RegisterDetailModel(id = keyId)
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.registerDetail(param)
            },
            success = {
                mDetailResult = it.data!!
                buildDetailItems()
            },
        )
    }

    /**
     * Builds the whole list in display order from mDetailResult and compType, then swaps it into
     * the adapter. The order is basic info, then filing info, then one section per recognised
     * attachment. When compType is WLYQ, the park name and phone rows replace the industry, unit
     * name and phone rows, "园区性质" replaces "单位性质", and the express-cabinet, brand and system rows
     * are left out.
     */
    private fun buildDetailItems() {
        val items: ArrayList<Any> = ArrayList<Any>()

        // 基础信息
        items.add(HeaderItem("基础信息"))

        // The three values combine into the industry label. isJd=1 and isWl=0 gives "寄递" through
        // all three steps. isJd=0 and isWl=1 gives "物流". Both set to 1 gives "寄递及物流", and neither
        // gives an empty string.
        val lineType: String = if (1 == mDetailResult.isJd) {
            "寄递"
        } else {
            ""
        }

        val lineType2: String = if (1 == mDetailResult.isWl) {
            "物流"
        } else {
            lineType
        }

        val lineType3: String = if (1 == mDetailResult.isJd && 1 == mDetailResult.isWl) {
            "寄递及物流"
        } else {
            lineType2
        }

        // typeName is read through ?. but compType cannot be null here, because of the check in
        // initData.
        items.add(
            KeyValueItem(
                "单位类型",
                compType?.typeName
            )
        )

        // Park units show only name and phone in this block; every other type also gets the
        // industry row built above.
        if (compType == CompType.WLYQ) {
            // 物流园区
            // 物流园区名称
            items.add(
                KeyValueItem(
                    "物流园区名称",
                    mDetailResult.dwName
                )
            )
            // 园区电话
            items.add(
                KeyValueItem(
                    "园区电话",
                    mDetailResult.dwDianhua
                )
            )
        } else {
            items.add(
                KeyValueItem(
                    "所属行业",
                    lineType3
                )
            )

            // 物流企业，寄递企业
            items.add(
                KeyValueItem(
                    "单位名称",
                    mDetailResult.dwName
                )
            )
            items.add(
                KeyValueItem(
                    "单位电话",
                    mDetailResult.dwDianhua
                )
            )
        }

        items.add(
            KeyValueItem(
                "属地公安机关",
                mDetailResult.managerName
            )
        )

        items.add(
            KeyValueItem(
                "行政区划",
                mDetailResult.areaCodeName
            )
        )

        items.add(
            KeyValueItem(
                "详细地址",
                mDetailResult.dwDizhi
            )
        )

        // The row is empty only when jd is null; otherwise jd and wd are joined with a comma, so
        // jd 113.2 and wd 23.1 give "113.2,23.1".
        val jd = mDetailResult.dwJingdu
        val wd = mDetailResult.dwWeidu
        items.add(
            KeyValueItem(
                "经纬度",
                if (jd != null) {
                    jd + "," + wd
                } else {
                    ""
                }
            )
        )

        // The five listed types add a superior company row, and WLDD adds that row plus the park
        // it sits in; every other type adds nothing here.
        when (compType) {
            CompType.FGS,
            CompType.MDWD,
            CompType.CCJD,
            CompType.FJZX,
            CompType.YYB -> {
                // 分公司
                items.add(
                    KeyValueItem(
                        context.getString(R.string.superior_company),
                        mDetailResult.parentDwName
                    )
                )
            }

            CompType.WLDD -> {
                // 物流点
                items.add(
                    KeyValueItem(
                        context.getString(R.string.superior_company),
                        mDetailResult.parentDwName
                    )
                )

                items.add(
                    KeyValueItem(
                        "所在园区",
                        mDetailResult.yuanquName
                    )
                )
            }

            else -> {}
        }

        items.add(
            KeyValueItem(
                "经营模式",
                mDetailResult.jingyinmoshi
            )
        )

        items.add(
            KeyValueItem(
                "治安保卫重点企业",
                mDetailResult.zhongdianbaowei
            )
        )

        // Everything from here down to the remark row belongs to the filing section.
        items.add(HeaderItem("备案信息"))

        // mapYesNo receives the field's toString(); in Kotlin a null field becomes the text "null"
        // before the mapping sees it.
        items.add(
            KeyValueItem(
                "是否法人机构",
                TransUtils.mapYesNo(mDetailResult.isFanrenjigou.toString())
            )
        )

        // The same jingjileixing value is shown either way; only the label changes for parks.
        if (compType == CompType.WLYQ) {
            items.add(
                KeyValueItem(
                    "园区性质",
                    mDetailResult.jingjileixing
                )
            )
        } else {
            items.add(
                KeyValueItem(
                    "单位性质",
                    mDetailResult.jingjileixing
                )
            )
        }

        // The count and amount fields go through nullToEmpty before display, unlike the name and
        // number fields, which are passed as they are.
        items.add(
            KeyValueItem(
                "注册资金\n（万元）",
                TransUtils.nullToEmpty(mDetailResult.zhucezijing)
            )
        )
        items.add(
            KeyValueItem(
                "法人姓名",
                mDetailResult.frXingming
            )
        )
        // Each of the three certificate-type codes (legal person, safety head, safety officer) is
        // turned into text by mapCertType.
        items.add(
            KeyValueItem(
                "法人证件",
                TransUtils.mapCertType(mDetailResult.frZhengjianLx)
            )
        )
        items.add(
            KeyValueItem(
                "法人证件号",
                mDetailResult.frZhengjianhao
            )
        )
        items.add(
            KeyValueItem(
                "法人手机",
                mDetailResult.frShoujihao
            )
        )
        items.add(
            KeyValueItem(
                "安全负责人",
                mDetailResult.fzrXingming
            )
        )
        items.add(
            KeyValueItem(
                "安全负责人证件",
                TransUtils.mapCertType(mDetailResult.fzrZhengjianLx)
            )
        )
        items.add(
            KeyValueItem(
                "安全负责人证件号",
                mDetailResult.fzrZhengjianhao
            )
        )
        items.add(
            KeyValueItem(
                "安全负责人手机",
                mDetailResult.fzrShoujihao
            )
        )
        items.add(
            KeyValueItem(
                "安全负责人职务",
                mDetailResult.fzrZhiwu
            )
        )
        items.add(
            KeyValueItem(
                "安全员",
                mDetailResult.aqyXingming
            )
        )
        items.add(
            KeyValueItem(
                "安全员证件",
                TransUtils.mapCertType(mDetailResult.aqyZhengjianLx)
            )
        )
        items.add(
            KeyValueItem(
                "安全员证件号",
                mDetailResult.aqyZhengjianhao
            )
        )
        items.add(
            KeyValueItem(
                "安全员手机",
                mDetailResult.aqyShoujihao
            )
        )

        items.add(
            KeyValueItem(
                "从业人数",
                TransUtils.nullToEmpty(mDetailResult.congyerenshu)
            )
        )
        items.add(
            KeyValueItem(
                "X光安检机(台)",
                TransUtils.nullToEmpty(mDetailResult.anjianjishu)
            )
        )
        items.add(
            KeyValueItem(
                "运输车辆(辆)",
                TransUtils.nullToEmpty(mDetailResult.yunshucheliang)
            )
        )
        items.add(
            KeyValueItem(
                "是否安装场所监控",
                TransUtils.mapYesNo(mDetailResult.hasChangsuoJk.toString())
            )
        )
        items.add(
            KeyValueItem(
                "是否安装验视监控",
                TransUtils.mapYesNo(mDetailResult.hasYangshiJk.toString())
            )
        )
        items.add(
            KeyValueItem(
                "是否消防验收合格",
                TransUtils.mapYesNo(mDetailResult.xiaofangyanshou.toString())
            )
        )

        items.add(
            KeyValueItem(
                "是否有国外业务资质",
                TransUtils.mapYesNo(mDetailResult.hasGuowaizizhi.toString())
            )
        )

        items.add(
            KeyValueItem(
                "经营路线",
                mDetailResult.yewufanwei
            )
        )

        // 园区的不需要填写
        if (compType != CompType.WLYQ) {
            // These three rows exist only for non-park units.
            items.add(
                KeyValueItem(
                    "是否运营快递柜",
                    TransUtils.mapYesNo(mDetailResult.isYy.toString()),
                )
            )
            items.add(
                KeyValueItem(
                    "经营/代理品牌",
                    mDetailResult.brands
                )
            )
            items.add(
                KeyValueItem(
                    "企业运营信息系统",
                    mDetailResult.useSystems
                )
            )
        }
        items.add(
            KeyValueItem(
                "备注",
                mDetailResult.beizhu
            )
        )

        // Each attachment whose zzType is "dw_wlyq_tyshxydmz", "dw_wlyq_jyxkz" or "dw_photo" adds
        // its own section, in list order; any other type adds nothing. Two entries of the same
        // type add two sections. A null or empty list adds no attachment sections at all.
        val attachs = mDetailResult.dwfjZz

        attachs?.apply {
            if (attachs != null && attachs.isNotEmpty()) {
                for (item in attachs) {
                    if ("dw_wlyq_tyshxydmz" == item.zzType) {
                        items.add(
                            HeaderItem(
                                "统一社会信用代码证"
                            )
                        )

                        items.add(
                            KeyValueItem(
                                "证件号码",
                                item.zzZhengjianhao
                            )
                        )
                        items.add(
                            KeyValueItem(
                                "发证机关",
                                item.zzFazhengdanwei
                            )
                        )
                        items.add(
                            KeyValueItem(
                                "发证日期",
                                item.zzFzrq
                            )
                        )

                        items.add(
                            KeyValueItem(
                                "有效期类型",
                                item.yxqTypeCN
                            )
                        )

                        // mapLongTermDate turns zzYxq into the shown validity text; the validity
                        // type itself is taken from yxqTypeCN as it is.
                        items.add(
                            KeyValueItem(
                                "有效期",
                                TransUtils.mapLongTermDate(item.zzYxq)
                            )
                        )

                        // Each file becomes one PictureItem whose url is the file id. The picture
                        // binder turns that id into a full address through
                        // NetUtils.getFujianDetailUrl, and the grid places five pictures per row.
                        item.dwFj?.let { dwFjList ->
                            for (fj in dwFjList) {
                                items.add(
                                    PictureItem(
                                        fileName = fj.fjMingcheng,
                                        url = fj.fjId,
                                    )
                                )
                            }
                        }
                    }

                    if ("dw_wlyq_jyxkz" == item.zzType) {
                        items.add(
                            HeaderItem(
                                "经营许可证/分支机构名录/末端网点备案回执"
                            )
                        )

                        items.add(
                            KeyValueItem(
                                "证件号码",
                                item.zzZhengjianhao
                            )
                        )
                        items.add(
                            KeyValueItem(
                                "发证机关",
                                item.zzFazhengdanwei
                            )
                        )
                        items.add(
                            KeyValueItem(
                                "发证日期",
                                item.zzFzrq
                            )
                        )

                        items.add(
                            KeyValueItem(
                                "有效期类型",
                                item.yxqTypeCN
                            )
                        )

                        items.add(
                            KeyValueItem(
                                "有效期",
                                TransUtils.mapLongTermDate(item.zzYxq)
                            )
                        )

                        item.dwFj?.let { dwFjList ->
                            for (fj in dwFjList) {
                                items.add(
                                    PictureItem(
                                        fileName = fj.fjMingcheng,
                                        url = fj.fjId,
                                    )
                                )
                            }
                        }
                    }

                    // The storefront section has no key-value rows; when dwFj is null, it shows
                    // only its header.
                    if ("dw_photo" == item.zzType) {
                        items.add(
                            HeaderItem(
                                "门面照片"
                            )
                        )

                        item.dwFj?.let { dwFjList ->
                            for (fj in dwFjList) {
                                items.add(
                                    PictureItem(
                                        fileName = fj.fjMingcheng,
                                        url = fj.fjId,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Replacing the item list and calling notifyDataSetChanged redraws every row, so each load
        // rebuilds the list from scratch instead of adding to it.
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
    }

    // 添加审批对话框
    private fun showApprovalDialog() {
        // Inflated with a null parent because the dialog provides the container through setView.
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_info_record_approve, null)

        val rbPass: RadioButton = dialogView.findViewById(R.id.rb_pass)
        val rbNotPass: RadioButton = dialogView.findViewById(R.id.rb_not_pass)
        val etReason: EditText = dialogView.findViewById(R.id.et_reason) // 未通过意见框

        // 审批人/审批单位
        val etPerson: TextView = dialogView.findViewById(R.id.et_approval_person)
        val tvUnit: TextView = dialogView.findViewById(R.id.tv_approval_unit)
        val btnCancel: Button = dialogView.findViewById(R.id.btn_cancel)
        val btnConfirm: Button = dialogView.findViewById(R.id.btn_confirm)

        // 设置预填值
        tvUnit.text = loginEntity?.compName
        etPerson.text = loginEntity?.realName

        // setCancelable(false) stops the back key and outside taps from closing the dialog. Only
        // the cancel button or the success path in submitApproval dismisses it.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(context).setView(dialogView)
            .setCancelable(false)
            .show()

        // 取消按钮
        btnCancel.setOnClickListener { v ->
            dialog.dismiss()
        }

        // 确认按钮
        btnConfirm.setOnClickListener { v ->
            val content: String = etReason.text.toString()

            // A reason is required only when rejecting; approving with an empty reason goes
            // through, and the reason text is sent either way.
            if (rbNotPass.isChecked && TextUtils.isEmpty(content)) {
                viewDelegate.showErrorToast("请输入审核意见")
                return@setOnClickListener
            }

            // sp is 1 for approve and 2 for reject, and it stays 0 when neither radio button is
            // checked.
            var sp = 0

            if (rbPass.isChecked) {
                sp = 1
            } else if (rbNotPass.isChecked) {
                sp = 2
            }

            val parme: RegisterVerifyModel = RegisterVerifyModel()
            // The request fields are filled only for launch type 4. The menu that opens this
            // dialog is also inflated only for type 4.
            when (launchType) {
                // 待办
                4 -> {
                    parme.id = keyId
                    parme.nodename = taskKey
                    parme.content = content
                    parme.sp = sp.toString()

                }
            }

            // The dialog is passed along so that it is dismissed only in the success callback of
            // submitApproval.
            submitApproval(parme, dialog)
        }
    }

    /**
     * Sets up a five-column grid and registers one binder for each item class that
     * buildDetailItems can produce.
     */
    private fun initView() {
        // 使用 GridLayoutManager 实现 5 列布局
        val layoutManager: GridLayoutManager = GridLayoutManager(context, 5)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A PictureItem takes one of five columns, and any other item takes the whole row. For
            // example, seven pictures in a row fill one row of five and one of two, and the next
            // header starts a fresh row.
            override fun getSpanSize(position: Int): Int {
                // PictureItem 占用 spanSize = 1，其他类型占用 spanSize = 5
                return if (mAdapter.items[position] is PictureItem) {
                    1
                } else {
                    5
                }
            }
        }
        recyclerView.layoutManager = layoutManager

        mAdapter = MultiTypeAdapter()
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder2())
        mAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        // Pictures use the detail view type, and their file ids are expanded into full addresses
        // by NetUtils.getFujianDetailUrl.
        mAdapter.register(
            PictureItem::class.java,
            PictureSquareItemViewBinder(
                activity = context,
                viewType = ViewType.DETAIL,
                getCompletePicUrl = { NetUtils.getFujianDetailUrl(it) },
            )
        )

        recyclerView.adapter = mAdapter
    }

    /**
     * On success it shows a toast and sets RESULT_OK, which a caller that opened the screen
     * through startWithTask with a request code receives. It then finishes the screen and
     * dismisses the dialog.
     */
    private fun submitApproval(parme: RegisterVerifyModel, dialog: AlertDialog) {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.registerAudit(parme)
            },
            success = {
                viewDelegate.showSuccessToast("审核成功")
                setResult(RESULT_OK)
                finish()
                dialog.dismiss()
            },
        )
    }

    /**
     * launchType falls back to 3 when "key_type2" is missing, so screens opened by start() never
     * show the approval action.
     */
    fun initData() {
        // 4 待办 显示审批按钮
        launchType = intent.getIntExtra("key_type2", 3)
        keyId = intent.getStringExtra("key_id")
        // The cast accepts a missing extra as null. The check below then shows an error toast,
        // finishes, and returns before the toolbar, list or request are set up.
        compType = intent.getSerializableExtra("key_type") as CompType?

        taskKey = intent.getStringExtra("taskKey")

        if (compType == null) {
            viewDelegate.showErrorToast("单位类型为空")
            finish()
            return
        }

        binding.includeToolbar.initToolbar(this, "注册审查详情")

        // initView must run before loadData, because buildDetailItems and the span lookup both
        // read mAdapter.
        initView()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs after super.onCreate, so Hilt has already injected apiService and the
        // intent extras are available.
        initData()
    }

    /**
     * The approval item is inflated only when launchType is 4 and isEnterpriseNature accepts the
     * login entity; otherwise the screen offers no way to approve.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (launchType == 4) {
            if (isEnterpriseNature(loginEntity)) {
                menuInflater.inflate(R.menu.menu_approval, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only action_approval is handled here; every item, including that one, is also passed to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_approval -> {
                showApprovalDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Opens the screen for viewing only. It passes no task key, launch type or request code,
         * so launchType becomes 3 and no result is expected back.
         */
        fun start(
            activity: Activity,
            keyId: String?,
            compType: CompType?,
        ) {
            Router.fromActivity(activity)
                .to(RegisterVerifyDetailActivity::class.java)
                .withString("key_id", keyId)
                .withSerializable("key_type", compType)
                .start()
        }

        /**
         * Opens the screen as a task. It passes the task key, the launch type and a request code,
         * so a caller using type 4 can approve and then receive RESULT_OK.
         */
        fun startWithTask(
            activity: Activity,
            keyId: String?,
            compType: CompType?,
            taskKey: String?,
            launchType: Int,
            requestCode: Int,
        ) {
            Router.fromActivity(activity)
                .to(RegisterVerifyDetailActivity::class.java)
                .withString("key_id", keyId)
                .withString("taskKey", taskKey)
                .withSerializable("key_type", compType)
                .withInt("key_type2", launchType)
                .withRequestCode(requestCode)
                .start()
        }
    }
}
