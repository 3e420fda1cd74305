/*
 * Lists blacklist entries page by page and lets the user add, view, change, submit, delete or
 * approve them. The view model supplies the paging data, which initObserver submits. The adapter's
 * load states drive the refresh spinner, status views and a retry footer. Tapping a row opens an
 * action sheet built from the entry's state. Its actions either launch other screens, whose
 * results come back through callbacks, or call submit, delete or approve on the view model, whose
 * result flows are also collected in initObserver.
 */
package cn.zenmerio.jdwl.module.backlist

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.BlacklistPagingAdapter
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.bean.remote.Blacklist
import cn.zenmerio.jdwl.constant.enums.ApproveState
import cn.zenmerio.jdwl.constant.enums.BlacklistState
import cn.zenmerio.jdwl.databinding.AllListRefreshToolbarAddBinding
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 黑名单管理
 */
@AndroidEntryPoint
class BlacklistListActivity : Hilt_BlacklistListActivity() {

    private val mBinding by lazy { ViewBindingFactory(this)() as AllListRefreshToolbarAddBinding }
    /**
     * Resolved on first access through the given store, factory and creation-extras providers.
     */
    private val viewModel: BlacklistViewModel by ViewModelLazy(
        BlacklistViewModel::class, ViewModelStoreProvider(this), DefaultFactoryProvider(this), CreationExtrasProvider(null, this)
    )
    /**
     * Each row's click is routed to operateItem, which may receive null.
     */
    val pagingAdapter = BlacklistPagingAdapter { operateItem(it) }
    private val uiStatusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }
    private val launcher = StartActivityLauncher(this)

    /** 正在显示的审批对话框 */
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "黑名单管理")
        initViews()
        initObserver()
    }

    private fun initViews() {
        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        // Bound before the first layout, so the refresh layout measures the status container.
        val controller = uiStatusController
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // withLoadStateFooter feeds the footer the append load state; its retry action calls
        // pagingAdapter.retry.
        mBinding.recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
        // Refresh reloads the paging data from its first page.
        mBinding.swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        // Runs on every load-state change and hands the states to handlePagingLoadStates with each
        // view it may update.
        pagingAdapter.addLoadStateListener {
            it.handlePagingLoadStates(mBinding.swipeRefreshLayout, controller, viewDelegate, pagingAdapter, footerAdapter)
        }
        // A saved entry comes back with result code 300, which refreshes the list.
        mBinding.ivInsert.clickTrigger(lifecycleScope) {
            // key_type 1 opens the insert screen for a new entry; operateItem passes 2 with an id
            // to change an existing one.
            launcher.launch(BlacklistInsertActivity::class.java, bundleOf("key_type" to 1), InitViewsResultCallback(this))
        }
    }

    private fun initObserver() {
        // collectLatest cancels handling of an older PagingData as soon as a newer one arrives.
        lifecycleScope.launch { viewModel.pagingData.collectLatest { submitPagingData(it) } }
        // Each flow needs its own coroutine, since collect suspends until the flow ends; all are
        // cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch { viewModel.submitResult.collect(InitObserverOneCollector(this@BlacklistListActivity)) }
        lifecycleScope.launch { viewModel.updateResult.collect(InitObserverTwoCollector(this@BlacklistListActivity)) }
    }

    /**
     * Offers the actions the entry's state allows: a not-submitted entry can be changed, submitted
     * or deleted; an entry under approval can be approved.
     */
    private fun operateItem(item: Blacklist?) {
        // A null row is ignored and no sheet is shown.
        item ?: return
        val id = item.hmdId.orEmpty()
        val blue = IosSheetDialog.SheetItemColor.Blue
        val sheet = IosSheetDialog.Builder(context).addItem("详情", blue) {
            launcher.launch(BlacklistDetailActivity::class.java, bundleOf("key_id" to id), OperateItemResultCallback(this))
        }
        // Both states are compared as the string form of the enum's type code.
        val underApproval = item.flowState == ApproveState.审批中.type.toString()
        // Example: an entry not yet submitted and not under approval gets 详情, 修改, 递交申请 and 删除; one
        // under approval gets only 详情 and 审批, whatever its state.
        if (item.state == BlacklistState.未递交申请.type.toString() && !underApproval) {
            sheet.addItem("修改", blue) {
                launcher.launch(BlacklistInsertActivity::class.java, bundleOf("key_id" to id, "key_type" to 2), OperateItemResultCallback(this))
            }
            // Submit and delete run only through confirm, which passes them as the dialog's
            // positive-button action.
            sheet.addItem("递交申请", blue) { confirm("是否递交申请？") { viewModel.submit(id) } }
            sheet.addItem("删除", IosSheetDialog.SheetItemColor.Red) { confirm("是否删除？") { viewModel.delete(id) } }
        }
        if (underApproval) {
            sheet.addItem("审批", blue) { showApprovalDialog(item) }
        }
        sheet.show()
    }

    private fun confirm(message: String, action: () -> Unit) {
        IosDialog.Builder(context).setTitle("温馨提示").setMessage(message)
            .setPositiveButton { action() }.setNegativeButton().create()
    }

    private fun showApprovalDialog(item: Blacklist) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_info_record_approve, null)
        val rbPass: RadioButton = dialogView.findViewById(R.id.rb_pass)
        val rbNotPass: RadioButton = dialogView.findViewById(R.id.rb_not_pass)
        val etReason: EditText = dialogView.findViewById(R.id.et_reason)
        dialogView.findViewById<TextView>(R.id.et_approval_person).text = mLoginData().realName
        dialogView.findViewById<TextView>(R.id.tv_approval_unit).text = mLoginData().compName
        // Not cancelable, so back or an outside tap does not close it; the dialog field keeps it
        // reachable for dismissing.
        dialog = MaterialAlertDialogBuilder(context).setView(dialogView).setCancelable(false).show()
        dialogView.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog?.dismiss() }
        dialogView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val content = etReason.text.toString()
            // A reason is required only when rejecting.
            if (rbNotPass.isChecked && TextUtils.isEmpty(content)) {
                viewDelegate.showErrorToast("请输入审核意见")
                return@setOnClickListener
            }
            // Example: pass gives 1, reject gives 2, and with neither checked 0 is sent.
            val sp = if (rbPass.isChecked) 1 else if (rbNotPass.isChecked) 2 else 0
            // The decision goes as a string together with the entry's flowNext and the typed
            // opinion, which may be empty when passing.
            viewModel.approve(item.hmdId.orEmpty(), ApproveInsertParams(sp.toString(), item.flowNext, content))
        }
    }

    private fun mLoginData() = LoginDataProvider.loginProvider()
}
