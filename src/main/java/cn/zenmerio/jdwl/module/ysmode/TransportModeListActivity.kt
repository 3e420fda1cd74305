/*
 * Lists transport modes from the view model's paging flow, filtered by a search box and by a
 * three-tab drop-down menu. Each filter writes into viewModel.params and then refreshes the
 * adapter. The list lives inside the drop-down menu's content view, so initDropDownMenu is also
 * where the paging adapter, its footer and its load-state listener are attached. onCreate runs
 * initViews, initDropDownMenu and initObserver in that order. Row actions open the detail or edit
 * screen through the launcher, or delete through the view model, whose deleteState is collected by
 * a collector object given this activity.
 */
package cn.zenmerio.jdwl.module.ysmode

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
import cn.zenmerio.jdwl.adapter.TransportModePagingAdapter
import cn.zenmerio.jdwl.bean.remote.TransportMode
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
 * 运输方式
 */
@AndroidEntryPoint
class TransportModeListActivity : Hilt_TransportModeListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        AllListMultiSearchToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * Its params object holds the filters this screen writes before each refresh.
     */
    val viewModel: TransportModeViewModel by viewModels()

    /**
     * Each row's action button hands its record to operateItem.
     */
    val pagingAdapter = TransportModePagingAdapter { operateItem(it) }

    /**
     * Created at construction time; results from the detail and insert screens return through it
     * to the callback objects.
     */
    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "运输方式")
        initViews()
        initDropDownMenu()
        initObserver()
    }

    private fun initViews() {
        // The search flow below lives in lifecycleScope, so it stops when the activity is
        // destroyed.
        binding.includeSearch.editText.hint = "请输入运输方式搜索"
        // Every change of the search text reloads the list with the new transport mode.
        callbackFlow<Editable?> { trackTextChanges(binding.includeSearch.editText) }
            .onEach { updateYunshuFangshi(it) }
            .launchIn(lifecycleScope)
        // The insert screen answers 300 after a save, which reloads the list.
        binding.ivInsert.onClick {
            // Key_type 1 opens add mode; the edit entry passes 2 together with key_id.
            launcher.launch(TransportModelInsertActivity::class.java, bundleOf("key_type" to 1), InitViewsResultCallback(this))
        }
    }

    /**
     * 筛选菜单: 类型代号, 状态, 创建时间; the list itself is the menu's content.
     */
    private fun initDropDownMenu() {
        val typeBinding = ViewDropDownExpressTypeBinding.inflate(layoutInflater)
        typeBinding.etType.hint = "请输入类型代号"
        // Reset only clears the input; the filter applies at the next confirm.
        typeBinding.btnReset.onClick(ExpressTypeClearListener(typeBinding))
        typeBinding.btnConfirm.onClick {
            // An empty input is stored as an empty string and still triggers a refresh.
            viewModel.params.leixinDaihao = typeBinding.etType.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }
        // Index 0 is 全部, followed by activeStatus values in the map's iteration order.
        val stateNames = listOf("全部") + MapConstant.activeStatus.values
        val stateAdapter = ListDropDownAdapter(stateNames)
        stateAdapter.setOnItemClickListener { _, _, position ->
            stateAdapter.setCheckedPosition(position)
            // The name at position p matches the key at p - 1 because both come from the same map.
            // Example: position 2 selects elementAt(1), the second key, while position 0 clears
            // the filter to an empty string.
            viewModel.params.state = if (position == 0) "" else MapConstant.activeStatus.keys.elementAt(position - 1)
            // The tab shows the chosen state, or 状态 again for 全部.
            binding.dropDownMenu.setTabText(if (position == 0) "状态" else stateNames[position])
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }
        // The state tab is a plain list rather than an inflated layout.
        val stateView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = stateAdapter
        }

        val timeBinding = ViewDropDownSelectTimeBinding.inflate(layoutInflater)
        timeBinding.tvTimeTitle.text = "创建时间"
        // showTime = false limits both fields to a date.
        timeBinding.tvTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeStart, showTime = false) }
        timeBinding.tvTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeEnd, showTime = false) }
        // Reset only clears the two fields; the range applies at the next confirm.
        timeBinding.btnReset.onClick(TimeClearListener(timeBinding))
        timeBinding.btnConfirm.onClick {
            // The fields' raw text is sent, so an unset field is sent as empty.
            viewModel.params.time1 = timeBinding.tvTimeStart.text.toString()
            viewModel.params.time2 = timeBinding.tvTimeEnd.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }

        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        val contentBinding = AllListRefreshBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
            // Pull-to-refresh reloads with whatever filters are currently stored in params.
            swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        }
        val uiController = UiStatusController.get().bind(contentBinding.recyclerView)
        // Load states are reported against the content view's list, which sits inside the
        // drop-down menu.
        pagingAdapter.addLoadStateListener(PagingLoadStatesListener(contentBinding, uiController, this, footerAdapter))

        // Tab titles and views are matched by position, so both lists must stay in the same order.
        binding.dropDownMenu.setDropDownMenu(
            listOf("类型代号", "状态", "创建时间"),
            listOf<View>(typeBinding.root, stateView, timeBinding.root),
            contentBinding.root
        )
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest drops a pending submit when a newer PagingData arrives.
            viewModel.getPagingData().collectLatest { submitPagingData(it) }
        }
        lifecycleScope.launch {
            // The collector runs until lifecycleScope is cancelled.
            viewModel.deleteState.collect(TransportModeStateCollector(this@TransportModeListActivity))
        }
    }

    /**
     * 更多操作: 详情, 修改, 删除.
     */
    private fun operateItem(item: TransportMode?) {
        // A null item opens no sheet.
        item ?: return
        IosSheetDialog.Builder(context)
            .addItem("详情") {
                // A null ysId is put into the bundle as null.
                launcher.launch(TransportModeDetailActivity::class.java, bundleOf("key_id" to item.ysId), OperateItemResultCallback(this))
            }
            .addItem("修改") {
                launcher.launch(
                    TransportModelInsertActivity::class.java,
                    bundleOf("key_id" to item.ysId, "key_type" to 2),
                    OperateItemResultCallback(this)
                )
            }
            .addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                // The delete happens only after 确认; a missing ysId is sent as an empty string.
                IosDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("确认要删除此运输方式？")
                    .setPositiveButton("确认") { viewModel.delete(item.ysId.orEmpty()) }
                    .setNegativeButton("取消")
                    .create()
            }
            .show()
    }
}
