/*
 * Shows a paged list of company star ratings that can be searched and filtered, with actions for
 * each row. The search box and the four drop-down tabs write into viewModel.listParams. Each
 * change is followed by pagingAdapter.refresh(), so the next load uses the new values. onCreate
 * sets up the views, then the drop-down menu that holds the list as its content, then the
 * collectors for paging data and for the submit and delete results. Row taps go from the adapter
 * to operateItem. It offers actions based on the row's approval state and task key, and sends them
 * to the view model or, through launcher, to other screens.
 */
package cn.zenmerio.jdwl.module.companystar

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
import cn.zenmerio.jdwl.adapter.CompanyStarPagingAdapter
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.adapter.ListDropDownAdapter
import cn.zenmerio.jdwl.bean.remote.CompanyStarListResult
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.constant.enums.ApproveState2
import cn.zenmerio.jdwl.databinding.AllDropDownSearchToolbarAddBinding
import cn.zenmerio.jdwl.databinding.ItemDropDownSelectViewBinding
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding
import cn.zenmerio.jdwl.module.common.SelectArea3Activity
import com.calnodor.uistatus.UiStatusController
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 星级管理
 */
@AndroidEntryPoint
class CompanyStarListActivity : Hilt_CompanyStarListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        // Because this is lazy, it first runs at its use in onCreate, after super.onCreate, so the
        // layout is inflated and set only once the activity has been created.
        AllDropDownSearchToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val viewModel: CompanyStarViewModel by viewModels()

    /**
     * Built together with the activity, but the click lambda only runs later, when a row is
     * tapped. A null item is passed on to operateItem, which ignores it.
     */
    val pagingAdapter = CompanyStarPagingAdapter { operateItem(it) }

    /**
     * Created during construction, so it exists before the activity starts. Each launch below
     * passes its own result callback.
     */
    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to binding, so the content view is set here, before any view in
        // it is used.
        binding.includeToolbar.initToolbar(this, "星级管理")
        // The view setup comes before initObserver, so the adapter is already attached and has its
        // load-state listener when the first paging data is submitted.
        initViews()
        initDropDownMenu()
        initObserver()
    }

    private fun initViews() {
        binding.includeSearch.editText.hint = "请输入单位名称搜索"
        // Every change of the search text reloads the list with the new company name.
        callbackFlow<Any?> { textChangeProducer(binding.includeSearch.editText) }
            .onEach { searchByText(it as Editable?) }
            .launchIn(lifecycleScope)
        // The insert screen answers 300 after a save, which reloads the list.
        binding.ivInsert.onClick {
            // key_type 1 is sent with no id, while 修改 in operateItem sends key_type 2 together
            // with key_id.
            launcher.launch(CompanyStarInsertActivity::class.java, bundleOf("key_type" to 1), InitViewsResultCallback(this))
        }
    }

    /**
     * 筛选菜单: 行政区划, 星级, 审核状态, 创建时间; the list itself is the menu's content.
     */
    private fun initDropDownMenu() {
        val areaBinding = ItemDropDownSelectViewBinding.inflate(layoutInflater)
        areaBinding.tvV.hint = "请选择行政区划"
        areaBinding.tvV.onClick {
            // The picker's answer goes to AreaResultCallback together with areaBinding, so the
            // callback can reach this tab's views.
            launcher.launch(SelectArea3Activity::class.java, bundleOf(), AreaResultCallback(areaBinding, this))
        }
        areaBinding.btnReset.onClick(AreaResetClick(areaBinding, this))

        // Index 0 is 全部, so row i > 0 is starRatings[i - 1], which is also starNames[i]. For
        // example, row 1 stores the first rating name in pjStarLevel and shows it on the tab. Row
        // 0 stores "" and puts back the 星级 title.
        val starNames = listOf("全部") + MapConstant.starRatings
        val starView = dropDownList(starNames) { position ->
            viewModel.listParams.pjStarLevel = if (position == 0) "" else starNames[position]
            binding.dropDownMenu.setTabText(if (position == 0) "星级" else starNames[position])
        }
        // stateNames has one more entry than approveStates, hence the position - 1 below. Row 1
        // sends the type of the first ApproveState2 constant as a string; row 0 sends "" for no
        // filter.
        val approveStates = ApproveState2.values()
        val stateNames = listOf("全部") + approveStates.map { it.typeName }
        val stateView = dropDownList(stateNames) { position ->
            viewModel.listParams.flowState = if (position == 0) "" else approveStates[position - 1].type.toString()
            binding.dropDownMenu.setTabText(if (position == 0) "审核状态" else stateNames[position])
        }

        val timeBinding = ViewDropDownSelectTimeBinding.inflate(layoutInflater)
        timeBinding.tvTimeTitle.text = "创建时间"
        timeBinding.tvTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeStart, showTime = false) }
        timeBinding.tvTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeEnd, showTime = false) }
        // Reset only clears the two fields; the range applies at the next confirm.
        timeBinding.btnReset.onClick(TimeResetClick(timeBinding))
        // Both ends are read as plain text from their fields, whatever those fields hold, and the
        // list reloads once for the pair.
        timeBinding.btnConfirm.onClick {
            viewModel.listParams.time1 = timeBinding.tvTimeStart.text.toString()
            viewModel.listParams.time2 = timeBinding.tvTimeEnd.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }

        // Shown after the last row for the append load state; its retry reruns the failed load
        // through the adapter.
        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        val contentBinding = AllListRefreshBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
            swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        }
        val uiController = UiStatusController.get().bind(contentBinding.recyclerView)
        pagingAdapter.addLoadStateListener(LoadStateHandler(contentBinding, uiController, this, footerAdapter))

        // Titles and views are matched by index, so the four titles and the four views must stay
        // in the same order. contentBinding.root, which holds the list, is the content shown under
        // the tabs.
        binding.dropDownMenu.setDropDownMenu(
            listOf("行政区划", "星级", "审核状态", "创建时间"),
            listOf<View>(areaBinding.root, starView, stateView, timeBinding.root),
            contentBinding.root
        )
    }

    /**
     * A one-choice list for the drop-down menu; a pick marks the row, runs [onPick], reloads and
     * closes the menu.
     */
    private fun dropDownList(names: List<String>, onPick: (Int) -> Unit): View {
        val listAdapter = ListDropDownAdapter(names)
        // The order matters here: onPick writes the filter before refresh, so the reload already
        // uses the new value. Closing the menu comes last.
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.setCheckedPosition(position)
            onPick(position)
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }
        // Built in code with no layout file, and returned to be used as one tab's view.
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest drops work on a PagingData as soon as a newer one arrives, so only the
            // latest stream feeds the adapter.
            viewModel.getPagingData().collectLatest { submitPagingData(it) }
        }
        lifecycleScope.launch {
            // Both results are collected for as long as lifecycleScope lives, and in parallel with
            // the paging collection.
            viewModel.submitResult.collect(OperationStateCollector(this@CompanyStarListActivity))
        }
        lifecycleScope.launch {
            viewModel.deleteResult.collect(DeleteStateCollector(this@CompanyStarListActivity))
        }
    }

    /**
     * 更多操作: 详情; 修改, 提交 and 删除 while not yet submitted; 审核 when a task waits on this
     * account.
     */
    private fun operateItem(item: CompanyStarListResult?) {
        // A null row shows no sheet.
        item ?: return
        // A missing pjId becomes "", and that value is what every action below receives.
        val id = item.pjId.orEmpty()
        val builder = IosSheetDialog.Builder(context)
            .addItem("详情") {
                launcher.launch(CompanyStarDetailActivity::class.java, bundleOf("key_id" to id), OperateItemResultCallback(this))
            }
        // 修改, 提交审核 and 删除 appear only when flowState parses to the type of 未递交审核. A flowState that
        // is not a number gives findByType null.
        if (ApproveState2.findByType(item.flowState?.toIntOrNull()) == ApproveState2.未递交审核) {
            builder.addItem("修改") {
                launcher.launch(
                    CompanyStarInsertActivity::class.java,
                    bundleOf("key_id" to id, "key_type" to 2),
                    InitViewsResultCallback(this)
                )
            }
            // 提交审核 and 删除 act only after 确认 in confirm; 取消 leaves the record as it is.
            builder.addItem("提交审核") { confirm("确认提交审核？") { viewModel.submit(id) } }
            builder.addItem("删除", IosSheetDialog.SheetItemColor.Red) { confirm("确认要删除此评级信息？") { viewModel.delete(id) } }
        }
        // This check does not depend on the state check above, so a row can show both groups of
        // actions.
        if (!item.taskKey.isNullOrBlank()) {
            // The detail screen shows the approval form for a task key and answers RESULT_OK once
            // the approval is sent.
            builder.addItem("审核") {
                launcher.launch(
                    CompanyStarDetailActivity::class.java,
                    bundleOf("key_id" to id, "taskKey" to item.taskKey, "flowNext" to item.flowNext),
                    OperateItemResultCallback(this)
                )
            }
        }
        builder.show()
    }

    /**
     * Shared by 提交审核 and 删除. action runs only from the 确认 button.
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
