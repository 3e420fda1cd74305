/*
 * Shows a filterable, paged list of warning records, with a header of shortcut tiles and a name
 * search box, and lets an unhandled warning be disposed through a dialog. onCreate builds the
 * header first, then the drop-down filters together with the list they wrap, and then requests
 * page 1. That order matters because loadData reads contentAdapter, headerBinding and
 * contentBinding, which initDropDownMenu assigns. The filters, the search box and the dispose
 * dialog all write into the one shared request model and page counter before they reload. Tapping
 * a row opens a sheet whose options depend on the warning's state.
 */
package cn.zenmerio.jdwl.module.warning

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.ListDropDownAdapter
import cn.zenmerio.jdwl.bean.remote.WarningDisposeModel
import cn.zenmerio.jdwl.bean.remote.WarningListModel
import cn.zenmerio.jdwl.bean.remote.WarningResult
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.DialogWarningBinding
import cn.zenmerio.jdwl.databinding.FragmentWarningBinding
import cn.zenmerio.jdwl.databinding.HeaderTotalBinding
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding
import cn.zenmerio.jdwl.module.cases.CasesListActivity
import cn.zenmerio.jdwl.module.kyj.KyjListActivity
import cn.zenmerio.jdwl.module.report.ReportListActivity
import cn.zenmerio.jdwl.multitype.binder.SearchInputViewBinder
import cn.zenmerio.jdwl.multitype.item.SearchInputItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.FunctionItemGridViewBinder
import cn.zenmerio.multitype.item.FunctionItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hi.dhl.ktkit.ui.lastMillis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WarningActivity : Hilt_WarningActivity() {

    /**
     * Filled by Hilt field injection, so it can be used only after super.onCreate has run.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflated on first access, which also makes it the content view; in onCreate that first
     * access is the toolbar setup.
     */
    private val binding: FragmentWarningBinding by lazy {
        FragmentWarningBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Lazy because it binds to contentBinding's recycler view, which exists only after
     * initDropDownMenu; the first access happens inside loadData.
     */
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(contentBinding.recyclerView)
    }

    private lateinit var contentBinding: AllListRefreshBinding
    private lateinit var contentAdapter: ContentAdapter
    private lateinit var headerBinding: HeaderTotalBinding

    /**
     * 请求列表参数模型
     */
    private val model: WarningListModel by lazy { WarningListModel(page.toString(), "20") }

    /**
     * 1-based page number, copied into model.start before every request. The model itself is built
     * on first access with the page at that moment and a page size of "20".
     */
    private var page: Int = 1

    /**
     * Pending delayed search reload, kept so that a newer keystroke can cancel it before it fires.
     */
    private var searchJob: Job? = null

    private fun showDisposeDialog(item: WarningResult) {
        // A local binding for the dialog's own layout; it shadows the activity's binding inside
        // this method.
        val binding = DialogWarningBinding.inflate(layoutInflater)
        // The end date is prefilled with the current date in yyyyMMdd form and is not given a
        // picker here.
        binding.tvEndTime.text = DateUtils.formatCurrentDate("yyyyMMdd")
        binding.tvStartTime.setOnClickListener {
            // Passes the current time as the picker's endDate.
            DateTimePickerUtils.showDateTimePicker(context, binding.tvStartTime, endDate = Calendar.getInstance())
        }

        // Both buttons get a null listener here. The positive one is rewired after show(), because
        // getButton returns null until the dialog is shown.
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setPositiveButton("提交", null)
            .setNegativeButton("取消", null)
            .show()
        // Replacing the button's own click listener removes the automatic dismiss. A failed check
        // therefore leaves the dialog open with what was typed, and dismiss runs only after both
        // fields pass.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                if (binding.tvStartTime.text.isNullOrBlank()) {
                    viewDelegate.showErrorToast("处置开始时间不能为空")
                    return@setOnClickListener
                }
                if (binding.tvResult.text.isNullOrBlank()) {
                    viewDelegate.showErrorToast("处置结果不能为空")
                    return@setOnClickListener
                }
                dialog.dismiss()
                // A new request object for the dispose call, separate from the list filter model.
                val model = WarningDisposeModel("1")
                model.czBeginDate = binding.tvStartTime.text.toString()
                model.czEndDate = binding.tvEndTime.text.toString()
                model.czResult = binding.tvResult.text.toString()

                // On success the list restarts from page 1, so the disposed row reloads with its
                // new state. Unlike resetAndReload, this does not close the drop-down menu.
                requestWithLoading(
                    viewDelegate,
                    api = {
                        apiService.warningOperate(item.id.orEmpty(), model)
                    },
                    success = {
                        viewDelegate.showSuccessToast("处置完成")
                        page = 1
                        loadData(false)
                    }
                )
            }
    }

    /**
     * 点击防抖：距上次记录不足 500ms 时只更新时间戳，否则以 callbackFlow 传出点击
     */
    private fun View.onClick(action: (View) -> Unit) {
        // The 500 ms check runs on each click. Within 500 ms of lastMillis the click is dropped
        // and only the timestamp moves.
        run {
            // The flow's producer installs the listener, and launchIn ties the collection to
            // lifecycleScope, so it ends with the activity.
            callbackFlow {
                this@onClick.setOnClickListener { view ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastMillis < 500L) {
                        lastMillis = currentTimeMillis
                    } else if (!isClosedForSend) {
                        lastMillis = currentTimeMillis
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                // awaitClose keeps the producer open until the collection is cancelled, then
                // removes the listener.
                awaitClose { this@onClick.setOnClickListener(null) }
            }.onEach { action(this@onClick) }.launchIn(lifecycleScope)
        }
    }

    private fun initDropDownMenu() {
        // Filled in the same order as tabArray: unit type, warning type, state, time.
        val popViews: MutableList<View> = ArrayList()
        //初始化tab文字
        val tabArray = listOf("单位类型", "预警类型", "处置状态", "预警时间")

        //单位类型list
        val unitTypeAdapter = ListDropDownAdapter(CompType.BRANCH_TYPES.map { it.typeName }.toMutableList().apply { this.add(0, "全部") })
        // Each list puts "全部" at index 0, so adapter position n corresponds to source index n - 1.
        val unitTypeView = RecyclerView(context)
        unitTypeView.layoutManager = LinearLayoutManager(context)
        unitTypeView.adapter = unitTypeAdapter
        // Choosing "全部" restores the tab's title and sets ztLx to an empty string. Any other row
        // shows its name on the tab and stores the type of the CompType found by that name.
        unitTypeAdapter.setOnItemClickListener { adapter, _, position ->
            unitTypeAdapter.setCheckedPosition(position)
            binding.dropDownMenu.setTabText(if (position == 0) tabArray[0] else unitTypeAdapter.data[position])
            model.ztLx = if (position == 0) "" else CompType.findByName(unitTypeAdapter.data[position])?.type.toString()
            resetAndReload()
        }

        //预警类型list
        val warningTypeAdapter = ListDropDownAdapter(MapConstant.warningLabels.toMutableList().apply { this.add(0, "全部") })
        val warningTypeView = RecyclerView(context)
        warningTypeView.layoutManager = LinearLayoutManager(context)
        warningTypeView.adapter = warningTypeAdapter
        warningTypeAdapter.setOnItemClickListener { adapter, _, position ->
            warningTypeAdapter.setCheckedPosition(position)
            binding.dropDownMenu.setTabText(if (position == 0) tabArray[1] else warningTypeAdapter.data[position])
            // The warning type filter sends the label text itself, not a code.
            model.fz1 = if (position == 0) "" else warningTypeAdapter.data[position]
            resetAndReload()
        }

        //处置状态list
        val stateAdapter = ListDropDownAdapter(MapConstant.handledStatus.values.toMutableList().apply { this.add(0, "全部") })
        val stateView = RecyclerView(context)
        stateView.layoutManager = LinearLayoutManager(context)
        stateView.adapter = stateAdapter
        stateAdapter.setOnItemClickListener { adapter, _, position ->
            stateAdapter.setCheckedPosition(position)
            binding.dropDownMenu.setTabText(if (position == 0) tabArray[2] else stateAdapter.data[position])
            // Rows show the values of handledStatus, but the model gets the key. For example,
            // position 2 takes key index 2 - 1 = 1, which is the second key.
            model.state = if (position == 0) "" else "${MapConstant.handledStatus.keys.toList()[position - 1]}"
            resetAndReload()
        }

        //预警时间
        val viewTime: ViewDropDownSelectTimeBinding = ViewDropDownSelectTimeBinding.inflate(layoutInflater)
        viewTime.tvTimeTitle.text = "预警时间"
        // Each picker writes straight into its TextView; the model does not change until confirm
        // is pressed.
        viewTime.tvTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, viewTime.tvTimeStart) }
        viewTime.tvTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, viewTime.tvTimeEnd) }
        // Reset clears only the two fields. time1 and time2 keep their old values, and nothing
        // reloads until confirm is pressed.
        viewTime.btnReset.onClick {
            viewTime.tvTimeStart.text = ""
            viewTime.tvTimeEnd.text = ""
        }
        // Confirm copies both field texts, which are empty if cleared, into the model and reloads
        // from page 1.
        viewTime.btnConfirm.onClick {
            model.time1 = viewTime.tvTimeStart.text.toString()
            model.time2 = viewTime.tvTimeEnd.text.toString()
            resetAndReload()
        }

        popViews.add(unitTypeView)
        popViews.add(warningTypeView)
        popViews.add(stateView)
        popViews.add(viewTime.root)

        //content
        contentBinding = AllListRefreshBinding.inflate(layoutInflater)
        contentBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        contentAdapter = ContentAdapter()
        contentBinding.recyclerView.adapter = contentAdapter
        // Pull-to-refresh goes through resetAndReload, which also closes any open menu.
        contentBinding.swipeRefreshLayout.setOnRefreshListener { resetAndReload() }
        contentAdapter.setOnLoadMoreListener({
            // page is raised before the request, and onLoadMoreFail in loadData lowers it again.
            // If page 3 fails, page falls back to 2, so the next scroll asks for page 3 again.
            page++
            loadData(true)
        }, contentBinding.recyclerView)

        // Each row tap opens the operation sheet for that row's WarningResult.
        contentAdapter.setOnItemClickListener { _, _, position ->
            showOperate(contentAdapter.getItem(position)!!)
        }

        // The total header sits above the rows inside the content adapter and is updated by
        // loadData's success callback.
        headerBinding = HeaderTotalBinding.inflate(layoutInflater)
        contentAdapter.addHeaderView(headerBinding.root)

        //init dropdownview
        binding.dropDownMenu.setDropDownMenu(tabArray, popViews, contentBinding.root)
    }

    private fun initHeader() {
        val items = ArrayList<Any>()
        // items is handed to the adapter before it is filled, which is why notifyItemRangeChanged
        // is called at the end of this method.
        val multiTypeAdapter = MultiTypeAdapter(items)
        multiTypeAdapter.register(FunctionItem::class.java, FunctionItemGridViewBinder(context) { _, _, position ->
            val item = items[position]
            // A tile with an activity class opens that screen. A tile without one shows the "in
            // development" toast instead.
            if (item is FunctionItem) {
                item.activityClass?.let {
                    launchActivity(it)
                } ?: also {
                    viewDelegate.showErrorToast(getString(R.string.all_developing))
                }
            }
        })

        //搜索框
        multiTypeAdapter.register(SearchInputItem::class.java, SearchInputViewBinder())

        val gridLayoutManager = GridLayoutManager(context, 3)
        // The grid has three columns. A FunctionItem takes one span and anything else takes all
        // three, so the three tiles share one row and the search box sits full width below them.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = multiTypeAdapter.items[position]
                return if (item is FunctionItem) 1 else 3
            }
        }

        binding.rvHeader.layoutManager = gridLayoutManager
        binding.rvHeader.adapter = multiTypeAdapter

        items.add(FunctionItem("敏感物资", R.drawable.yj_wtj, KyjListActivity::class.java))
        items.add(FunctionItem("线索举报", R.drawable.yj_jbgl, ReportListActivity::class.java))
        items.add(FunctionItem("涉稳事件", R.drawable.yj_asj, CasesListActivity::class.java))
        items.add(
            SearchInputItem(
                hint = "请输入单位名称搜索"
            ) {
                // retName updates on every change. Only a non-blank value schedules a reload after
                // 500 ms, and a newer change replaces the pending one. Clearing the field takes effect
                // on the next load.
                model.retName = it.toString()
                searchJob?.cancel()
                if (it.isNotBlank()) {
                    searchJob = launch {
                        delay(500)
                        resetAndReload()
                    }

                }
            })

        // Tells the adapter about the four items added after it was attached.
        multiTypeAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun loadData(isLoadMore: Boolean) {
        // start carries the page number; page 2, for example, sends "2".
        model.start = page.toString()

        // On success the count in extend goes through a double, so a value like 37.0 shows as 37.
        // A missing or non-numeric count shows an empty string.
        requestList(
            viewDelegate,
            api = {
                apiService.warningList(model)
            },
            adapter = contentAdapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = contentBinding.swipeRefreshLayout,
            success = {
                headerBinding.tvTotal.text = it?.extend?.get("count")?.toString()?.toDoubleOrNull()?.toInt()?.toString().orEmpty()
            },
            controller = uiStatusController,
            onLoadMoreFail = { page-- }
        )
    }

    private fun resetAndReload() {
        // Goes back to the first page and loads without appending, then closes the drop-down menu.
        // The dropdown lists, the time filter's confirm button, pull-to-refresh and the search box
        // all call this method.
        page = 1
        loadData(false)
        binding.dropDownMenu.closeMenu()
    }

    private fun showOperate(item: WarningResult) {
        val dialogBuilder = IosSheetDialog.Builder(context)
            .addItem("详情") {
                WarningDetailActivity.start(context, item.id)
            }
        // Details are always offered. The dispose entry appears only for state 0, which the list
        // labels as unhandled.
        if (item.state == 0) {
            dialogBuilder.addItem("处置") {
                showDisposeDialog(item)
            }
        }
        dialogBuilder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "预警")

        initHeader()
        initDropDownMenu()
        // The first load, of page 1 and not appended, comes only after both init methods have
        // assigned the views and the adapter it uses.
        loadData(false)
    }

    /**
     * Binds one WarningResult per row. Null text fields are passed through orEmpty before display.
     */
    private class ContentAdapter(data: List<WarningResult>? = emptyList()) :
        BaseQuickAdapter<WarningResult, BaseViewHolder>(R.layout.item_warning, data) {

        override fun convert(helper: BaseViewHolder, item: WarningResult) {
            helper.setText(R.id.tv_title, item.ztName.orEmpty()).setText(R.id.tv_content, item.content.orEmpty()).setText(R.id.tv_time, item.reqDate.orEmpty())
                .setText(R.id.tv_type, item.fz1.orEmpty())

            // State 0 is shown red as unhandled and 1 green as handled. Any other value gets a
            // neutral label so a recycled holder never keeps an old one.
            if (item.state == 0) {
                helper.setText(R.id.tv_type2, "未处置").setTextColor(R.id.tv_type2, ContextCompat.getColor(helper.itemView.context, R.color.red_normal))
                    .setBackgroundRes(R.id.tv_type2, R.drawable.shape_outlined_red)
            } else if (item.state == 1) {
                helper.setText(R.id.tv_type2, "已处置").setTextColor(R.id.tv_type2, ContextCompat.getColor(helper.itemView.context, R.color.green_normal))
                    .setBackgroundRes(R.id.tv_type2, R.drawable.shape_outlined_green)
            } else {
                // State 2 reads as in progress, and any other value gets an empty label. Both
                // cases use orange text and clear the background drawable by passing resource 0.
                helper.setText(R.id.tv_type2, if (item.state == 2) "处置中" else "").setTextColor(R.id.tv_type2, ContextCompat.getColor(helper.itemView.context, android.R.color.holo_orange_dark))
                    .setBackgroundRes(R.id.tv_type2, 0)
            }
        }
    }
}
