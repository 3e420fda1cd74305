/*
 * Shows a paged list of express types that can be searched and filtered, with detail, edit and
 * delete for each row. The search box and the three drop-down tabs write into viewModel.params.
 * Each change is followed by pagingAdapter.refresh(), so the next load uses the new values.
 * onCreate sets up the views, then the drop-down menu that holds the list as its content, then the
 * collectors. Deletes go to viewModel.delete, and their outcome arrives on deleteState.
 */
package cn.zenmerio.jdwl.module.kjtype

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
import cn.zenmerio.jdwl.adapter.ExpressTypePagingAdapter
import cn.zenmerio.jdwl.bean.remote.ExpressType
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding
import cn.zenmerio.jdwl.databinding.ViewDropDownExpressTypeBinding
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
 * 快件类型
 */
@AndroidEntryPoint
class ExpressTypeListActivity : Hilt_ExpressTypeListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        // Because this is lazy, it first runs at its use in onCreate, after super.onCreate, so the
        // layout is set only once the activity has been created.
        AllListMultiSearchToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val viewModel: ExpressTypeViewModel by viewModels()

    /**
     * Built together with the activity, but the click lambda only runs later, when a row is
     * tapped. A null item is passed on to operateItem, which ignores it.
     */
    val pagingAdapter = ExpressTypePagingAdapter { operateItem(it) }

    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "快件类型")
        initViews()
        // The drop-down menu is set up before initObserver, so the adapter is attached and has its
        // load-state listener when the first paging data arrives.
        initDropDownMenu()
        initObserver()
    }

    private fun initViews() {
        binding.includeSearch.editText.hint = "请输入快件类型搜索"
        // Every change of the search text reloads the list with the new express type.
        callbackFlow<Editable?> { textChange1(binding.includeSearch.editText) }
            .onEach { textChange2(it) }
            .launchIn(lifecycleScope)
        // The insert screen answers 300 after a save, which reloads the list.
        binding.ivInsert.onClick {
            // key_type 1 is sent with no id, while 修改 in operateItem sends key_type 2 together
            // with key_id.
            launcher.launch(ExpressTypeInsertActivity::class.java, bundleOf("key_type" to 1), ExpressTypeListActivityInitViews21(this))
        }
    }

    /**
     * 筛选菜单: 类型代号, 状态, 创建时间; the list itself is the menu's content.
     */
    private fun initDropDownMenu() {
        val typeBinding = ViewDropDownExpressTypeBinding.inflate(layoutInflater)
        typeBinding.etType.hint = "请输入类型代号"
        // Reset only clears the input; the filter applies at the next confirm.
        typeBinding.btnReset.onClick(ClearTypeTextClick(typeBinding))
        // The input is read only here. A blank input gives "", so confirming with it empty clears
        // the type filter.
        typeBinding.btnConfirm.onClick {
            viewModel.params.leixinDaihao = typeBinding.etType.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }
        // The names are the map's values and the codes are its keys, which iterate in the same
        // order. So row i > 0 maps to key number i - 1. For example, row 2 stores the second key
        // as state and shows the second value on the tab. Row 0 stores "" and puts back the 状态
        // title.
        val stateNames = listOf("全部") + MapConstant.activeStatus.values
        val stateAdapter = ListDropDownAdapter(stateNames)
        stateAdapter.setOnItemClickListener { _, _, position ->
            stateAdapter.setCheckedPosition(position)
            // The filter is written before refresh, so the reload already uses it.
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
        // Reset only clears the two fields; the range applies at the next confirm.
        timeBinding.btnReset.onClick(ExpressTypeListActivityInitDropDownMenu6(timeBinding))
        // Both ends are read as plain text from their fields, whatever those fields hold, and the
        // list reloads once for the pair.
        timeBinding.btnConfirm.onClick {
            viewModel.params.time1 = timeBinding.tvTimeStart.text.toString()
            viewModel.params.time2 = timeBinding.tvTimeEnd.text.toString()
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
        pagingAdapter.addLoadStateListener(PagingLoadStatesListener(contentBinding, uiController, this, footerAdapter))

        // Titles and views are matched by index, so the three titles and the three views must stay
        // in the same order. contentBinding.root, which holds the list, is the content shown under
        // the tabs.
        binding.dropDownMenu.setDropDownMenu(
            listOf("类型代号", "状态", "创建时间"),
            listOf<View>(typeBinding.root, stateView, timeBinding.root),
            contentBinding.root
        )
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest keeps only the newest PagingData, for as long as lifecycleScope lives.
            viewModel.getPagingData().collectLatest { submitPagingData(it) }
        }
        lifecycleScope.launch {
            // Collected in parallel with the paging data, for as long as lifecycleScope lives.
            viewModel.deleteState.collect(ExpressTypeListActivityInitObserver11(this@ExpressTypeListActivity))
        }
    }

    /**
     * 更多操作: 详情, 修改, 删除.
     */
    private fun operateItem(item: ExpressType?) {
        // A null row shows no sheet.
        item ?: return
        // All three actions are shown for every row, with no check of its state.
        IosSheetDialog.Builder(context)
            .addItem("详情") {
                // Detail and edit share the same kind of result callback. Here kjId goes into the
                // bundle as it is, even when null.
                launcher.launch(ExpressTypeDetailActivity::class.java, bundleOf("key_id" to item.kjId), ExpressTypeListActivityOperateItem11(this))
            }
            .addItem("修改") {
                launcher.launch(
                    ExpressTypeInsertActivity::class.java,
                    bundleOf("key_id" to item.kjId, "key_type" to 2),
                    ExpressTypeListActivityOperateItem11(this)
                )
            }
            .addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                IosDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("确认要删除此快件类型？")
                    .setPositiveButton("确认") { viewModel.delete(item.kjId.orEmpty()) }
                    .setNegativeButton("取消")
                    .create()
            }
            .show()
    }
}
