/*
 * Shows a paged, pull-to-refresh list of cases with a right-side drawer of filters: company name,
 * start and end time, and one state button. loadData reads the drawer fields at request time and
 * builds a CasesListModel for requestListModel. Refresh and confirm go back to page 1; load-more
 * moves forward one page and steps back if that load fails. Each row's operate button opens a
 * sheet of actions chosen by case state and the user's nature. Most actions start another screen
 * with request code 100, whose OK result reloads the list. The 下发 action stores selectedId,
 * fetches receivers and picks offices with code 200, and onActivityResult then sends them through
 * casesOperate.
 */
package cn.zenmerio.jdwl.module.cases

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CasesListModel
import cn.zenmerio.jdwl.bean.remote.CasesListResult
import cn.zenmerio.jdwl.bean.remote.CasesOperateModel
import cn.zenmerio.jdwl.bean.remote.CasesSendRecordResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.databinding.ActivityCasesListBinding
import cn.zenmerio.jdwl.module.common.MultiSelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.ViewUtil
import cn.zenmerio.jdwl.util.isPoliceStation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.jdwl.util.isSjNature
import cn.zenmerio.jdwl.util.getPermissionKeys

@AndroidEntryPoint
class CasesListActivity : Hilt_CasesListActivity() {
    /**
     * Hilt injects this during super.onCreate, so it is ready before initData makes the first
     * request.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * The asjId chosen for 下发; set in the sheet before sendRecord and read back when request 200
     * returns.
     */
    private var selectedId: String? = null

    /**
     * Inflation also calls setContentView, so the first read of binding puts the layout on screen;
     * every lazy view below depends on that first read.
     */
    private val binding: ActivityCasesListBinding by lazy {
        val binding = ActivityCasesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }
    private val drawerSearchBinding by lazy { binding.includeDrawerSearch }
    private val companyNameView by lazy { drawerSearchBinding.txCompanyName }
    private val stateWaitCompView by lazy { drawerSearchBinding.btnStateWaitComp }
    private val stateWaitPoliceView by lazy { drawerSearchBinding.btnStateWaitPolice }
    private val stateDoneView by lazy { drawerSearchBinding.btnStateDone }
    private val timeStartView by lazy { drawerSearchBinding.txTimeStart }
    private val timeEndView by lazy { drawerSearchBinding.txTimeEnd }
    private val resetButton by lazy { drawerSearchBinding.btnReset }
    private val confirmButton by lazy { drawerSearchBinding.btnConfirm }
    private val drawerLayout by lazy { binding.drawerLayout }
    private val uiStatusController: UiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    /**
     * One-based page index; each request asks for 20 rows.
     */
    private var page = 1
    private lateinit var adapter: ContentAdapter
    /**
     * Filled from the header inflated in initView; the load success callback writes the total
     * count into it.
     */
    private var totalView: TextView? = null

    // Maps the selected state button to the query value ("" when none is selected)
    private fun getSelectedState(): String = ViewUtil.getSelectedView(stateDoneView, stateWaitCompView, stateWaitPoliceView)?.let {
        // For example, if the wait-police button is selected this returns "1"; with no button
        // selected the request carries "".
        when {
            it === stateDoneView -> "2"
            it === stateWaitCompView -> "0"
            it === stateWaitPoliceView -> "1"
            else -> ""
        }
    } ?: ""

    /**
     * Used by pull-to-refresh and by an OK result for request 100; loadData(false) replaces the
     * list rather than appending.
     */
    private fun resetAndReload() {
        page = 1
        loadData(false)
    }

    /**
     * The page is raised before the request, and onLoadMoreFail in loadData lowers it again. So a
     * failed page 3 leaves page at 2, and the next scroll asks for 3 again.
     */
    private fun loadNextPage() {
        page += 1
        loadData(true)
    }

    private fun openCaseDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the activity's adapter, not the listener argument; the !! throws if no item
        // exists at that position.
        val item = this.adapter.getItem(position)!!
        val state = CasesListResult.State.getState(item.asjState)
        CasesDetailActivity.startWithState(context, item.asjId, state)
    }

    private fun onOperateChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // convert registers only operateView as a clickable child, so other child ids reach here
        // and are ignored.
        if (view.id == R.id.operateView) showOperateMenu(position, view)
    }

    private fun pickStartTime(view: View) = DateTimePickerUtils.showDateTimePicker(
        context,
        timeStartView
    )

    private fun pickEndTime(view: View) = DateTimePickerUtils.showDateTimePicker(
        context,
        timeEndView
    )

    private fun onResetClick(view: View) = resetFilters()

    /**
     * Filters are not stored anywhere; loadData reads them from the drawer views, so reloading
     * page 1 applies them. The end drawer then closes if it is open.
     */
    private fun onConfirmClick(view: View) {
        page = 1
        loadData(false)
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        // Page and page size are sent as strings. The time fields are the pickers' raw text, which
        // stays empty until a time is picked.
        val search = CasesListModel(page.toString(), "20")
        search.dwName = companyNameView.text.toString()
        search.time1 = timeStartView.text.toString()
        search.time2 = timeEndView.text.toString()
        search.state = getSelectedState()
        // requestListModel gets the page, the mode and the refresh/status views to fill or append
        // the adapter; success puts data.count in the header.
        requestListModel(
            viewDelegate, adapter, page, isLoadMore,
            swipeRefreshLayout, uiStatusController,
            { apiService.casesList(search) }, success = {
                totalView?.text = it?.data?.count.toString()
            },
            onLoadMoreFail = { page-- }
        )
    }

    /**
     * The index the sheet returns maps back to these lists by position. Index 0 is always the
     * first label, and index 1 exists only for DWCL (修改). A YCL case whose user is neither Sj nor
     * a police station gets an empty sheet.
     */
    private fun showOperateMenu(position: Int, view: View) {
        val entity = App.loginEntity
        val item = adapter.getItem(position)!!
        val state = CasesListResult.State.getState(item.asjState)
        val operateList = when (state) {
            CasesListResult.State.GACL -> listOf("处理")
            CasesListResult.State.DWCL -> listOf("处理", "修改")
            CasesListResult.State.YCL ->
                when {
                    isSjNature(entity) -> listOf("下发")
                    isPoliceStation(entity) -> listOf("签收")
                    else -> emptyList()
                }
            else -> emptyList()
        }
        IosSheetDialog.Builder(context)
            .addListItems(operateList) { _, which, _ ->
                when (which) {
                    // Each state opens the detail screen with its own mode number: DWCL 4, GACL 5,
                    // and YCL for a police station 6, with ffId. All use request 100, so an OK
                    // return reloads the list.
                    0 -> when {
                        state === CasesListResult.State.DWCL -> CasesDetailActivity.start(
                            context,
                            item.asjId,
                            4,
                            100
                        )
                        state === CasesListResult.State.GACL -> CasesDetailActivity.start(
                            context,
                            item.asjId,
                            5,
                            100
                        )
                        state === CasesListResult.State.YCL -> when {
                            // The id is stored first because the send record response and the
                            // later result for request 200 both rely on selectedId.
                            isSjNature(entity) -> {
                                selectedId = item.asjId
                                sendRecord()
                            }
                            isPoliceStation(entity) -> CasesDetailActivity.start(
                                context,
                                item.asjId,
                                6,
                                100,
                                item.ffId
                            )
                        }
                    }
                    // Only DWCL offers a second item, so this opens the insert screen in mode 2
                    // for that case.
                    1 -> CasesInsertActivity.start(context, item.asjId, 2, 100)
                }
            }.show()
    }

    /**
     * Only clears the drawer; nothing reloads until confirm is tapped.
     */
    private fun resetFilters() {
        companyNameView.setText("")
        timeStartView.setText("")
        timeEndView.setText("")
        ViewUtil.deselectAll(stateDoneView, stateWaitCompView, stateWaitPoliceView)
    }

    /**
     * Maps each returned receiver to a PoliceOfficeResult built from compId, compName and
     * compCode, then opens multi-select with request 200. Null data gives an empty preselection.
     */
    private fun sendRecord() {
        requestWithLoading(viewDelegate, api = { apiService.casesSendRecord(selectedId) }, success = {
            val receptInfos = it.data
            val pos = ArrayList<PoliceOfficeResult>().apply {
                receptInfos?.forEach { info ->
                    add(PoliceOfficeResult(info.compId, info.compName, info.compCode))
                }
            }
            MultiSelectPoliceOfficeActivity.startWithSelection(context, pos, false, 200)
        })
    }

    /**
     * The header is added here so totalView exists before initData makes the first request. The
     * load-more listener takes recyclerView, so the adapter is attached to it first.
     */
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; requestListModel fills the rows.
        adapter = ContentAdapter(listOf<CasesListResult>())
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener { resetAndReload() }
        adapter.setOnLoadMoreListener(
            { loadNextPage() },
            recyclerView
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            openCaseDetail(adapter, view, position)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onOperateChildClick(
                adapter,
                view,
                position
            )
        }
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        totalView = headerView.findViewById(R.id.tv_total)
        adapter.addHeaderView(headerView)
        // getSelectedState maps whichever of these three buttons ViewUtil reports as selected.
        ViewUtil.setupSingleSelect(stateDoneView, stateWaitCompView, stateWaitPoliceView)
        timeEndView.setOnClickListener { pickEndTime(it) }
        timeStartView.setOnClickListener { pickStartTime(it) }
        confirmButton.setOnClickListener { onConfirmClick(it) }
        resetButton.setOnClickListener { onResetClick(it) }
    }

    /**
     * Order matters. initToolbar is the first access of binding and so sets the content view, the
     * listeners are then wired, and only then is page 1 requested.
     */
    fun initData() {
        binding.includeToolbar.initToolbar(this, "涉稳事件查询")
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; cancelled screens change nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 ->
                    resetAndReload()
                200 -> {
                    // The !! throws if the returned intent holds no selection.
                    val pos = MultiSelectPoliceOfficeActivity.getSelectedItemsFromIntent(data)
                    val sendRecord = CasesOperateModel()
                    // Each selected office becomes a CasesSendRecordResult with its id, compName
                    // and compCode, and together they form xiafaList.
                    sendRecord.xiafaList = ArrayList<CasesSendRecordResult>().apply {
                        pos!!.map { po ->
                            CasesSendRecordResult(
                                po.id,
                                po.compName,
                                po.compCode
                            )
                        }
                            .forEach { info -> add(info) }
                    }
                    // Sends the list for the stored selectedId, or "" if it was never set. Success
                    // only shows a toast and does not reload the list.
                    requestWithLoading(
                        viewDelegate,
                        api = { apiService.casesOperate(selectedId.orEmpty(), sendRecord) },
                        success = { viewDelegate.showToast("下发成功") }
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The search action toggles the end drawer that holds the filters.
            R.id.action_search -> {
                if (drawerLayout.isDrawerOpen(Gravity.END)) drawerLayout.closeDrawer(
                    Gravity.END
                )
                else drawerLayout.openDrawer(Gravity.END)
                return true
            }
            R.id.action_add -> {
                // An empty id with mode 1 opens the insert screen for a new case; an OK return
                // reloads the list through request 100.
                CasesInsertActivity.start(context, "", 1, 100)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The add action is inflated only when the permission keys contain "/anshijian/insert".
        // Otherwise the base module's search-only menu is used, so action_add cannot be chosen.
        if (getPermissionKeys(App.loginEntity).contains("/anshijian/insert"))
            menuInflater.inflate(R.menu.menu_add_search, menu)
        else
            menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each row uses the base module's six-line item layout.
     */
    private inner class ContentAdapter(data: List<CasesListResult>) :
        BaseQuickAdapter<CasesListResult, BaseViewHolder>(
            cn.zenmerio.base.R.layout.item_all_sixlines,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: CasesListResult) {
            val entity = App.getOrCreateLoginEntity()
            with(helper) {
                setText(R.id.tv_item_line1, item.dwName)
                setText(
                    R.id.tv_item_line2,
                    "上报人：" + TransUtils.nullToEmpty(item.sbrXingming)
                )
                setText(
                    R.id.tv_item_line3,
                    "行政区划：" + TransUtils.nullToEmpty(item.areaCode)
                )
                setText(
                    R.id.tv_item_line4,
                    "上报时间：" + TransUtils.nullToEmpty(item.reqDate)
                )
                addOnClickListener(R.id.operateView)
                setVisible(R.id.operateView, false)
                setGone(R.id.tv_item_line6, false)

                val currentState = CasesListResult.State.getState(item.asjState)
                // The span starts at 5, the length of "处理状态：" (four characters plus the full-width
                // colon), so only the state name is coloured; the same holds for "签收状态：".
                val caseState = SpannableString("处理状态：${currentState?.typeName}")
                val stateColor = when (currentState) {
                    // apply runs setVisible as a side effect and still yields the colour. GACL and
                    // YCL show the operate button to Sj users, and DWCL shows it to Qy users.
                    CasesListResult.State.GACL -> resources.getColor(R.color.red_normal).apply {
                        setVisible(R.id.operateView, isSjNature(entity))
                    }
                    CasesListResult.State.DWCL -> resources.getColor(R.color.red_normal).apply {
                        setVisible(R.id.operateView, isQyNature(entity))
                    }
                    CasesListResult.State.YCL -> resources.getColor(R.color.green_normal).apply {
                        setVisible(R.id.operateView, isSjNature(entity))
                    }
                    else -> Color.BLACK
                }
                caseState.setSpan(ForegroundColorSpan(stateColor), 5, caseState.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(R.id.tv_item_line5, caseState)

                if (entity.compNature == "FJ" || entity.compNature == "PS")
                    setGone(R.id.tv_item_line6, true)
                val receiveState = CasesListResult.ReceiveState.getState(item.ffState)
                val rs = SpannableString("签收状态：${receiveState?.name}")
                val rsColor = when (receiveState) {
                    // An unsigned YCL case also shows the operate button to police-station users,
                    // which matches the 签收 entry in showOperateMenu.
                    CasesListResult.ReceiveState.未签收 -> resources.getColor(R.color.red_normal).apply {
                        if (currentState === CasesListResult.State.YCL && isPoliceStation(entity))
                            setVisible(R.id.operateView, true)
                    }
                    CasesListResult.ReceiveState.已签收 -> resources.getColor(R.color.green_normal)
                    else -> Color.BLACK
                }
                rs.setSpan(ForegroundColorSpan(rsColor), 5, rs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(R.id.tv_item_line6, rs)
            }
        }
    }

    companion object
}
