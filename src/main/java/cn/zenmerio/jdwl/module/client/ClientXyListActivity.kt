/*
 * Shows a paged list of clients that can be searched by name and narrowed by three drop-down
 * filters and a side drawer, with add, detail, edit and delete actions. Each filter writes through
 * viewModel.getClientParams() and then refreshes pagingAdapter, so the new value is set before the
 * reload begins. The list, its footer and its status view are built in initDropDownMenu, and they
 * report load states to PagingLoadStatesListener. Delete calls viewModel.delete, and
 * StateCollector collects the result from getDeleteState. The toolbar's search item opens or
 * closes the drawer.
 */
package cn.zenmerio.jdwl.module.client

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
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
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.ClientXyPagingAdapter
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.adapter.ListDropDownAdapter
import cn.zenmerio.jdwl.bean.remote.Client
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding
import cn.zenmerio.jdwl.databinding.DrawerSearchClientBinding
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding
import com.calnodor.uistatus.UiStatusController
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 协议客户管理
 */
@AndroidEntryPoint
class ClientXyListActivity : Hilt_ClientXyListActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding by lazy {
        // The first read is the initToolbar call in onCreate, after super.onCreate.
        AllListMultiSearchToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val viewModel: ClientXyViewModel by viewModels()

    val pagingAdapter = ClientXyPagingAdapter { operateItem(it) }

    private val launcher = StartActivityLauncher(this)

    /**
     * Set by initDrawerLayout during onCreate; the drawer's reset action and confirm listener read
     * it.
     */
    private lateinit var drawerBinding: DrawerSearchClientBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "协议客户管理")
        initViews()
        initDropDownMenu()
        initDrawerLayout()
        // initObserver comes last, so the list, footer and load-state listener from
        // initDropDownMenu exist before any paging data is submitted.
        initObserver()
    }

    private fun initViews() {
        binding.includeSearch.editText.hint = "请输入客户名称搜索"
        // Every change of the search text reloads the list with the new name.
        callbackFlow<Editable?> { textChangeProducer(binding.includeSearch.editText) }
            .onEach { saveKhName(it) }
            .launchIn(lifecycleScope)
        // The insert screen answers 300 after a save, which reloads the list.
        binding.ivInsert.onClick {
            // key_type 1 opens the form for a new entry; the edit action passes 2 together with
            // the id.
            launcher.launch(ClientXyInsertActivity::class.java, bundleOf("key_type" to 1), InitViewsRefreshCallback(this))
        }
    }

    /**
     * 筛选菜单: 客户类型, 状态, 登记时间; the list itself is the menu's content.
     */
    private fun initDropDownMenu() {
        // Position 0 is the added entry for all. Any position p above 0 maps to the map entry at p
        // - 1, because one map's keys and values iterate in the same order. For example, position
        // 3 sets khType to the third key and shows the third value on the tab.
        val typeNames = listOf("全部") + MapConstant.subjectTypes.values
        val typeView = dropDownList(typeNames) { position ->
            viewModel.getClientParams().khType = if (position == 0) "" else MapConstant.subjectTypes.keys.elementAt(position - 1)
            // Picking the entry for all puts the tab's own title back rather than that entry's
            // label.
            binding.dropDownMenu.setTabText(if (position == 0) "客户类型" else typeNames[position])
        }
        val stateNames = listOf("全部") + MapConstant.activeStatus.values
        // Uses the same index scheme as the type list, but writes the result into state.
        val stateView = dropDownList(stateNames) { position ->
            viewModel.getClientParams().state = if (position == 0) "" else MapConstant.activeStatus.keys.elementAt(position - 1)
            binding.dropDownMenu.setTabText(if (position == 0) "状态" else stateNames[position])
        }

        val timeBinding = ViewDropDownSelectTimeBinding.inflate(layoutInflater)
        timeBinding.tvTimeTitle.text = "登记时间"
        // Each picker receives its own text view, and confirm later reads whatever text the two
        // views hold.
        timeBinding.tvTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeStart, showTime = false) }
        timeBinding.tvTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeEnd, showTime = false) }
        // Reset only clears the two fields; the range applies at the next confirm.
        timeBinding.btnReset.onClick(ClearTimeFieldsListener(timeBinding))
        // Both texts are copied unchanged, so an empty field is sent as an empty string.
        timeBinding.btnConfirm.onClick {
            viewModel.getClientParams().time1 = timeBinding.tvTimeStart.text.toString()
            viewModel.getClientParams().time2 = timeBinding.tvTimeEnd.text.toString()
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }

        val footerAdapter = FooterAdapter { pagingAdapter.retry() }
        val contentBinding = AllListRefreshBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)
            swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        }
        val uiController = UiStatusController.get().bind(contentBinding.recyclerView)
        pagingAdapter.addLoadStateListener(PagingLoadStatesListener(contentBinding, uiController, this, footerAdapter))

        // Titles and views pair by index: the first title goes with the type list, the second with
        // the status list and the third with the date panel.
        binding.dropDownMenu.setDropDownMenu(
            listOf("客户类型", "状态", "登记时间"),
            listOf<View>(typeView, stateView, timeBinding.root),
            contentBinding.root
        )
    }

    /**
     * A one-choice list for the drop-down menu; a pick marks the row, runs [onPick], reloads and
     * closes the menu.
     */
    private fun dropDownList(names: List<String>, onPick: (Int) -> Unit): View {
        // Every call creates a separate adapter, so the two lists track their checked rows
        // independently.
        val listAdapter = ListDropDownAdapter(names)
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.setCheckedPosition(position)
            // onPick runs before refresh, so the filter value and the tab text are already set
            // when the reload begins.
            onPick(position)
            pagingAdapter.refresh()
            binding.dropDownMenu.closeMenu()
        }
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
    }

    /**
     * 侧边筛选: 联系人, 联系方式.
     */
    private fun initDrawerLayout() {
        drawerBinding = DrawerSearchClientBinding.inflate(layoutInflater, binding.drawerSearchContainer, true)
        drawerBinding.btnReset.onClick(DrawerClearSearchAction(drawerBinding))
        // Both fields are copied as typed, even when empty, before the reload.
        drawerBinding.btnConfirm.onClick {
            viewModel.getClientParams().khLianxiren = drawerBinding.etContract.text.toString()
            viewModel.getClientParams().khLianxifangshi = drawerBinding.etPhone.text.toString()
            pagingAdapter.refresh()
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submission once newer paging data arrives.
            viewModel.getClientPagingData().collectLatest { submitPagingData(it) }
        }
        lifecycleScope.launch {
            viewModel.getDeleteState().collect(StateCollector(this@ClientXyListActivity))
        }
    }

    /**
     * 更多操作: 详情, 修改, 删除.
     */
    private fun operateItem(item: Client?) {
        // A null client opens no sheet.
        item ?: return
        IosSheetDialog.Builder(context)
            .addItem("详情") {
                // Detail and edit both return through a callback built with this activity.
                launcher.launch(ClientXyDetailActivity::class.java, bundleOf("key_id" to item.khId), OperateItemRefreshCallback(this))
            }
            .addItem("修改") {
                launcher.launch(
                    ClientXyInsertActivity::class.java,
                    bundleOf("key_id" to item.khId, "key_type" to 2),
                    OperateItemRefreshCallback(this)
                )
            }
            .addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                IosDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("确认要删除此协议客户？")
                    .setPositiveButton("确认") { viewModel.delete(item.khId.orEmpty()) }
                    .setNegativeButton("取消")
                    .create()
            }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search item opens the drawer when it is closed and closes it when it is open, and
        // returning true marks the event as handled. Other items go to the superclass.
        if (item.itemId == R.id.action_search) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) binding.drawerLayout.closeDrawer(Gravity.END)
            else binding.drawerLayout.openDrawer(Gravity.END)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
