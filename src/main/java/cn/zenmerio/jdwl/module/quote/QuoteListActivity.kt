/*
 * Lists quotes page by page with Paging and filters them through a drop-down menu with three tabs:
 * receiving province, status and creation-time range. Each filter writes into viewModel.params and
 * then calls pagingAdapter.refresh(), so the reload uses the new values; the search box drives its
 * reload through a callbackFlow of text changes. initObserver collects the paging data, the delete
 * state and the province state, and onQuoteItemsLoaded reads quoteItems to rebuild the province
 * list, so quoteItems must be filled first. Tapping an item opens an action sheet for detail, edit
 * or delete.
 */
package cn.zenmerio.jdwl.module.quote

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.adapter.ListDropDownAdapter
import cn.zenmerio.jdwl.adapter.QuotePagingAdapter
import cn.zenmerio.jdwl.bean.remote.Quote
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding
import com.calnodor.uistatus.UiStatusController
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 报价管理
 */
@AndroidEntryPoint
class QuoteListActivity : Hilt_QuoteListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        // Because setContentView runs inside this lazy block, the first use of binding in onCreate
        // is also what puts the layout on screen.
        AllListMultiSearchToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val viewModel: QuoteViewModel by viewModels()

    /**
     * Each item action is routed to operateItem, which ignores a null item.
     */
    val pagingAdapter = QuotePagingAdapter { operateItem(it) }

    private val launcher = StartActivityLauncher(this)

    /**
     * Province rows from the region tree: [0] the code sent as bjShouhuoCode, [1] the name shown.
     */
    var quoteItems: List<Array<String>> = emptyList()

    /**
     * Starts with only 全部, so the menu works before provinces arrive; onQuoteItemsLoaded replaces
     * its data later.
     */
    private val provinceAdapter = ListDropDownAdapter(listOf("全部"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "报价管理")
        initViews()
        initDropDownMenu()
        initObserver()
        // Provinces are requested only after the menu and the collectors exist, so provinceAdapter
        // is there to take the result.
        viewModel.loadProvince()
    }

    private fun initViews() {
        binding.includeSearch.editText.hint = "请输入产品类型搜索"
        // Every change of the search text reloads the list with the new product type.
        callbackFlow<Editable?> { TextChangeFlowProducer(binding.includeSearch.editText).produce(this) }
            .onEach { onBjChanpinTextChanged(this, it) }
            .launchIn(lifecycleScope)
        // The insert screen answers 300 after a save, which reloads the list.
        binding.ivInsert.onClick {
            // key_type 1 opens the insert screen for a new quote; operateItem uses key_type 2
            // together with key_id to edit one.
            launcher.launch(QuoteInsertActivity::class.java, bundleOf("key_type" to 1), InitViewsResultCallback(this))
        }
    }

    /**
     * 筛选菜单: 收货地, 状态, 创建时间; the list itself is the menu's content.
     */
    private fun initDropDownMenu() {
        provinceAdapter.setOnItemClickListener { _, _, position ->
            provinceAdapter.setCheckedPosition(position)
            // Row 0 is 全部; the others follow quoteItems one place later.
            viewModel.params.bjShouhuoCode = if (position == 0) "" else quoteItems[position - 1][0]
            // For example, position 3 reads quoteItems[2]: its code filters the list and its name
            // becomes the tab text, while 全部 clears the code and restores the 收货地 title.
            binding.dropDownMenu.setTabText(if (position == 0) "收货地" else quoteItems[position - 1][1])
            // refresh() reloads from the first page, so the new filter applies to every page
            // rather than only to later ones.
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }
        val provinceView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = provinceAdapter
        }
        val stateNames = listOf("全部") + MapConstant.activeStatus.values
        val stateAdapter = ListDropDownAdapter(stateNames)
        stateAdapter.setOnItemClickListener { _, _, position ->
            stateAdapter.setCheckedPosition(position)
            // Rows map back to keys by position, which lines up with the names because keys and
            // values walk the same map in the same order; row 2 sends the second key.
            viewModel.params.state = if (position == 0) "" else MapConstant.activeStatus.keys.elementAt(position - 1)
            binding.dropDownMenu.setTabText(if (position == 0) "状态" else stateNames[position])
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }
        val stateView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = stateAdapter
        }

        val timeBinding = ViewDropDownSelectTimeBinding.inflate(layoutInflater)
        timeBinding.tvTimeTitle.text = "创建时间"
        timeBinding.tvTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeStart, showTime = false) }
        timeBinding.tvTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeEnd, showTime = false) }
        timeBinding.btnReset.onClick(ClearTimeFieldsHandler(timeBinding))
        timeBinding.btnConfirm.onClick {
            // The dates are read only on 确认, so picking a date alone does not filter the list; an
            // empty field is sent as an empty string.
            viewModel.params.time1 = timeBinding.tvTimeStart.text.toString()
            viewModel.params.time2 = timeBinding.tvTimeEnd.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }

        // The footer shows the append load state of the paging list, and its retry reloads the
        // failed page through pagingAdapter.retry().
        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        val contentBinding = AllListRefreshBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The load-state footer is attached here, so the list's adapter is the combined one
            // rather than pagingAdapter itself.
            recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
            swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        }
        val uiController = UiStatusController.get().bind(contentBinding.recyclerView)
        pagingAdapter.addLoadStateListener(PagingLoadStatesHandler(contentBinding, uiController, this, footerAdapter))

        // Tab titles, panels and content are matched by index, so the title list and the panel
        // list must stay in the same order.
        binding.dropDownMenu.setDropDownMenu(
            listOf("收货地", "状态", "创建时间"),
            listOf<View>(provinceView, stateView, timeBinding.root),
            contentBinding.root
        )
    }

    /**
     * The provinces arrived: the 收货地 list shows 全部 and then each province name.
     */
    fun onQuoteItemsLoaded() {
        // The leading 全部 keeps each row one place ahead of quoteItems, which is the offset the
        // province click handler relies on.
        provinceAdapter.setNewData(listOf("全部") + quoteItems.map { it[1] })
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest cancels a submit that is still suspended when newer PagingData
            // arrives, so only the newest stream is shown.
            viewModel.getPagingData().collectLatest { SubmitPagingDataSuspend(this@QuoteListActivity).submit(it) }
        }
        lifecycleScope.launch {
            viewModel.deleteState.collect(OperationStateCollector(this@QuoteListActivity))
        }
        lifecycleScope.launch {
            viewModel.provinceState.collect(QuoteListStateCollector(this@QuoteListActivity))
        }
    }

    /**
     * 更多操作: 详情, 修改, 删除.
     */
    private fun operateItem(item: Quote?) {
        // Paging can hand out null for placeholder items; a tap on one does nothing.
        item ?: return
        IosSheetDialog.Builder(context)
            .addItem("详情") {
                // Detail and edit share OperateItemResultCallback, so coming back from either
                // screen goes through the same result handling.
                launcher.launch(QuoteDetailActivity::class.java, bundleOf("key_id" to item.bjId), OperateItemResultCallback(this))
            }
            .addItem("修改") {
                launcher.launch(
                    QuoteInsertActivity::class.java,
                    bundleOf("key_id" to item.bjId, "key_type" to 2),
                    OperateItemResultCallback(this)
                )
            }
            .addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                IosDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("确认要删除此报价？")
                    .setPositiveButton("确认") { viewModel.delete(item.bjId.orEmpty()) }
                    .setNegativeButton("取消")
                    .create()
            }
            .show()
    }
}
