/*
 * Shows a paged list of cars that can be searched by plate number, with add, detail, edit and
 * delete actions. Search text goes to refreshByCpNumber and each PagingData goes to submitCars.
 * Delete results arrive on deleteStateFlow and are handled by a StateCollector. Add and edit
 * return through the shared launcher and refresh the list. binding, viewModel and pagingAdapter
 * are not private, and ErrorHandler reaches pagingAdapter and viewDelegate through the activity.
 */
package cn.zenmerio.jdwl.module.car

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.adapter.CarPagingAdapter
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.bean.remote.Car
import cn.zenmerio.jdwl.databinding.AllListSearchToolbarAddBinding
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 车辆
 */
@AndroidEntryPoint
class CarListActivity : Hilt_CarListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        // The first read is the initToolbar call in onCreate, after super.onCreate.
        AllListSearchToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val viewModel: CarViewModel by viewModels()

    /**
     * The tap callback may receive a null Car, in which case operateItem does nothing.
     */
    val pagingAdapter = CarPagingAdapter { operateItem(it) }

    /**
     * One launcher serves the add, detail and edit launches.
     */
    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "车辆")
        initViews()
        // initObserver runs last, so the adapter, the footer and the load-state listener exist
        // before any page is submitted.
        initObserver()
    }

    private fun initViews() {
        binding.includeSearch.editText.hint = "请输入车牌号码搜索"
        // Every change of the search text reloads the list with the new plate number.
        binding.includeSearch.editText.doAfterTextChangeFlow()
            .onEach { refreshByCpNumber(it) }
            .launchIn(lifecycleScope)
        // The form closes itself after a save without a result, so any return reloads the list.
        binding.ivInsert.onClick {
            // key_type 1 opens the form to add a car; the edit action in operateItem passes 2
            // along with the car id.
            launcher.launch(CarInsertActivity::class.java, bundleOf("key_type" to 1)) { _, _ -> pagingAdapter.refresh() }
        }

        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
        binding.swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        // Bound here after the adapter is set, and the same controller is passed to every
        // load-state callback.
        val uiController = UiStatusController.get().bind(binding.recyclerView)
        pagingAdapter.addLoadStateListener {
            it.handlePagingLoadStates(binding.swipeRefreshLayout, uiController, viewDelegate, pagingAdapter, footerAdapter)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submission when newer paging data arrives.
            viewModel.getPagingData().collectLatest { submitCars(it) }
        }
        lifecycleScope.launch {
            viewModel.deleteStateFlow.collect(StateCollector(this@CarListActivity))
        }
    }

    /**
     * 更多操作: 详情, 修改, 删除.
     */
    private fun operateItem(item: Car?) {
        item ?: return
        IosSheetDialog.Builder(context)
            .addItem("详情") {
                // The detail callback is empty, so returning from the detail screen does not
                // reload the list.
                launcher.launch(CarDetailActivity::class.java, bundleOf("key_id" to item.clId)) { _, _ -> }
            }
            .addItem("修改") {
                launcher.launch(
                    CarInsertActivity::class.java,
                    bundleOf("key_id" to item.clId, "key_type" to 2)
                ) { _, _ -> pagingAdapter.refresh() }
            }
            .addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                // Deletion waits for the confirm button; a null clId is sent as an empty string.
                IosDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("确认要删除此车辆？")
                    .setPositiveButton("确认") { viewModel.deleteCar(item.clId.orEmpty()) }
                    .setNegativeButton("取消")
                    .create()
            }
            .show()
    }
}
