/*
 * Shows patrol statistics for one 分局: a totals header, a list of its police stations or, once a
 * staff member is picked, that person's records, with a breadcrumb trail of levels and a QR scan
 * menu. initData reads the caller's extras and then runs initView, loadTotals and loadData in that
 * order. isToday, queryMode and selectedPerson are shared state: the day sheet and the person
 * picker set them and call reload, which picks the station or person query from queryMode. Every
 * request goes through requestWithLoading with the injected ApiService. The trail navigationItems,
 * extended by this level, is passed to each screen opened from here.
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
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.OnSitePersonAdapter
import cn.zenmerio.jdwl.adapter.OnSitePoliceAdapter
import cn.zenmerio.jdwl.adapter.TopNavigationAdapter
import cn.zenmerio.jdwl.bean.NavigationItem
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.GetUserListModel
import cn.zenmerio.jdwl.bean.remote.GetUserListResult
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsResult
import cn.zenmerio.jdwl.databinding.ActivityOnsiteStatisticsSjBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.TransUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.CollectionUtils
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * 现场巡查统计-分局：分局下各派出所的巡查统计（市局 -> 分局 -> 派出所 -> 警员 -> 企业 -> 运单）
 */
@AndroidEntryPoint
class OnSiteStatisticsFJActivity : Hilt_OnSiteStatisticsFJActivity() {

    companion object {
        /**
         * The item may be null, meaning the logged-in unit, and navigationItems is the trail up to
         * the caller, which may also be null.
         */
        fun start(activity: Activity, item: OnSiteStatisticsResult?, isToday: Boolean, navigationItems: ArrayList<NavigationItem>?) {
            Router.fromActivity(activity)
                .to(OnSiteStatisticsFJActivity::class.java)
                .withSerializable("key_item", item)
                .withBoolean("key_type2", isToday)
                .withSerializable("key_item2", navigationItems)
                .start()
        }
    }

    // Inflates the layout and sets it as content view on first access
    private val binding by lazy {
        ActivityOnsiteStatisticsSjBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Each of these reads through binding, so whichever is touched first also inflates the layout.
     */
    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val rvTopNavi by lazy { binding.rvTopNavi }
    private val tvTodayOrYesterday by lazy { binding.tvTodayOrYesterday }

    /**
     * Supplies compId and compName whenever no item was passed in.
     */
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }
    /**
     * Bound lazily to the list; only loadData passes it to requestWithLoading.
     */
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    /**
     * Injected during super.onCreate, so it is ready by the time initData runs.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Both adapters are assigned in initView; every load assumes initView has already run, which
     * initData ensures.
     */
    private lateinit var policeAdapter: OnSitePoliceAdapter
    private lateinit var personAdapter: OnSitePersonAdapter

    /**
     * Null means this level is the logged-in unit itself.
     */
    private var selectedItem: OnSiteStatisticsResult? = null
    private var selectedPerson: GetUserListResult? = null
    /**
     * Filled by loadPersons and then reused by the picker.
     */
    private var personList: List<GetUserListResult>? = null
    //是否查询今天的数据，true表示今天，false表示昨天
    private var isToday = true
    private var navigationItems: ArrayList<NavigationItem>? = null

    //  1 查询派出所   2 查询警员
    private var queryMode = 1

    fun initData() {
        // The station selector is hidden on this level.
        binding.llSelectPcs.visibility = View.GONE
        // A missing extra yields null, and the later code falls back to the login entity.
        selectedItem = intent.getSerializableExtra("key_item") as OnSiteStatisticsResult?
        isToday = intent.getBooleanExtra("key_type2", true)
        navigationItems = intent.getSerializableExtra("key_item2") as ArrayList<NavigationItem>?
        binding.includeToolbar.initToolbar(this, "现场巡查统计")
        if (selectedItem != null) {
            binding.includeToolbar.toolbarTitle.text = selectedItem?.name
        }
        // initView must run before the loads, because they use the lateinit adapters.
        initView()
        loadTotals()
        loadData()
    }

    private fun initView() {
        rvTopNavi.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val navigationAdapter = TopNavigationAdapter(null)
        rvTopNavi.adapter = navigationAdapter
        // Callers may pass no trail, so an empty one is started here.
        if (navigationItems == null) {
            navigationItems = arrayListOf()
        }
        // This screen's level is appended to the trail received from the caller.
        navigationItems!!.add(NavigationItem(selectedItem ?: OnSiteStatisticsResult(loginData.compId, loginData.compName), NavigationItem.TYPE_FJ))
        navigationAdapter.setNewData(navigationItems)
        // Scrolls to the newest crumb so the current level is in view.
        rvTopNavi.scrollToPosition(navigationItems!!.size - 1)
        navigationAdapter.setOnItemClickListener { _, _, position ->
            // Only the 市局 level sits above this screen; the last crumb is this screen itself.
            if (position != navigationItems!!.size - 1 && navigationAdapter.getItem(position)?.itemType == NavigationItem.TYPE_SJ) {
                OnSiteStatisticsSJActivity.start(context)
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        policeAdapter = OnSitePoliceAdapter(null)
        recyclerView.adapter = policeAdapter
        // Load-more is off; every response replaces the whole list.
        policeAdapter.setEnableLoadMore(false)
        //分局--「派出所」--人员列表--详情
        policeAdapter.setOnItemClickListener { _, _, position ->
            OnSiteStatisticsSQActivity.start(context, policeAdapter.getItem(position), 2, isToday, navigationItems)
        }
        // Built here, but only attached to the list by loadPersonData.
        personAdapter = OnSitePersonAdapter(null)
        personAdapter.setOnItemClickListener { _, _, position ->
            OnSiteStatisticsCompanyActivity.start(context, personAdapter.getItem(position), isToday, navigationItems)
        }

        // Pull-to-refresh repeats the current mode's query; the totals header is not reloaded.
        swipeRefreshLayout.setOnRefreshListener { reload() }

        // If the staff response is empty, personList stays empty, so the next tap requests it
        // again.
        binding.llSelectPerson.setOnClickListener {
            // The staff list is fetched on the first tap and reused afterwards.
            if (CollectionUtils.isEmpty(personList)) loadPersons() else showPersonPicker()
        }

        // The label starts from the isToday extra.
        tvTodayOrYesterday.text = if (isToday) "今天" else "昨天"
        // Switching the day reloads only the list; the totals header keeps its first values.
        binding.llToday.setOnClickListener {
            IosSheetDialog.Builder(context)
                .addItem("今天", IosSheetDialog.SheetItemColor.Blue) {
                    tvTodayOrYesterday.text = "今天"
                    isToday = true
                    reload()
                }.addItem("昨天", IosSheetDialog.SheetItemColor.Blue) {
                    tvTodayOrYesterday.text = "昨天"
                    isToday = false
                    reload()
                }.show()
        }
    }

    private fun reload() {
        if (queryMode == 1) loadData() else loadPersonData()
    }

    /**
     * Yesterday is sent as a one-day range (time1 = time2 = yyyyMMdd); today sends no time.
     */
    private fun putDay(params: HashMap<String, Any?>) {
        // Calendar is lenient by default, so on the first of a month, day 0 rolls back to the last
        // day of the previous month.
        if (!isToday) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
            val yesterday = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.time)
            params["time1"] = yesterday
            params["time2"] = yesterday
        }
    }

    private fun loadData() {
        val params = HashMap<String, Any?>()
        // Without a selected unit, the request carries no tjManagerId or tjManagerCode.
        if (selectedItem != null) {
            params["tjManagerId"] = selectedItem?.id
            params["tjManagerCode"] = selectedItem?.code
        }
        putDay(params)
        // The pull indicator is cleared before the request, because requestWithLoading shows its
        // own loading.
        swipeRefreshLayout.isRefreshing = false
        requestWithLoading(viewDelegate, uiStatusController,
            api = { apiService.xcjtjPolice(params) },
            success = { result ->
                if (result.data.isNullOrEmpty()) {
                    // An empty and a non-empty result switch the status controller to different
                    // states; the adapter changes only on a non-empty result.
                    uiStatusController.changeUiStatus(4)
                } else {
                    uiStatusController.changeUiStatus(6)
                    // Reattached because loadPersonData may have swapped the list over to
                    // personAdapter.
                    recyclerView.adapter = policeAdapter
                    policeAdapter.setNewData(result.data)
                }
            }
        )
    }

    //根据警员查询
    private fun loadPersonData() {
        val params = HashMap<String, Any?>()
        // Only reached with queryMode 2, so selectedPerson is a real person here, never the 全部人员
        // entry.
        params["ryId"] = selectedPerson?.id
        putDay(params)
        swipeRefreshLayout.isRefreshing = false
        // Unlike loadData, no status controller is passed, so an empty result just shows an empty
        // person list.
        requestWithLoading(viewDelegate,
            api = { apiService.xcjtjPerson(params) },
            success = { result ->
                if (result.data.isNotNullOrEmpty()) {
                    recyclerView.adapter = personAdapter
                    personAdapter.setNewData(result.data)
                } else {
                    recyclerView.adapter = personAdapter
                    personAdapter.setNewData(null)
                }
            }
        )
    }

    private fun loadPersons() {
        val params = GetUserListModel()
        // The staff list belongs to the selected unit, or to the login unit when none was passed.
        params.jgId = selectedItem?.id ?: loginData.compId
        requestWithLoading(viewDelegate,
            api = { apiService.getUserList(params) },
            success = { result ->
                personList = result.data?.list?.toMutableList()
                showPersonPicker()
            }
        )
    }

    private fun loadTotals() {
        val params = HashMap<String, Any?>()
        // Uses the same unit fallback as loadPersons; called only once, from initData.
        params["compId"] = selectedItem?.id ?: loginData.compId
        requestWithLoading(viewDelegate,
            api = { apiService.xctjTotal(params) },
            success = { result ->
                result.data!!.run {
                    // Each count passes through TransUtils.defaultToZero before it is shown.
                    binding.tvCountTodayQy.text = TransUtils.defaultToZero(jtxcqy)
                    binding.tvCountTodayRy.text = TransUtils.defaultToZero(jtxcry)
                    binding.tvCountTodayYd.text = TransUtils.defaultToZero(jtxcyd)
                    binding.tvCountMonthQy.text = TransUtils.defaultToZero(byxcqy)
                    binding.tvCountMonthRy.text = TransUtils.defaultToZero(byxcry)
                    binding.tvCountMonthYd.text = TransUtils.defaultToZero(byxcyd)
                }
            }
        )
    }

    private fun showPersonPicker() {
        if (CollectionUtils.isEmpty(personList)) {
            return
        }
        // "全部人员" at index 0 goes back to the police-station list; a real person switches to
        // the per-person query.
        val allData = mutableListOf(GetUserListResult().apply { realName = "全部人员" })
        allData.addAll(personList!!)
        val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
            selectedPerson = allData[options1]
            binding.tvSelectPerson.text = allData[options1].realName
            queryMode = if (options1 == 0) 1 else 2
            reload()
        }.isRestoreItem(false).build<GetUserListResult>()
        pvOptions.setPicker(allData)
        pvOptions.show()
    }

    private fun onScanResult(result: ScanResult) {
        // A scan result of type 2 is refused with a prompt; every other type goes to QrCodeUtil.
        if (result.type == ScanResult.CODE_BAR) {
            viewDelegate.showConfirm("请先扫描企业或人员二维码，再扫描运单条码")
        } else {
            try {
                // An exception from the handler is printed and its message is shown in a confirm
                // dialog.
                QrCodeUtil.handleScanResult(this, result.content)
            } catch (ex: Exception) {
                ex.printStackTrace()
                viewDelegate.showConfirm("扫码出错：" + ex.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, once injection has filled apiService.
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu supplies action_check, which starts the scanner.
        menuInflater.inflate(R.menu.menu_check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_check) {
            // The scanner uses QrCodeUtil's config and reports each result to onScanResult.
            QrManager.getInstance().init(QrCodeUtil.createQrCodeConfig())
                .startScan(context) { result -> onScanResult(result) }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
