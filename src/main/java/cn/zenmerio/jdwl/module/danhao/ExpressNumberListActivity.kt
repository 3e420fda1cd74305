/*
 * Shows a paged list of express numbers with pull-to-refresh, a load-state footer and an add
 * button. onCreate sets up the list first, then collects the view model's paging data into
 * pagingAdapter. Load states go to handlePagingLoadStates. A row tap goes to operateItem, which
 * offers only the detail screen.
 */
package cn.zenmerio.jdwl.module.danhao

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.adapter.ExpressNumberPagingAdapter
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.bean.remote.ExpressNumber
import cn.zenmerio.jdwl.databinding.AllListRefreshToolbarAddBinding
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 单号管理
 */
@AndroidEntryPoint
class ExpressNumberListActivity : Hilt_ExpressNumberListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        // Because this is lazy, it first runs at its use in onCreate, after super.onCreate, so the
        // layout is set only once the activity has been created.
        AllListRefreshToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val viewModel: ExpressNumberViewModel by viewModels()

    val pagingAdapter = ExpressNumberPagingAdapter { operateItem(it) }

    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "单号管理")
        initViews()
        lifecycleScope.launch {
            // collectLatest keeps only the newest PagingData. The collection lasts as long as
            // lifecycleScope.
            viewModel.getPagingData().collectLatest { pagingAdapter.submitData(it) }
        }
    }

    private fun initViews() {
        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
        binding.swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        val uiController = UiStatusController.get().bind(binding.recyclerView)
        // Every load-state change is handed to handlePagingLoadStates together with the refresh
        // layout, the status controller, the adapter and the footer.
        pagingAdapter.addLoadStateListener {
            it.handlePagingLoadStates(binding.swipeRefreshLayout, uiController, viewDelegate, pagingAdapter, footerAdapter)
        }
        // The insert screen just closes after a save, so the list reloads whenever it returns.
        binding.ivInsert.onClick {
            // key_type 1 is sent with no id. The result code and data are not read.
            launcher.launch(ExpressNumberInsertActivity::class.java, bundleOf("key_type" to 1)) { _, _ -> pagingAdapter.refresh() }
        }
    }

    /**
     * 更多操作: 详情.
     */
    private fun operateItem(item: ExpressNumber?) {
        // A null row shows no sheet.
        item ?: return
        IosSheetDialog.Builder(context)
            .addItem("详情") {
                // The result callback is empty, so coming back from the detail screen leaves the
                // list as it was.
                launcher.launch(ExpressNumberDetailActivity::class.java, bundleOf("key_id" to item.dhId)) { _, _ -> }
            }
            .show()
    }
}
