/*
 * Shows on-site patrol statistics for one organization level. It reads the level item, type, today
 * flag and breadcrumb trail from the intent, appends this level to a horizontal breadcrumb, loads
 * six summary counts and loads a police list. The person picker and the today/yesterday sheet only
 * change selectedUser or isToday and then call loadData, which rebuilds its request parameters
 * from those fields on every call. Tapping an earlier breadcrumb opens that level's screen with
 * the trail cut at that level, and tapping a list row opens a detail screen with the full trail. A
 * toolbar action starts a QR scan whose result goes to QrCodeUtil.
 */
package cn.zenmerio.jdwl.module.xctj

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.OnSitePoliceAdapter
import cn.zenmerio.jdwl.adapter.TopNavigationAdapter
import cn.zenmerio.jdwl.bean.NavigationItem
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.CjtjResult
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
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OnSiteStatisticsSQActivity : Hilt_OnSiteStatisticsSQActivity() {

    companion object {
        /**
         * Puts the level item, type, today flag and trail under the same keys that initData reads
         * back.
         */
        fun start(activity: Activity, item: OnSiteStatisticsResult?, type: Int, isToday : Boolean,navigationItems : ArrayList<NavigationItem>?) {
            Router.fromActivity(activity)
                .to(OnSiteStatisticsSQActivity::class.java)
                .withSerializable("key_item", item)
                .withInt("key_type", type)
                .withBoolean("key_type2", isToday)
                .withSerializable("key_item2", navigationItems)
                .start()
        }

        /**
         * Same as start but without key_type, so initData falls back to type 0.
         */
        fun startNoType(activity: Activity, item: OnSiteStatisticsResult?, isToday : Boolean,navigationItems : ArrayList<NavigationItem>?) {
            Router.fromActivity(activity)
                .to(OnSiteStatisticsSQActivity::class.java)
                .withSerializable("key_item", item)
                .withBoolean("key_type2", isToday)
                .withSerializable("key_item2", navigationItems)
                .start()
        }
    }

    // Inflates the layout and sets it as content view on first access
    private val binding by lazy {
        // Every view field below reads through binding, so touching any of them first also
        // installs the content view.
        ActivityOnsiteStatisticsSjBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val rvTopNavi: RecyclerView by lazy { binding.rvTopNavi }
    //顶部控件
    private val tvCountTodayQy by lazy { binding.tvCountTodayQy }
    private val tvCountMonthQy by lazy { binding.tvCountMonthQy }
    private val tvCountTodayYd by lazy { binding.tvCountTodayYd }
    private val tvCountMonthYd by lazy { binding.tvCountMonthYd }
    private val tvCountTodayRy by lazy { binding.tvCountTodayRy }
    private val tvCountMonthRy by lazy { binding.tvCountMonthRy }

    private val tvSelectPcs by lazy { binding.tvSelectPcs }
    private val llSelectPcs by lazy { binding.llSelectPcs }
    private val tvSelectPerson by lazy { binding.tvSelectPerson }
    private val llSelectPerson by lazy { binding.llSelectPerson }

    private val tvTodayOrYesterday by lazy { binding.tvTodayOrYesterday }
    private val llToday by lazy { binding.llToday }

    private var pageNum: Int = 1
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }
    /**
     * Created in initView; loadData's success callback writes into it, so initView must run before
     * any load.
     */
    private lateinit var policeAdapter : OnSitePoliceAdapter
    @Inject
    lateinit var apiService: ApiService
    private var selectedItem: OnSiteStatisticsResult? = null
    private var selectedUser: GetUserListResult? = null
    private var userList: List<GetUserListResult>? = null
    /**
     * Forwarded into breadcrumb items, the totals request and the detail screen; 0 when the extra
     * is absent.
     */
    private var type = 0
    //是否查询今天的数据，true表示今天，false表示昨天
    private var isToday = false
    /**
     * The trail received from the previous screen; initView appends this screen's own level, so
     * its last entry is the current screen.
     */
    private var navigationItems : ArrayList<NavigationItem>? = null

    fun initData() {
        binding.llSelectPcs.visibility = View.GONE
        selectedItem = intent.getSerializableExtra("key_item") as OnSiteStatisticsResult?
        type = intent.getIntExtra("key_type", 0)
        // Falls back to true when the extra is absent, even though the field's own initial value
        // is false.
        isToday = intent.getBooleanExtra("key_type2", true)
        // Null when the extra is absent; initView then replaces it with an empty list before
        // appending.
        navigationItems = intent.getSerializableExtra("key_item2") as ArrayList<NavigationItem>?
        binding.includeToolbar.initToolbar(this, "现场巡查统计")
        // A passed level's name replaces the fixed toolbar title.
        if (selectedItem != null) {
            binding.includeToolbar.toolbarTitle.text = selectedItem?.name
        }

        // The order matters: initView creates policeAdapter, which the success callback of
        // loadData fills.
        initView()
        loadTotals()
        loadData(false)
    }

    private fun initView() {
        rvTopNavi.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val navigationAdapter = TopNavigationAdapter(null)
        rvTopNavi.adapter = navigationAdapter
        if(navigationItems == null){
            navigationItems = arrayListOf<NavigationItem>()
        }
        if (selectedItem != null) {
            navigationItems!!.add(NavigationItem(selectedItem!!, NavigationItem.TYPE_SQ, type))
        } else {
            // With no level passed, the root entry is built from the logged-in company's id and
            // name.
            navigationItems!!.add(NavigationItem(CjtjResult(loginData.compId, loginData.compName), NavigationItem.TYPE_SQ))
        }
        navigationAdapter.setNewData(navigationItems)
        // Scrolls so the newest entry, the current level, is visible.
        rvTopNavi.scrollToPosition(navigationItems!!.size-1)

        navigationAdapter.setOnItemClickListener { adapter, view, position ->
            val newItem = navigationAdapter.getItem(position)
            //最后一个item，不需要跳入
            if(position != navigationItems!!.size - 1){
                // Copies entries 0..position inclusive, so the opened screen receives the trail up to and
                // including the tapped level, without the levels after it.
                val finalItems = ArrayList<NavigationItem>()
                // Example: with a trail of 3 entries, tapping position 1 copies entries 0 and 1;
                // tapping position 2, the last one, does nothing.
                for(index in 0..position){
                    finalItems.add(index, navigationItems!![index])
                }
                // Only TYPE_SJ and TYPE_FJ open a screen, and the SJ screen gets no item or trail;
                // any other type is ignored.
                when(newItem?.itemType){
                    NavigationItem.TYPE_SJ ->{
                        // Opened without an item or trail.
                        OnSiteStatisticsSJActivity.start(context)
                    }
                    NavigationItem.TYPE_FJ ->{
                        OnSiteStatisticsFJActivity.start(context, newItem.mOnSiteStatisticsResult, isToday, finalItems)
                    }
                }
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        policeAdapter = OnSitePoliceAdapter(null)
        recyclerView.adapter = policeAdapter

        // A refresh reloads only the list; the six totals keep their earlier values.
        swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            loadData(false)
        }
        policeAdapter.setEnableLoadMore(false)

        policeAdapter.setOnItemClickListener{adapter, view, position->
            val item = policeAdapter.getItem(position)
            // Passes the whole trail, including this screen's level, to the detail screen.
            OnSiteStatisticsGAActivity.start(context, item,type, isToday,navigationItems)
        }

        //下是筛选控件
        llSelectPerson.setOnClickListener {
                // Users are fetched on the first tap and reused after that; if the fetch yields no
                // users, the next tap fetches again.
                if(CollectionUtils.isEmpty(userList)){
                    loadPersons()
                }else{
                    showUserPicker()
                }
        }

        if(isToday){
            tvTodayOrYesterday.text = "今天"
        }else{
            tvTodayOrYesterday.text = "昨天"
        }

        // Either choice updates the label and flag and reloads only the list, not the totals.
        llToday.setOnClickListener {
            IosSheetDialog.Builder(context)
                .addItem("今天", IosSheetDialog.SheetItemColor.Blue) {
                    tvTodayOrYesterday.text = "今天"
                    isToday = true
                    loadData(false)
                }.addItem("昨天", IosSheetDialog.SheetItemColor.Blue) {
                    tvTodayOrYesterday.text = "昨天"
                    isToday = false
                    loadData(false)

                }.show()
        }
    }
    private fun loadData(isLoadMore: Boolean) {
        val params = HashMap<String, Any?>()
        // Without a selected level, no manager filter is sent.
        if(selectedItem != null){
            params["tjManagerId"] = selectedItem?.id
            params["tjManagerCode"] = selectedItem?.code
        }
        if(selectedUser != null){
            params["ryId"] = selectedUser?.id
        }
        // Only yesterday sends a time range; for today, time1 and time2 are left out.
        if(!isToday){
            val calendar: Calendar = Calendar.getInstance()
            // Calendar is lenient by default, so on the 1st of a month day 0 rolls back to the
            // last day of the previous month; time1 and time2 then get the same yyyyMMdd string,
            // which makes a one-day range.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
            val yesterday: String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.time)
            params["time1"] = yesterday
            params["time2"] = yesterday
        }
        // Sent unchanged on every list request.
        params["ztType"] = "4"
        // Clears the pull-to-refresh spinner before the request starts; requestWithLoading handles
        // the loading display.
        binding.swipeRefreshLayout.isRefreshing = false
        requestWithLoading(
            viewDelegate,uiStatusController
            ,
            api = {apiService.xcjtjPolice(params)
            },
            success = { result ->
                if(result.data.isNullOrEmpty()){
                    // Status 4 for null or empty data, status 6 when rows arrive; on empty data
                    // the adapter keeps whatever rows it had before.
                    uiStatusController.changeUiStatus(4)
                }else{
                    uiStatusController.changeUiStatus(6)
                    policeAdapter.setNewData(result.data)
                }
            }
        )
    }
    private fun loadPersons() {
        val params = GetUserListModel()
        // Lists the users of the selected level, or of the logged-in company when none was passed.
        params.jgId = if(selectedItem == null) loginData.compId else selectedItem?.id
        requestWithLoading(
            viewDelegate
            ,
            api = {apiService.getUserList(params)
            },
            success = { result ->
                userList = result.data?.list?.toMutableList()
                showUserPicker()
            }
        )
    }
    /**
     * Fills the six today and this-month counters from one request, using defaultToZero for each
     * value.
     */
    private fun loadTotals() {
        val params = HashMap<String, Any?>()
        if(selectedItem != null){
            // The totals are keyed by compId, taken from the level item's id or the login company.
            params["compId"] = selectedItem?.id
        }else{
            params["compId"] = loginData.compId
        }
        params["type"] = type
        requestWithLoading(
            viewDelegate
            ,
            api = {apiService.xctjTotal(params)
            },
            success = { result ->
                 result.data!!.run {
                     tvCountTodayQy.text = TransUtils.defaultToZero(jtxcqy)
                     tvCountTodayRy.text = TransUtils.defaultToZero(jtxcry)
                     tvCountTodayYd.text = TransUtils.defaultToZero(jtxcyd)
                     tvCountMonthQy.text = TransUtils.defaultToZero(byxcqy)
                     tvCountMonthRy.text = TransUtils.defaultToZero(byxcry)
                     tvCountMonthYd.text = TransUtils.defaultToZero(byxcyd)
                 }
            }
        )
    }
    /**
     * Returns silently when there are no users, so an empty fetch result shows no picker.
     */
    private fun showUserPicker() {

        if(CollectionUtils.isEmpty(userList)){
            return
        }
        val allData = mutableListOf<GetUserListResult>()
        // Index 0 is a placeholder that has only realName set; choosing it still makes
        // selectedUser non-null, so loadData sends ryId with that entry's id.
        allData.add( GetUserListResult().apply {
            realName = "全部人员"
        })
        allData.addAll(userList!!)
        val pvOptions = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            try{
                // options1 indexes allData, so 0 is the placeholder and position n maps to
                // userList[n - 1].
                selectedUser = allData[options1]
                binding.tvSelectPerson.text = allData[options1].realName
                // Picking a person reloads the list from the first page with the new ryId filter.
                pageNum = 1
                loadData(false)
            }
            catch (e : Exception){
                e.printStackTrace()
            }
        }.isRestoreItem(false).build<GetUserListResult>()

        pvOptions.setPicker(allData)
        pvOptions.show()
    }

    private fun onScanResult(result: ScanResult) {
        // Bar codes are rejected with a prompt; any other code goes to QrCodeUtil, and exceptions
        // from it are shown in a confirm dialog.
        if (result.type == ScanResult.CODE_BAR) {
            viewDelegate.showConfirm("请先扫描企业或人员二维码，再扫描运单条码")
        } else {
            try {
                QrCodeUtil.handleScanResult(this, result.content)
            } catch (ex: Exception) {
                ex.printStackTrace()
                viewDelegate.showConfirm("扫码出错：" + ex.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, where Hilt injects apiService, because initData starts the
        // requests at once.
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the check action that onOptionsItemSelected turns into a scan.
        menuInflater.inflate(R.menu.menu_check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_check) {
            // Builds the scanner config from QrCodeUtil and sends each result to onScanResult.
            QrManager.getInstance().init(QrCodeUtil.createQrCodeConfig())
                .startScan(context) { result -> onScanResult(result) }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
