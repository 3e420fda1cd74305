/*
 * Shows a paged list of reports that can be searched by company name, filtered by state and
 * creation time, and opened or approved. The search text, the state filter and the time range each
 * write into viewModel.params and then call pagingAdapter.refresh(), so the next page load from
 * viewModel.getPagingData() uses the new filters. initDropDownMenu places the list inside the
 * drop-down menu as its content and attaches pagingAdapter there, and onCreate calls it before it
 * starts collecting paging data. Tapping a row opens an action sheet; 审核 opens a dialog that sends
 * the decision through viewModel.approve, and onCreate collects approveResultState for the
 * activity's lifetime.
 */
package cn.zenmerio.jdwl.module.report

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.adapter.ListDropDownAdapter
import cn.zenmerio.jdwl.adapter.ReportPagingAdapter
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.bean.remote.Report
import cn.zenmerio.jdwl.constant.enums.ReportState
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding
import com.calnodor.uistatus.UiStatusController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 线索举报
 */
@AndroidEntryPoint
class ReportListActivity : Hilt_ReportListActivity() {

    /**
     * Built on first access, which is the initToolbar call in onCreate after super.onCreate.
     */
    private val binding by lazy { ToolbarBindingProvider(this)() as AllListMultiSearchToolbarAddBinding }
    val viewModel: ReportViewModel by ViewModelLazy(
        ReportViewModel::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this), CreationExtrasProvider(null, this)
    )
    /**
     * A single adapter is shared by the list, both filters, swipe-to-refresh and the footer retry;
     * a row tap passes its Report, which may be null, to operateItem.
     */
    val pagingAdapter = ReportPagingAdapter { operateItem(it) }

    /** 正在显示的审批对话框 */
    var approveDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "线索举报")
        // Reports are not entered here.
        binding.ivInsert.visibility = View.GONE
        binding.includeSearch.editText.hint = "请输入被举报单位搜索"
        // Every change of the search text reloads the list with the new company name.
        callbackFlow<Editable?> { TextChangeFlow(binding.includeSearch.editText).collect(this) }
            .onEach { SearchTextChangeAction(this).onSearchChanged(it) }
            .launchIn(lifecycleScope)
        initDropDownMenu()
        // collectLatest drops the submission still in progress when a newer PagingData arrives, so
        // only the latest filter result reaches the adapter.
        lifecycleScope.launch { viewModel.getPagingData().collectLatest { DropDownPagingSubmitter(this@ReportListActivity).submit(it) } }
        lifecycleScope.launch { viewModel.approveResultState.collect(ApproveStateCollector(this@ReportListActivity)) }
    }

    /**
     * 筛选菜单: 状态, 创建时间; the list itself is the menu's content.
     */
    private fun initDropDownMenu() {
        // Index 0 is the "全部" entry, so menu position i maps to ReportState.values()[i - 1]; for
        // example, position 2 is the second enum value.
        val stateNames = listOf("全部") + ReportState.values().map { it.typeName }
        val stateAdapter = ListDropDownAdapter(stateNames)
        stateAdapter.setOnItemClickListener { _, _, position ->
            stateAdapter.setCheckedPosition(position)
            // An empty state means no state filter; any other choice sends the enum's numeric type
            // as text.
            viewModel.params.state = if (position == 0) "" else ReportState.values()[position - 1].type.toString()
            // Choosing "全部" puts the plain tab title back instead of showing "全部".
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
        timeBinding.btnReset.onClick(DropDownClearTimeHandler(timeBinding))
        timeBinding.btnConfirm.onClick {
            // Both texts are taken as the views show them, with no check that a start or end was
            // picked or that start comes before end.
            viewModel.params.time1 = timeBinding.tvTimeStart.text.toString()
            viewModel.params.time2 = timeBinding.tvTimeEnd.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }

        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        val contentBinding = AllListRefreshBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The footer shows the append load state, and its retry button calls
            // pagingAdapter.retry().
            recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
            swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        }
        val uiController = UiStatusController.get().bind(contentBinding.recyclerView)
        // The listener gets the content binding, the status controller and the footer, so load
        // states can drive the refresh indicator and the empty or error views.
        pagingAdapter.addLoadStateListener(DropDownLoadStatesHandler(contentBinding, uiController, this, footerAdapter))

        // Tab titles and their views are paired by index: "状态" with the state list and "创建时间" with
        // the time panel; contentBinding.root is the list shown under the tabs.
        binding.dropDownMenu.setDropDownMenu(
            listOf("状态", "创建时间"),
            listOf<View>(stateView, timeBinding.root),
            contentBinding.root
        )
    }

    /**
     * 详情 always; 审核 only while the report waits for this account's approval task (taskKey).
     */
    private fun operateItem(item: Report?) {
        // A null row has nothing to show, so no sheet opens.
        item ?: return
        val sheet = IosSheetDialog.Builder(context).addItem("详情") {
            // The detail screen receives the report's jbId under "key_id".
            Router.fromActivity(context).to(ReportDetailActivity::class.java).withString("key_id", item.jbId).start()
        }
        if (!item.taskKey.isNullOrBlank()) {
            sheet.addItem("审核") { showApprovalDialog(item) }
        }
        sheet.show()
    }

    private fun showApprovalDialog(item: Report) {
        val loginData = App.getOrCreateLoginEntity()
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_info_record_approve, null)
        val rbPass: RadioButton = dialogView.findViewById(R.id.rb_pass)
        val rbNotPass: RadioButton = dialogView.findViewById(R.id.rb_not_pass)
        val etReason: EditText = dialogView.findViewById(R.id.et_reason)
        dialogView.findViewById<TextView>(R.id.et_approval_person).text = loginData.realName
        dialogView.findViewById<TextView>(R.id.tv_approval_unit).text = loginData.compName
        // With setCancelable(false), only the two buttons close the dialog; the reference is kept
        // in approveDialog so code outside this method can reach the open dialog.
        approveDialog = MaterialAlertDialogBuilder(context).setView(dialogView).setCancelable(false).show()
        dialogView.findViewById<Button>(R.id.btn_cancel).setOnClickListener { approveDialog?.dismiss() }
        dialogView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val content = etReason.text.toString()
            // A reason is required only when rejecting.
            if (rbNotPass.isChecked && TextUtils.isEmpty(content)) {
                viewDelegate.showErrorToast("请输入审核意见")
                return@setOnClickListener
            }
            // 1 means pass and 2 means reject; if neither radio is checked, 0 is sent. The reason
            // text is sent in every case, even when empty on a pass.
            val sp = if (rbPass.isChecked) 1 else if (rbNotPass.isChecked) 2 else 0
            // A null jbId is sent as an empty string, while taskKey is passed as is.
            viewModel.approve(item.jbId.orEmpty(), ApproveInsertParams(sp.toString(), item.taskKey, content))
        }
    }
}
