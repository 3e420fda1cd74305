/*
 * Shows statistics for one unit handed in by the caller: six summary counters, a per-person list
 * below them and a horizontal breadcrumb bar of earlier levels. start packs the unit, a type, the
 * today/yesterday flag and the breadcrumbs into the intent. onCreate reads them in initData,
 * builds the views in initView, then requests the totals and the list. The person picker and the
 * today/yesterday sheet only update fields that loadData reads, so each change reloads the list
 * with every current filter. Taps on a breadcrumb or a list row open sibling statistics screens
 * and pass on the flag and the crumbs.
 */
package cn.zenmerio.jdwl.module.xctj

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.OnSitePersonAdapter
import cn.zenmerio.jdwl.adapter.TopNavigationAdapter
import cn.zenmerio.jdwl.bean.NavigationItem
import cn.zenmerio.jdwl.bean.remote.GetUserListModel
import cn.zenmerio.jdwl.bean.remote.GetUserListResult
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsResult
import cn.zenmerio.jdwl.databinding.ActivityOnsiteStatisticsSjBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.TransUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnodor.uistatus.UiStatusController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnSiteStatisticsGAActivity : Hilt_OnSiteStatisticsGAActivity() {
    /**
     * Created in initView; loadData's success callback fills it, so initView must run before the
     * first list request is made.
     */
    private lateinit var personAdapter: OnSitePersonAdapter
    /**
     * Holds false only until initData reads the extra, which defaults to true when absent. When
     * false, loadData sends yesterday's date as its time range.
     */
    private var isToday : Boolean = false
    /**
     * Crumbs received from the caller; initView appends this screen's crumb, so the last index
     * always refers to the current screen.
     */
    private var navigationItems: ArrayList<NavigationItem>?=null
    /**
     * Cache for the person picker, filled by loadPersons; stays null or empty until a fetch
     * returns rows.
     */
    private var personList: List<GetUserListResult>? = null

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and calls setContentView, so whichever view property is
     * touched first (llSelectPcs in initData) installs the layout; every accessor below reuses
     * this same binding.
     */
    private val binding by lazy {
        ActivityOnsiteStatisticsSjBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val recyclerView by lazy {
        binding.recyclerView
    }
    private val swipeRefreshLayout by lazy {
        binding.swipeRefreshLayout
    }
    private val rvTopNavi by lazy {
        binding.rvTopNavi
    }
    private val tvCountTodayQy by lazy {
        binding.tvCountTodayQy
    }
    private val tvCountMonthQy by lazy {
        binding.tvCountMonthQy
    }
    private val tvCountTodayYd by lazy {
        binding.tvCountTodayYd
    }
    private val tvCountMonthYd by lazy {
        binding.tvCountMonthYd
    }
    private val tvCountTodayRy by lazy {
        binding.tvCountTodayRy
    }
    private val tvCountMonthRy by lazy {
        binding.tvCountMonthRy
    }
    private val tvSelectPcs by lazy {
        binding.tvSelectPcs
    }
    private val llSelectPcs by lazy {
        binding.llSelectPcs
    }
    private val tvSelectPerson by lazy {
        binding.tvSelectPerson
    }
    private val llSelectPerson by lazy {
        binding.llSelectPerson
    }
    private val tvTodayOrYesterday by lazy {
        binding.tvTodayOrYesterday
    }
    private val llToday by lazy {
        binding.llToday
    }

    /**
     * When null, the requests leave out the unit-specific keys, the toolbar keeps its default
     * title and loadPersons falls back to the login's compId.
     */
    private var selectedItem: OnSiteStatisticsResult? = null
    /**
     * Read only as the third argument of this screen's breadcrumb.
     */
    private var navType: Int =0
    private var selectedPerson: GetUserListResult? = null
    private val loginData by lazy {
        App.getOrCreateLoginEntity()
    }

    private var pageIndex = 1
    /**
     * Bound to the list view; loadData switches its status after each response.
     */
    private val uiStatusController by lazy {
        UiStatusController.get()
            .bind(this.recyclerView)
    }

    companion object {

        /**
         * The extra keys here must match the ones initData reads; isToday travels as "key_type2".
         */
        fun start(
            activity: Activity, item: OnSiteStatisticsResult?, navType: Int, isToday: Boolean,
            navigationItems: ArrayList<NavigationItem>?,
        ) {
            Router.fromActivity(activity)
                .to(OnSiteStatisticsGAActivity::class.java)
                .withSerializable("key_item", item)
                .withInt("key_type", navType)
                .withBoolean("key_type2", isToday)
                .withSerializable("key_item2", navigationItems)
                .start()
        }
    }

    /**
     * The last crumb is this screen, so tapping it does nothing. Any other crumb opens the screen
     * for its itemType, but the when only handles TYPE_SJ, TYPE_FJ and TYPE_SQ; other types open
     * nothing.
     */
    private fun onTopNavItemClick(
        navigationAdapter: TopNavigationAdapter,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val navigationItem = navigationAdapter.getItem(position) as NavigationItem
        if (position != navigationItems!!.size - 1) {
            val navigationItemList = ArrayList<NavigationItem>()
            // Keeps crumbs 0..position inclusive. With four crumbs and position = 1, the first two are passed
            // on.
            for (j in 0..position) {
                navigationItemList.add(navigationItems!![j])
            }
            when (navigationItem.itemType) {
                NavigationItem.TYPE_SJ -> OnSiteStatisticsSJActivity.start(
                    context
                )
                NavigationItem.TYPE_FJ -> OnSiteStatisticsFJActivity.start(
                    context,
                    navigationItem.mOnSiteStatisticsResult,
                    isToday,
                    navigationItemList
                )
                NavigationItem.TYPE_SQ -> OnSiteStatisticsSQActivity.start(
                    context, navigationItem.mOnSiteStatisticsResult,
                    navigationItem.specialType, isToday, navigationItemList)
            }
        }
    }

    private fun onRefresh() {
        pageIndex = 1
        loadData(false)
    }

    private fun onPersonItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val person = personAdapter.getItem(position)
        // Passes the full crumb list, including this screen's crumb, so the next screen can link
        // back here.
        OnSiteStatisticsCompanyActivity.start(context, person, isToday, navigationItems)

    }

    /**
     * The person list is fetched only on the first tap and reused after that; if a fetch returns
     * no rows, the next tap fetches again.
     */
    private fun onSelectPersonClick(view: View?) {
        if (CollectionUtils.isEmpty(personList)) {
            loadPersons()
        } else {
            showPersonPicker()
        }
    }

    private fun onTodayOrYesterdayClick(view: View?) {
        IosSheetDialog.Builder(context)
            .addItem("今天", IosSheetDialog.SheetItemColor.Blue) { _ ->
                tvTodayOrYesterday.text = "今天"
                isToday = true
                loadData(false)
            }
            .addItem("昨天", IosSheetDialog.SheetItemColor.Blue) { _ ->
                tvTodayOrYesterday.text = "昨天"
                isToday = false
                loadData(false)
            }
            .show()
    }

    /**
     * Each key is added only when its source is set, and each success replaces every row in the
     * adapter.
     */
    private fun loadData(isLoadMore: Boolean) {
        val params = HashMap<String, Any?>()
        if (selectedItem != null) {
            params["tjManagerId"] = selectedItem?.id
            params["pcsId"] = selectedItem?.shangjiId
        }
        if (selectedPerson != null) {
            params["ryId"] = selectedPerson?.id
        }
        // For today no time keys are sent; for yesterday time1 and time2 both carry the same date,
        // giving a one-day range.
        if (!isToday) {
            val todayDate: Calendar = Calendar.getInstance()
            // Calendar is lenient, so on the 1st of a month the day becomes 0 and rolls back to
            // the last day of the previous month, for example the 1st of March becomes the last
            // day of February.
            todayDate.set(Calendar.DAY_OF_MONTH, todayDate.get(Calendar.DAY_OF_MONTH) - 1)
            val sdfDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val strYesterdayDate = sdfDate.format(todayDate.time)
            params["time1"] = strYesterdayDate
            params["time2"] = strYesterdayDate
        }
        // Clears the pull-to-refresh spinner at the start of every load, including loads not
        // started by a pull.
        swipeRefreshLayout.isRefreshing = false
        requestWithLoading(
            viewDelegate,
            uiStatusController,
            { apiService.xcjtjPerson(params) },
            {
                // Null and empty data both give status 4 and leave the previous rows in the
                // adapter; only non-empty data replaces them.
                if (it.data.isNullOrEmpty()) {
                    uiStatusController.changeUiStatus(4)
                } else {
                    //success
                    uiStatusController.changeUiStatus(6)

                    personAdapter.setNewData(it.data)
                }
            }
        )
    }

    private fun loadPersons() {
        val params = GetUserListModel()
        // Lists the people of the selected unit, or of the logged-in user's company when no unit
        // was passed in.
        params.jgId = if (selectedItem == null) loginData.compId else selectedItem?.id
        requestWithLoading(
            viewDelegate,
            api = { apiService.getUserList(params) },
            success = {
                personList = it.data?.list?.toMutableList()
                showPersonPicker()
            }
        )
    }

    /**
     * compId is sent only when a unit was passed in. pcsId is always written, and is null when
     * there is no unit. type is fixed at "4".
     */
    private fun loadTotalData() {
        val params = HashMap<String, Any?>()
        if (selectedItem != null) {
            params["compId"] = selectedItem?.id
        }
        params["type"] = "4"
        params["pcsId"] = selectedItem?.shangjiId

        requestWithLoading(
            viewDelegate,
            api = { apiService.xctjTotal(params) },
            success = {
                val data = it.data!!
                tvCountTodayQy.text = TransUtils.defaultToZero(data.jtxcqy)
                tvCountTodayRy.text = TransUtils.defaultToZero(data.jtxcry)
                tvCountTodayYd.text = TransUtils.defaultToZero(data.jtxcyd)
                tvCountMonthQy.text = TransUtils.defaultToZero(data.byxcqy)
                tvCountMonthRy.text = TransUtils.defaultToZero(data.byxcry)
                tvCountMonthYd.text = TransUtils.defaultToZero(data.byxcyd)
            }
        )
    }

    /**
     * Runs once per onCreate, after initData has read the extras it depends on.
     */
    private fun initView() {

        rvTopNavi.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val navigationAdapter = TopNavigationAdapter(null)
        rvTopNavi.adapter = navigationAdapter
        if (navigationItems == null) {
            navigationItems = ArrayList()
        }
        // Appends this screen's crumb to the list it received, so the same list object, now one
        // crumb longer, is later passed on to other screens.
        if (selectedItem != null) {
            navigationItems!!.add(
                NavigationItem(selectedItem!!, NavigationItem.TYPE_PCS, navType)
            )
        }
        navigationAdapter.setNewData(navigationItems)
        // Scrolls to the newest crumb so the current level is visible even when the bar is wider
        // than the screen.
        rvTopNavi.scrollToPosition(navigationItems!!.size - 1)
        navigationAdapter.setOnItemClickListener { adapter, view, position ->
            onTopNavItemClick(
                navigationAdapter,
                adapter,
                view,
                position
            )
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        personAdapter = OnSitePersonAdapter(null)
        recyclerView.adapter = personAdapter
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        // With load-more off, the list only ever shows the rows from the latest request.
        personAdapter.setEnableLoadMore(false)
        personAdapter.setOnItemClickListener { adapter, view, position -> onPersonItemClick(adapter, view, position) }


        llSelectPerson.setOnClickListener { view -> onSelectPersonClick(view) }
        // Sets the label from the incoming flag so that the label and the first loadData call
        // agree.
        if (isToday) {
            tvTodayOrYesterday.text = "今天"
        } else {
            tvTodayOrYesterday.text = "昨天"
        }
        llToday.setOnClickListener { view -> onTodayOrYesterdayClick(view) }
    }

    private fun onScanResult(
        result: ScanResult
    ) {
        // Barcode scans are rejected with a prompt. Every other result goes to QrCodeUtil, and any
        // exception it throws is shown with its message instead of crashing the screen.
        if (result.type == ScanResult.CODE_BAR) {
            viewDelegate.showConfirm("请先扫描企业或人员二维码，再扫描运单条码")
        } else {
            try {
                QrCodeUtil.handleScanResult(this, result.content)
            } catch (e: Exception) {
                e.printStackTrace()
                viewDelegate.showConfirm("扫码出错：${e.message}")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the menu event as handled; the scan result comes back later through
        // onScanResult.
        return if (item.itemId == R.id.action_check) {
            QrManager.getInstance().init(QrCodeUtil.createQrCodeConfig()).startScan(
                context
            ) { result -> onScanResult(result) }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Puts a placeholder that has only realName set at index 0, so picker index n maps to
     * personList[n - 1]; for example, the third row (index 2) is personList[1].
     */
    private fun showPersonPicker() {
        if (CollectionUtils.isEmpty(personList)) return
        val options: MutableList<GetUserListResult> = java.util.ArrayList()
        val person0 = GetUserListResult()
        person0.realName = ("全部人员")
        options.add(person0)
        options.addAll(personList!!)
        val pickerView =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                onPersonPicked(
                    options, options1, option2, options3, v
                )
            })
                .isRestoreItem(false)
                .build<GetUserListResult>()
        pickerView.setPicker(options)
        pickerView.show()
    }

    /**
     * 选择人员回调
     */
    private fun onPersonPicked(
        options: MutableList<GetUserListResult>,
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        // Picking index 0 stores the placeholder itself, which is non-null, so loadData still adds
        // ryId from it. A lookup exception is only printed, and the filter stays unchanged.
        try {
            selectedPerson = options.get(options1)
            tvSelectPerson.text = options.get(options1).realName
            pageIndex = 1
            loadData(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()
    }

    /**
     * The extras must be read before initView, because initView uses selectedItem, navType and
     * navigationItems. Both requests run last, once the adapters exist.
     */
    fun initData() {
        // Hides the unit selector, so the person picker and the day toggle are the only filters on
        // this screen.
        llSelectPcs.visibility = View.GONE
        selectedItem = intent.getSerializableExtra("key_item") as OnSiteStatisticsResult?
        navType = intent.getIntExtra("key_type", 0)
        isToday = intent.getBooleanExtra("key_type2", true)
        navigationItems = intent.getSerializableExtra("key_item2") as ArrayList<NavigationItem>?
        binding.includeToolbar.initToolbar(this, "现场巡查统计")
        if (selectedItem != null) {
            binding.includeToolbar.toolbarTitle.text = selectedItem!!.name
        }
        initView()
        loadTotalData()
        loadData(false)
    }
}
