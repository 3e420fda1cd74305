/*
 * Shows the on-site patrol statistics screen: fixed today and this-month totals at the top, and
 * below them a list that holds either per-office rows or per-officer rows. onCreate calls
 * initData, which wires every listener in initView, fills the totals once and loads the unfiltered
 * office list. The shared fields selectedOffice, selectedPerson, isToday and queryMode decide
 * which request runs after a refresh, a date change or a picker choice. Mode 1 runs loadData into
 * policeAdapter and mode 2 runs loadPersonData into personAdapter. Picker data is fetched on first
 * use and cached: the office tree is loaded in two steps, and the person list is loaded per office
 * and cleared when the office changes.
 */
package cn.zenmerio.jdwl.module.xctj

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.net.NetErrorUtils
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
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.databinding.ActivityOnsiteStatisticsSjBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.composeWithCatch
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

@AndroidEntryPoint
class OnSiteStatisticsSJActivity : Hilt_OnSiteStatisticsSJActivity() {

    // 首次访问时加载布局并设置为内容视图
    private val binding: ActivityOnsiteStatisticsSjBinding by lazy {
        val binding = ActivityOnsiteStatisticsSjBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    private val recyclerViewLazy: RecyclerView
            by lazy { binding.recyclerView }
    private val refreshLayoutLazy: SwipeRefreshLayout
            by lazy { binding.swipeRefreshLayout }
    private val topNavRecyclerLazy: RecyclerView
            by lazy { binding.rvTopNavi }
    private val countTodayQyLazy: TextView
            by lazy { binding.tvCountTodayQy }
    private val countMonthQyLazy: TextView
            by lazy { binding.tvCountMonthQy }

    private val countTodayYdLazy: TextView
            by lazy { binding.tvCountTodayYd }
    private val countMonthYdLazy: TextView
            by lazy { binding.tvCountMonthYd }
    private val countTodayRyLazy: TextView
            by lazy { binding.tvCountTodayRy }
    private val countMonthRyLazy: TextView
            by lazy { binding.tvCountMonthRy }
    private val selectPcsTextLazy: TextView
            by lazy { binding.tvSelectPcs }
    private val selectPcsLayoutLazy: LinearLayout
            by lazy { binding.llSelectPcs }
    private val selectPersonTextLazy: TextView
            by lazy { binding.tvSelectPerson }
    private val selectPersonLayoutLazy: LinearLayout
            by lazy { binding.llSelectPerson }
    private val todayOrYesterdayLazy: TextView
            by lazy { binding.tvTodayOrYesterday }
    private val todayLayoutLazy: LinearLayout
            by lazy { binding.llToday }
    private val loginDataLazy: LoginEntity
            by lazy { App.getOrCreateLoginEntity() }
    /**
     * Binds the status overlay to the list on first use; loadData passes it to requestWithLoading,
     * while the other requests pass null and set its status by hand.
     */
    private val uiStatusLazy: UiStatusController
            by lazy { UiStatusController.get().bind(binding.recyclerView) }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Top-level offices from loadOfficeTree. officeChildList is index-aligned with it: entry i
     * holds the children of officeList[i], and it is only assigned when every office got an entry.
     */
    private var officeList: List<PoliceOfficeResult>? = null
    private var officeChildList: List<List<PoliceOfficeResult>>? = null
    /**
     * Officers of the currently selected office. It is mutable so the office picker can clear it,
     * which makes the next person tap fetch the list again.
     */
    private var personList: MutableList<GetUserListResult>? = null

    /**
     * Stays null until the office picker is used. Picking "全部辖区" stores a placeholder whose id is
     * empty, and this case is treated like having no office.
     */
    private var selectedOffice: PoliceOfficeResult? = null
    private var selectedPerson: GetUserListResult? = null

    private var pageNum = 1

    /**
     * When false, both requests send yesterday's date as time1 and time2. The totals request never
     * reads it.
     */
    private var isToday = true

    /**
     * Holds a single breadcrumb entry for the logged-in company and is handed to every screen
     * opened from a row click.
     */
    private var navigationList: ArrayList<NavigationItem>? = null

    private lateinit var policeAdapter: OnSitePoliceAdapter

    private lateinit var personAdapter: OnSitePersonAdapter

    //  1 查询派出所   2 查询警员
    private var queryMode = 1


    /**
     * Order matters here: the toolbar call inflates the layout before initView looks up views, and
     * the first list load runs in mode 1 with no office, person or date filter.
     */
    fun initData() {
        binding.includeToolbar.initToolbar(this, "现场巡查统计")
        initView()
        loadTotalData()
        //首次加载
        loadData(false)
    }

    private fun initView() {
        topNavRecyclerLazy.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TopNavigationAdapter(null)
        }
        // The cast holds because the adapter was assigned just above.
        val topNaviAdapter = topNavRecyclerLazy.adapter as TopNavigationAdapter
        val data = OnSiteStatisticsResult(
                loginDataLazy.compId,
                loginDataLazy.compName
        )
        navigationList = arrayListOf()
        navigationList!!.add(
                NavigationItem(data, NavigationItem.TYPE_SJ)
        )
        topNaviAdapter.setNewData(navigationList)

        recyclerViewLazy.apply {
            layoutManager = LinearLayoutManager(context)
            // 默认先初始化单独为派出所查询的adapter
            policeAdapter = OnSitePoliceAdapter(null)
            adapter = policeAdapter
        }
        // A pull-to-refresh reruns the query for the current mode and keeps the chosen office,
        // person and date.
        refreshLayoutLazy.setOnRefreshListener {
            pageNum = 1
            if (queryMode == 1)
                loadData(false)
            else
                loadPersonData()
        }
        //关闭加载更多功能
        policeAdapter.run {
            setEnableLoadMore(false)
        }


        policeAdapter.setOnItemClickListener { _, _, position ->
            val result = policeAdapter.getItem(position)
            // With no office chosen, or with the placeholder chosen, the rows are offices, so the
            // target screen depends on whether the row is the user's own company. Once a specific
            // office is chosen, rows go straight to the person-level screen.
            if (selectedOffice == null || "全部辖区" == selectedOffice?.compName) {
                //选派出所后，点列表项，进入时的跳转
                //1、如果当前用户的公司和数据的公司一致，则进入人员列表
                //2、如果不一致则进入分局列表
                if (loginDataLazy.compId == result?.id) {
                    OnSiteStatisticsSQActivity.start(context, result, 1, isToday, navigationList)
                } else {
                    //大队-->分局-->人员列表-->详情列表
                    OnSiteStatisticsFJActivity.start(context, result, isToday, navigationList)
                }
            } else {
                //选具体分局后，点列表项，进入的跳转
                //大队--「指定分局」--人员列表--详情
                OnSiteStatisticsSQActivity.startNoType(context, result, isToday, navigationList)
            }
        }

        // The first tap fetches the tree and the picker opens when that completes. If the child
        // fetch did not finish, officeChildList stays empty, so the next tap fetches the whole
        // tree again.
        selectPcsLayoutLazy.setOnClickListener {
            if (CollectionUtils.isEmpty(officeList) || CollectionUtils.isEmpty(officeChildList))
                loadOfficeTree()
            else
                showOfficePicker()
        }

        selectPersonLayoutLazy.setOnClickListener {
            // The placeholder office has an empty id, so it fails this check just like no
            // selection does. The person list is fetched once per office and is reused until an
            // office change clears it.
            if (selectedOffice != null && !TextUtils.isEmpty(selectedOffice?.id)) {
                if (CollectionUtils.isEmpty(personList)) {
                    loadPersons()
                } else {
                    showPersonPicker()
                }
            } else {
                viewDelegate?.showToast("请先选择辖区")
            }
        }

        // Either choice reruns the query of the current mode with the new date and leaves office
        // and person unchanged.
        todayLayoutLazy.setOnClickListener {
            IosSheetDialog.Builder(context)
                    .addItem("今天", IosSheetDialog.SheetItemColor.Blue) {
                        todayOrYesterdayLazy.text = "今天"
                        isToday = true
                        if (queryMode == 1)
                            loadData(false)
                        else
                            loadPersonData()
                    }
                    .addItem("昨天", IosSheetDialog.SheetItemColor.Blue) {
                        todayOrYesterdayLazy.text = "昨天"
                        isToday = false
                        if (queryMode == 1)
                            loadData(false)
                        else
                            loadPersonData()
                    }
                    .show()
        }

        //选指定派出所后，点列表项，进入的跳转
        //大队--「指定分局」--人员列表
        personAdapter = OnSitePersonAdapter(null)
        // This adapter is only attached to the list by loadPersonData.
        personAdapter.setOnItemClickListener { _, _, position ->
            OnSiteStatisticsCompanyActivity.start(context, personAdapter.getItem(position), isToday, navigationList)
        }

    }

    /**
     * Sends compId only when an office is chosen and the label is not "全部辖区". The label is checked
     * here, not selectedOffice.compName, and no compId means the request covers all offices.
     */
    private fun loadData(isLoadMore: Boolean) {
        val map = hashMapOf<String, Any?>()
        if (selectedOffice != null && "全部辖区" != selectPcsTextLazy.text.toString()) {
            map["compId"] = selectedOffice?.id
        }
        //如果是昨天则加上时间参数
        if (!isToday) {
            val calendar = Calendar.getInstance()
            // On the 1st of a month the day becomes 0, and the lenient default Calendar turns it
            // into the last day of the previous month. Formatting then gives that date as
            // yyyyMMdd.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val dateStr = format.format(calendar.time) //yyyyMMdd
            map["time1"] = dateStr
            map["time2"] = dateStr
        }
        //关闭下拉刷新的加载状态
        refreshLayoutLazy.isRefreshing = false
        requestWithLoading(
                viewDelegate,
                uiStatusLazy,
                {
                    //查询派出所
                    apiService.xcjtjPolice(map)
                }, {
            // Null or empty data switches to the empty state and leaves the adapter's old rows in
            // place.
            if (it.data.isNullOrEmpty()) {
                // 无数据
                uiStatusLazy.changeUiStatus(4)
            } else {
                // 显示内容
                uiStatusLazy.changeUiStatus(6)
                val postData = it.data
                // A mode-2 query may have swapped in personAdapter, so the office adapter is put
                // back before new rows are set.
                if (recyclerViewLazy.adapter !== policeAdapter) {
                    recyclerViewLazy.adapter = policeAdapter
                }
                policeAdapter.setNewData(postData)
            }
        })
    }

    private fun loadOfficeTree() {
        val map = hashMapOf<String, String>()
        // The tree always starts from this fixed parent id. The children of each returned office
        // are fetched next, and the picker opens only after that.
        map["pId"] = "440100000000SJ"
        requestWithLoading(viewDelegate, null, {
            apiService.policeTree(map)
        }, {
            officeList = it.data
            fetchOfficeChildren(officeList)
        })
    }

    @SuppressLint("CheckResult")
    private fun fetchOfficeChildren(officeList: List<PoliceOfficeResult>?) {
        launch {
            // Sends one policeTree request per office, in list order. Each request emits that
            // office's children, and null data becomes an empty list. A code other than 1 throws,
            // which ends the flow with fewer lists than offices.
            val list = flow {
                officeList?.forEach {
                    val map = hashMapOf<String, String>()
                    map["pId"] = it.id.orEmpty()
                    val result = apiService.policeTree(map)
                    if (result.code == 1) {
                        emit(result.data ?: listOf())
                    } else {
                        throw Exception(NetErrorUtils.returnModelErrorMessage(result))
                    }
                }
            }.composeWithCatch(viewDelegate).toList()
            // Switches to the main thread before touching fields read by the picker and before
            // showing UI. The size check means a partial result is dropped and no picker appears.
            withContext(Dispatchers.Main) {
                if (list.size == officeList?.size) {
                    officeChildList = list
                    showOfficePicker()
                }
            }
        }
    }

    private fun loadPersons() {
        val model = GetUserListModel()
        // Fetches the officers of the selected office. The click handler has already made sure its
        // id is not empty.
        model.jgId = selectedOffice?.id
        requestWithLoading(viewDelegate, null, {
            apiService.getUserList(model)
        }, {
            // Stored as a mutable copy so showOfficePicker can clear it when the office changes.
            personList = it.data?.list?.toMutableList()
            showPersonPicker()
        })
    }

    //根据警员查询
    private fun loadPersonData() {
        // Sends ryId only when a person is set, and sends no office id at all. The yesterday date
        // is built the same way as in loadData.
        val map = hashMapOf<String, Any?>()
        if (selectedPerson != null) {
            map["ryId"] = selectedPerson?.id
        }
        //如果是昨天则加上时间参数
        if (!isToday) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val dateStr = format.format(calendar.time) //yyyyMMdd
            map["time1"] = dateStr
            map["time2"] = dateStr
        }
        //关闭下拉刷新的加载状态
        refreshLayoutLazy.isRefreshing = false
        requestWithLoading(viewDelegate, null, {
            apiService.xcjtjPerson(map)
        }, {
            //查询具体警员
            val postData = it.data
            // On empty person data, the empty state is shown instead of the previous rows.
            if (postData.isNotNullOrEmpty()) {
                uiStatusLazy.changeUiStatus(6)
                // The person adapter always replaces whatever adapter the list holds.
                recyclerViewLazy.adapter = personAdapter
                personAdapter.setNewData(postData)
                // Turns off load-more when the rows do not fill the screen. All rows arrive in one
                // response.
                personAdapter.disableLoadMoreIfNotFullPage(recyclerViewLazy)
            } else {
                uiStatusLazy.changeUiStatus(4)
            }
        })
    }

    private fun loadTotalData() {
        // Sends no filters, so the counters ignore the chosen office, person and date. They are
        // only filled here, at start-up, and a pull-to-refresh does not update them.
        val map = hashMapOf<String, Any?>()
        requestWithLoading(viewDelegate, null, {
            apiService.xctjTotal(map)
        }, {
            val totalResult = it.data!!
            countTodayQyLazy.text = TransUtils.defaultToZero(totalResult.jtxcqy)
            countTodayRyLazy.text = TransUtils.defaultToZero(totalResult.jtxcry)
            countTodayYdLazy.text = TransUtils.defaultToZero(totalResult.jtxcyd)

            countMonthQyLazy.text = TransUtils.defaultToZero(totalResult.byxcqy)
            countMonthRyLazy.text = TransUtils.defaultToZero(totalResult.byxcry)
            countMonthYdLazy.text = TransUtils.defaultToZero(totalResult.byxcyd)
        })
    }

    private fun showPersonPicker() {
        if (CollectionUtils.isEmpty(personList)) {
            return
        }
        // Row 0 is a synthetic "全部人员" entry with no id. For example, with 3 cached users the
        // picker shows 4 rows, and options1 = 2 selects personList[1].
        val list = mutableListOf<GetUserListResult>()
        //全部人员标识，用于和查询具体人员区分
        val item = GetUserListResult()
        item.realName = "全部人员"
        list.add(item)
        list.addAll(personList!!)
        val pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            try {
                selectedPerson = list[options1]
                selectPersonTextLazy.text = list[options1].realName
                // Choosing the synthetic row goes back to the office query, which ignores
                // selectedPerson even though it now holds the placeholder. Any other row switches
                // to mode 2 for that officer.
                if ("全部人员" == list[options1].realName) {
                    //设置全局的为1，做下拉刷新的判断
                    queryMode = 1
                    pageNum = 1
                    loadData(false)
                } else {
                    //设置全局的为2，做下拉刷新的判断
                    queryMode = 2
                    pageNum = 1
                    loadPersonData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.isRestoreItem(false).build<GetUserListResult>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    private fun showOfficePicker() {
        if (CollectionUtils.isEmpty(officeList) || CollectionUtils.isEmpty(officeChildList)) {
            return
        }
        // The first column is the placeholder followed by officeList. The second column is aligned
        // to it: index 0 is a one-item placeholder list and index i+1 holds officeList[i]'s
        // children. For example, offices [A, B] give [全部, A, B] and [[全部], childrenOfA,
        // childrenOfB].
        val options1Items: ArrayList<PoliceOfficeResult> = ArrayList()
        officeList?.let {
            options1Items.add(PoliceOfficeResult("", "全部辖区", ""))
            options1Items.addAll(it)
        }
        val options2Items: ArrayList<List<PoliceOfficeResult>> = ArrayList()
        val item = arrayListOf<PoliceOfficeResult>()
        item.add(PoliceOfficeResult("", "全部辖区", ""))
        options2Items.add(item)
        officeChildList?.let {
            options2Items.addAll(it)
        }
        val pvOptions = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            try {
                // The selected office is the second-level item, or the first-level office when it
                // has no children. Picking the first "全部辖区"
                // gives its placeholder, whose empty id makes the person picker refuse to open.
                selectedOffice = options2Items[options1].getOrNull(options2) ?: options1Items[options1]
                selectPcsTextLazy.text = selectedOffice?.compName
                //重置selectPersonLayoutLazy的选择
                selectPersonTextLazy.text = "全部人员"
                if (CollectionUtils.isNotEmpty(personList)) {
                    personList?.clear()
                }
                //设置全局的为1，做下拉刷新的判断
                queryMode = 1
                pageNum = 1
                loadData(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.isRestoreItem(false).build<PoliceOfficeResult>()
        pvOptions.setPicker(options1Items, options2Items)
        pvOptions.show()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Adds the scan action to the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only for the scan action and passes every other item to the base class.
        return if (item.itemId == R.id.action_check) {
            val config = QrCodeUtil.createQrCodeConfig()
            QrManager.getInstance().init(config).startScan(context) { result ->
                //类型为2时只做提示
                if (result.type == ScanResult.CODE_BAR) {
                    viewDelegate?.showConfirm("请先扫描企业或人员二维码，再扫描运单条码")
                } else {
                    // 其他可直接处理结果
                    try {
                        QrCodeUtil.handleScanResult(this, result.content)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        viewDelegate?.showError("扫码出错：" + e.message)
                    }
                }
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Opens this screen from the given activity through Router and passes no extras.
         */
        fun start(activity: Activity) {
            Router.fromActivity(activity)
                    .to(OnSiteStatisticsSJActivity::class.java)
                    .start()
        }

    }
}
