/*
 * Runs an on-site waybill inspection screen. It first resolves the company being inspected from
 * the code type and id passed in the intent, then lets the user search paged waybill records by a
 * number they type or scan. onCreate calls initData, which reads the extras, sets up the toolbar,
 * wires the list, refresh, paging, scan and search in initView, and then calls loadCompany.
 * loadData sends the current pageIndex and search text. When a first-page load returns no rows,
 * the user is offered a problem-order submission, which needs the company name and id that
 * loadCompany stored.
 */
package cn.zenmerio.jdwl.module.xchc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.bertsir.zbar.QrManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.SmsjNewAdapter
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.constant.enums.CodeType
import cn.zenmerio.jdwl.databinding.ActivityOnSiteCheckOrderBinding
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import com.calnodor.uistatus.UiStatusController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnSiteCheckOrderActivity : Hilt_OnSiteCheckOrderActivity() {

    companion object {
        /**
         * Puts dataId under "key_id" and codeType under "key_type", the keys initData reads back.
         */
        fun start(activity: Activity, codeType: String?, dataId: String?) {
            Router.fromActivity(activity).to(OnSiteCheckOrderActivity::class.java)
                .withString("key_id", dataId)
                .withString("key_type", codeType)
                .start()
        }
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * setContentView runs on the first access to binding, which initData triggers through the
     * toolbar before any view is touched.
     */
    private val binding by lazy {
        ActivityOnSiteCheckOrderBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val companyTextView by lazy { binding.tvBeCheckCompany }
    private val searchInput by lazy { binding.etNumber }
    private val scanIcon by lazy { binding.ivScan }
    private val searchButton by lazy { binding.btnSearch }
    private var dataId: String? = null

    private var codeType: String? = null
    private lateinit var adapter: SmsjNewAdapter
    /**
     * One-based page number. New searches and refreshes reset it to 1, load-more increments it
     * before requesting, and onLoadMoreFail decrements it so the same page is requested again.
     */
    private var pageIndex = 1
    private val statusController: UiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    private var totalCountView: TextView? = null

    private var scannedCode: String? = null // 存储扫描得到的单号

    private var companyName: String? = null
    private var companyId: String? = null

    private fun loadCompany() {
        val map: HashMap<String, String> = HashMap()
        // Sends a single entry keyed by the code type. A null type or id becomes an empty string.
        map[codeType.orEmpty()] = dataId.orEmpty()
        // For DW the scanned id is itself the company id. For RY the company comes from dwName and
        // dwId in the response. Any other type leaves both null, so showProblemDialog later
        // refuses to proceed.
        requestWithLoading(viewDelegate, api = { apiService.qrCode(map) }, success = {
            if (CodeType.DW.idType == codeType) {
                companyName = it.data?.compName
                companyId = dataId
                companyTextView.text = "您当前巡查的企业是：${companyName}"
            } else if (CodeType.RY.idType == codeType) {
                companyName = it.data?.dwName
                companyId = it.data?.dwId
                companyTextView.text = "您当前巡查的企业是：${companyName}"
            }
        })
    }

    private fun loadData(isLoadMore: Boolean) {
        // Pages hold 20 rows. The search text is read at each call, so load-more uses whatever is
        // in the input at that moment.
        val model = SmsjListModel(pageIndex.toString(), length = "20").apply {
            searchInput.text.toString().let {
                danhao = it
            }
        }
        requestListModel(
            viewDelegate,
            api = { apiService.xchcList(model) },
            page = pageIndex,
            isLoadMore = isLoadMore,
            adapter = adapter,
            swipeRefreshLayout = swipeRefreshLayout,
            controller = statusController,
            success = {
                if (totalCountView != null) {
                    totalCountView?.text = it?.data?.count.toString()
                }

                if (!isLoadMore && it?.data?.list.isNullOrEmpty()) {
                    showProblemDialog()
                }
            },
            onLoadMoreFail = { pageIndex-- }
        )
    }

    private fun showProblemDialog() {
        // Submitting a problem order needs both company fields from loadCompany, which may still
        // be loading or may have failed.
        if (companyId.isNullOrEmpty() || companyName.isNullOrEmpty()) {
            viewDelegate.showConfirm("获取不到当前巡查的企业信息")
            return;
        }

        // The number is read from the input again, so it matches what was searched only if the
        // text has not been edited since.
        val danhao = searchInput.text.toString()
        val content = String.format("运单%s在系统找不到相关记录，建议将其标记为问题单。", danhao)

        // Because the dialog is not cancelable, the user must pick submit or cancel.
        val alertDialog =
            MaterialAlertDialogBuilder(context).setMessage(content)
                .setPositiveButton("前往问题单提交") { dialog, which ->
                    QuestionOrderInsertActivity.launch(
                        context,
                        danhao,
                        companyName,
                        companyId
                    )
                }
                .setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()

        alertDialog.show()
    }


    private fun initView() {
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        adapter = SmsjNewAdapter(
            mutableListOf(),
            this,
            this,
            viewDelegate,
            apiService,
        )
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(false)
        }
        adapter.setOnLoadMoreListener({
            pageIndex++
            loadData(true)
        }, recyclerView)

        adapter.setOnItemClickListener { _, _, position ->
            val m = adapter.getItem(position) ?: return@setOnItemClickListener
            // 300 is the request code that onActivityResult checks before reloading page one.
            SmsjDetailActivity.start(
                this,
                m.smId,
                m.reqDate.orEmpty(),
                m.lyBiaoshi.orEmpty(),
                4,
                300
            )
        }

        // The header is inflated without a parent and then added to the adapter. Its tv_total view
        // receives the total count on each successful load.
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_total, null)

        totalCountView = headerView.findViewById(R.id.tv_total)

        adapter.addHeaderView(headerView)
        // Empty until a number is searched. Binding the status view before the first layout lets
        // the refresh layout size the container that now wraps the list (it keeps its first child).
        statusController.changeUiStatus(4)

        // The scanned content is normalised by checkAlphanumericCode, written into the input, and
        // triggers a page-one search directly, without the empty-input check the search button
        // applies.
        scanIcon.clickTrigger(lifecycleScope) {
            QrManager.getInstance().init(QrCodeUtil.createBarcodeConfig())
                .startScan(context) { result ->
                    scannedCode = QrCodeUtil.checkAlphanumericCode(result.content)
                    searchInput.setText(scannedCode)
                    pageIndex = 1
                    loadData(false)
                }
        }

        searchButton.setOnClickListener {
            // A blank number shows an error toast and loads nothing.
            if (TextUtils.isEmpty(searchInput.text.toString())) {
                viewDelegate.showErrorToast("请扫描或输入单号")
            } else {
                pageIndex = 1
                loadData(false)
            }
        }
    }

    /**
     * The extras must be read before loadCompany, which builds its request from codeType and
     * dataId.
     */
    fun initData() {
        dataId = intent.getStringExtra("key_id")
        codeType = intent.getStringExtra("key_type")
        binding.includeToolbar.initToolbar(this, "巡查运单")
        initView()
        loadCompany()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the detail screen opened with request code 300 refreshes
        // the list from page one.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            pageIndex = 1
            loadData(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
}
