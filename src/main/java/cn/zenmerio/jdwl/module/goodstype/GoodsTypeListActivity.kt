/*
 * Shows a paged list of goods types that can be searched and filtered, with detail, edit and
 * delete for each row. The search box and the three drop-down tabs write into
 * viewModel.getParams(). Each change is followed by pagingAdapter.refresh(), so the next load uses
 * the new values. onCreate sets up the views, then the drop-down menu that holds the list as its
 * content, then the collectors. Deletes go to viewModel.deleteGoodsType, and their outcome arrives
 * on deleteState.
 */
package cn.zenmerio.jdwl.module.goodstype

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
import cn.zenmerio.jdwl.adapter.GoodsTypePagingAdapter
import cn.zenmerio.jdwl.bean.remote.GoodsType
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding
import cn.zenmerio.jdwl.databinding.ViewDropDownGoodsTypeBinding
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
 * 物品类型
 */
@AndroidEntryPoint
class GoodsTypeListActivity : Hilt_GoodsTypeListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        // Because this is lazy, it first runs at its use in onCreate, after super.onCreate, so the
        // layout is set only once the activity has been created.
        AllListMultiSearchToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val viewModel: GoodsTypeViewModel by viewModels()

    /**
     * Built together with the activity, but the click lambda only runs later, when a row is
     * tapped. A null item is passed on to operateItem, which ignores it.
     */
    val pagingAdapter = GoodsTypePagingAdapter { operateItem(it) }

    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "物品类型")
        initViews()
        // The drop-down menu is set up before initObserver, so the adapter is attached and has its
        // load-state listener when the first paging data arrives.
        initDropDownMenu()
        initObserver()
    }

    private fun initViews() {
        binding.includeSearch.editText.hint = "请输入物品名称搜索"
        // Every change of the search text reloads the list with the new goods name.
        callbackFlow<Editable?> { textChangeProducer(binding.includeSearch.editText) }
            .onEach { applyWpName(it) }
            .launchIn(lifecycleScope)
        // The insert screen answers 300 after a save, which reloads the list.
        binding.ivInsert.onClick {
            // key_type 1 is sent with no id, while 修改 in operateItem sends key_type 2 together
            // with key_id.
            launcher.launch(GoodsTypeInsertActivity::class.java, bundleOf("key_type" to 1), InitViewsResultCallback(this))
        }
    }

    /**
     * 筛选菜单: 类别型号, 状态, 创建时间; the list itself is the menu's content.
     */
    private fun initDropDownMenu() {
        val goodsBinding = ViewDropDownGoodsTypeBinding.inflate(layoutInflater)
        // Reset only clears the two inputs; the filter applies at the next confirm.
        goodsBinding.btnReset.onClick(ClearDropDownInputs(goodsBinding))
        // Both inputs are read only here. A blank input gives "", so confirming with both inputs
        // empty clears these two filters.
        goodsBinding.btnConfirm.onClick {
            viewModel.getParams().wpLeibie = goodsBinding.etTypeName.text.toString()
            viewModel.getParams().wpGuigexinghao = goodsBinding.etModelName.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }
        // The names are the map's values and the codes are its keys, which iterate in the same
        // order. So row i > 0 maps to key number i - 1. For example, row 1 stores the first key as
        // state and shows the first value on the tab. Row 0 stores "" and puts back the 状态 title.
        val stateNames = listOf("全部") + MapConstant.activeStatus.values
        val stateAdapter = ListDropDownAdapter(stateNames)
        stateAdapter.setOnItemClickListener { _, _, position ->
            stateAdapter.setCheckedPosition(position)
            // The filter is written before refresh, so the reload already uses it.
            viewModel.getParams().state = if (position == 0) "" else MapConstant.activeStatus.keys.elementAt(position - 1)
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
        // Reset only clears the two fields; the range applies at the next confirm.
        timeBinding.btnReset.onClick(ClearTimeFieldsListener(timeBinding))
        // Both ends are read as plain text from their fields, whatever those fields hold, and the
        // list reloads once for the pair.
        timeBinding.btnConfirm.onClick {
            viewModel.getParams().time1 = timeBinding.tvTimeStart.text.toString()
            viewModel.getParams().time2 = timeBinding.tvTimeEnd.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }

        // Shown after the last row for the append load state; its retry reruns the failed load
        // through the adapter.
        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        val contentBinding = AllListRefreshBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
            swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        }
        val uiController = UiStatusController.get().bind(contentBinding.recyclerView)
        pagingAdapter.addLoadStateListener(LoadStatesHandler(contentBinding, uiController, this, footerAdapter))

        // Titles and views are matched by index, so the three titles and the three views must stay
        // in the same order. contentBinding.root, which holds the list, is the content shown under
        // the tabs.
        binding.dropDownMenu.setDropDownMenu(
            listOf("类别型号", "状态", "创建时间"),
            listOf<View>(goodsBinding.root, stateView, timeBinding.root),
            contentBinding.root
        )
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest keeps only the newest PagingData. Here submitPagingData also receives
            // the activity itself.
            viewModel.getPagingData().collectLatest { submitPagingData(this@GoodsTypeListActivity, it) }
        }
        lifecycleScope.launch {
            // Collected for as long as lifecycleScope lives, and in parallel with the paging
            // collection.
            viewModel.deleteState.collect(ViewStateCollector(this@GoodsTypeListActivity))
        }
    }

    /**
     * 更多操作: 详情, 修改, 删除.
     */
    private fun operateItem(item: GoodsType?) {
        // A null row shows no sheet.
        item ?: return
        // All three actions are shown for every row, with no check of its state.
        IosSheetDialog.Builder(context)
            .addItem("详情") {
                // Detail and edit both answer to OperateItemResultCallback. Here wpId goes into
                // the bundle as it is, even when null.
                launcher.launch(GoodsTypeDetailActivity::class.java, bundleOf("key_id" to item.wpId), OperateItemResultCallback(this))
            }
            .addItem("修改") {
                launcher.launch(
                    GoodsTypeInsertActivity::class.java,
                    bundleOf("key_id" to item.wpId, "key_type" to 2),
                    OperateItemResultCallback(this)
                )
            }
            .addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                IosDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("确认要删除此物品类型？")
                    .setPositiveButton("确认") { viewModel.deleteGoodsType(item.wpId.orEmpty()) }
                    .setNegativeButton("取消")
                    .create()
            }
            .show()
    }
}
