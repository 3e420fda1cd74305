/*
 * Shows a paged list of company records from apiService.allCompanyList, with a right-hand drawer
 * of filters that are read from the drawer views each time loadData runs. The shared page counter
 * is set to 1 by refresh, confirm and reload, and is raised by load more; a failed load more
 * lowers it again. Tapping a row opens a sheet whose actions receive this activity and call back
 * into submitReview, submitChange or cancelChange. Each of those reloads from page 1 on success.
 * onActivityResult takes the police office picked under code 100 and reloads on code 300.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyListModel
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.constant.enums.CompanyState
import cn.zenmerio.jdwl.databinding.ActivityCompanyDrawerBinding
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.ViewUtil
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isQyNature
import com.calnodor.uistatus.UiStatusController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 单位信息管理, with a right-hand filter drawer. The list pages 20 rows at a time.
 */
@AndroidEntryPoint
class CompanyListActivity : Hilt_CompanyListActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access, from onCreate through includeToolbar, inflates the layout and sets it as
     * the content view. This happens before initView touches any view.
     */
    private val binding by lazy {
        ActivityCompanyDrawerBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val drawer by lazy { binding.includeDrawerSearch }
    /**
     * Bound to the recycler view and handed to requestListModel on every load.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }
    private lateinit var mAdapter: ContentAdapter
    /**
     * One-based page number shared by refresh, load more and the filter confirm button.
     */
    private var page = 1
    /**
     * The police office picked under request code 100. loadData sends its compCode as managerCode,
     * and sends "" while it is null.
     */
    private var mManage: PoliceOfficeResult? = null

    /**
     * linkedMapOf keeps the button order. Both btnTypeCcjd and btnTypeCcjd2 map to CompType.CCJD,
     * so either one sends the same ztLx.
     */
    private val typeButtons by lazy {
        drawer.run {
            linkedMapOf(
                btnTypeZgs to CompType.ZGS, btnTypeFgs to CompType.FGS, btnTypeYyb to CompType.YYB,
                btnTypeFjzx to CompType.FJZX, btnTypeCcjd to CompType.CCJD, btnTypeCcjd2 to CompType.CCJD,
                btnTypeMdwd to CompType.MDWD, btnTypeWldd to CompType.WLDD, btnTypeWlyq to CompType.WLYQ,
                btnTypeWlxx to CompType.WLXX, btnTypeGjhd to CompType.GJHD, btnTypeJyc to CompType.JYC
            )
        }
    }
    /**
     * Maps each of the four state buttons to the CompanyState whose type is sent as the state
     * filter.
     */
    private val stateButtons by lazy {
        drawer.run {
            linkedMapOf(
                btnState1 to CompanyState.已备案, btnState2 to CompanyState.审核中,
                btnState3 to CompanyState.待备案, btnState4 to CompanyState.已注销
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "单位信息管理")
        initView()
        loadData(false)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ContentAdapter(null)
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }
        // page is raised before loading. If the load fails, onLoadMoreFail in loadData lowers it
        // again. For example, page 2 fails, page goes back to 1, and the next scroll asks for page
        // 2 again.
        mAdapter.setOnLoadMoreListener({
            page++
            loadData(true)
        }, binding.recyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { showOperateSheet(it) }
        }

        // Types and states are set up as two separate groups, so one button from each can be
        // selected at the same time.
        ViewUtil.setupSingleSelect(*typeButtons.keys.toTypedArray())
        ViewUtil.setupSingleSelect(*stateButtons.keys.toTypedArray())
        drawer.txTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, drawer.txTimeStart, showTime = false) }
        drawer.txTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, drawer.txTimeEnd, showTime = false) }
        // Request code 100 is matched in onActivityResult, which stores the pick in mManage.
        drawer.txSuperiorName.onClick { SelectPoliceOfficeActivity.start(this, 100) }
        // Reset only clears the drawer; nothing reloads until confirm or a pull to refresh.
        drawer.btnReset.onClick { resetData() }
        drawer.btnConfirm.onClick {
            page = 1
            loadData(false)
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * What a row offers depends on its state: 修改 unless it is under review or cancelled; 审核 for
     * a police login while it is under review; 递交审核 for the company while it awaits filing;
     * 递交变更 / 取消变更 for the company while a saved change is pending (bgState 1).
     */
    private fun showOperateSheet(item: CompanyResult) {
        val login = App.getOrCreateLoginEntity()
        // A state that findByType cannot match gives null. Such a row still gets 修改 but neither 审核
        // nor 递交审核.
        val state = CompanyState.findByType(item.state)
        IosSheetDialog.Builder(context).apply {
            addItem("详情", listener = CompanyDetailDialogAction(this@CompanyListActivity, item))
            if (state != CompanyState.审核中 && state != CompanyState.已注销) {
                addItem("修改", listener = CompanyUpdateAction(this@CompanyListActivity, item))
            }
            // The else-if makes 审核 and 递交审核 exclusive, and they need different states anyway.
            if (state == CompanyState.审核中 && isEnterpriseNature(login)) {
                addItem("审核", listener = CompanyDetailAction(this@CompanyListActivity, item))
            } else if (state == CompanyState.待备案 && isQyNature(login)) {
                addItem("递交审核", listener = CompanySubmitReviewAction(this@CompanyListActivity, item))
            }
            // This check does not depend on state. A 已备案 row with bgState 1 therefore offers 修改,
            // 递交变更 and 取消变更 together.
            if (item.bgState == 1 && isQyNature(login)) {
                addItem("递交变更", listener = CompanyChangeConfirmAction(this@CompanyListActivity, item))
                addItem("取消变更", IosSheetDialog.SheetItemColor.Red, CompanyCancelChangeAction(this@CompanyListActivity, item))
            }
        }.show()
    }

    /**
     * 递交审核
     */
    fun submitReview(item: CompanyResult) {
        // A null dwId is sent as an empty string. On success the list reloads from page 1, so the
        // row's new state and actions show.
        requestWithLoading(viewDelegate, api = { apiService.submitAudit(item.dwId.orEmpty()) }, success = {
            viewDelegate.showSuccessToast("递交审核成功")
            reload()
        })
    }

    /**
     * 递交变更申请
     */
    fun submitChange(item: CompanyResult) {
        // Same flow as submitReview, through danweiSubmitBg.
        requestWithLoading(viewDelegate, api = { apiService.danweiSubmitBg(item.dwId.orEmpty()) }, success = {
            viewDelegate.showSuccessToast("递交变更成功")
            reload()
        })
    }

    /**
     * 取消变更
     */
    fun cancelChange(item: CompanyResult) {
        // Same flow again, through danweiDeleteBg; the pending change is dropped and the list
        // reloads.
        requestWithLoading(viewDelegate, api = { apiService.danweiDeleteBg(item.dwId.orEmpty()) }, success = {
            viewDelegate.showSuccessToast("已取消变更")
            reload()
        })
    }

    /**
     * Reloads from page 1 with the current filters.
     */
    private fun reload() {
        page = 1
        loadData(false)
    }

    /**
     * 清除筛选数据，不重新加载
     */
    private fun resetData() {
        drawer.cbDelivery.isChecked = false
        drawer.cbLogistics.isChecked = false
        drawer.txCompanyName.setText("")
        drawer.etPhone.setText("")
        drawer.txTimeStart.text = ""
        drawer.txTimeEnd.text = ""
        drawer.txSuperiorName.text = ""
        // With the office cleared, the next load sends an empty managerCode.
        mManage = null
        ViewUtil.deselectAll(*typeButtons.keys.toTypedArray())
        ViewUtil.deselectAll(*stateButtons.keys.toTypedArray())
    }

    private fun loadData(isLoadMore: Boolean) {
        // The page size is passed as the string "20" together with the current page.
        val model = CompanyListModel(page, "20")
        // Every filter comes from the drawer views at call time. Values edited but not yet
        // confirmed therefore also apply to pull to refresh and load more.
        model.dwName = drawer.txCompanyName.text.toString()
        // An unchecked box sends "", which means no filter on that field.
        model.isJd = if (drawer.cbDelivery.isChecked) "1" else ""
        model.isWl = if (drawer.cbLogistics.isChecked) "1" else ""
        model.time1 = drawer.txTimeStart.text.toString()
        model.time2 = drawer.txTimeEnd.text.toString()
        model.fzrShoujihao = drawer.etPhone.text.toString()
        model.managerCode = mManage?.compCode.orEmpty()
        // Looks up the selected button in the map and sends its CompType type as text. With
        // nothing selected it sends "". For example, a selected btnTypeCcjd2 sends
        // CompType.CCJD.type.
        model.ztLx = ViewUtil.getSelectedView(*typeButtons.keys.toTypedArray())?.let { typeButtons[it]?.type?.toString() }.orEmpty()
        model.state = ViewUtil.getSelectedView(*stateButtons.keys.toTypedArray())?.let { stateButtons[it]?.type?.toString() }.orEmpty()
        // page and isLoadMore tell the helper whether this is a first page or an appended one.
        // onLoadMoreFail undoes the increment made by the load-more listener.
        requestListModel(
            viewDelegate, mAdapter, page, isLoadMore,
            binding.swipeRefreshLayout, uiStatusController,
            api = { apiService.allCompanyList(model) },
            onLoadMoreFail = { page-- }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or screen leaves the filters and the list as they are.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                // If parseResult gives null, the office filter is cleared and the label shows no
                // name.
                mManage = SelectPoliceOfficeActivity.parseResult(data)
                drawer.txSuperiorName.text = mManage?.compName
            }
            // 修改或审核之后返回，刷新列表
            300 -> reload()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The search menu comes from the base module's resources.
        menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search item toggles the drawer on the END side and reports the event as handled.
        return if (item.itemId == R.id.action_search) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Binds one company row; every text field goes through TransUtils.nullToEmpty.
     */
    private inner class ContentAdapter(data: List<CompanyResult>?) :
        BaseQuickAdapter<CompanyResult, BaseViewHolder>(R.layout.item_company_info, data) {
        override fun convert(helper: BaseViewHolder, item: CompanyResult) {
            helper.setText(R.id.tv_company_name, TransUtils.nullToEmpty(item.dwName))
            helper.setText(R.id.tv_address, TransUtils.nullToEmpty(item.dwDizhi))
            helper.setText(R.id.tx_office, TransUtils.nullToEmpty(item.managerName))
            // Shows the responsible person's name and phone joined by " / ".
            helper.setText(R.id.tx_manager, "${TransUtils.nullToEmpty(item.fzrXingming)} / ${TransUtils.nullToEmpty(item.fzrShoujihao)}")
            helper.setText(R.id.tx_time, TransUtils.nullToEmpty(item.reqDate))
            helper.setText(R.id.tx_business_type, TransUtils.buildDeliveryTypeLabel(item.isJd?.toString(), item.isWl?.toString(), item.isYy?.toString()))
            // A state that findByType cannot match shows an empty label.
            helper.setText(R.id.tx_state, CompanyState.findByType(item.state)?.name.orEmpty())
            // The flag for bgState 1 matches the condition that adds the change actions in
            // showOperateSheet.
            helper.setText(R.id.tv_flow_state, if (item.bgState == 1) "变更待递交" else "")
        }
    }
}
