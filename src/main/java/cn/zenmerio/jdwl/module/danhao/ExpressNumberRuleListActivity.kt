/*
 * Shows a paged list of express-number rules, where each rule can be voided or restored. Paging
 * data flows from the view model into pagingAdapter, and load states go to handlePagingLoadStates.
 * operateItem offers 作废 or 恢复 depending on the row's state. confirm asks first, and the view
 * model's cancel or recover then reports through operationState. New rules come from the insert
 * screen, and the list reloads when it returns.
 */
package cn.zenmerio.jdwl.module.danhao

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.adapter.ExpressNumberRulePagingAdapter
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule
import cn.zenmerio.jdwl.constant.enums.ExpressNumberRuleState
import cn.zenmerio.jdwl.databinding.AllListRefreshToolbarAddBinding
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import cn.zenmerio.jdwl.net.handleUiState
import com.calnodor.uistatus.UiStatusController
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 单号规则管理
 */
@AndroidEntryPoint
class ExpressNumberRuleListActivity : Hilt_ExpressNumberRuleListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        // Because this is lazy, it first runs at its use in onCreate, after super.onCreate, so the
        // layout is set only once the activity has been created.
        AllListRefreshToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val viewModel: ExpressNumberRuleViewModel by viewModels()

    val pagingAdapter = ExpressNumberRulePagingAdapter { operateItem(it) }

    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "单号规则管理")
        initViews()
        lifecycleScope.launch {
            // collectLatest keeps only the newest PagingData, for as long as lifecycleScope lives.
            viewModel.getPagingData().collectLatest { submitPagingData(it) }
        }
        // Cancel and recover report here; a success reloads the list so the new state shows.
        lifecycleScope.launch {
            viewModel.operationState.collect { state ->
                state.handleUiState(viewDelegate, true) {
                    viewDelegate.showToast("操作成功")
                    pagingAdapter.refresh()
                }
            }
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
            launcher.launch(ExpressNumberRuleInsertActivity::class.java, bundleOf("key_type" to 1)) { _, _ -> pagingAdapter.refresh() }
        }
    }

    /**
     * 更多操作: 详情, and 作废 for a valid rule or 恢复 for an invalid one.
     */
    private fun operateItem(item: ExpressNumberRule?) {
        item ?: return
        // A null rulesId becomes "", which is what the detail screen, cancel and recover all
        // receive.
        val id = item.rulesId.orEmpty()
        val builder = IosSheetDialog.Builder(context)
            .addItem("详情") {
                launcher.launch(ExpressNumberRuleDetailActivity::class.java, bundleOf("key_id" to id)) { _, _ -> }
            }
        // A state that is not a number gives findByValue null. Any value other than 正常 or 无效 falls
        // to else, which leaves only 详情.
        when (ExpressNumberRuleState.findByValue(item.state?.toIntOrNull())) {
            // 作废 is shown in red. Like 恢复, it acts only after 确认 in confirm.
            ExpressNumberRuleState.正常 -> builder.addItem("作废", IosSheetDialog.SheetItemColor.Red) {
                confirm("确认要作废此单号规则？") { viewModel.cancel(id) }
            }
            ExpressNumberRuleState.无效 -> builder.addItem("恢复") {
                confirm("确认要恢复此单号规则？") { viewModel.recover(id) }
            }
            else -> {}
        }
        builder.show()
    }

    /**
     * Shared by 作废 and 恢复. action runs only from the 确认 button.
     */
    private fun confirm(message: String, action: () -> Unit) {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage(message)
            .setPositiveButton("确认") { action() }
            .setNegativeButton("取消")
            .create()
    }
}
