package cn.zenmerio.jdwl.module.warning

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
import cn.zenmerio.base.base.BaseViewFragment
import cn.zenmerio.base.ktx.toSafeString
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

/**
 * Filter fields live in the END drawer; list rows open an action sheet, and unhandled warnings can
 * be disposed from a dialog.
 */
@AndroidEntryPoint
class WarningListFragment : Hilt_WarningListFragment<ActivityWarningDrawerBinding>()(ActivityWarningDrawerBinding::inflate) {
    private var pageNum = 1

    @Inject
    lateinit var apiService: ApiService
    private lateinit var mAdapter: ContentAdapter
    private lateinit var uiStatusController: UiStatusController

    private inner class ContentAdapter(data: MutableList<WarningResult>?) :
        BaseQuickAdapter<WarningResult, BaseViewHolder>(
            R.layout.item_warning,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: WarningResult) {
            helper.setText(R.id.tv_title, item.czCompName.toSafeString())
                .setText(R.id.tv_content, item.content.toSafeString())
                .setText(R.id.tv_time, item.reqDate.toSafeString())
                .setText(R.id.tv_type, item.fz1.toSafeString())
            // Only states 0 and 1 set the label; any other state leaves tv_type2 with whatever a
            // recycled holder last showed.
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
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // getItem returns null for an index outside the adapter data, so the !! throws rather than
        // opening a sheet for nothing.
        val item = mAdapter.getItem(i)!!
        showOperateDialog(item)
    }

    private fun initView() {
        uiStatusController = UiStatusController.get().bind(mBinding.recyclerView)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = ContentAdapter(null)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // Load-more is driven by the adapter scrolling the list; it must be bound after the
        // adapter is attached to the RecyclerView.
        mAdapter.setOnLoadMoreListener({ loadMore() }, mBinding.recyclerView)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            this.onItemClick(
                adapter,
                view,
                i
            )
        }

        // Setup single select for type buttons
        val typeButtons = arrayOf(
            mBinding.includeDrawerSearch.btnTypeZgs,
            mBinding.includeDrawerSearch.btnTypeFgs,
            mBinding.includeDrawerSearch.btnTypeYyb,
            mBinding.includeDrawerSearch.btnTypeFjzx,
            mBinding.includeDrawerSearch.btnTypeCcjd,
            mBinding.includeDrawerSearch.btnTypeMdwd,
            mBinding.includeDrawerSearch.btnTypeWldd,
            mBinding.includeDrawerSearch.btnTypeWlyq
        )
        // The type and state groups are set up separately, so one type and one state can be
        // selected at the same time.
        ViewUtil.setupSingleSelect(*typeButtons)

        // Setup single select for state buttons
        val stateButtons = arrayOf(
            mBinding.includeDrawerSearch.btnStateCzz,
            mBinding.includeDrawerSearch.btnStateYcz,
            mBinding.includeDrawerSearch.btnStateWcz
        )
        ViewUtil.setupSingleSelect(*stateButtons)

        // 时间选择
        mBinding.includeDrawerSearch.txTimeStart.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                mBinding.includeDrawerSearch.txTimeStart
            )
        }
        mBinding.includeDrawerSearch.txTimeEnd.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                mBinding.includeDrawerSearch.txTimeEnd
            )
        }
        mBinding.includeDrawerSearch.btnReset.clickTrigger(lifecycleScope) {
            resetFilters()
        }

        mBinding.includeDrawerSearch.btnConfirm.clickTrigger(lifecycleScope) {
            // A new filter starts from page 1 with isLoadMore false, so the list is replaced, not
            // appended to.
            pageNum = 1
            loadData(false)
            if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                mBinding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * Only clears the drawer widgets; the list keeps its old results until the filters are
     * confirmed again.
     */
    private fun resetFilters() {
        mBinding.includeDrawerSearch.cbDelivery.isChecked = false
        mBinding.includeDrawerSearch.cbLogistics.isChecked = false
        mBinding.includeDrawerSearch.txCompanyName.setText("")
        mBinding.includeDrawerSearch.txTimeStart.text = ""
        mBinding.includeDrawerSearch.txTimeEnd.text = ""
        ViewUtil.deselectAll(
            mBinding.includeDrawerSearch.btnTypeZgs,
            mBinding.includeDrawerSearch.btnTypeFgs,
            mBinding.includeDrawerSearch.btnTypeYyb,
            mBinding.includeDrawerSearch.btnTypeFjzx,
            mBinding.includeDrawerSearch.btnTypeCcjd,
            mBinding.includeDrawerSearch.btnTypeMdwd,
            mBinding.includeDrawerSearch.btnTypeWldd,
            mBinding.includeDrawerSearch.btnTypeWlyq
        )
        ViewUtil.deselectAll(
            mBinding.includeDrawerSearch.btnStateCzz,
            mBinding.includeDrawerSearch.btnStateYcz,
            mBinding.includeDrawerSearch.btnStateWcz
        )
    }

    private fun getSelectedType(): String {
        val sel = ViewUtil.getSelectedView(
            mBinding.includeDrawerSearch.btnTypeZgs,
            mBinding.includeDrawerSearch.btnTypeFgs,
            mBinding.includeDrawerSearch.btnTypeYyb,
            mBinding.includeDrawerSearch.btnTypeFjzx,
            mBinding.includeDrawerSearch.btnTypeCcjd,
            mBinding.includeDrawerSearch.btnTypeMdwd,
            mBinding.includeDrawerSearch.btnTypeWldd,
            mBinding.includeDrawerSearch.btnTypeWlyq
        )
        // With no type selected the request carries an empty ztLx.
        sel ?: return ""
        return when (sel) {
            mBinding.includeDrawerSearch.btnTypeZgs -> CompType.ZGS.type.toString()
            mBinding.includeDrawerSearch.btnTypeFgs -> CompType.FGS.type.toString()
            mBinding.includeDrawerSearch.btnTypeYyb -> CompType.YYB.type.toString()
            mBinding.includeDrawerSearch.btnTypeFjzx -> CompType.FJZX.type.toString()
            mBinding.includeDrawerSearch.btnTypeCcjd -> CompType.CCJD.type.toString()
            mBinding.includeDrawerSearch.btnTypeMdwd -> CompType.MDWD.type.toString()
            mBinding.includeDrawerSearch.btnTypeWldd -> CompType.WLDD.type.toString()
            mBinding.includeDrawerSearch.btnTypeWlyq -> CompType.WLYQ.type.toString()
            else -> ""
        }
    }

    private fun showOperateDialog(item: WarningResult) {
        val builder = IosSheetDialog.Builder(requireContext())
            .addItem("详情") {
                WarningDetailActivity.start(requireActivity(), item.id)
            }
        // The dispose action is offered only for state 0, the same state that gets the red label
        // in the list.
        if (item.state == 0) {
            builder.addItem("处置") {
                showDisposeDialog(item)
            }
        }
        builder.show()
    }

    private fun loadData(isLoadMore: Boolean) {
        // Page size is fixed at 20; pageNum is read here, so callers must set it before calling.
        val req = WarningListModel(pageNum.toString(), "20").apply {
            ztLx = getSelectedType()
            retName = mBinding.includeDrawerSearch.txCompanyName.text.toString()
            jd = if (mBinding.includeDrawerSearch.cbDelivery.isChecked) "1" else ""
            wl = if (mBinding.includeDrawerSearch.cbLogistics.isChecked) "1" else ""
            time1 = mBinding.includeDrawerSearch.txTimeStart.text.toString()
            time2 = mBinding.includeDrawerSearch.txTimeEnd.text.toString()
            // The state codes do not follow the button order: Ycz sends 1, Czz sends 2, Wcz sends
            // 0, none sends an empty string.
            state = when {
                mBinding.includeDrawerSearch.btnStateYcz.isSelected -> "1"
                mBinding.includeDrawerSearch.btnStateCzz.isSelected -> "2"
                mBinding.includeDrawerSearch.btnStateWcz.isSelected -> "0"
                else -> ""
            }
        }
        requestList(
            viewDelegate,
            mAdapter,
            pageNum,
            isLoadMore,
            mBinding.swipeRefreshLayout,
            uiStatusController,
            { apiService.warningList(req) })
    }

    private fun onRefresh() {
        pageNum = 1
        loadData(false)
    }

    private fun loadMore() {
        // The page is advanced before the request, so loadData sends the next page number with
        // isLoadMore true.
        ++pageNum
        loadData(true)
    }

    override fun lazyInit() {
        Timber.d("lazyInit")
        // initToolbar also runs initView, which sets mAdapter and uiStatusController; loadData
        // reads both lateinit fields, so this must come first.
        initToolbar()
        pageNum = 1
        loadData(false)
    }

    private fun showDisposeDialog(item: WarningResult) {
        val dialogBinding = DialogWarningBinding.inflate(layoutInflater)
        // The end time is preset to today as yyyyMMdd, for example 20240105; the start time is
        // picked with the time part shown.
        dialogBinding.tvEndTime.text = DateUtils.getCurrentDate("yyyyMMdd")
        dialogBinding.tvStartTime.setOnClickListener {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                dialogBinding.tvStartTime,
                selectedDate = Calendar.getInstance(),
                showTime = true
            )
        }

        MaterialAlertDialogBuilder(requireContext())
            .setView(dialogBinding.root)
            .setPositiveButton("提交") { _, _ ->
                if (dialogBinding.tvStartTime.text.isNullOrBlank()) {
                    viewDelegate.showError("处置开始时间不能为空")
                    return@setPositiveButton
                }
                if (dialogBinding.tvResult.text.isNullOrBlank()) {
                    viewDelegate.showError("处置结果不能为空")
                    return@setPositiveButton
                }
                val model = WarningDisposeModel("1").apply {
                    czBeginDate = dialogBinding.tvStartTime.text.toString()
                    czEndDate = dialogBinding.tvEndTime.text.toString()
                    czResult = dialogBinding.tvResult.text.toString()
                }
                requestWithLoading(
                    viewDelegate,
                    null,
                    { apiService.warningOperate(item.id.toSafeString(), model) },
                    {
                        viewDelegate.showSuccess("处置完成")
                        // After a successful dispose the list reloads from page 1 so the item's
                        // new state shows.
                        pageNum = 1
                        loadData(false)
                    }
                )
            }
            .setNegativeButton("取消", null)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // The search menu item toggles the filter drawer instead of opening a separate
                // screen.
                if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    mBinding.drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    mBinding.drawerLayout.openDrawer(GravityCompat.END)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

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

    fun initToolbar() {
        val toolbarBinding = mBinding.includeToolbar
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbarBinding.toolbar)
        // The action bar title is blanked so only toolbarTitle shows text.
        activity.supportActionBar?.title = ""
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        toolbarBinding.toolbar.inflateMenu(cn.zenmerio.base.R.menu.menu_search)
        toolbarBinding.toolbarTitle.text = "预警信息管理"
        // Removes the navigation icon, so this toolbar offers no back button.
        toolbarBinding.toolbar.setNavigationIcon(null)

        initView()
    }
}
