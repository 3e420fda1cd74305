/*
 * Lists star-assessment records through a Paging 3 pager fed by the view model, and gives each row
 * an action sheet whose entries depend on the record's state and on whether an approval task is
 * open. Submit and delete go through request() into saveState, and approval goes into
 * approveState. Each of the two state flows is collected once, from onCreate, by a collector
 * object that receives this activity. Detail and edit screens are started through the launcher,
 * with result callbacks that also receive the activity. The open approval dialog is kept in dialog
 * until its result arrives.
 */
package cn.zenmerio.jdwl.module.starassess

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.adapter.BlacklistPagingAdapter
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.bean.remote.Blacklist
import cn.zenmerio.jdwl.constant.enums.BlacklistState
import cn.zenmerio.jdwl.module.backlist.BlacklistDetailActivity
import cn.zenmerio.jdwl.module.backlist.BlacklistInsertActivity
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import cn.zenmerio.jdwl.net.requestVMState
import com.calnodor.uistatus.UiStatusController
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 星级评定: the records with their submit, delete and approval.
 */
@AndroidEntryPoint
class StarAssessListActivity : Hilt_StarAssessListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy { inflateViewBinding() }

    /**
     * Supplies the paging source, submit, delete and approve; each call is wrapped in a lambda and
     * only runs when request or the pager invokes it.
     */
    val viewModel: StarAssessViewModel by viewModels()

    /**
     * Each row's action button hands its record to operateItem.
     */
    val pagingAdapter = BlacklistPagingAdapter { operateItem(it) }

    /**
     * The approval dialog while it is open; a successful approval dismisses it.
     */
    var dialog: Dialog? = null

    /**
     * Created at construction time; the detail, insert and edit screens return their results
     * through it to the callback objects passed with each launch.
     */
    private val launcher = StartActivityLauncher(this)

    /**
     * The view model hands back its requests as flows; their states land here.
     */
    private val saveState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    /**
     * Kept apart from saveState so approval results reach their own collector, which can act on
     * the approval dialog.
     */
    private val approveState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to binding, so it also inflates the layout and sets the content
        // view.
        binding.includeToolbar.initToolbar(this, "星级评定")
        initViews()
        initObserver()
    }

    private fun initViews() {
        // Retry from the footer re-runs only the load that failed.
        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
        // Refresh invalidates the current paging source, and the Pager's factory lambda then
        // builds a new one from the view model.
        binding.swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        val uiController = UiStatusController.get().bind(binding.recyclerView)
        pagingAdapter.addLoadStateListener {
            // Each load-state change is passed to handlePagingLoadStates along with the refresh
            // layout, the status controller and the footer adapter.
            it.handlePagingLoadStates(binding.swipeRefreshLayout, uiController, viewDelegate, pagingAdapter, footerAdapter)
        }
        binding.ivInsert.onClick {
            // Key_type 1 opens the insert screen in add mode; the edit entry in operateItem passes
            // 2 together with key_id.
            launcher.launch(BlacklistInsertActivity::class.java, bundleOf("key_type" to 1), ResultRefreshCallback(this))
        }
    }

    private fun initObserver() {
        // cachedIn keeps loaded pages in lifecycleScope, and collectLatest abandons submitting an
        // older PagingData once a newer one arrives.
        lifecycleScope.launch {
            // A new source for every refresh, pages from 1 with 20 rows each.
            Pager(PagingConfig(pageSize = 20, initialLoadSize = 20), 1) { viewModel.getPagingData() }
                .flow.cachedIn(lifecycleScope).collectLatest { submitPagingData(it) }
        }
        // Both collectors run until lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch { saveState.collect(StarAssessSaveCollector(this@StarAssessListActivity)) }
        lifecycleScope.launch { approveState.collect(StarAssessApproveCollector(this@StarAssessListActivity)) }
    }

    /**
     * Submit and delete both write into saveState, so a single collector handles the results of
     * both.
     */
    private fun request(state: MutableStateFlow<BaseUiState<String>>, api: suspend () -> Flow<ReturnModel<String>>) {
        lifecycleScope.requestVMState(state, api)
    }

    /**
     * 更多操作: 详情; 修改, 提交 and 删除 before the application is sent; 审批 when a task waits on
     * this account.
     */
    private fun operateItem(item: Blacklist?) {
        // A null item opens no sheet at all.
        item ?: return
        // A missing hmdId is passed on as an empty string.
        val id = item.hmdId.orEmpty()
        val builder = IosSheetDialog.Builder(context)
            .addItem("详情") { launcher.launch(BlacklistDetailActivity::class.java, bundleOf("key_id" to id), ResultRefreshCallback(this)) }
        // State arrives as a string; a null or non-numeric value becomes null before the lookup.
        // Only 未递交申请 offers edit, submit and delete.
        if (BlacklistState.findByType(item.state?.toIntOrNull()) == BlacklistState.未递交申请) {
            builder.addItem("修改") {
                launcher.launch(
                    BlacklistInsertActivity::class.java,
                    bundleOf("key_id" to id, "key_type" to 2),
                    OperateResultRefreshCallback(this)
                )
            }
            // The request only starts after 确认 in the confirmation dialog.
            builder.addItem("提交申请") { confirm("确认提交申请？") { request(saveState) { viewModel.submit(id) } } }
            builder.addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                confirm("确认要删除此记录？") { request(saveState) { viewModel.delete(id) } }
            }
        }
        // This check is separate from the state check, so one record can show both the edit group
        // and 审批.
        if (!item.appTaskId.isNullOrBlank()) {
            // flowNext is sent as the node name of the approval.
            builder.addItem("审批") { showApproveDialog(id, item.flowNext) }
        }
        builder.show()
    }

    /**
     * 审批: an opinion text, then 通过 (sp 1) or 不通过 (sp 2) for the current node.
     */
    private fun showApproveDialog(id: String, nodeName: String?) {
        // Each dialog gets its own EditText, which approve reads when a button is clicked.
        val contentView = EditText(context).apply { hint = "请输入审批意见" }
        dialog = AlertDialog.Builder(context)
            .setTitle("审批")
            .setView(contentView)
            .setPositiveButton("通过", null)
            .setNegativeButton("不通过", null)
            .show()
            .apply {
                // The buttons are wired after show so a failed request leaves the dialog open.
                getButton(AlertDialog.BUTTON_POSITIVE).onClick { approve(id, "1", nodeName, contentView) }
                getButton(AlertDialog.BUTTON_NEGATIVE).onClick { approve(id, "2", nodeName, contentView) }
            }
    }

    /**
     * Sp is "1" for 通过 and "2" for 不通过. An opinion of only spaces trims to empty, shows the toast
     * and sends nothing, and the dialog stays open.
     */
    private fun approve(id: String, sp: String, nodeName: String?, contentView: EditText) {
        val content = contentView.text.toString().trim()
        if (content.isEmpty()) {
            viewDelegate.showToast("请输入审批意见")
            return
        }
        request(approveState) { viewModel.approve(id, ApproveInsertParams(sp, nodeName, content)) }
    }

    /**
     * The action runs only from 确认; 取消 does nothing else.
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
