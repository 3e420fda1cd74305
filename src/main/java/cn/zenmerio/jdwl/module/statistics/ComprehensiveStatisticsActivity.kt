/*
 * Shows a statistics screen that loads counts for one chosen category (units, staff, express
 * cabinets or security scanners) under one scope id and shows them as a list plus summed totals in
 * a header. Three pieces of state drive every request: statisticsType, currentId and currentTab.
 * loadData reads them and fills both the adapter and the header. Clicking a row while the tab is
 * not "FJ" narrows the scope to that row and reloads at the "FJ" level; clicking a row at the "FJ"
 * level opens a detail list screen instead. The sub-office tab returns to the login scope. The
 * type picker switches the category and reloads. Because the adapter is an inner class, it reads
 * statisticsType as it binds each row, so the rows and the header totals switch their column sets
 * together.
 */
package cn.zenmerio.jdwl.module.statistics

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.StatisticsNewModel
import cn.zenmerio.jdwl.bean.remote.StatisticsResult
import cn.zenmerio.jdwl.constant.enums.StatisticsType
import cn.zenmerio.jdwl.databinding.FragmentStatisticsAllBinding
import cn.zenmerio.jdwl.module.company.AjjListActivity
import cn.zenmerio.jdwl.module.company.CompanyListActivity
import cn.zenmerio.jdwl.module.company.KdgListActivity
import cn.zenmerio.jdwl.module.staff.StaffListActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.getDistrictIndex
import cn.zenmerio.jdwl.util.isFjNature
import cn.zenmerio.jdwl.util.isSjNature

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects apiService during super.onCreate, so the field can only be used after that call,
 * which is the case for the first loadData reached from onCreate.
 */
@AndroidEntryPoint
class ComprehensiveStatisticsActivity : Hilt_ComprehensiveStatisticsActivity() {

    /**
     * 视图绑定
     */
    private val binding: FragmentStatisticsAllBinding by lazy {
        // The first access inflates the layout and calls setContentView as a side effect; in
        // onCreate this happens through binding.includeToolbar, before any view is used.
        FragmentStatisticsAllBinding.inflate(
            layoutInflater
        ).apply { setContentView(root) }
    }


    /**
     * Supplies the statistics request made in loadData.
     */
    @Inject
    lateinit var apiService: ApiService

    private val searchIcon: ImageView by lazy { binding.ivSearch }

    private val searchInput: EditText by lazy { binding.txSearch }

    private val recyclerView: RecyclerView by lazy { binding.recyclerView }

    private val refreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }

    private val subOfficeView: TextView by lazy { binding.txSubOffice }

    private val subOfficeLayout: LinearLayout by lazy { binding.llSubOffice }

    private val policeOfficeView: TextView by lazy { binding.txPoliceOffice }

    private val companyView: TextView by lazy { binding.txCompany }

    private val totalCountView: TextView by lazy { binding.tvTotalCount }

    private val selectTypeView: TextView by lazy { binding.tvSelectType }

    /**
     * Assigned only in initView; loadData's success callback and onItemClick both use it, so
     * initView must run before the first load.
     */
    private lateinit var adapter: ContentAdapter

    /**
     * 当前展示的类型
     */
    private var statisticsType: StatisticsType = StatisticsType.COMPANY

    /**
     * 当前筛选条件的id
     */
    private var currentId: String = ""

    /**
     * 当前Tab页， SJ, FJ, PS
     */
    private var currentTab: String = ""

    /**
     * 当前登录信息
     */
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    /**
     * The toolbar line is the first use of binding, so it is also the point where the content view
     * gets attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "基础信息")
        initData()
    }

    /**
     * Fixes the starting scope to the login unit. When the login is neither the SJ nor the FJ
     * nature, currentTab stays empty, so row clicks drill down and the list is not sorted by
     * district.
     */
    fun initData() {
        // The search field and its icon stay hidden throughout this screen.
        searchInput.visibility = View.INVISIBLE
        searchIcon.visibility = View.INVISIBLE

        currentId = loginData.compId.orEmpty()

        when {
            isSjNature(loginData) -> {
                currentTab = "SJ"
            }
            isFjNature(loginData) -> {
                // At the FJ level there is no higher level to go back to, so the sub-office tab is
                // removed.
                subOfficeLayout.visibility = View.GONE
                currentTab = "FJ"
            }
        }

        // This order matters because loadData needs the adapter that initView creates.
        initView()
        loadData(false)
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no rows; every load replaces the data wholesale through setNewData.
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener { onRefresh() }
        // Each request returns the full list, so paging is switched off.
        adapter.setEnableLoadMore(false)

        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            onItemClick(
                baseQuickAdapter, position
            )
        }
        searchIcon.setOnClickListener { onSearchIconClick(it) }
        // The listener's return value decides whether the IME action counts as handled.
        searchInput.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener onSearchEditorAction(
                v, actionId, event
            )
        }

        selectTypeView.setOnClickListener { onSelectTypeClick(it) }

        subOfficeView.setOnClickListener { onSubOfficeClick(it) }

    }

    /**
     * Declared inner so that convert can read the activity's current statisticsType.
     */
    private inner class ContentAdapter(data: List<StatisticsResult.ListBean>?) :
        BaseQuickAdapter<StatisticsResult.ListBean, BaseViewHolder>(
            R.layout.item_statistics_all, data
        ) {


        override fun convert(helper: BaseViewHolder, item: StatisticsResult.ListBean) {
            helper.setText(R.id.tv_name, item.compName)
            helper.setText(R.id.tv_company_count, ""+item.count)

            // Picks the column group that matches the current type. setVisible shows one group,
            // and setGone with false removes the other from the layout so it takes no space.
            if (statisticsType == StatisticsType.COMPANY) {
                helper.setVisible(R.id.ll_company, true)
                helper.setGone(R.id.ll_other, false)
                helper.setText(R.id.tv_count_zgs, (item.zgs))
                helper.setText(R.id.tv_count_fgs, (item.fgs))
                helper.setText(R.id.tv_count_yyb, (item.yyb))
                helper.setText(R.id.tv_count_fjzx, (item.fjzx))
                helper.setText(R.id.tv_count_ccjd, (item.ccjd))
                helper.setText(R.id.tv_count_wldd, (item.wldd))
                helper.setText(R.id.tv_count_wlyq, (item.wlyq))
                helper.setText(R.id.tv_count_mdwd, (item.mdwd))
            } else {
                helper.setVisible(R.id.ll_other, true)
                helper.setGone(R.id.ll_company, false)
                helper.setText(R.id.tv_count_today, (item.today))
                helper.setText(R.id.tv_count_week, (item.week))
                helper.setText(R.id.tv_count_month, (item.month))
            }
        }

    }

    /**
     * 加载数据
     */
    private fun loadData(isNext: Boolean) {
        // The request carries only the numeric type code and the scope id. The isNext argument
        // plays no part in building it.
        val model = StatisticsNewModel()
        model.opType = statisticsType.type.toString()
        model.id = currentId

        // The error and onCollect callbacks both stop the pull-to-refresh spinner; the success
        // callback leaves the spinner alone.
        requestWithLoading(viewDelegate, api = { apiService.statistics(model) },
            success = { result ->
            totalCountView.text = result.data?.count.toString()
            val list = result.data?.list.orEmpty()
            run {
                // 如果展示的是分局，需要按照地市排序
                if (currentTab == "SJ") {
                    // Orders provincial-level rows by getDistrictIndex of each name rather than
                    // keeping the order the server sent.
                    var sortedList = list.sortedBy { getDistrictIndex(it.compName) }
                    adapter.setNewData(sortedList)
                } else {
                    adapter.setNewData(list)
                }
                // Keeps load-more from starting when the list does not fill the screen.
                adapter.disableLoadMoreIfNotFullPage(recyclerView)

                // The header totals come from summing the returned rows on the client, not from
                // the server; only the separate overall count in totalCountView comes from the
                // server.
                var zgsTotal: Int = 0
                var fgsTotal: Int = 0
                var yybTotal: Int = 0
                var fjzxTotal: Int = 0
                var ccjdTotal: Int = 0
                var wlddTotal: Int = 0
                var wlyqTotal: Int = 0
                var mdwdTotal: Int = 0

                var todayTotal = 0
                var weekTotal = 0
                var monthTotal = 0

                for (value in list) {
                    // A missing field adds zero; for example, zgs values "3", null and "5" across
                    // three rows give a total of 8.
                    zgsTotal += value.zgs?.toInt().orZero()
                    fgsTotal += value.fgs?.toInt().orZero()
                    yybTotal += value.yyb?.toInt().orZero()
                    fjzxTotal += value.fjzx?.toInt().orZero()
                    ccjdTotal += value.ccjd?.toInt().orZero()
                    wlddTotal += value.wldd?.toInt().orZero()
                    wlyqTotal += value.wlyq?.toInt().orZero()
                    mdwdTotal += value.mdwd?.toInt().orZero()

                    // All eleven sums are always computed, but only the group that matches the
                    // type is shown below.
                    todayTotal += value.today?.toInt().orZero()
                    weekTotal += value.week?.toInt().orZero()
                    monthTotal += value.month?.toInt().orZero()
                }

                // Mirrors the column switch in convert so that the header and the rows always show
                // the same group.
                if (statisticsType == StatisticsType.COMPANY) {
                    binding.llCompany.visibility = View.VISIBLE
                    binding.llOther.visibility = View.GONE

                    binding.tvCountZgs.text = zgsTotal.toString()
                    binding.tvCountFgs.text = fgsTotal.toString()
                    binding.tvCountYyb.text = yybTotal.toString()
                    binding.tvCountFjzx.text = fjzxTotal.toString()
                    binding.tvCountCcjd.text = ccjdTotal.toString()
                    binding.tvCountWldd.text = wlddTotal.toString()
                    binding.tvCountWlyq.text = wlyqTotal.toString()
                    binding.tvCountMdwd.text = mdwdTotal.toString()
                } else {
                    binding.llCompany.visibility = View.GONE
                    binding.llOther.visibility = View.VISIBLE

                    binding.tvCountToday.text = todayTotal.toString()
                    binding.tvCountWeek.text = weekTotal.toString()
                    binding.tvCountMonth.text = monthTotal.toString()
                }
            }
        }, error = {
            refreshLayout.isRefreshing = false
        }, onCollect = {
            refreshLayout.isRefreshing = false
        })
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // Reloads with the same type, id and tab; only the search text is reset.
        clearSearchInput()
        loadData(false)
    }

    private fun clearSearchInput() {
        searchInput.setText("")
    }

    /**
     * 列表条目点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Reads from the activity's adapter field and leaves if the position no longer has an
        // item.
        val item = this.adapter.getItem(position) ?: return
        // 如果当前展示的是分局，点击后进入所里
        if (currentTab == "FJ") {
            // Rows with a null or zero count open nothing.
            if (item.count == null || item.count?.toInt() == 0) {
                return
            }
            when (statisticsType) {
                StatisticsType.COMPANY -> {
                    // Every branch passes the row's compCode as key_id and its name as key1 to the
                    // target screen.
                    Router.fromActivity(context).to(CompanyListActivity::class.java)
                        .withString("key_id", item.compCode)
                        .withString("key1", item.compName).start()
                }
                StatisticsType.PERSON -> {
                    Router.fromActivity(context).to(StaffListActivity::class.java)
                        .withString("key_id", item.compCode)
                        .withString("key1", item.compName)
                        .start()
                }
                StatisticsType.AJJ -> {
                    Router.fromActivity(context).to(AjjListActivity::class.java)
                        .withString("key_id", item.compCode)
                        .withString("key1", item.compName)
                        .start()
                }
                StatisticsType.KDG -> {
                    Router.fromActivity(context).to(KdgListActivity::class.java)
                        .withString("key_id", item.compCode)
                        .withString("key1", item.compName)
                        .start()
                }

                else -> {}
            }
        } else {
            // Drilling down uses the row's compId as the new scope, not its compCode. Switching
            // the tab to "FJ" makes the next click on a row open a detail screen rather than drill
            // down again.
            currentId = item.compId.orEmpty()
            currentTab = "FJ"
            updateTabStyle()
            loadData(true)
        }
    }

    private fun onSearchIconClick(view: View) {
    }

    /**
     * 软件盘搜索按钮
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true only for the keyboard's search action, which marks that action as consumed;
        // any other action returns false, so the default handling still applies.
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
            }
            else -> {
                return false
            }
        }
        return true
    }


    private fun onSelectTypeClick(view: View) {
        // Each choice updates the list label, the type button text, the search hint and
        // statisticsType, then reloads. The current scope id and tab are kept, so changing the
        // type never changes the level being shown.
        IosSheetDialog.Builder(context)
            .addItem("单位", IosSheetDialog.SheetItemColor.Blue) {
                companyView.text = "单位列表"
                selectTypeView.setText("单位")
                statisticsType = StatisticsType.COMPANY
                searchInput.hint = "请输入单位名称"
                loadData(false)
            }
            .addItem("人员", IosSheetDialog.SheetItemColor.Blue) {
                companyView.text = "人员列表"
                selectTypeView.setText("人员")
                statisticsType = StatisticsType.PERSON
                searchInput.hint = "请输入人员姓名"
                loadData(false)
            }
            .addItem("快递柜", IosSheetDialog.SheetItemColor.Blue) {
                companyView.text = "快递柜列表"
                selectTypeView.setText("快递柜")
                statisticsType = StatisticsType.KDG
                searchInput.hint = "请输入快递柜名称"
                loadData(false)
            }
            .addItem("安检机", IosSheetDialog.SheetItemColor.Blue) {
                companyView.text = "安检机列表"
                selectTypeView.setText("安检机")
                statisticsType = StatisticsType.AJJ
                searchInput.hint = "请输入安检机名称"
                loadData(false)
            }.show()

    }

    private fun onSubOfficeClick(view: View) {
        // Skips the request when the SJ level is already showing. Otherwise it restores the login
        // unit as the scope, undoing any drill-down.
        if (currentTab != "SJ") {
            currentTab = "SJ"
            updateTabStyle()
            currentId = loginData.compId.orEmpty()
            loadData(false)
        }
    }

    /**
     * 更新标题样式
     */
    private fun updateTabStyle() {
        // Maps the tab code to its title view; an empty or unknown code highlights the sub-office
        // title.
        val selectedView = when (currentTab) {
            "SJ" -> subOfficeView
            "FJ" -> policeOfficeView
            "PS" -> companyView
            else -> subOfficeView
        }

        // Exactly one title gets the larger primary-colored style, and the other two are reset to
        // the normal style.
        for (tab in listOf(subOfficeView, policeOfficeView, companyView)) {
            if (tab == selectedView) {
                tab.setTextColor(resources.getColor(R.color.colorPrimary))
                tab.setTextSize(18f)
            } else {
                tab.setTextColor(resources.getColor(R.color.common_text))
                tab.setTextSize(16f)
            }
        }
    }

    companion object
}
