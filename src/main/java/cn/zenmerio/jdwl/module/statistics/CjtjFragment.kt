/*
 * Drives a drill-down statistics screen with a header of counts, a list of child records and a
 * horizontal breadcrumb of visited levels. currentState moves through SJ, FJ, PS, DW and RY as
 * rows are tapped. Each step pushes a crumb and calls setStateContent, which resets ids and
 * paging, fits the header, loads totals for the upper three levels and reloads the list through
 * loadData. Tapping an earlier crumb cuts the breadcrumb and restores that level from the record
 * the crumb holds. A search replaces the list and sets suppressNav, so the next row tap follows
 * searchType instead of currentState.
 */
package cn.zenmerio.jdwl.module.statistics

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.base.BaseFragment
import cn.zenmerio.base.base.ViewDelegate
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.TopNavigationAdapter
import cn.zenmerio.jdwl.bean.CjtjMultiItem
import cn.zenmerio.jdwl.bean.NavigationItem
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.CjtjResult
import cn.zenmerio.jdwl.bean.remote.ShunfengPicModel
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.constant.CjtjState
import cn.zenmerio.jdwl.databinding.FragmentCjtjBinding
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestListMapped
import cn.zenmerio.jdwl.net.requestMapped
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.FileUtil
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.util.isFjNature
import cn.zenmerio.jdwl.util.isKfNature
import cn.zenmerio.jdwl.util.isPsNature
import cn.zenmerio.jdwl.util.isSjNature
import cn.zenmerio.jdwl.util.requestScanCode
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.MyToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class CjtjFragment : Hilt_CjtjFragment<FragmentCjtjBinding>() {
    /**
     * Injected by Hilt before the view is created, so initView can hand it to MultiAdapter. Every
     * list, search, total and picture request goes through it.
     */
    @Inject lateinit var apiService: ApiService

    private lateinit var multiAdapter: MultiAdapter

    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    /**
     * Bound to the RecyclerView on first use. The paged requests receive it, and search results
     * set it to status 4 for an empty result and 6 otherwise.
     */
    private val uiStatusController: UiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }
    /**
     * Id of the record whose children are listed, copied from the tapped row or crumb by
     * setStateContent. loadData sends it as "id", "dwId" or dw_id depending on the level, and
     * loadTotalData sends it as "compId". An absent id becomes an empty string.
     */
    private var compId = ""
    /**
     * Set alongside compId. Only the RY request reads it, as shoujianRyZhengjianhao.
     */
    private var ryIdCard = ""
    /**
     * Page requested next. setStateContent and onRefresh reset it to 1, and onLoadMore increments
     * it before loading. A failed load-more decrements it again, so a retry asks for the same
     * page. The non-RY requests send it unchanged as "start".
     */
    private var pageNo = 1
    /**
     * Selects the RY date window. True sends only today's date as time1. False sends yesterday as
     * time1 and today as time2. Nothing shown here changes it.
     */
    private var isToday = true

    /**
     * Current level of the drill-down. initView assigns it before anything reads it, and only row
     * taps and crumb taps change it afterwards.
     */
    private lateinit var currentState: CjtjState

    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    /**
     * Active search mode. Modes 1 and 2 send the trimmed text as "name" to the two name searches,
     * and mode 3 looks it up as an order number. It starts at 3, the sheet items set it, and
     * setStateContent forces 3 for DW and RY.
     */
    var searchType = 3
    /**
     * Set after a search fills the list, so the next row tap follows searchType. It is cleared by
     * that tap, by setStateContent and by onRefresh.
     */
    private var suppressNav = false

    val tvSelect: TextView by lazy { binding.tvSelect }
    private val ivSelect: ImageView by lazy { binding.ivSelect }
    val etSearch: EditText by lazy { binding.etSearch }
    private val tvSearch: TextView by lazy { binding.tvSearch }
    val ivScan: ImageView by lazy { binding.ivScan }
    private val topNaviRecycler: RecyclerView by lazy { binding.rvTopNavi }
    private lateinit var naviAdapter: TopNavigationAdapter

    private val tvCompanyCount: TextView by lazy { binding.tvCompanyCount }
    private val tvStaffCount: TextView by lazy { binding.tvStaffCount }
    private val tvCountToday: TextView by lazy { binding.tvCountToday }
    private val tvCountYesterday: TextView by lazy { binding.tvCountYesterday }
    private val tvCountWeek: TextView by lazy { binding.tvCountWeek }
    private val tvCountMonth: TextView by lazy { binding.tvCountMonth }

    /**
     * Created together with the fragment instance rather than inside a click, and passed to
     * requestScanCode for the scan button.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Start level from the login: SJ when either isSjNature or isKfNature holds, then FJ, then
        // PS. A login that matches none of these also starts at PS.
        currentState =
                if (isSjNature(loginData) || isKfNature(loginData)) {
                    CjtjState.SJ
                } else if (isFjNature(loginData)) {
                    CjtjState.FJ
                } else if (isPsNature(loginData)) {
                    CjtjState.PS
                } else {
                    CjtjState.PS
                }
        // The fragment itself is passed as the coroutine scope for the photo requests.
        // multiAdapter must exist before the setStateContent call below, because that call clears
        // the adapter and loads into it.
        multiAdapter = MultiAdapter(null, requireActivity(), this, viewDelegate, apiService)
        recyclerView.adapter = multiAdapter
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        multiAdapter.bindToRecyclerView(recyclerView)
        multiAdapter.setOnItemClickListener { adapter, view, position ->
            onListItemClick(
                adapter,
                view,
                position
            )
        }
        // The root level is built from only the login's company id and name. Its counts therefore
        // come from loadTotalData, not from this object.
        val parentData =
                CjtjResult(
                        loginData.compId,
                        loginData.compName
                )
        // First load: resets paging, sets the header for the start level, and requests the totals
        // and the first page.
        setStateContent(parentData)

        topNaviRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val naviList: MutableList<NavigationItem> = ArrayList()
        // Crumb type for the root. These checks run in a different order from the currentState
        // checks above. A login matched only by isKfNature falls through to TYPE_SJ, which still
        // agrees with the SJ state it got.
        fun selectType(): Int {
            return if (isSjNature(loginData)) {
                NavigationItem.TYPE_SJ
            } else {
                if (isFjNature(loginData)) {
                    NavigationItem.TYPE_FJ
                } else {
                    if (isPsNature(loginData)) {
                        NavigationItem.TYPE_PCS
                    } else {
                        NavigationItem.TYPE_SJ
                    }
                }
            }
        }
        // The breadcrumb always starts with one root crumb holding parentData, so tapping that
        // crumb later restores the root level.
        naviList.add(NavigationItem(parentData, selectType()))
        naviAdapter = TopNavigationAdapter(naviList)
        topNaviRecycler.adapter = naviAdapter
        naviAdapter.setOnItemClickListener { adapter, view, position ->
            onNaviItemClick(
                adapter,
                view,
                position
            )
        }

        // A scan result is normalised by checkAlphanumericCode, put in the search box and searched
        // at once with the current searchType. The sheet hides this button for modes 1 and 2, and
        // DW and RY show it together with mode 3.
        ivScan.clickTrigger(lifecycleScope) {
            requestScanCode(permissionLauncher, requireActivity(), viewDelegate, true) { scanResult ->
                etSearch.setText(QrCodeUtil.checkAlphanumericCode(scanResult.content))
                search()
            }
        }

        tvSearch.clickTrigger(lifecycleScope) { search() }

        // Builds and shows a fresh sheet on each tap. Each item sets the hint, the label, the scan
        // button and searchType together, so the four always match. The item that sets mode 1 is
        // offered only at SJ and FJ.
        fun selectHandler(): Dialog {
            return IosSheetDialog.Builder(requireContext())
                    .addItem("网点", IosSheetDialog.SheetItemColor.Blue) {
                        etSearch.hint = "请输入网点"
                        tvSelect.text = "网点"
                        ivScan.visibility = View.GONE
                        searchType = 2
                    }
                    .addItem("单号", IosSheetDialog.SheetItemColor.Blue) {
                        etSearch.hint = "请扫描或输入单号"
                        tvSelect.text = "单号"
                        ivScan.visibility = View.VISIBLE
                        searchType = 3
                    }
                    .let {
                        // Adds the third item conditionally while keeping the builder chain. The
                        // else branch returns the builder unchanged.
                        if (currentState == CjtjState.SJ ||
                                        currentState == CjtjState.FJ
                        ) {
                            it.addItem("派出所", IosSheetDialog.SheetItemColor.Blue) {
                                etSearch.hint = "请输入派出所"
                                tvSelect.text = "派出所"
                                ivScan.visibility = View.GONE
                                searchType = 1
                            }
                        } else {
                            it
                        }
                    }
                    .show()
        }

        ivSelect.clickTrigger(lifecycleScope) {
            selectHandler()
        }
        tvSelect.clickTrigger(lifecycleScope) {
            selectHandler()
        }

        tvCountToday.clickTrigger(lifecycleScope) {
            when (currentState) {
                // SJ and FJ lists are not paged, so this filter runs over the rows already shown.
                // Example: rows with today "3", "0" and null keep only the first, because orZero
                // turns null into 0. Repeated taps filter whatever the previous filter left.
                CjtjState.SJ, CjtjState.FJ -> {
                    // filtered locally
                    multiAdapter.setNewData(multiAdapter.data.filter { it.bean1?.today?.toInt().orZero() > 0 })
                }
                // PS and DW are paged, so a local filter would miss pages that are not yet loaded.
                // Load-more is switched off, and loadData requests everything with isLoadAll, then
                // keeps the rows whose today count is above zero. RY and any other level ignore
                // the tap.
                CjtjState.PS, CjtjState.DW -> {
                    multiAdapter.setEnableLoadMore(false)
                    multiAdapter.setOnLoadMoreListener(null, recyclerView)
                    loadData(isLoadMore = false, isLoadAll = true, isShowToday = true)
                }
                else -> {}
            }
        }

        // Works like the today count, but uses each row's yesterday value, both in the local
        // filter and through isShowToday = false in loadData.
        tvCountYesterday.clickTrigger(lifecycleScope) {
            when (currentState) {
                CjtjState.SJ, CjtjState.FJ -> {
                    // filtered locally
                    multiAdapter.setNewData(multiAdapter.data.filter { it.bean1?.yesterday?.toInt().orZero() > 0 })
                }
                CjtjState.PS, CjtjState.DW -> {
                    multiAdapter.setEnableLoadMore(false)
                    multiAdapter.setOnLoadMoreListener(null, recyclerView)
                    loadData(isLoadMore = false, isLoadAll = true, isShowToday = false)
                }
                else -> {}
            }
        }
    }

    /**
     * Builds one request for the current level and passes it to the shared paging helpers,
     * together with a mapper into CjtjMultiItem. pageNo and isLoadMore are passed through to the
     * helper. isLoadAll and isShowToday only affect the non-RY branch.
     */
    private fun loadData(isLoadMore: Boolean, isLoadAll: Boolean = false, isShowToday: Boolean = true) {
        // RY lists one person's orders through smsjList and its own model. Every other level uses
        // the map-based statistics endpoints below.
        if (currentState == CjtjState.RY) {
            val cal = Calendar.getInstance()
            // 使用默认时区和语言环境获得一个日历, 当天的时间
            val todayStr = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(cal.time)
            // 天数减1取昨天的值, 昨天的时间
            cal[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH] - 1
            // cal has already been moved back one day. Calendar is lenient by default, so on the
            // first of a month, day 0 resolves to the last day of the previous month, and on the
            // first of January to the last day of the previous year.
            val yesterdayStr = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(cal.time)
            // Page size is fixed at 20, and pageNo is sent as the page string. source is always
            // "myself" for this request.
            val model =
                    SmsjListModel(pageNo.toString(), "20").apply {
                        shoujianRyZhengjianhao = ryIdCard
                        dw_id = compId
                        source = "myself"
                    }
            if (isToday) {
                model.time1 = todayStr
            } else {
                model.time1 = yesterdayStr
                model.time2 = todayStr
            }
            // The untrimmed search box text also narrows the RY list. Any non-empty text is sent
            // as danhao, so text left over from a search still applies after a refresh.
            val danhao = etSearch.text.toString()
            if (!TextUtils.isEmpty(danhao)) {
                model.danhao = danhao
            }
            // Rows become item type 4, which binds the order layout. A failed load-more undoes the
            // page increment made by onLoadMore.
            requestListMapped(
                    viewDelegate,
                    multiAdapter,
                    pageNo,
                    isLoadMore,
                    swipeRefreshLayout,
                    uiStatusController,
                    { apiService.smsjList(model) },
                    { data -> data.map { CjtjMultiItem(4, bean2 = it) } },
                    onLoadMoreFail = { pageNo-- }
            )
        } else {
            // A fresh map is built on each call, so keys added for one level never carry over into
            // a later request.
            val map: HashMap<String, Any> = HashMap()
            // Load-all sends both start and length as "0" instead of a page. Only the count taps
            // at PS and DW use it, after they have switched load-more off.
            if (isLoadAll) {
                map["start"] = "0"
                map["length"] = "0"
            } else {
                map["start"] = pageNo.toString()
                map["length"] = "20"
            }
            requestMapped(
                    viewDelegate,
                    multiAdapter,
                    pageNo,
                    isLoadMore,
                    swipeRefreshLayout,
                    uiStatusController,
                    {
                        // This lambda reads currentState when the request runs. SJ needs no id. FJ
                        // and PS send compId as "id", and DW sends it as "dwId" to cjtjRy. Any
                        // other state falls back to cjtjSj.
                        when (currentState) {
                            CjtjState.SJ -> apiService.cjtjSj(map)
                            CjtjState.FJ -> {
                                map["id"] = compId
                                apiService.cjtjFj(map)
                            }
                            CjtjState.PS -> {
                                map["id"] = compId
                                apiService.cjtjPs(map)
                            }
                            CjtjState.DW -> {
                                map["dwId"] = compId
                                apiService.cjtjRy(map)
                            }
                            else -> {
                                apiService.cjtjSj(map)
                            }
                        }
                    },
                    { data ->
                        var list =
                                when (currentState) {
                                    // Item types choose the row layout in MultiAdapter: PS
                                    // children are type 2, DW children are type 3, and SJ and FJ
                                    // children are type 1. SJ rows are sorted by compId first,
                                    // with null ids placed first.
                                    CjtjState.PS -> data.map { CjtjMultiItem(2, it) }
                                    CjtjState.DW -> data.map { CjtjMultiItem(3, it) }
                                    CjtjState.SJ ->
                                        data.sortedBy { it.compId }.map { CjtjMultiItem(1, it) }
                                    else -> data.map { CjtjMultiItem(1, it) }
                                }
                        // The count filter runs after mapping, on the whole unpaged result.
                        // Example: with isShowToday false, rows with yesterday "2" and "0" leave
                        // only the first.
                        if (isLoadAll) {
                            if (isShowToday) {
                                list = list.filter { it.bean1?.today?.toInt().orZero() > 0 }
                            } else {
                                list = list.filter { it.bean1?.yesterday?.toInt().orZero() > 0 }
                            }
                        }
                        list
                    },
                    onLoadMoreFail = { pageNo-- }
            )
        }
    }

    /**
     * Runs the lookup chosen by searchType and shows its results in place of the level's list. The
     * level, breadcrumb and header stay as they were.
     */
    private fun search() {
        val danhao = etSearch.text.toString().trim()
        // Blank or whitespace-only input shows a toast and sends no request.
        if (TextUtils.isEmpty(danhao)) {
            viewDelegate.showToast("请输入后再查询")
            return
        }
        // Each branch disables load-more because its results arrive as one page, and sets
        // suppressNav so a tap on a result is routed by searchType. Any other searchType value
        // does nothing.
        when (searchType) {
            1 -> {
                val map: HashMap<String, Any> = HashMap()
                map["name"] = danhao
                requestWithLoading(
                        viewDelegate,
                        uiStatusController,
                        { apiService.cjtjSearchPs(map) },
                        {
                            // Status 4 is set when the result is null or empty, and 6 otherwise.
                            if (it.data.isNullOrEmpty()) {
                                uiStatusController.changeUiStatus(4)
                            } else {
                                uiStatusController.changeUiStatus(6)
                            }
                            suppressNav = true
                            multiAdapter.setEnableLoadMore(false)
                            multiAdapter.setOnLoadMoreListener(null, recyclerView)
                            // Mode 1 results become type 1 rows. Tapping one later opens it as a
                            // PS level.
                            multiAdapter.setNewData(it.data?.map { result -> CjtjMultiItem(1, result) })
                        }
                )
            }
            2 -> {
                val map: HashMap<String, Any> = HashMap()
                map["name"] = danhao
                requestWithLoading(
                        viewDelegate,
                        uiStatusController,
                        { apiService.cjtjSearchDw(map) },
                        {
                            if (it.data.isNullOrEmpty()) {
                                uiStatusController.changeUiStatus(4)
                            } else {
                                uiStatusController.changeUiStatus(6)
                            }
                            suppressNav = true
                            multiAdapter.setEnableLoadMore(false)
                            multiAdapter.setOnLoadMoreListener(null, recyclerView)
                            // Mode 2 results become type 2 rows. Tapping one later opens it as a
                            // DW level.
                            multiAdapter.setNewData(it.data?.map { result -> CjtjMultiItem(2, result) })
                        }
                )
            }
            3 -> {
                // The order lookup always asks for page "1" with size 20 and reads its rows from
                // data.list, as type 4 rows.
                val model = SmsjListModel("1", "20")
                model.danhao = danhao
                requestWithLoading(
                        viewDelegate,
                        uiStatusController,
                        { apiService.xchcList(model) },
                        {
                            if (it.data?.list.isNullOrEmpty()) {
                                uiStatusController.changeUiStatus(4)
                            } else {
                                uiStatusController.changeUiStatus(6)
                            }
                            suppressNav = true
                            multiAdapter.setEnableLoadMore(false)
                            multiAdapter.setOnLoadMoreListener(null, recyclerView)
                            multiAdapter.setNewData(it.data?.list?.map { result -> CjtjMultiItem(4, bean2 = result) })
                        }
                )
            }
        }
    }

    /**
     * Pull-to-refresh restarts the current level from page 1 and ends any search routing. Searches
     * and count taps switch load-more off, so it is re-enabled here, but only for the paged
     * levels; SJ and FJ stay unpaged.
     */
    private val onRefresh: () -> Unit = {
        pageNo = 1
        suppressNav = false
        if (currentState != CjtjState.SJ && currentState != CjtjState.FJ) {
            multiAdapter.setEnableLoadMore(true)
            multiAdapter.setOnLoadMoreListener(onLoadMore::invoke, recyclerView)
        }
        loadData(isLoadMore = false)
    }

    /**
     * A row tap either descends one level or opens an order. Descending sets the next state first,
     * because setStateContent reads currentState to choose views and requests. It then pushes a
     * crumb holding the tapped row's result and scrolls the breadcrumb to its end. A missing row
     * passes null to setStateContent, so the ids become empty strings.
     */
    private val onListItemClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit = { adapter, view, position ->
        val listItemData = multiAdapter.getItem(position)

        if (suppressNav) {
            // Search results: mode 1 rows open as PS and mode 2 rows as DW, whatever level the
            // search ran from. Mode 3 rows open the order detail with smId, reqDate and lyBiaoshi.
            when (searchType) {
                1 -> {
                        currentState = CjtjState.PS
                        setStateContent(listItemData?.bean1)
                        naviAdapter.addData(NavigationItem(listItemData?.bean1, NavigationItem.TYPE_PCS))
                        naviAdapter.notifyDataSetChanged()
                        topNaviRecycler.scrollToPosition(naviAdapter.data.size - 1)
                    }
                2 -> {
                    currentState = CjtjState.DW
                    setStateContent(listItemData?.bean1)
                    naviAdapter.addData(NavigationItem(listItemData?.bean1, NavigationItem.TYPE_QY))
                    naviAdapter.notifyDataSetChanged()
                    topNaviRecycler.scrollToPosition(naviAdapter.data.size - 1)
                }
                3 -> {
                    SmsjDetailActivity.start(requireActivity(),
                            listItemData?.bean2?.smId,
                            listItemData?.bean2?.reqDate.orEmpty(),
                            listItemData?.bean2?.lyBiaoshi.orEmpty()
                    )
                }
            }
            // Cleared after one handled tap. For modes 1 and 2, setStateContent has already
            // cleared it.
            suppressNav = false
        } else {
            // The normal drill-down order is SJ, FJ, PS, DW, then RY. At RY each row opens the
            // order detail instead, so RY adds no further crumb.
            when (currentState) {
                CjtjState.SJ -> {
                    currentState = CjtjState.FJ
                    setStateContent(listItemData?.bean1)
                    naviAdapter.addData(NavigationItem(listItemData?.bean1, NavigationItem.TYPE_FJ))
                    naviAdapter.notifyDataSetChanged()
                    topNaviRecycler.scrollToPosition(naviAdapter.data.size - 1)
                }
                CjtjState.FJ -> {
                    currentState = CjtjState.PS
                    setStateContent(listItemData?.bean1)
                    naviAdapter.addData(NavigationItem(listItemData?.bean1, NavigationItem.TYPE_PCS))
                    naviAdapter.notifyDataSetChanged()
                    topNaviRecycler.scrollToPosition(naviAdapter.data.size - 1)
                }
                CjtjState.PS -> {
                    currentState = CjtjState.DW
                    setStateContent(listItemData?.bean1)
                    naviAdapter.addData(NavigationItem(listItemData?.bean1, NavigationItem.TYPE_QY))
                    naviAdapter.notifyDataSetChanged()
                    topNaviRecycler.scrollToPosition(naviAdapter.data.size - 1)
                }
                CjtjState.DW -> {
                    currentState = CjtjState.RY
                    setStateContent(listItemData?.bean1)
                    naviAdapter.addData(NavigationItem(listItemData?.bean1, NavigationItem.TYPE_RY))
                    naviAdapter.notifyDataSetChanged()
                    topNaviRecycler.scrollToPosition(naviAdapter.data.size - 1)
                }
                CjtjState.RY -> {
                    SmsjDetailActivity.start(requireActivity(),
                            listItemData?.bean2?.smId,
                            listItemData?.bean2?.reqDate.orEmpty(),
                            listItemData?.bean2?.lyBiaoshi.orEmpty()
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * A crumb tap jumps back to an earlier level, and tapping the last crumb does nothing.
     * Otherwise the breadcrumb is cut after the tapped crumb, and the state is set from its type
     * before setStateContent reloads with the result the crumb stored. Example: crumbs SJ, FJ, PS,
     * DW and a tap at position 1 keep SJ and FJ, and reload the FJ level for that crumb's record.
     */
    private val onNaviItemClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit = { adapter, view, position ->
        val item = naviAdapter.getItem(position)
        val list = naviAdapter.data

        if (position != list.size - 1) {
            // The end index position + 1 keeps the tapped crumb itself.
            naviAdapter.setNewData(list.subList(0, position + 1))
            // This type-to-state mapping mirrors the one used when crumbs are pushed. A crumb of a
            // type not listed here still cuts the breadcrumb, but changes no state and reloads
            // nothing.
            when (item?.itemType) {
                NavigationItem.TYPE_SJ -> {
                    currentState = CjtjState.SJ
                    setStateContent(item?.mStatisticsResult)
                }
                NavigationItem.TYPE_FJ -> {
                    currentState = CjtjState.FJ
                    setStateContent(item?.mStatisticsResult)
                }
                NavigationItem.TYPE_PCS -> {
                    currentState = CjtjState.PS
                    setStateContent(item?.mStatisticsResult)
                }
                NavigationItem.TYPE_QY -> {
                    currentState = CjtjState.DW
                    setStateContent(item?.mStatisticsResult)
                }
            }
        }
    }

    /**
     * Fills the six header counts for SJ, FJ and PS from cjtjTotal for compId, and defaultToZero
     * covers any missing value. DW and RY take their header counts from the entered row instead.
     */
    private fun loadTotalData() {
        val map: HashMap<String, Any> = HashMap()
        map["compId"] = compId
        requestWithLoading(
                viewDelegate,
                api = { apiService.cjtjTotal(map) },
                success = {

                    val result = it.data!!

                    tvCompanyCount.text = TransUtils.defaultToZero(result.dwCount)
                    tvStaffCount.text = TransUtils.defaultToZero(result.ryCount)
                    tvCountToday.text = TransUtils.defaultToZero(result.today)
                    tvCountYesterday.text = TransUtils.defaultToZero(result.yesterday)
                    tvCountWeek.text = TransUtils.defaultToZero(result.week)
                    tvCountMonth.text = TransUtils.defaultToZero(result.month)
                }
        )
    }

    /**
     * Enters the level in currentState for the record parentData. It resets ids, paging and search
     * routing, fits the header to the level, sets up paging and reloads the list. Callers must set
     * currentState first.
     */
    private fun setStateContent(parentData: CjtjResult?) {

        compId = parentData?.compId.orEmpty()
        ryIdCard = parentData?.ryIdCard.orEmpty()
        pageNo = 1
        suppressNav = false
        // 显示或隐藏文字和组件
        when (currentState) {
            // The upper levels show the totals block with week and month. The month views are made
            // visible again because RY hides them. Their counts come from loadTotalData.
            CjtjState.SJ, CjtjState.FJ, CjtjState.PS -> {
                binding.llCompany.visibility = View.GONE
                binding.viewPerson.visibility = View.GONE
                binding.llWeek.visibility = View.VISIBLE
                binding.llTotalCount.visibility = View.VISIBLE
                binding.llCompanyCount.visibility = View.VISIBLE
                binding.divideCompany.visibility = View.VISIBLE
                binding.tvCountMonth.visibility = View.VISIBLE
                binding.tvCountMonthKey.visibility = View.VISIBLE
                binding.ivSelect.visibility = View.VISIBLE
                binding.tvSelect.isEnabled = true
                loadTotalData()
            }
            // DW shows the record's own name and counts from parentData and hides the mode
            // selector. searchType is forced to 3, so searches at this level are order lookups.
            CjtjState.DW -> {
                binding.llCompany.visibility = View.VISIBLE
                binding.viewPerson.visibility = View.GONE
                binding.llWeek.visibility = View.GONE
                binding.llTotalCount.visibility = View.VISIBLE
                binding.llCompanyCount.visibility = View.GONE
                binding.divideCompany.visibility = View.GONE
                binding.ivSelect.visibility = View.GONE
                binding.tvSelect.isEnabled = false
                searchType = 3
                tvSelect.text = "单号"
                etSearch.hint = "请扫描或输入单号"
                ivScan.visibility = View.VISIBLE

                binding.tvCompanyName.text = parentData?.compName
                // These counts are set as they arrive, without defaultToZero, unlike the header
                // totals.
                tvCountToday.text = parentData?.today
                tvCountYesterday.text = parentData?.yesterday
                tvStaffCount.text = parentData?.ryCount
                // The action captures this parentData, so it opens the company detail for the
                // record entered here.
                binding.tvCompDetail.clickTrigger(lifecycleScope) {
                    requireActivity().let {
                        CompanyDetailActivity.start(
                                it,
                                parentData?.compId
                        )
                    }
                }
            }
            // RY shows the person's name, phone and counts and hides the totals block. The month
            // views become invisible rather than gone, so they keep their space in the layout.
            CjtjState.RY -> {
                binding.llCompany.visibility = View.GONE
                binding.viewPerson.visibility = View.VISIBLE
                binding.llWeek.visibility = View.VISIBLE
                binding.llTotalCount.visibility = View.GONE
                binding.tvCountMonth.visibility = View.INVISIBLE
                binding.tvCountMonthKey.visibility = View.INVISIBLE
                binding.ivSelect.visibility = View.GONE
                binding.tvSelect.isEnabled = false
                searchType = 3
                tvSelect.text = "单号"
                etSearch.hint = "请扫描或输入单号"
                ivScan.visibility = View.VISIBLE

                binding.tvPersonName.text = parentData?.ryName
                binding.tvPhone.text = parentData?.ryMobile
                tvCountToday.text = parentData?.today
                tvCountYesterday.text = parentData?.yesterday
                tvCountWeek.text = parentData?.week
                // The action captures parentData, so the staff detail opens for the ryId of the
                // person entered here.
                binding.tvPersonDetail.clickTrigger(lifecycleScope) {
                    requireActivity().let {
                        StaffDetailActivity.start(
                                it,
                                parentData?.ryId
                        )
                    }
                }
            }
            else -> {}
        }

        // SJ and FJ lists are single requests without load-more, which is why their count taps
        // filter locally. The other levels page through onLoadMore.
        if (currentState == CjtjState.SJ || currentState == CjtjState.FJ) {
            multiAdapter.setEnableLoadMore(false)
            multiAdapter.setOnLoadMoreListener(null, recyclerView)
        } else {
            multiAdapter.setEnableLoadMore(true)
            multiAdapter.setOnLoadMoreListener(onLoadMore::invoke, recyclerView)
        }
        // Clears the previous level's rows before the new request, so they are not shown under the
        // new header while it loads.
        multiAdapter.setNewData(null)
        loadData(false)
    }

    /**
     * Advances the page before requesting. loadData's onLoadMoreFail undoes the step if the
     * request fails.
     */
    private val onLoadMore: () -> Unit = {
        pageNo++
        loadData(isLoadMore = true)
    }

    /**
     * Binds the four row kinds shared by all levels and search results. It holds the activity,
     * coroutine scope, view delegate and API, so the photo button on order rows can request
     * pictures itself.
     */
    private class MultiAdapter(
            data: MutableList<CjtjMultiItem>?,
            val context: Activity,
            private val scope: CoroutineScope,
            val viewDelegate: ViewDelegate,
            val apiService: ApiService
    ) : BaseMultiItemQuickAdapter<CjtjMultiItem, BaseViewHolder>(data) {
        /**
         * The item type numbers used by loadData and search map to these layouts. Type 1 is for SJ
         * and FJ children and mode 1 results, type 2 for PS children and mode 2 results, type 3
         * for DW children, and type 4 for orders.
         */
        init {
            addItemType(1, R.layout.item_collect_statistics_police)
            addItemType(2, R.layout.item_collect_statistics_company)
            addItemType(3, R.layout.item_on_site_check_staff)
            addItemType(4, R.layout.item_real_name_order)
        }

        /**
         * Binds one row by its item type. The photo helpers are local functions, so each click
         * works on the row's own SmsjDetailResult.
         */
        override fun convert(helper: BaseViewHolder, item: CjtjMultiItem) {

            // Requests the order detail by smId, which is also sent as "id" in the map. It opens
            // the picture viewer once for each attachment whose fjLxId is "kxys", so several
            // matches open several viewers and a non-empty list without a match opens none. An
            // empty or null list shows a toast, and any exception while opening is shown as a
            // toast.
            fun loadDetail(item: SmsjDetailResult) {
                val hd = HashMap<String, String>()
                hd["id"] = item.smId.orEmpty()
                scope.requestWithLoading(viewDelegate, api = { apiService.xchcDetail(item.smId.orEmpty(), hd) }, success = {
                    val detailResult = it.data
                    try {
                        if (detailResult?.picList.isNotNullOrEmpty()) {
                            for (annex in detailResult!!.picList.orEmpty()) {
                                if ("kxys" == annex.fjLxId)
                                    PictureViewActivity.launch(
                                            context,
                                            NetUtils.getFujianDetailUrl(annex.fjId.orEmpty(), true)
                                    )
                            }
                        } else {
                            viewDelegate.showToast("没有开箱验视图片")
                        }
                    } catch (e: Exception) {
                        viewDelegate.showToast(e.message)
                        e.printStackTrace()
                    }
                })
            }

            // Fetches the picture through getSfPic, using the row's danhao and lyBiaoshi.
            fun loadShunfengPic(item: SmsjDetailResult) {
                // A shunfeng agreement order (isXy "1") shows the no-data toast without any request.
                if ("shunfeng" == item.lyBiaoshi && "1" == item.isXy) {
                    MyToast.errorBig("暂无数据")
                    return
                }
                scope.requestWithLoading(
                        viewDelegate,
                        api = { apiService.getSfPic(ShunfengPicModel(item.danhao, item.lyBiaoshi)) },
                        success = { result ->
                            val detailResult = result.data
                            if (detailResult != null && null != detailResult.obj) {
                                // A base64 payload is written to a new image file. A decode
                                // failure is shown and opens nothing. A "url" payload is passed
                                // straight to the viewer, and other objType values open nothing.
                                if ("base64" == detailResult.objType) {
                                    // The target file is created before decoding, and the viewer
                                    // gets its path only after decodeBase64ToFile returns.
                                    val file: File = createImageFile(context)
                                    try {
                                        FileUtil.decodeBase64ToFile(detailResult.obj!!, file.path)
                                    } catch (e: Exception) {
                                        viewDelegate.showToast(e.message)
                                        e.printStackTrace()
                                        return@requestWithLoading
                                    }

                                    PictureViewActivity.launch(context, file.path)
                                } else if ("url" == detailResult.objType) {
                                    PictureViewActivity.launch(context, detailResult.obj!!)
                                }
                            }
                        }
                )
            }

            // Rows whose lyBiaoshi is "myself" use the order detail's attachments. Every other
            // source goes through getSfPic.
            fun onPhotoClick(bean: SmsjDetailResult, view: View) {
                if ("myself" == bean.lyBiaoshi) loadDetail(bean)
                else loadShunfengPic(bean)
            }

            // A row whose bean is null returns early and leaves the recycled view's previous
            // content.
            when (item.itemType) {
                1 -> {
                    val result = item.bean1 ?: return
                    helper.setText(R.id.tv_company_name, result.compName)
                    helper.setText(R.id.tv_company_count, TransUtils.defaultToZero(result.dwCount))
                    helper.setText(R.id.tv_staff_count, TransUtils.defaultToZero(result.ryCount))
                    helper.setText(R.id.tv_count_today, TransUtils.defaultToZero(result.today))
                    helper.setText(R.id.tv_count_yesterday, TransUtils.defaultToZero(result.yesterday))
                    helper.setText(R.id.tv_count_week, TransUtils.defaultToZero(result.week))
                    helper.setText(R.id.tv_count_month, TransUtils.defaultToZero(result.month))
                }
                2 -> {
                    val result = item.bean1 ?: return
                    helper.setText(R.id.tv_company_name, result.compName)
                    helper.setText(R.id.tv_count_today, TransUtils.defaultToZero(result.today))
                    helper.setText(R.id.tv_count_yesterday, TransUtils.defaultToZero(result.yesterday))
                    helper.setText(R.id.tv_count_week, TransUtils.defaultToZero(result.week))
                    helper.setText(R.id.tv_count_month, TransUtils.defaultToZero(result.month))
                    helper.setText(R.id.tv_staff_count, TransUtils.defaultToZero(result.ryCount))
                    helper.setText(R.id.tv_address, TransUtils.nullToEmpty(result.address))
                    helper.setText(R.id.tv_manager, TransUtils.nullToEmpty(result.fzrName))
                    helper.setText(R.id.tv_phone, TransUtils.nullToEmpty(result.fzrMobile))
                }
                3 -> {
                    val result = item.bean1 ?: return
                    helper.setText(R.id.tv_name, result.ryName)
                    helper.setText(R.id.tv_order_count, result.today + "单")
                }
                // Order rows show three status texts from the SmsjDetailResult helpers. Only the
                // values "0" and "1" also set a badge background; any other value leaves the
                // background as it was.
                4 -> {
                    val smsjList = item.bean2 ?: return
                    helper.setText(R.id.tx_name, TransUtils.nullToEmpty(smsjList.danhao))
                    helper.setText(R.id.tx_time, TransUtils.nullToEmpty(smsjList.shoujianTime))
                    helper.setText(R.id.tx_type, TransUtils.nullToEmpty(smsjList.pinpai))
                    helper.setText(R.id.tx_from_person, TransUtils.nullToEmpty(smsjList.fromXingming))
                    helper.setText(R.id.tx_from_address, TransUtils.nullToEmpty(smsjList.fromDizhi))
                    helper.setText(R.id.tx_to_person, TransUtils.nullToEmpty(smsjList.toXingming))
                    helper.setText(R.id.tx_to_address, TransUtils.nullToEmpty(smsjList.toDizhi))
                    helper.setText(R.id.tx_value_line1, TransUtils.nullToEmpty(smsjList.dwName))
                    helper.setText(R.id.tx_value_line2, TransUtils.nullToEmpty(smsjList.wupinName))
                    helper.setText(R.id.tv_xieyi, SmsjDetailResult.getXieyi(smsjList.isXy))
                    helper.setText(R.id.tv_real_name_state, SmsjDetailResult.getRealNameState(smsjList.isSm))
                    helper.setText(R.id.tv_open_box_state, SmsjDetailResult.getOpenBoxState(smsjList.isPic))
                    // 实名
                    if ("0" == smsjList.isSm) {
                        helper.setBackgroundRes(R.id.tv_real_name_state, cn.zenmerio.base.R.drawable.shape_red)
                    } else if ("1" == smsjList.isSm) {
                        helper.setBackgroundRes(R.id.tv_real_name_state, cn.zenmerio.base.R.drawable.shape_green)
                    }
                    // 开箱
                    if ("0" == smsjList.isPic) {
                        helper.setBackgroundRes(R.id.tv_open_box_state, cn.zenmerio.base.R.drawable.shape_red)
                    } else if ("1" == smsjList.isPic) {
                        helper.setBackgroundRes(R.id.tv_open_box_state, cn.zenmerio.base.R.drawable.shape_green)
                    }
                    // The listener is set again on every bind, so it always acts on the order
                    // currently bound to this holder.
                    helper.getView<View>(R.id.tv_open_box_photo).setOnClickListener {
                        onPhotoClick(smsjList, it)
                    }
                    // setGone with false hides the check icon and the state row when xchcId is
                    // null or empty, and true shows them.
                    if (smsjList.xchcId.isNullOrEmpty()) {
                        helper.setGone(R.id.iv_check_state, false)
                        helper.setGone(R.id.ll_state, false)
                    } else {
                        helper.setGone(R.id.iv_check_state, true)
                        helper.setGone(R.id.ll_state, true)
                    }
                }
            }
        }
    }

    /**
     * Public entry that runs initView. onViewCreated calls it once the binding exists, because
     * every lazy view reads binding.
     */
    fun init() {
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object
}
