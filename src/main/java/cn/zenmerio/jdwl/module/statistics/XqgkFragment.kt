/*
 * Shows a jurisdiction overview made of six summary counts and a list of organizations, fetched
 * with apiService.areaSearch. The list is scoped by a drill-down tab (tabType 10 sub-office, 11
 * police station, 12 unit) or by a search type (opType 1 brand, 2 unit, 3 police station) together
 * with a picked searchId. onViewCreated calls setupByRole, which picks the starting tab from the
 * login role, wires every listener in initViews and then calls loadData. Under brand search,
 * tapping a row drills one level down by replacing compId with that row's compId, and baseCompId
 * keeps the chosen sub-office so the police-station tab can return to it. ContentAdapter reads
 * tabType at bind time to choose which fields and labels a row shows.
 */
package cn.zenmerio.jdwl.module.statistics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.JurisdictionSearchModel
import cn.zenmerio.jdwl.bean.remote.JurisdictionSearchResult
import cn.zenmerio.jdwl.databinding.FragmentXqgkBinding
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity
import cn.zenmerio.jdwl.module.common.SelectBrandActivity
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestMapped
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.getDistrictIndex
import cn.zenmerio.jdwl.util.isFjNature
import cn.zenmerio.jdwl.util.isPsNature
import cn.zenmerio.jdwl.util.isSjNature
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 辖区概况 Fragment
 *
 * 功能：
 * - 顶部搜索栏 - 按类型搜索(品牌/单位/派出所)
 * - Tab切换 - 分局/派出所/单位
 * - 数据概览卡片 - 6个数据展示
 * - 列表展示 - 根据类型显示不同内容
 */
@AndroidEntryPoint
class XqgkFragment : Hilt_XqgkFragment<FragmentXqgkBinding>() {

    companion object

    /**
     * Injected by Hilt and read only in loadData's api lambda.
     */
    @Inject
    lateinit var apiService: ApiService

    // ==================== View Binding ====================

    private val txSubOffice: TextView by lazy { binding.txSubOffice }
    /**
     * Each view is read from binding on first access and then cached; the first reads happen in
     * setupByRole, reached from onViewCreated.
     */
    private val llSubOffice: LinearLayout by lazy { binding.llSubOffice }
    private val txPoliceOffice: TextView by lazy { binding.txPoliceOffice }
    private val llPoliceOffice: LinearLayout by lazy { binding.llPoliceOffice }
    private val txCompany: TextView by lazy { binding.txCompany }
    private val tvCompanyCount: TextView by lazy { binding.tvCompanyCount }
    private val tvStaffCount: TextView by lazy { binding.tvStaffCount }
    private val tvJdCountToday: TextView by lazy { binding.tvJdCountToday }
    private val tvJdCountMonth: TextView by lazy { binding.tvJdCountMonth }
    private val tvWlCountToday: TextView by lazy { binding.tvWlCountToday }
    private val tvWlCountMonth: TextView by lazy { binding.tvWlCountMonth }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }

    // 顶部搜索相关
    private val tvSelect: TextView by lazy { binding.tvSelect }
    private val ivSelect: ImageView by lazy { binding.ivSelect }
    private val tvSearch: TextView by lazy { binding.tvSearch }
    private val ivSearch: ImageView by lazy { binding.ivSearch }
    private val llSearchRoot: LinearLayout by lazy { binding.llSearchRoot }
    private val llListTitle: LinearLayout by lazy { binding.llListTitle }

    // ==================== 数据字段 ====================

    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    /** 当前Tab类型：10=分局, 11=派出所, 12=单位 */
    private var tabType: Int = 0

    /** 当前页码 */
    private var pageNo: Int = 1

    // 请求参数
    private var compId: String = ""
    /** 当前所选分局的id，从单位切回派出所时作为 compId */
    private var baseCompId: String = ""
    /**
     * Search type chosen in the sheet built in initViews: 1 brand, 2 unit, 3 police station. It is
     * sent as opLx and also decides what a row tap does.
     */
    private var opType: Int = 1
    /**
     * Id returned by the picker screen for the current opType; cleared to "" whenever the search
     * type changes.
     */
    private var searchId: String = ""

    // Adapter
    private lateinit var contentAdapter: ContentAdapter

    // 状态视图控制器
    private val uiStatusController: UiStatusController by lazy {
        // Status views are bound to the list and handed to requestMapped with each request.
        UiStatusController.get().bind(binding.recyclerView)
    }

    // ==================== 生命周期 ====================

    override fun lazyLoad() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 根据角色初始化
        setupByRole()
    }

    // ==================== 初始化方法 ====================

    /**
     * 根据角色初始化界面
     */
    fun setupByRole() {
        llSearchRoot.visibility = View.VISIBLE
        // 所有角色统一使用登录用户的 compId 作为列表查询的 compId
        compId = loginData.compId.orEmpty()
        // If none of the three role checks matches, tabType stays 0 and no tab is hidden.
        when {
            // 显示所有 Tab 项
            isSjNature(loginData) -> {
                // No tab is hidden here, and baseCompId stays "" until a sub-office row is tapped.
                tabType = 10
            }

            // 隐藏"分局"，显示"派出所"和"单位"
            isFjNature(loginData) -> {
                llSubOffice.visibility = View.GONE
                tabType = 11
                // A sub-office user starts on police stations, so baseCompId is their own compId;
                // going back from units then lists this office's stations again.
                baseCompId = loginData.compId.orEmpty()
            }

            // 隐藏"分局"和"派出所"，只显示"单位"
            isPsNature(loginData) -> {
                // A police-station user only sees units, and compId is their own, so the unit list
                // is that station's units.
                llSubOffice.visibility = View.GONE
                llPoliceOffice.visibility = View.GONE
                tabType = 12
            }
        }
        // Must run before loadData, which passes contentAdapter, a lateinit that is only assigned
        // in initViews.
        initViews()

        // 所有角色第一次进来都直接加载列表数据
        loadData(false)
    }

    private fun initViews() {
        // RecyclerView 初始化
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no rows; the first loadData fills it.
        contentAdapter = ContentAdapter(null)
        recyclerView.adapter = contentAdapter

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads page 1, which also refreshes the summary counts.
            pageNo = 1
            loadData(false)
        }

        // 加载更多
        contentAdapter.setOnLoadMoreListener({
            // Only the unit tab under brand search is paged in loadData. Every other list arrives
            // whole, so loadMoreEnd stops the footer from asking again.
            if (tabType == 12 && opType == 1) {
                loadData(true)  // 传递true表示加载更多
            } else {
                contentAdapter.loadMoreEnd()
            }
        }, recyclerView)

        // Item点击事件 - 下钻或跳转到单位信息
        contentAdapter.setOnItemClickListener { _, _, position ->
            val item = contentAdapter.getItem(position) ?: return@setOnItemClickListener

            // Under brand search a tap drills down. Under unit search it opens the unit's info
            // page. Under police-station search (opType 3) a tap does nothing.
            if (opType == 1) {
                // 记录所选分局的id
                if(tabType == 10){
                    // Recorded before tabType changes. For example, tapping sub-office row "A"
                    // sets baseCompId "A", tabType 11 and compId "A". Tapping station "B" next
                    // gives tabType 12 and compId "B", and the police-station tab later restores
                    // compId "A".
                    baseCompId = item.compId.orEmpty()
                }

                if (tabType != 12   ) {
                    // 更新tabType和compId，并刷新Tab选中态和数据
                    if (tabType == 10) {
                        tabType = 11  // 分局 -> 派出所
                    } else if (tabType == 11) {
                        tabType = 12  // 派出所 -> 单位
                    }

                    // The next request sends this as model.id, scoping the lower list to the
                    // tapped row.
                    compId = item.compId.orEmpty()
                    updateTabHighlight()

                    // A drill-down into units must start from page 1, not from a page left over by
                    // an earlier unit list.
                    pageNo = 1
                    loadData(false)
                } else {
                    // tabType == 12 点击单位->进入单位信息
                    XqgkCompanyInfoActivity.start(requireActivity(), item.compId)
                }
            } else if (opType == 2) {
                //单位点击进行跳转
                XqgkCompanyInfoActivity.start(requireActivity(), item.compId)
            }
        }

        // 子item点击事件 - 构建单位数量弹窗
        contentAdapter.setOnItemChildClickListener { _, view, position ->
            val dialogView = LayoutInflater.from(context).inflate(
                R.layout.dialog_list,
                null
            )
            val txTitle: TextView = dialogView.findViewById(R.id.tx_title)
            val recyclerView: RecyclerView = dialogView.findViewById(R.id.recyclerView)
            txTitle.text = "查看单位数量"
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        // Tab点击事件
        txSubOffice.setOnClickListener {
            // Only reacts when another tab is active. It returns to the top level scoped by the
            // login compId and drops any drill-down scope.
            if (tabType != 10) {
                tabType = 10
                compId = loginData.compId.orEmpty()
                updateTabHighlight()
                loadData(false)
            }
        }

        txPoliceOffice.setOnClickListener {
            // From units this goes back to the stations of the remembered sub-office. From tab 10
            // no sub-office has been chosen yet, so only a hint is shown. On tab 11 the tap does
            // nothing.
            if (tabType == 12) {
                tabType = 11  // 单位 -> 派出所
                compId = baseCompId
                updateTabHighlight()
                loadData(false)
            }else if(tabType == 10){
                viewDelegate.showToast("请点击对应分局获取其辖区内的派出所")
            }
        }

        // The unit tab cannot be opened directly; it is reached only by tapping a police-station
        // row, and tapping it while already on units does nothing.
        txCompany.setOnClickListener {
            if (tabType != 12) {
                viewDelegate.showToast("请点击对应派出所获取其辖区内的单位")
            }
        }

        // 顶部搜索 - 选择查询类型
        opType = 1 // 默认品牌
        // Matches opType = 1 above, so the first load is a brand query with an empty searchId.
        tvSelect.text = "品牌"
        val selectTypeListener = View.OnClickListener {
            IosSheetDialog.Builder(requireContext())
                .addItem("品牌", IosSheetDialog.SheetItemColor.Blue) {
                    // Each sheet choice resets the search text, searchId, list and counts, so an
                    // id picked for another type is never sent with this one. The list title row
                    // is shown only for brand.
                    opType = 1
                    tvSelect.text = "品牌"
                    tvSearch.text = ""
                    searchId = ""
                    llListTitle.visibility = View.VISIBLE
                    contentAdapter.setNewData(null)
                    clearCounts()
                }
                .addItem("单位", IosSheetDialog.SheetItemColor.Blue) {
                    opType = 2
                    tvSelect.text = "单位"
                    tvSearch.text = ""
                    searchId = ""
                    llListTitle.visibility = View.GONE
                    contentAdapter.setNewData(null)
                    clearCounts()
                }
                .addItem("派出所", IosSheetDialog.SheetItemColor.Blue) {
                    opType = 3
                    tvSelect.text = "派出所"
                    tvSearch.text = ""
                    searchId = ""
                    llListTitle.visibility = View.GONE
                    contentAdapter.setNewData(null)
                    clearCounts()
                }
                .show()
        }

        tvSelect.setOnClickListener(selectTypeListener)
        ivSelect.setOnClickListener(selectTypeListener)

        // 选择查询内容
        val selectContentListener = View.OnClickListener {
            when (opType) {
                // Request codes 1, 2 and 3 equal the opType values and are the keys
                // onActivityResult switches on.
                1 -> Router.fromFragment(this).to(SelectBrandActivity::class.java).withRequestCode(1).start()
                2 -> Router.fromFragment(this).to(CompanyNameSearchActivity::class.java).withRequestCode(2).start()
                3 -> SelectPoliceStationActivity.startFromFragment(this, 3)
            }
        }

        // Tapping the text opens a picker rather than searching; the search icon below runs the
        // query.
        tvSearch.setOnClickListener(selectContentListener)

        // Reruns the current opType and searchId from page 1.
        ivSearch.setOnClickListener {
            pageNo = 1
            loadData(false)
        }
    }

    // ==================== 数据加载 ====================

    private fun loadData(isLoadMore: Boolean) {
        // A fresh model is built per call, so fields that are set only in some cases (id, start,
        // length) are left unset in the others.
        val model = JurisdictionSearchModel()
        if (opType == 0) {
            viewDelegate.showToast("请选择类型查询")
            return
        }
        // Sent as the string form of opType, e.g. "2" for unit search.
        model.opLx = opType.toString()
        model.searchId = searchId
        // A load-more asks for the page after pageNo, and pageNo moves on only once that page has
        // arrived, so a failed load-more asks for the same page again.
        val page = if (isLoadMore) pageNo + 1 else pageNo
        // Only brand queries carry compId as id, so the tab drill-down scopes brand results only.
        // Unit and police-station searches are driven by searchId alone.
        if (opType == 1) {
            model.id=compId
            // Only the unit list is paged, 20 rows per page with start = page. For example, page
            // 3 sends start "3" and length "20". The sub-office and police-station lists come back
            // in one response.
            if (tabType == 12 ) {
                model.start = page.toString()
                model.length = "20"
            }
        }

        // requestMapped receives the adapter, the page, the refresh layout and the status
        // controller. convert turns the response into list rows, and success updates the summary
        // counts.
        requestMapped(
            delegate = viewDelegate,
            adapter = contentAdapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = swipeRefreshLayout,
            controller = uiStatusController,
            api = {
                apiService.areaSearch(model)
            },
            convert = {jurisdiction->
                    if (tabType == 10) {
                        // On the sub-office tab, rows are ordered by ascending getDistrictIndex of
                        // compName. sortedBy is stable, so rows with equal index keep the server's
                        // order. A null list becomes empty in both branches.
                        jurisdiction.list.orEmpty().sortedBy { getDistrictIndex(it.compName) }
                    }else{
                        jurisdiction.list.orEmpty()
                    }
            },
            success = { returnModel ->
                if (isLoadMore && returnModel?.isSuccess == true) pageNo = page
                if (!isLoadMore) {
                    // Counts are refreshed only on first-page loads, so load-more leaves the
                    // summary cards as they were.
                    val data = returnModel?.data!!
                    tvCompanyCount.text = TransUtils.defaultToZero(data.dwNum)
                    tvStaffCount.text = TransUtils.defaultToZero(data.ryNum)
                    tvJdCountToday.text = TransUtils.defaultToZero(data.jdToday)
                    tvJdCountMonth.text = TransUtils.defaultToZero(data.jdMonth)
                    tvWlCountToday.text = TransUtils.defaultToZero(data.wlToday)
                    tvWlCountMonth.text = TransUtils.defaultToZero(data.wlMonth)
                }
            }
        )

    }

    // ==================== 工具方法 ====================

    private fun clearCounts() {
        // Called together with setNewData(null) when the search type changes, so cards and list
        // empty at the same time.
        tvCompanyCount.text = "0"
        tvStaffCount.text = "0"
        tvJdCountToday.text = "0"
        tvJdCountMonth.text = "0"
        tvWlCountToday.text = "0"
        tvWlCountMonth.text = "0"
    }

    private fun updateTabHighlight() {
        // Any value other than 10, 11 or 12, such as the 0 left when no role matched, highlights
        // the sub-office tab.
        val selected = when (tabType) {
            10 -> txSubOffice
            11 -> txPoliceOffice
            12 -> txCompany
            else -> txSubOffice
        }

        // The selected tab gets the primary color at 18sp. The other two are reset to the common
        // text color at 16sp, so only one tab looks selected.
        val tabs = arrayOf(txSubOffice, txPoliceOffice, txCompany)
        for (tab in tabs) {
            if (tab == selected) {
                tab.setTextColor(resources.getColor(R.color.colorPrimary))
                tab.textSize = 18f
            } else {
                tab.setTextColor(resources.getColor(R.color.common_text))
                tab.textSize = 16f
            }
        }
    }

    // 处理选择页面返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers are ignored, keeping the previous searchId and search text.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // 品牌查询 从选择品牌页面获取返回结果
                    val brandName =
                        SelectBrandActivity.getItemName(data)

                    // A missing id becomes "", which is what gets sent as searchId.
                    searchId = SelectBrandActivity.getItemId(data).orEmpty()
                    tvSearch.setText(brandName)
                    // A new brand restarts paging so the unit list begins at page 1.
                    pageNo = 1
                    loadData(false)
                }

                2 -> {
                    // 单位名称查询 从选择单位页面获取返回结果
                    val compName =
                        CompanyNameSearchActivity.getResultName(data)

                    // A missing id becomes "", as for brands.
                    searchId = CompanyNameSearchActivity.getResultId(data).orEmpty()
                    tvSearch.setText(compName)
                    // 已选好单位名称，直接带参进行搜索
                    loadData(false)
                }

                3 -> {
                    // 选中的派出所
                    val pol = SelectPoliceStationActivity.parseResult(data)

                    // If parseResult yields null, searchId becomes "" and the search text gets
                    // null, and the load still runs.
                    searchId = pol?.id.orEmpty()
                    // 已选好派出所，直接带参进行搜索
                    tvSearch.setText(pol?.compName)
                    loadData(false)
                }
            }
        }
    }

    // ==================== Adapter ====================

    /**
     * 内容适配器
     */
    private inner class ContentAdapter(
        data: MutableList<JurisdictionSearchResult.ListBean>?
    ) : BaseQuickAdapter<JurisdictionSearchResult.ListBean, BaseViewHolder>(
        R.layout.item_juris_sub_ofiice, data
    ) {

        /**
         * One row layout serves every tab. Both branches set all six value texts, all six labels
         * and ll_wl_today's visibility, because a recycled row may have been bound under the other
         * tab's labels.
         */
        override fun convert(helper: BaseViewHolder, item: JurisdictionSearchResult.ListBean) {
            helper.setText(R.id.tx_name, item.compName)
            helper.setText(R.id.tx_company_count, TransUtils.defaultToZero(item.dwNum))
            helper.setText(R.id.tx_staff_count, TransUtils.defaultToZero(item.ryNum))
            // The unit row shows month, week, yesterday and today counts in the four value slots,
            // with labels renamed to match.
            if (tabType == 12) {
                helper.setText(R.id.tx_jd_total, TransUtils.defaultToZero(item.month))
                helper.setText(R.id.tx_jd_today, TransUtils.defaultToZero(item.week))
                helper.setText(R.id.tx_wl_total, TransUtils.defaultToZero(item.yesterday))
                helper.setText(R.id.tx_wl_today, TransUtils.defaultToZero(item.today))

                helper.setText(R.id.tv_key_jd_sjl,"收件量：")
                helper.setText(R.id.tv_key_jd_month,"本月")
                helper.setText(R.id.tv_key_jd_today,"本周")
                helper.setText(R.id.tv_key_wl_sjl,"收件量：")
                helper.setText(R.id.tv_key_wl_month,"昨日")
                helper.setText(R.id.tv_key_wl_today,"今日")
                helper.setVisible(R.id.ll_wl_today,false)

            } else {
                // Sub-office and police-station rows show the totals and today's counts for both
                // kinds of parcels.
                helper.setText(R.id.tx_jd_total, TransUtils.defaultToZero(item.jdTotal))
                helper.setText(R.id.tx_jd_today, TransUtils.defaultToZero(item.jdToday))
                helper.setText(R.id.tx_wl_total, TransUtils.defaultToZero(item.wlTotal))
                helper.setText(R.id.tx_wl_today, TransUtils.defaultToZero(item.wlToday))
                helper.setText(R.id.tv_key_jd_sjl,"寄递收件量：")
                helper.setText(R.id.tv_key_jd_month,"本月")
                helper.setText(R.id.tv_key_jd_today,"今日")
                helper.setText(R.id.tv_key_wl_sjl,"物流收件量：")
                helper.setText(R.id.tv_key_wl_month,"本月")
                helper.setText(R.id.tv_key_wl_today,"今日")
                helper.setVisible(R.id.ll_wl_today,true)
            }
        }
    }

}
