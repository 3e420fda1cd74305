/*
 * Home screen that shows a four-column grid of function tiles, headers and dividers, with a
 * statistics panel above it. All rows live in one shared mutable list, `items`, which the
 * MultiTypeAdapter displays directly. onViewCreated registers the row binders and fills the base
 * tiles according to the login account's type. Each onResume then inserts the user's custom tiles
 * just after the common-functions header and refreshes the warning tile's count. Scan results are
 * routed to shipment search, shipment detail, resident-code decoding or safety-check detail, each
 * backed by an ApiService call.
 */
package cn.zenmerio.jdwl.module.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.bertsir.zbar.Qr.ScanResult
import cn.zenmerio.base.base.BaseFragment
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.WarningListModel
import cn.zenmerio.jdwl.databinding.FragmentMainBinding
import cn.zenmerio.jdwl.db.dao.FunctionDao
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailActivity
import cn.zenmerio.jdwl.module.aqjc.AqjcListTabActivity
import cn.zenmerio.jdwl.module.car.CarListActivity
import cn.zenmerio.jdwl.module.cases.CasesListActivity
import cn.zenmerio.jdwl.module.client.ClientListActivity
import cn.zenmerio.jdwl.module.company.AjjListActivity
import cn.zenmerio.jdwl.module.company.CompanyListActivity
import cn.zenmerio.jdwl.module.company.KdgListActivity
import cn.zenmerio.jdwl.module.kyj.KyjListActivity
import cn.zenmerio.jdwl.module.map.CompanyLocationActivity
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity
import cn.zenmerio.jdwl.module.smsj.SmsjListActivity
import cn.zenmerio.jdwl.module.smsj.SmsjTabActivity
import cn.zenmerio.jdwl.module.smsj.SmsjWlDetailActivity
import cn.zenmerio.jdwl.module.staff.StaffListActivity
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity
import cn.zenmerio.jdwl.module.warning.WarningActivity
import cn.zenmerio.jdwl.multitype.binder.FunctionItemGrid2ViewBinder
import cn.zenmerio.jdwl.multitype.binder.MainTextViewBinder
import cn.zenmerio.jdwl.multitype.binder.PictureItemViewBinder
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.isDemoMode
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isKfNature
import cn.zenmerio.jdwl.util.isOtherTestAccount
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.jdwl.util.isQyWithTypeFour
import cn.zenmerio.jdwl.util.isSjNature
import cn.zenmerio.jdwl.util.isSpecialType
import cn.zenmerio.jdwl.util.isTestAccount
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.FunctionItemGridViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder3
import cn.zenmerio.multitype.item.FunctionItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The fragment launches coroutines on itself (`launch`, `launchIn(this)`), so every request here
 * runs in the fragment's own coroutine scope.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>() {

    @Inject
    lateinit var apiService: ApiService
    /**
     * Created in onCreate, so it already exists before any tile click can reach requestScanCode.
     */
    private lateinit var permissionLauncher: RequestPermissionLauncher

    /**
     * These five tiles are assigned only in initItem, and loadCustom and loadWarnCount read them.
     * Those two run from onResume, which follows onViewCreated, so initItem has already run.
     */
    private lateinit var commonHeaderItem: HeaderItem
    private lateinit var warnItem: FunctionItem
    private lateinit var sbmItem: FunctionItem
    private lateinit var zhtjItem: FunctionItem
    private lateinit var jctjItem: FunctionItem

    @Inject
    lateinit var functionDao: FunctionDao
    /**
     * The adapter wraps this same list, so each change to it must be followed by an adapter notify
     * call before the grid reflects it.
     */
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)

    /**
     * Read once on first use; every account-type check in this class uses this same entity.
     */
    private val mLoginData by lazy { App.getOrCreateLoginEntity() }

    //自定义功能列表
    private val customItems = mutableListOf<FunctionItem>()

    /**
     * Rebuilds the base layout from scratch. Tiles that are restricted for test accounts get
     * `hasPermission` false instead of being left out, so they still appear in the grid.
     */
    private fun initItem() {
        val scanItem = FunctionItem(
            name = "扫一扫", resId = R.drawable.zy_sys,
            bgColor = R.drawable.shape_primary_r8,
            descriptionText = "扫网点/人员/运单/粤居码", isType2 = true,
            listener = { _, _, _ ->
                if (activity != null) {
                    // The scanner runs only while the fragment is attached to an activity, and
                    // each result goes to scanHandle.
                    requestScanCode(permissionLauncher, requireActivity(), viewDelegate) {
                        scanHandle(it)
                    }
                }
            }
        )

        val smsj = FunctionItem(
            name = "实名收寄", resId = R.drawable.zy_smsj,
            activityClass = SmsjTabActivity::class.java,
            bgColor = R.drawable.shape_orange_r8,
            descriptionText = "登记/查询/统计收寄信息", isType2 = true,
            hasPermission = !isTestAccount(requireContext()) && !isOtherTestAccount()
        )
        val aqjc = FunctionItem(
            name = "安全检查", resId = R.drawable.zy_aqjc2,
            activityClass = AqjcListTabActivity::class.java,
            bgColor = R.drawable.shape_green_r8,
            descriptionText = "安全检查登记和查看", isType2 = true,
            hasPermission = !isTestAccount(requireContext())
        )
        // Its description starts empty and is filled in later by loadWarnCount.
        warnItem = FunctionItem(
            name = "预警处置", resId = R.drawable.zy_yjbj,
            bgColor = R.drawable.shape_red_r8,
            activityClass = WarningActivity::class.java,
            isType2 = true,
            hasPermission = !isTestAccount(requireContext()) && !isOtherTestAccount()
        )
        // The "自定义" link opens CustomizeActivity. On return, onResume reloads the custom tiles, so
        // edits show up without extra wiring.
        commonHeaderItem = HeaderItem(
            header = "常用功能", headerTextColor = R.color.title_text,
            jumpText = "自定义", backgroundColor = cn.zenmerio.base.R.color.trans,
            hasRightIcon = true, rightIconRes = R.mipmap.icon_sz, jumpListener = {
                startActivity(Intent(requireContext(), CustomizeActivity::class.java))
            }
        )
        // loadCustom always puts this tile first among the custom tiles.
        sbmItem = FunctionItem(
            name = "识别码校验", resId = R.drawable.zy_sbmgx,
            activityClass = SbmUpdateActivity::class.java
        )
        val baseHeaderItem = HeaderItem(
            header = "基础信息", headerTextColor = R.color.title_text,
            backgroundColor = cn.zenmerio.base.R.color.trans
        )
        val dwbaItem = FunctionItem(
            name = "单位", resId = R.drawable.zy_dwba,
            activityClass = CompanyListActivity::class.java
        )
        val ryItem = FunctionItem(
            name = "人员", resId = R.drawable.zy_ryba,
            activityClass = StaffListActivity::class.java
        )
        val clItem = FunctionItem(
            name = "车辆", resId = R.drawable.zy_clgl,
            activityClass = CarListActivity::class.java,
            hasPermission = !isTestAccount(requireContext())
        )
        val kdxItem = FunctionItem(
            name = "快件箱", resId = R.drawable.zy_znkdx,
            activityClass = KdgListActivity::class.java,
            hasPermission = !isTestAccount(requireContext())
        )
        val ajjItem = FunctionItem(
            name = "安检机", resId = R.drawable.zy_xgajj,
            activityClass = AjjListActivity::class.java,
            hasPermission = !isTestAccount(requireContext())
        )
        val clueItem = FunctionItem(
            name = "客户", resId = R.drawable.dl_khgl,
            activityClass = ClientListActivity::class.java
        )
        val sensitive = FunctionItem(
            name = "敏感物资", resId = R.drawable.icon_wtj,
            activityClass = KyjListActivity::class.java,
        )
        val yj_asj = FunctionItem(
            name = "涉稳事件", resId = R.drawable.yj_asj,
            activityClass = CasesListActivity::class.java,
        )

        // This tile and jctjItem are never placed in `items` here; loadCustom adds them only for
        // enterprise-nature accounts.
        zhtjItem = FunctionItem(
            name = "基础信息",
            resId = R.drawable.sjtj_zhtj,
            activityClass = ComprehensiveStatisticsActivity::class.java,
            hasPermission = !isTestAccount(requireContext())
        )
        jctjItem = FunctionItem(
            name = "检查统计",
            resId = R.drawable.sjtj_aqjc,
            activityClass = AqjcStatisticsActivity::class.java,
            hasPermission = !isTestAccount(requireContext())
        )

        // Clearing first keeps a second call from duplicating rows.
        items.clear()
        // Special-type accounts get a short layout: scan, shipping, a divider, the common header
        // and two tiles. Every other account gets the four large tiles, the common header, and a
        // base-info section. Both layouts contain commonHeaderItem, which loadCustom uses as its
        // insertion anchor.
        if (isSpecialType(mLoginData)) {
            items.add(scanItem)
            items.add(smsj)
            items.add(ViewType.DIVIDE)
            items.add(commonHeaderItem)
            items.add(sensitive)
            items.add(yj_asj)
        } else {
            items.add(scanItem)
            items.add(smsj)
            items.add(aqjc)
            items.add(warnItem)
            items.add(ViewType.DIVIDE)
            items.add(commonHeaderItem)
            items.add(ViewType.DIVIDE)
            items.add(baseHeaderItem)
            items.add(dwbaItem)
            items.add(ryItem)
            items.add(clItem)
            items.add(kdxItem)
            items.add(ajjItem)
            // The client tile is added only for Qy- or Kf-nature accounts.
            if (isQyNature(mLoginData) || isKfNature(mLoginData)) {
                items.add(clueItem)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        // The binders must be registered before initItem notifies the adapter, which is why
        // onViewCreated calls initView first.
        adapter.register(PictureItem::class.java, PictureItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder3())
        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(KeyValueItem::class.java, MainTextViewBinder())
        // FunctionItem has two binders. The linker picks the wide one for tiles with `isType2` set
        // and the plain grid one otherwise.
        adapter.register(FunctionItem::class)
            .to(
                FunctionItemGridViewBinder(requireActivity()),
                FunctionItemGrid2ViewBinder(requireActivity())
            )
            .withKotlinClassLinker { _, item ->
                if (item.isType2) {
                    FunctionItemGrid2ViewBinder::class
                } else {
                    FunctionItemGridViewBinder::class
                }
            }
        // Span sizes fit the 4-column grid. A wide tile takes 2 spans, so two fit per row, as
        // scanItem and smsj do. A plain tile takes 1 span, giving four per row. Headers, dividers
        // and any other row take all 4 spans.
        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items[position]
                if (item is FunctionItem) {
                    if (item.isType2) return 2
                    return 1
                }
                return 4
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        val ivRefresh = binding.ivRefresh
        binding.tvCompanyGrade.isVisible = false
        // The refresh icon repeats the statistics request only.
        ivRefresh.clickTrigger(lifecycleScope) {
            loadSmsjData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher = RequestPermissionLauncher(this)
    }

    /**
     * This runs on every return to the screen, so custom tiles edited elsewhere and the
     * unprocessed-warning count stay current.
     */
    override fun onResume() {
        super.onResume()
        loadCustom()
        loadWarnCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initItem()
        // The coordinate check runs only for Qy accounts of type four.
        if (isQyWithTypeFour(mLoginData)) {
            getLocation()
        }
        // Only Sj-nature, non-test accounts load the statistics panel; for every other account the
        // panel group is hidden.
        if (isSjNature(mLoginData) && !isTestAccount(requireContext())) {
            loadSmsjData()
        } else {
            binding.groupData.isVisible = false
        }
    }

    /**
     * Outside demo mode, first deletes three entries by name from the local function table. It
     * then turns each saved row for the current user into a tile; a missing user id is passed as
     * an empty string.
     */
    private fun loadCustom() {
        launch {
            if (!isDemoMode()) {
                functionDao.deleteByName("布控管理")
                functionDao.deleteByName("预警模型")
                functionDao.deleteByName("黑名单")
            }
            val all = functionDao.findAllByUser(mLoginData.id.orEmpty()).orEmpty()
            val localItems = mutableListOf<FunctionItem>()
            all.forEach {
                val functionItem = FunctionItem(name = it.name, resId = it.resId)
                if (it.className.isNotNullOrEmpty()) {
                    try {
                        // The target activity is resolved by class name through reflection. If
                        // that fails, the error is logged and the tile is still added, just
                        // without an activity class.
                        functionItem.activityClass = Class.forName(it.className.orEmpty())
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                localItems.add(functionItem)
            }
            //如果之前加载过，需要先删除
            if (customItems.isNotEmpty()) {
                // Removing the previous batch keeps repeated onResume calls from stacking copies
                // of the custom tiles.
                items.removeAll(customItems)
            }
            customItems.clear()
            customItems.add(sbmItem)
            if (isEnterpriseNature(mLoginData)) {
                customItems.add(zhtjItem)
                customItems.add(jctjItem)
            }
            customItems.addAll(localItems)
            // Custom tiles go directly after the common header. For example, in the normal layout
            // the header sits at index 5, so custom tiles start at index 6, ahead of the second
            // divider. Because the header is present in both layouts, indexOf never returns -1
            // here.
            items.addAll(items.indexOf(commonHeaderItem) + 1, customItems)
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }


    private fun loadSmsjData() {
        // The placeholders stay in place if the request returns no data or the activity is gone,
        // since both of those cases return early without touching the text.
        binding.tvTotalCount.text = "加载中..."
        binding.tvTodayCount.text = "加载中..."
        binding.tvWeekCount.text = "加载中..."
        binding.tvMonthCount.text = "加载中..."
        // The request runs on the IO dispatcher, while the onEach and catch steps update views in
        // the collector's context.
        flow {
            emit(apiService.getSmsj())
        }.flowOn(Dispatchers.IO)
            .onEach { model ->
                if (model.isSuccess) {
                    val data = model.data ?: return@onEach
                    if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return@onEach
                    // Each count is converted to Long and integer-divided by 10000, so the
                    // remainder is dropped and a null count becomes 0. For example, 123456789
                    // becomes 12345, and `%,d` then groups digits by the default locale, giving
                    // "12,345万" under comma grouping.
                    val totalCount = data.total?.toLong()?.div(10000).orZero()
                    val todayCount = data.today?.toLong()?.div(10000).orZero()
                    val weekCount = data.week?.toLong()?.div(10000).orZero()
                    val monthCount = data.month?.toLong()?.div(10000).orZero()
                    binding.tvTotalCount.text = "${String.format("%,d", totalCount)}万"
                    binding.tvTodayCount.text = "${String.format("%,d", todayCount)}万"
                    binding.tvWeekCount.text = "${String.format("%,d", weekCount)}万"
                    binding.tvMonthCount.text = "${String.format("%,d", monthCount)}万"
                } else {
                    // A non-success response is turned into an exception so the catch step below
                    // handles it the same way as a network failure.
                    throw Exception(NetErrorUtils.returnModelErrorMessage(model))
                }
            }
            .catch { error ->
                viewDelegate.handleError(error, showError = false)
                binding.tvTotalCount.text = "加载失败"
                binding.tvTodayCount.text = "加载失败"
                binding.tvWeekCount.text = "加载失败"
                binding.tvMonthCount.text = "加载失败"
            }
            .launchIn(this)
    }


    /**
     * The request runs without a loading indicator or error display, so a failure leaves the
     * warning tile's description unchanged.
     */
    private fun loadWarnCount() {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.warningList(WarningListModel("1", "1"))
            },
            success = { model ->
                //获取count值并转向int
                val count = model.extend?.get("count").toString().orEmpty().toDouble().toInt()
                warnItem.descriptionText = "共${count}条未处理信息"
                adapter.notifyItemChanged(items.indexOf(warnItem))
            },
            isLoading = false,
            showError = false
        )
    }

    /**
     * One-dimensional barcodes are treated as waybill numbers and open the shipping list with that
     * content. QR content is checked in a fixed order, so a shipment link wins even if it also
     * contains "id", "my" and "nr".
     */
    private fun scanHandle(result: ScanResult) {
        if (result.type == ScanResult.CODE_BAR) {
            SmsjListActivity.start(requireActivity(), result.content)
        } else {
            try {
                val content = result.content
                when {
                    content.contains("smsjWuliu") -> {
                        // Takes the text between the first "smId=" and any second one. For
                        // example, "...smsjWuliu?smId=42" gives "42". Content without "smId="
                        // yields blank, and nothing opens.
                        val smId = content.split("smId=").getOrNull(1).orEmpty()
                        if (smId.isNotBlank()) {
                            SmsjWlDetailActivity.start(requireActivity(), smId)
                        }
                    }
                    result.content.contains("id") && result.content.contains("my") && result.content.contains(
                        "nr"
                    ) -> {
                        // Content holding "id", "my" and "nr" is parsed as a JSON object, and only
                        // its "id" value is sent to yjmCheck.
                        val resMap = Gson().fromJson<HashMap<String, Any>>(
                            result.content,
                            object : TypeToken<HashMap<String, Any>>() {}.type
                        )
                        yjmCheck(resMap["id"].toString())
                    }
                    else -> {
                        // Any other QR content is handed to QrCodeUtil, which reports an id back
                        // to aqjcHandle through its callback.
                        QrCodeUtil.getQrCodeId(viewDelegate,
                            requireActivity(),
                            result.content
                        ) {
                            aqjcHandle(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewDelegate.showError("扫码出错：${e.message}")
            }
        }
    }

    /**
     * Sends the scanned id together with the company id and name from App.loginEntity, not
     * mLoginData. Missing values are sent as empty strings.
     */
    private fun yjmCheck(id: String) {
        requestWithLoading(
            viewDelegate,
            api = {
                val map = hashMapOf<String, String>("id" to id)
                map["dwId"] = App.loginEntity?.compId.orEmpty()
                map["dwName"] = App.loginEntity?.compName.orEmpty()
                apiService.yjmDecode(map)
            },
            success = { model ->
                viewDelegate.showSuccessToast("粤居码扫码成功，当前人员：${model.data?.name}")
            }
        )
    }

    /**
     * Enterprise-nature accounts may always open the check detail. Other accounts may open it only
     * when their company id equals the check's `ztId`, and they also pass whether the check's
     * state is "0". The `!!` calls throw if the response has no data.
     */
    private fun aqjcHandle(id: String) {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.detailCheck(id)
            },
            success = {
                val dwId = it.data!!.ztId
                if (isEnterpriseNature(mLoginData)) {
                    AqjcDetailActivity.start(requireActivity(), id, it.data!!.isReviewCheck(), false, 0)
                } else {
                    //当期账号是受检单位，跳转到检查详情页
                    if (mLoginData.compId == dwId) {
                        AqjcDetailActivity.start(
                            requireActivity(),
                            id,
                            it.data!!.isReviewCheck(),
                            "0" == it.data!!.state,
                            0
                        )
                    } else {
                        viewDelegate.showError("当前账号非受检单位，不能查看安全检查")
                    }
                }
            }
        )
    }

    /**
     * Runs without a loading indicator or error display. A missing response body, or an empty
     * longitude or latitude, builds a dialog whose button routes to CompanyLocationActivity.
     */
    private fun getLocation() {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.getLocation()
            },
            success = { model ->
                val data = model.data
                if (data == null || TextUtils.isEmpty(data.jingdu) || TextUtils.isEmpty(data.weidu)) {
                    IosDialog.Builder(requireContext())
                        .setTitle("请注意")
                        .setMessage("您所在单位当前还没有坐标信息，请完善坐标信息")
                        .setPositiveButton("完善坐标信息") {
                            Router.fromActivity(requireActivity())
                                .to(CompanyLocationActivity::class.java)
                                .start()
                        }
                        .create()
                }
            },
            isLoading = false,
            showError = false
        )
    }

}
