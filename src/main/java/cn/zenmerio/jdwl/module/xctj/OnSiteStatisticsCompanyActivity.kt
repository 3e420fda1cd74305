/*
 * Shows per-company on-site inspection statistics for one selected statistics result, reached by
 * drilling down from other statistics screens. onCreate calls initData, which reads the selected
 * result, the today/yesterday flag and a breadcrumb trail from the intent, then builds the views
 * and runs the first load. The top bar shows the trail with this level appended. Tapping an
 * earlier crumb reopens that level's screen with the trail cut at that crumb, and tapping a
 * company row forwards the whole trail to the order screen. loadData sends a single request with
 * no paging and switches the list between an empty state and a content state.
 */
package cn.zenmerio.jdwl.module.xctj

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.TopNavigationAdapter
import cn.zenmerio.jdwl.bean.NavigationItem
import cn.zenmerio.jdwl.bean.remote.CjtjResult
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsResult
import cn.zenmerio.jdwl.databinding.ActivityOnsiteStatisticsCompanyBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.TransUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class OnSiteStatisticsCompanyActivity : Hilt_OnSiteStatisticsCompanyActivity() {
    /**
     * Null when the screen was opened without a parent row. The crumb then falls back to the
     * logged-in company, and the request sends an empty id.
     */
    private var companyResult: OnSiteStatisticsResult? = null
    /**
     * The intent read defaults to true, so a missing extra means no date filter; false restricts
     * the query to yesterday.
     */
    private var isToday: Boolean = false
    /**
     * Breadcrumb trail from earlier levels; this screen appends its own entry, and the same list
     * object is passed on to the order screen.
     */
    private var navigationItems: ArrayList<NavigationItem>? = null

    @Inject
    lateinit var apiService: ApiService

    // Inflating the binding also sets it as the content view
    private val binding by lazy {
        // The first access happens in initData, after super.onCreate, so the content view is set
        // there.
        ActivityOnsiteStatisticsCompanyBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val topNavRecyclerView by lazy { binding.rvTopNavi }

    private lateinit var contentAdapter: ContentAdapter
    private var pageIndex = 1

    fun initData() {
        // The nullable cast makes a missing extra yield null instead of throwing.
        companyResult = intent.getSerializableExtra("key_item") as OnSiteStatisticsResult?
        isToday = intent.getBooleanExtra("key_type", true)
        navigationItems = intent.getSerializableExtra("key_item2") as java.util.ArrayList<NavigationItem>?

        binding.includeToolbar.initToolbar(this, "现场巡查统计-巡查企业")
        // Must run before loadData, because the success callback of loadData uses the lateinit
        // contentAdapter.
        initView()
        loadData(false)
    }

    private fun initView() {
        topNavRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val naviAdapter = TopNavigationAdapter(null)
        topNavRecyclerView.adapter = naviAdapter
        // Started without a trail, so a fresh list is created for this screen's crumb to be
        // appended to.
        if (navigationItems == null) {
            navigationItems = ArrayList()
        }
        if (companyResult != null) {
            // The crumb for this level is typed TYPE_QY and wraps either the passed result or the
            // logged-in company's id and name.
            navigationItems!!.add(NavigationItem(companyResult, NavigationItem.TYPE_QY))
        } else {
            navigationItems!!.add(
                NavigationItem(
                    CjtjResult(loginData.compId, loginData.compName),
                    NavigationItem.TYPE_QY
                )
            )
        }
        naviAdapter.setNewData(navigationItems)
        // Keeps the newest crumb visible; with three crumbs this scrolls to index 2.
        topNavRecyclerView.scrollToPosition(navigationItems!!.size - 1)
        naviAdapter.setOnItemClickListener { adapter, view, position ->
            val navItem = naviAdapter.getItem(position)
            // Tapping the last crumb, which is this screen, does nothing.
            if (position != navigationItems!!.size - 1) {
                // Copies the trail up to and including the tapped crumb; tapping position 1 of
                // four crumbs yields crumbs 0 and 1.
                val list = ArrayList<NavigationItem>()
                for (i in 0..position) {
                    list.add(navigationItems!![i])
                }
                navItem?.run {
                    // TYPE_SJ reopens its screen with no data or trail, and a TYPE_QY crumb
                    // matches no branch, so tapping it does nothing.
                    when (itemType) {
                        NavigationItem.TYPE_SJ -> {
                            OnSiteStatisticsSJActivity.start(context)
                        }
                        NavigationItem.TYPE_FJ -> {
                            OnSiteStatisticsFJActivity.start(context, mOnSiteStatisticsResult, isToday, list)
                        }
                        NavigationItem.TYPE_SQ -> {
                            OnSiteStatisticsSQActivity.start(
                                context,
                                mOnSiteStatisticsResult,
                                specialType,
                                isToday,
                                list
                            )
                        }
                        NavigationItem.TYPE_PCS -> {
                            OnSiteStatisticsGAActivity.start(
                                context,
                                mOnSiteStatisticsResult,
                                specialType,
                                isToday,
                                list
                            )
                        }
                    }
                }
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        contentAdapter = ContentAdapter(null)
        recyclerView.adapter = contentAdapter
        swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(false)
        }
        // Paging is off because the whole list arrives in one response.
        contentAdapter.setEnableLoadMore(false)
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = contentAdapter.getItem(position)
            // The full trail, including this screen's crumb, goes to the order screen.
            OnSiteStatisticsOrderActivity.start(context, item, isToday, navigationItems)
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        val map = hashMapOf<String, Any>()
        map["tjManagerId"] = companyResult?.id.orEmpty()
        // For today no time keys are sent.
        if (!isToday) {
            // Query yesterday only
            val calendar = Calendar.getInstance()
            // Calendar is lenient, so on the first day of a month this rolls back to the last day
            // of the previous month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1)
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val time = format.format(calendar.time)
            // Both bounds get the same yyyyMMdd string, so the range covers that one day.
            map["time1"] = time
            map["time2"] = time
        }
        // Stops the pull-to-refresh indicator right away, before the request is sent.
        swipeRefreshLayout.isRefreshing = false
        requestWithLoading(viewDelegate, uiStatusController, { apiService.xcjtjCompany(map) }, {
            // Null or empty data switches the controller to status 4 and leaves the adapter's
            // previous rows untouched; otherwise the status becomes 6 and the rows are replaced.
            if (it.data.isNullOrEmpty()) {
                uiStatusController.changeUiStatus(4)
            } else {
                uiStatusController.changeUiStatus(6)
                contentAdapter.setNewData(it.data)
            }
        })
    }

    private val uiStatusController by lazy {
        // Lazy, so it binds to the list the first time loadData runs.
        UiStatusController.get().bind(binding.recyclerView)
    }

    /**
     * Read only when no parent result was passed in.
     */
    private val loginData by lazy { App.getOrCreateLoginEntity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu supplies the action_check item handled below.
        menuInflater.inflate(R.menu.menu_check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_check) {
            // Opens the scanner. A barcode result only shows a prompt to scan a company or staff
            // QR code first. Any other result goes to QrCodeUtil.handleScanResult, and an
            // exception from it is shown with its message.
            QrManager.getInstance()
                .init(QrCodeUtil.createQrCodeConfig())
                .startScan(
                    context
                ) { result ->
                    if (result.type == ScanResult.CODE_BAR) {
                        viewDelegate.showConfirm(
                            "请先扫描企业或人员二维码，再扫描运单条码",
                        )
                    } else {
                        try {
                            QrCodeUtil.handleScanResult(this@OnSiteStatisticsCompanyActivity, result.content)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewDelegate
                                .showError(
                                    "扫码出错：${e.message}"
                                )
                        }
                    }
                }

            // Consumes the menu event so the superclass does not handle it again.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class ContentAdapter(data: MutableList<OnSiteStatisticsResult>?) :
        BaseQuickAdapter<OnSiteStatisticsResult, BaseViewHolder>(
            R.layout.item_onsite_statistics_company, data
        ) {
        /**
         * Count fields fall back to zero text through defaultToZero, and text fields fall back to
         * empty through nullToEmpty; the name is set as is.
         */
        override fun convert(helper: BaseViewHolder, item: OnSiteStatisticsResult) {
            helper.setText(R.id.tv_company_name, item.name)
            helper.setText(R.id.tv_count_yxc, TransUtils.defaultToZero(item.yxc))
            helper.setText(R.id.tv_count_rate, TransUtils.nullToEmpty(item.sml))
            helper.setText(R.id.tv_count_ycj, TransUtils.defaultToZero(item.ycj))
            helper.setText(R.id.tv_count_wcj, TransUtils.defaultToZero(item.wcj))
            helper.setText(R.id.tv_count_today, TransUtils.defaultToZero(item.today))
            helper.setText(R.id.tv_count_yesterday, TransUtils.defaultToZero(item.yesterday))
            helper.setText(R.id.tv_count_week, TransUtils.defaultToZero(item.week))
            helper.setText(R.id.tv_count_month, TransUtils.defaultToZero(item.month))
            helper.setText(R.id.tv_staff_count, TransUtils.defaultToZero(item.cyrys))
            helper.setText(R.id.tv_address, TransUtils.nullToEmpty(item.dwdz))
            helper.setText(R.id.tv_manager, TransUtils.nullToEmpty(item.fzr))
            helper.setText(R.id.tv_phone, TransUtils.nullToEmpty(item.lxdh))
        }

    }

    companion object {
        /**
         * The extra keys match the ones initData reads; isToday is always written here, so that
         * read's default only applies to other launchers.
         */
        fun start(activity: Activity, item: OnSiteStatisticsResult?, isToday: Boolean, navigationItems: ArrayList<NavigationItem>?) {
            Router.fromActivity(activity)
                .to(OnSiteStatisticsCompanyActivity::class.java)
                .withSerializable("key_item", item)
                .withBoolean("key_type", isToday)
                .withSerializable("key_item2", navigationItems)
                .start()
        }
    }
}
