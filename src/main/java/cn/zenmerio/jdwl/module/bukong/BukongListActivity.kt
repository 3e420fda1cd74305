/*
 * Lists entries page by page, with pull-to-refresh and a retry footer. For each entry it offers a
 * detail screen and, while none has been given, a written feedback. Paging data from the view
 * model goes into pagingAdapter, whose load states drive the spinner, the status view and the
 * footer. Feedback goes from the dialog to viewModel.submitFeedback; the feedback state flow
 * answers a success with a toast and a reload.
 */
package cn.zenmerio.jdwl.module.bukong

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.viewBinding
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.adapter.BukongPagingAdapter
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.bean.remote.Bukong
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import cn.zenmerio.jdwl.net.handleUiState
import com.calnodor.uistatus.UiStatusController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 布控管理
 */
@AndroidEntryPoint
class BukongListActivity : Hilt_BukongListActivity() {

    private val mBinding by viewBinding<AllListRefreshToolbarBinding>()
    private val viewModel: BukongViewModel by viewModels()
    private val pagingAdapter = BukongPagingAdapter { operateItem(it) }
    /**
     * Binds on first read, and onCreate forces that read before the adapter is set.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "布控管理")
        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        // Bound before the first layout, so the refresh layout measures the status container.
        val controller = uiStatusController
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // withLoadStateFooter gives the recycler a concatenation of the pages and the footer, and
        // the footer follows the append load state.
        mBinding.recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
        mBinding.swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        pagingAdapter.addLoadStateListener {
            it.handlePagingLoadStates(mBinding.swipeRefreshLayout, controller, viewDelegate, pagingAdapter, footerAdapter)
        }
        // collectLatest drops an unfinished submitData when a newer PagingData arrives.
        lifecycleScope.launch { viewModel.getPagingData().collectLatest { pagingAdapter.submitData(it) } }
        lifecycleScope.launch {
            viewModel.getFankuiState().collect { state ->
                state.handleUiState(viewDelegate, true) {
                    viewDelegate.showSuccessToast("反馈成功")
                    // The reload fetches the rows again after the submission.
                    pagingAdapter.refresh()
                }
            }
        }
    }

    /**
     * Feedback is offered only while the entry has none.
     */
    private fun operateItem(item: Bukong?) {
        // A null item or a null bkId opens no sheet.
        val id = item?.bkId ?: return
        val sheet = IosSheetDialog.Builder(context).addItem("详情", IosSheetDialog.SheetItemColor.Blue) {
            startActivity(Intent(this, BukongDetailActivity::class.java).putExtra("key1", id))
        }
        // A null flag also counts as no feedback, so the action is offered.
        if (item.isFankui != 1) {
            sheet.addItem("补充反馈", IosSheetDialog.SheetItemColor.Blue) { showFeedbackDialog(id) }
        }
        sheet.show()
    }

    private fun showFeedbackDialog(id: String) {
        val editText = EditText(context).apply { hint = "请输入反馈结果" }
        MaterialAlertDialogBuilder(context).setTitle("补充反馈").setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("提交") { _, _ ->
                val text = editText.text.toString().trim()
                // Blank input, such as only spaces, is trimmed to empty and rejected with a
                // message; the dialog still closes.
                if (text.isEmpty()) viewDelegate.showErrorToast("请输入反馈结果")
                else viewModel.submitFeedback(id, text)
            }.show()
    }
}
