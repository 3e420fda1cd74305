/*
 * Shows a paged list of warning records with a right-hand drawer of search filters, and lets the
 * user open a record's details or submit a disposal for it. lazyLoad calls initToolbar, which
 * wires the views through initView, and only then loads page 1. loadData reads every filter from
 * the drawer on each call, so refresh, paging, confirm and post-disposal reloads all use whatever
 * the drawer holds at that moment. pageNum is the shared cursor: it is reset to 1 for fresh loads,
 * bumped for paging and rolled back when a page fails.
 */
package cn.zenmerio.jdwl.module.warning

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.WarningDisposeModel
import cn.zenmerio.jdwl.bean.remote.WarningListModel
import cn.zenmerio.jdwl.bean.remote.WarningResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.ActivityWarningDrawerBinding
import cn.zenmerio.jdwl.databinding.DialogWarningBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.ViewUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class WarningListFragment : Hilt_WarningListFragment<ActivityWarningDrawerBinding>() {
    /**
     * Page cursor for the next request; 1 means a fresh load that replaces the list, while higher
     * values are passed to requestList as appended pages.
     */
    private var pageNum = 1

    @Inject
    lateinit var apiService: ApiService
    /**
     * Created in initView, which must run before loadData because loadData hands this adapter to
     * requestList.
     */
    private lateinit var mAdapter: ContentAdapter
    /**
     * Bound to the recycler view in initView and passed to requestList together with the adapter.
     */
    private lateinit var uiStatusController: UiStatusController

    /**
     * Binds each WarningResult into an item_warning row; the list starts empty (null data) and is
     * filled by requestList.
     */
    private inner class ContentAdapter(data: MutableList<WarningResult>?) :
        BaseQuickAdapter<WarningResult, BaseViewHolder>(
            R.layout.item_warning,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: WarningResult) {
            // Null fields become empty text, so a recycled row never shows text left over from an
            // earlier item.
            helper.setText(R.id.tv_title, item.czCompName.orEmpty())
                .setText(R.id.tv_content, item.content.orEmpty())
                .setText(R.id.tv_time, item.reqDate.orEmpty())
                .setText(R.id.tv_type, item.fz1.orEmpty())
            // States 0 and 1 get their own label; any other state gets a neutral label so a
            // recycled holder never keeps an old one.
            if (item.state == 0) {
                helper.setText(R.id.tv_type2, "未处置")
                    .setTextColor(
                        R.id.tv_type2,
                        ContextCompat.getColor(helper.itemView.context, R.color.red_normal)
                    )
                    .setBackgroundRes(R.id.tv_type2, R.drawable.shape_outlined_red)
            } else if (item.state == 1) {
                helper.setText(R.id.tv_type2, "已处置")
                    .setTextColor(
                        R.id.tv_type2,
                        ContextCompat.getColor(helper.itemView.context, R.color.green_normal)
                    )
                    .setBackgroundRes(R.id.tv_type2, R.drawable.shape_outlined_green)
            } else {
                // State 2 gets its own text, while any other value, including null, gets empty
                // text; both share the orange colour, and background 0 removes the outline.
                helper.setText(R.id.tv_type2, if (item.state == 2) "处置中" else "")
                    .setTextColor(
                        R.id.tv_type2,
                        ContextCompat.getColor(helper.itemView.context, android.R.color.holo_orange_dark)
                    )
                    .setBackgroundRes(R.id.tv_type2, 0)
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)!!
        showOperateDialog(item)
    }

    private fun initView() {
        // The controller is bound before the adapter is attached, so it exists by the time any
        // request needs it.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = ContentAdapter(null)
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // The adapter calls loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener({ loadMore() }, binding.recyclerView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this.onItemClick(
                adapter,
                view,
                position
            )
        }

        // Setup single select for type buttons
        val typeButtons = arrayOf(
            binding.includeDrawerSearch.btnTypeZgs,
            binding.includeDrawerSearch.btnTypeFgs,
            binding.includeDrawerSearch.btnTypeYyb,
            binding.includeDrawerSearch.btnTypeFjzx,
            binding.includeDrawerSearch.btnTypeCcjd,
            binding.includeDrawerSearch.btnTypeMdwd,
            binding.includeDrawerSearch.btnTypeWldd,
            binding.includeDrawerSearch.btnTypeWlyq
        )
        // The same eight type buttons are listed again in resetFilters and getSelectedType, so a
        // button added to the drawer must be added in all three places.
        ViewUtil.setupSingleSelect(*typeButtons)

        // Setup single select for state buttons
        val stateButtons = arrayOf(
            binding.includeDrawerSearch.btnStateCzz,
            binding.includeDrawerSearch.btnStateYcz,
            binding.includeDrawerSearch.btnStateWcz
        )
        // The three state buttons are likewise repeated in resetFilters and in the state mapping
        // inside loadData.
        ViewUtil.setupSingleSelect(*stateButtons)

        // 时间选择
        binding.includeDrawerSearch.txTimeStart.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                binding.includeDrawerSearch.txTimeStart
            )
        }
        binding.includeDrawerSearch.txTimeEnd.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                binding.includeDrawerSearch.txTimeEnd
            )
        }
        binding.includeDrawerSearch.btnReset.clickTrigger(lifecycleScope) {
            resetFilters()
        }

        binding.includeDrawerSearch.btnConfirm.clickTrigger(lifecycleScope) {
            // Confirm restarts at page 1 so the filtered result replaces the list instead of being
            // appended to it.
            pageNum = 1
            loadData(false)
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * Clears every drawer filter but does not reload; the shown list stays as it is until confirm
     * or a pull-to-refresh.
     */
    private fun resetFilters() {
        binding.includeDrawerSearch.cbDelivery.isChecked = false
        binding.includeDrawerSearch.cbLogistics.isChecked = false
        binding.includeDrawerSearch.txCompanyName.setText("")
        binding.includeDrawerSearch.txTimeStart.text = ""
        binding.includeDrawerSearch.txTimeEnd.text = ""
        ViewUtil.deselectAll(
            binding.includeDrawerSearch.btnTypeZgs,
            binding.includeDrawerSearch.btnTypeFgs,
            binding.includeDrawerSearch.btnTypeYyb,
            binding.includeDrawerSearch.btnTypeFjzx,
            binding.includeDrawerSearch.btnTypeCcjd,
            binding.includeDrawerSearch.btnTypeMdwd,
            binding.includeDrawerSearch.btnTypeWldd,
            binding.includeDrawerSearch.btnTypeWlyq
        )
        ViewUtil.deselectAll(
            binding.includeDrawerSearch.btnStateCzz,
            binding.includeDrawerSearch.btnStateYcz,
            binding.includeDrawerSearch.btnStateWcz
        )
    }

    /**
     * Maps the selected type button to its CompType code as a string, for example btnTypeFgs gives
     * CompType.FGS.type; it returns an empty string when no button is selected.
     */
    private fun getSelectedType(): String {
        val sel = ViewUtil.getSelectedView(
            binding.includeDrawerSearch.btnTypeZgs,
            binding.includeDrawerSearch.btnTypeFgs,
            binding.includeDrawerSearch.btnTypeYyb,
            binding.includeDrawerSearch.btnTypeFjzx,
            binding.includeDrawerSearch.btnTypeCcjd,
            binding.includeDrawerSearch.btnTypeMdwd,
            binding.includeDrawerSearch.btnTypeWldd,
            binding.includeDrawerSearch.btnTypeWlyq
        )
        sel ?: return ""
        return when (sel) {
            binding.includeDrawerSearch.btnTypeZgs -> CompType.ZGS.type.toString()
            binding.includeDrawerSearch.btnTypeFgs -> CompType.FGS.type.toString()
            binding.includeDrawerSearch.btnTypeYyb -> CompType.YYB.type.toString()
            binding.includeDrawerSearch.btnTypeFjzx -> CompType.FJZX.type.toString()
            binding.includeDrawerSearch.btnTypeCcjd -> CompType.CCJD.type.toString()
            binding.includeDrawerSearch.btnTypeMdwd -> CompType.MDWD.type.toString()
            binding.includeDrawerSearch.btnTypeWldd -> CompType.WLDD.type.toString()
            binding.includeDrawerSearch.btnTypeWlyq -> CompType.WLYQ.type.toString()
            else -> ""
        }
    }

    private fun showOperateDialog(item: WarningResult) {
        val builder = IosSheetDialog.Builder(requireContext())
            .addItem("详情") {
                WarningDetailActivity.start(requireActivity(), item.id)
            }
        // The dispose action is offered only for state 0; the other states get the details entry
        // alone.
        if (item.state == 0) {
            builder.addItem("处置") {
                showDisposeDialog(item)
            }
        }
        builder.show()
    }

    private fun loadData(isLoadMore: Boolean) {
        // Page size is fixed at "20" and the page number is sent as a string, so page 3 requests
        // items 41 to 60 if the server pages from 1.
        val req = WarningListModel(pageNum.toString(), "20").apply {
            ztLx = getSelectedType()
            retName = binding.includeDrawerSearch.txCompanyName.text.toString()
            // Each checkbox sends "1" when checked and an empty string otherwise, never "0".
            isJd = if (binding.includeDrawerSearch.cbDelivery.isChecked) "1" else ""
            isWl = if (binding.includeDrawerSearch.cbLogistics.isChecked) "1" else ""
            time1 = binding.includeDrawerSearch.txTimeStart.text.toString()
            time2 = binding.includeDrawerSearch.txTimeEnd.text.toString()
            // Buttons are checked in this order and the first selected one wins; the state codes
            // match the row labels in ContentAdapter (1, 2, 0).
            state = when {
                binding.includeDrawerSearch.btnStateYcz.isSelected -> "1"
                binding.includeDrawerSearch.btnStateCzz.isSelected -> "2"
                binding.includeDrawerSearch.btnStateWcz.isSelected -> "0"
                else -> ""
            }
        }
        // If an appended page fails, onLoadMoreFail undoes loadMore's increment: a failed page 3
        // leaves pageNum at 2, so the next scroll asks for page 3 again.
        requestList(
            viewDelegate,
            mAdapter,
            pageNum,
            isLoadMore,
            binding.swipeRefreshLayout,
            uiStatusController,
            { apiService.warningList(req) }, onLoadMoreFail = { pageNum-- })
    }

    private fun onRefresh() {
        pageNum = 1
        loadData(false)
    }

    /**
     * The cursor moves before the request so loadData asks for the following page; the failure
     * callback in loadData rolls it back.
     */
    private fun loadMore() {
        ++pageNum
        loadData(true)
    }

    /**
     * initToolbar must come before loadData because it ends in initView, which creates mAdapter
     * and uiStatusController.
     */
    override fun lazyLoad() {
        Timber.d("lazyInit")
        initToolbar()
        pageNum = 1
        loadData(false)
    }

    private fun showDisposeDialog(item: WarningResult) {
        val dialogBinding = DialogWarningBinding.inflate(layoutInflater)
        // The end time is pre-filled with today's date as an eight-digit year-month-day string and
        // has no picker, so it is always sent as today.
        dialogBinding.tvEndTime.text = DateUtils.formatCurrentDate("yyyyMMdd")
        dialogBinding.tvStartTime.setOnClickListener {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                dialogBinding.tvStartTime,
                selectedDate = Calendar.getInstance(),
                showTime = true
            )
        }

        // The buttons get null listeners here and are only given real handlers after show(),
        // because getButton returns a button only once the dialog is shown.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(dialogBinding.root)
            .setPositiveButton("提交", null)
            .setNegativeButton("取消", null)
            .show()
        // Replacing the positive button's handler stops the dialog's default dismiss, so it stays
        // open when a required field is blank.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                if (dialogBinding.tvStartTime.text.isNullOrBlank()) {
                    viewDelegate.showError("处置开始时间不能为空")
                    return@setOnClickListener
                }
                if (dialogBinding.tvResult.text.isNullOrBlank()) {
                    viewDelegate.showError("处置结果不能为空")
                    return@setOnClickListener
                }
                // The dialog closes before the request starts; a failed request therefore loses
                // the typed input.
                dialog.dismiss()
                val model = WarningDisposeModel("1").apply {
                    czBeginDate = dialogBinding.tvStartTime.text.toString()
                    czEndDate = dialogBinding.tvEndTime.text.toString()
                    czResult = dialogBinding.tvResult.text.toString()
                }
                // requestWithLoading gets null as its second argument and runs the lambda below
                // only when the call succeeds.
                requestWithLoading(
                    viewDelegate,
                    null,
                    { apiService.warningOperate(item.id.orEmpty(), model) },
                    {
                        viewDelegate.showSuccessToast("处置完成")
                        // After a successful disposal the list reloads from page 1, so the changed
                        // row shows its new state.
                        pageNum = 1
                        loadData(false)
                    }
                )
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the shared search menu, whose action_search item is handled in
        // onOptionsItemSelected.
        inflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search action toggles the filter drawer on the END side; other items fall through to
        // the default handling.
        when (item.itemId) {
            R.id.action_search -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only logs when the fragment becomes visible again; it does not reload the list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Timber.d("onHiddenChanged")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
    }

    /**
     * Sets this fragment's toolbar as the activity's action bar, replaces the default title with
     * its own title view, hides the navigation icon and then wires the views.
     */
    fun initToolbar() {
        val toolbarBinding = binding.includeToolbar
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbarBinding.toolbar)
        activity.supportActionBar?.title = ""
        setHasOptionsMenu(true)
        toolbarBinding.toolbar.inflateMenu(cn.zenmerio.base.R.menu.menu_search)
        toolbarBinding.toolbarTitle.text = "预警信息管理"
        toolbarBinding.toolbar.setNavigationIcon(null)

        // Each call of initToolbar re-creates the adapter and status controller, because initView
        // does that work.
        initView()
    }
}
