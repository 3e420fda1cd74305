/*
 * Shows a paged, filterable list of terminal records fetched through apiService.terminalList, with
 * filters entered in a right-side drawer. The shared page counter drives every reload:
 * pull-to-refresh, confirming the filters, deleting, binding and returning from the insert screen
 * all reset it to 1, while load-more advances it. Each row has a more-button that opens an action
 * sheet; which actions it offers depends on the login entity's permission keys. Startup runs
 * onCreate, then initData, then initView, then the first loadData, and the office picker and
 * insert screen report back through onActivityResult.
 */
package cn.zenmerio.jdwl.module.company

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.QrCodeBindModel
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.TerminalListResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.ActivityTerminalDrawerBinding
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.jdwl.util.requestScanCode

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@AndroidEntryPoint
class KdgListActivity : Hilt_KdgListActivity() {

    /**
     * Injected by Hilt during super.onCreate, so it is only usable from initData onward.
     */
    @Inject
    lateinit var apiService: ApiService

    // 主布局
    private val binding by lazy {
        // The first access inflates the layout and also calls setContentView; whichever property
        // initData touches first triggers this.
        ActivityTerminalDrawerBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    // 下拉刷新
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }

    // 列表
    private val recyclerView by lazy { binding.recyclerView }

    // 侧拉筛选
    private val drawerSearch by lazy { binding.includeDrawerSearch }
    private val cbDelivery by lazy { drawerSearch.cbDelivery }
    private val cbLogistics by lazy { drawerSearch.cbLogistics }
    private val txCompanyName by lazy { drawerSearch.txCompanyName }
    private val txTimeStart by lazy { drawerSearch.txTimeStart }
    private val txTimeEnd by lazy { drawerSearch.txTimeEnd }
    private val btnReset by lazy { drawerSearch.btnReset }
    private val btnConfirm by lazy { drawerSearch.btnConfirm }
    private val drawerLayout by lazy { binding.drawerLayout }

    private val txSuperiorName by lazy { drawerSearch.txSuperiorName }
    private val txSafetyLeader by lazy { drawerSearch.txSafetyLeader }
    private val txTerminalName by lazy { drawerSearch.txTerminalName }

    private lateinit var adapter: ContentAdapter
    /**
     * Bound lazily, so the first loadData call attaches the status controller to the list.
     */
    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    /**
     * One-based page index sent with each list request; load-more increments it before requesting
     * and onLoadMoreFail steps it back.
     */
    private var page = 1
    /**
     * Set on every row child click, just before the sheet opens; the edit, delete and bind actions
     * read its kdg_id.
     */
    private var selectedItem: TerminalListResult? = null
    /**
     * Stays null until initView inflates the header, so totals are written through a safe call.
     */
    private var totalView: TextView? = null
    /**
     * Comes from intent extras, the picker result or reset to null; its compCode becomes the
     * manager_code filter.
     */
    private var selectedOffice: PoliceOfficeResult? = null
    /**
     * Handed to requestScanCode when the bind action starts a scan.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)

    companion object

    /**
     * Uses the selected row's kdg_id (empty when nothing is selected) and CompType.KDG's type as a
     * string; on success the list reloads from page 1.
     */
    private fun bindQrCode(code: String) {
        val request = QrCodeBindModel(
            code,
            selectedItem?.kdg_id.orEmpty(),
            "1",
            CompType.KDG.type.toString()
        )
        requestWithLoading(viewDelegate, api = { apiService.bindQrCode(request) }, success = {
            viewDelegate.showSuccessToast("绑定成功")
            page = 1
            loadData(false)
        })
    }

    // 解析二维码的内容
    private fun handleScanResult(result: String) {
        // Only http and https text is parsed; anything else gets the rule error toast.
        if (result.startsWith("http://") || result.startsWith("https://")) {
            try {
                // A malformed URL yields null, which ends the method without any toast.
                val data = result.toHttpUrlOrNull() ?: return
                val segments = data.pathSegments
                // For a URL with path a/kjxQr/XYZ the segments are [a, kjxQr, XYZ], so code is
                // XYZ; a path with fewer than three segments throws here, before the marker check,
                // and lands in the catch.
                val code = segments[2]
                if ("kjxQr" == segments[1]) {
                    // Binding only happens if the user confirms in this dialog.
                    IosDialog.Builder(context)
                        .setTitle("温馨提示")
                        .setMessage("是否绑定该二维码：$code")
                        .setPositiveButton("是") {
                            // 去绑定二维码
                            bindQrCode(code)
                        }
                        .setNegativeButton("否", null)
                        .create()
                } else {
                    viewDelegate.showErrorToast("不能绑定该二维码，请重试")
                }
            } catch (e: Exception) {
                viewDelegate.showErrorToast("二维码解析出错，请重试")
                e.printStackTrace()
            }
        } else {
            viewDelegate.showErrorToast("二维码内容不符合规则")
        }
    }

    /**
     * After a successful delete, the list reloads from page 1 so the removed row disappears.
     */
    private fun deleteTerminal(id: String) {
        requestWithLoading(
            viewDelegate, api = { apiService.terminalDelete(id) },
            success = {
                viewDelegate.showSuccessToast("删除成功")
                page = 1
                loadData(false)
            }
        )
    }

    // 加载列表数据
    private fun loadData(isLoadMore: Boolean) {
        // Page and page size 20 are sent as strings; each drawer field is copied as typed, and
        // unchecked boxes send an empty string instead of "1".
        val listModel = StaffListModel("$page", "20").apply {
            dw_name = txCompanyName.text.toString()
            is_jd = if (cbDelivery.isChecked) "1" else ""
            is_wl = if (cbLogistics.isChecked) "1" else ""
            time1 = txTimeStart.text.toString()
            time2 = txTimeEnd.text.toString()
            kdg_name = txTerminalName.text.toString()
            fzr_xingming = txSafetyLeader.text.toString()
            // With no office chosen, manager_code keeps whatever StaffListModel sets by default.
            if (selectedOffice != null) manager_code = selectedOffice?.compCode
        }
        // requestListModel uses isLoadMore to choose between replacing and appending adapter data;
        // success writes the server count into the header.
        requestListModel(
            viewDelegate,
            adapter = adapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = swipeRefreshLayout,
            controller = uiStatusController,
            api = { apiService.terminalList(listModel) },
            success = {
                totalView?.text = "${it?.data?.count}"
            },
            onLoadMoreFail = { page-- }
        )
    }

    // 重置筛选
    private fun resetFilters() {
        // Only clears the drawer fields; the list keeps its current data until the confirm button
        // reloads it.
        cbDelivery.isChecked = false
        cbLogistics.isChecked = false
        txCompanyName.setText("")
        txTerminalName.setText("")
        txSafetyLeader.setText("")
        txTimeStart.setText("")
        txTimeEnd.setText("")
        selectedOffice = null
        // Cleared together with selectedOffice so the label and the filter stay in step.
        txSuperiorName.setText("")
    }

    /**
     * Each item is added only when its check passes, so a user with none of these rights gets a
     * sheet with no actions.
     */
    private fun showOperateSheet() {
        val permission = getPermissionKeys(App.getOrCreateLoginEntity())
        IosSheetDialog.Builder(context).apply {
            if (permission.contains("/kuaidigui/update/*"))
                addItem("修改", IosSheetDialog.SheetItemColor.Blue) {
                    // Passes the row id and mode 2 to the insert screen.
                    KdgInsertActivity.start(this@KdgListActivity.context, selectedItem?.kdg_id, 2)
                }

            if (permission.contains("/kuaidigui/delete/*"))
                addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                    IosDialog.Builder(this@KdgListActivity.context)
                        .setTitle("请注意")
                        .setMessage("是否删除该记录，删除后不可恢复")
                        .setPositiveButton("是") {
                            // Runs only after the second confirmation dialog.
                            deleteTerminal(selectedItem?.kdg_id.orEmpty())
                        }
                        .setNegativeButton("否")
                        .create()
                }

            if (isQyNature(App.getOrCreateLoginEntity())) {
                addItem("绑定", IosSheetDialog.SheetItemColor.Blue) {
                    // The scanned content goes straight to handleScanResult for URL parsing.
                    requestScanCode(permissionLauncher, this@KdgListActivity, viewDelegate) {
                        handleScanResult(it.content)
                    }
                }
            }
        }.show()
    }

    private fun initView() {
        // Must run before any loadData call, because adapter is lateinit and is first assigned
        // here.
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }
        // The page number is advanced before the request, and a failed load undoes this through
        // onLoadMoreFail.
        adapter.setOnLoadMoreListener({
            page++
            loadData(true)
        }, recyclerView)

        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = this.adapter.getItem(position)
            // Opens the detail screen with the row's kdg_id and an empty second argument.
            KdgDetailActivity.start(context, entity?.kdg_id, "")
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectedItem = this.adapter.getItem(position)
            if (view.id == R.id.iv_more) {
                showOperateSheet()
            }
        }

        // 添加头
        adapter.addHeaderView(
            LayoutInflater.from(context).inflate(R.layout.header_total, null).also {
                // The header is created once here, and its total view is kept for the success
                // callback in loadData.
                totalView = it.findViewById(R.id.tv_total)
            }
        )

        txTimeStart.onClick {
            DateTimePickerUtils.showDateTimePicker(context, txTimeStart)
        }

        txTimeEnd.onClick {
            DateTimePickerUtils.showDateTimePicker(context, txTimeEnd)
        }

        btnReset.onClick {
            resetFilters()
        }

        btnConfirm.onClick {
            // Starts from the first page with the current filters, then closes the drawer if it is
            // open.
            page = 1
            loadData(false)
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END)
            }
        }

        txSuperiorName.onClick {
            // Request code 100 is matched in onActivityResult to read the chosen office.
            Router.fromActivity(context)
                .to(SelectPoliceOfficeActivity::class.java)
                .withRequestCode(100)
                .start()
        }
    }

    fun initData() {
        // When key_id is present, the list opens already filtered to that office, and key1 is
        // shown as its name.
        val code = intent.getStringExtra("key_id")
        val name = intent.getStringExtra("key1")
        if (!TextUtils.isEmpty(code)) {
            selectedOffice = PoliceOfficeResult()
            selectedOffice?.compCode = code
            selectedOffice?.compName = name
            txSuperiorName.text = selectedOffice?.compName
        }
        binding.includeToolbar.initToolbar(this, "智能快件箱信息管理")
        initView()
        // The first request runs only after the preset office and the adapter are in place.
        loadData(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored; code 100 only updates the filter, which applies on the
        // next reload, while 300 reloads immediately.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    selectedOffice =
                        SelectPoliceOfficeActivity.parseResult(data)
                    txSuperiorName.text = selectedOffice?.compName
                }
                300 -> {
                    page = 1
                    loadData(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 是否包含菜单
        if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/kuaidigui/insert"))
            // The add action is offered only to users whose keys include the insert path; everyone
            // else gets the base search-only menu.
            menuInflater.inflate(R.menu.menu_add_search, menu)
        else
            menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // 用于实现侧拉抽屉的开关
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    drawerLayout.openDrawer(GravityCompat.END)
                }
                return true
            }
            R.id.action_add -> {
                // Launched with code 300 so that an OK result refreshes the list.
                launchActivity(KdgInsertActivity::class.java, 300)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class ContentAdapter(data: MutableList<TerminalListResult>?) :
        BaseQuickAdapter<TerminalListResult, BaseViewHolder>(
            R.layout.item_intelligent_terminal,
            data
        ) {

        /**
         * Fills one row; the more icon is always shown and its clicks reach the item-child
         * listener set in initView.
         */
        override fun convert(helper: BaseViewHolder, item: TerminalListResult) {
            helper.setText(R.id.tx_name, item.kdg_name)
            helper.setText(R.id.tx_value_line1, "${item.fzr_xingming} / ${item.fzr_shoujihao}")
            // The unit name and date pass through TransUtils.nullToEmpty, while the two fzr_
            // fields are joined with a slash.
            helper.setText(R.id.tx_value_line2, TransUtils.nullToEmpty(item.dw_name))
            helper.setText(R.id.tx_value_line3, TransUtils.nullToEmpty(item.req_date))
            helper.addOnClickListener(R.id.iv_more)
            helper.setVisible(R.id.iv_more, true)
            helper.setText(R.id.tx_bind_state, item.qrState)
        }
    }
}
