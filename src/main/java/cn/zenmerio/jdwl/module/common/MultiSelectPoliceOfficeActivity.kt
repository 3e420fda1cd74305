/*
 * Lets the user tick police offices in a tree that is fetched one level at a time, then returns
 * the ticked offices to the calling screen. onCreate runs initData, which reads the caller's
 * earlier selection and edit flag, builds the list in initView and then requests the single root
 * node. Tapping a row collapses it, expands it, or loads its children through loadChildren, which
 * marks any child whose id was in the earlier selection. The confirm menu action gathers ticked
 * nodes from up to four levels, drops those already in the earlier selection and finishes with
 * RESULT_OK.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.ExpandableItemAdapter
import cn.zenmerio.jdwl.bean.ExpandableItem
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MultiSelectPoliceOfficeActivity : Hilt_MultiSelectPoliceOfficeActivity() {

    companion object {
        /**
         * Opens the picker with no earlier selection, so nothing is pre-ticked and every node
         * stays editable.
         */
        fun start(activity: Activity, requestCode: Int) {
            Router.fromActivity(activity)
                .to(MultiSelectPoliceOfficeActivity::class.java)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * The list goes under "key_item" and the flag under "key1", the same keys initData reads
         * back.
         */
        fun startWithSelection(
            activity: Activity,
            itemList: ArrayList<PoliceOfficeResult>?,
            isEnable: Boolean, // 为 false 时已选项不可修改
            requestCode: Int
        ) {
            Router.fromActivity(activity)
                .to(MultiSelectPoliceOfficeActivity::class.java)
                .withSerializable("key_item", itemList)
                .withBoolean("key1", isEnable)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Reads the result set in onOptionsItemSelected, which holds only offices not present in
         * the list passed to startWithSelection.
         */
        fun getSelectedItemsFromIntent(intent: Intent?): ArrayList<PoliceOfficeResult>? {
            @Suppress("UNCHECKED_CAST")
            return intent?.getSerializableExtra("key_item") as ArrayList<PoliceOfficeResult>?
        }
    }

    private lateinit var uiStatusController: UiStatusController

    @Inject
    lateinit var apiService: ApiService

    private lateinit var adapter: ExpandableItemAdapter

    /**
     * The caller's earlier selection, used both to pre-tick loaded children and to strip those
     * offices from the returned result.
     */
    private var oldItemList: ArrayList<PoliceOfficeResult>? = null
    /**
     * Stays true when the caller sent no "key1" extra.
     */
    private var enableSelect: Boolean = true

    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * initData through the toolbar.
     */
    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }
    /**
     * Backing list handed to the adapter as its data; loadRootItems clears it so that it holds
     * only the root node.
     */
    private val selectedItems = ArrayList<ExpandableItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            // 获取选中的部门
            val findLists = LinkedHashSet<ExpandableItem>()
            val topItems =
                adapter.data as List<ExpandableItem>
            topItems.forEach { item1 ->
                if (item1.isSelected) {
                    findLists.add(item1)
                }
                if (item1.hasSubItem()) {
                    item1.subItems.filterIsInstance<ExpandableItem>().forEach { item2 ->
                        if (item2.isSelected) {
                            findLists.add(item2)
                        }
                        if (item2.hasSubItem()) {
                            item2.subItems.filterIsInstance<ExpandableItem>().forEach { item3 ->
                                if (item3.isSelected) {
                                    findLists.add(item3)
                                }
                                if (item3.hasSubItem()) {
                                    item3.subItems.filterIsInstance<ExpandableItem>().forEach { item4 ->
                                        if (item4.isSelected) {
                                            findLists.add(item4)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // With nothing ticked, the toast shows, false is returned and the screen stays open.
            if (findLists.size == 0) {
                viewDelegate.showToast("请选择下发公安机关")
                return false
            } else {
                // Each ticked node must carry a policeOffice, or the !! throws.
                val selectItems = findLists.map { it.policeOffice!! }.toCollection(ArrayList())
                // 去掉最早接收时已有的项
                if (oldItemList != null && oldItemList!!.size > 0) {
                    // Removes every result entry whose id matches an earlier entry; for example,
                    // earlier [A] with ticked [A, B] returns only [B], and ticked [A] alone
                    // returns an empty list rather than showing the toast.
                    val iterr = oldItemList!!.iterator()
                    while (iterr.hasNext()) {
                        val selectItem = iterr.next()
                        val selectIter =
                            selectItems.iterator()
                        while (selectIter.hasNext()) {
                            val selectItem2 = selectIter.next()
                            if (selectItem.id == selectItem2.id) {
                                selectIter.remove()
                            }
                        }
                    }
                }
                val newIntent =
                    Intent().apply {
                        putExtra("key_item", selectItems)
                    }
                setResult(RESULT_OK, newIntent)
                finish()
            }
        }
        // Also reached after finish, so the superclass still sees the confirm item.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fetches children only once; a node that already has them just expands.
     */
    private fun loadChildren(item: ExpandableItem, position: Int) {
        if (item.hasSubItem()) {
            adapter.expand(position)
            return
        }
        val map = HashMap<String, String>()
        // The parent's office id is the query key; a node without an office sends an empty string.
        map["pId"] = item.policeOffice?.id.orEmpty()
        requestWithLoading(
            viewDelegate,
            api = { apiService.policeTree(map) },
            success = { childResult ->
                childResult.data?.forEach { child ->
                    val childItem = ExpandableItem(child).apply {
                        // Children sit one level and one view type below their parent; for
                        // example, a level-1 parent of type t yields level-2 children of type t+1.
                        level = item.level + 1
                        itemType = item.itemType + 1
                        // Level-2 nodes show no expand indicator, though a tap on one without
                        // children still calls loadChildren.
                        if (level == 2) {
                            isExpandVisible = false
                        }
                    }
                    if (oldItemList != null && oldItemList!!.size > 0) {
                        oldItemList!!.forEach { selectItem ->
                            if (selectItem.id == child.id) {
                                childItem.isSelected = true
                                // When the caller locked its selection, pre-ticked children stay
                                // ticked and cannot be unticked.
                                if (!enableSelect) {
                                    childItem.isEnable = false
                                }
                            }
                        }
                    }
                    // Adds to the model only; notifyDataSetChanged then refreshes the rows before
                    // expand shows them.
                    item.addSubItem(childItem)
                }
                adapter.notifyDataSetChanged()
                adapter.expand(position)
            }
        )
    }

    /**
     * 加载根节点
     */
    private fun loadRootItems() {
        val map = HashMap<String, String>()
        // 默认根节点，页面指定是第一级
        map["pId"] = "440000000000ST"
        requestWithLoading(
            viewDelegate,
            api = { apiService.policeTree(map) },
            success = { response ->
                if (response.data.isNullOrEmpty()) {
                    // Status 4 when data is null or empty, 6 otherwise; only the first returned
                    // node becomes the root.
                    uiStatusController.changeUiStatus(4)
                } else {
                    uiStatusController.changeUiStatus(6)
                    // The root is level 0 and disabled, so it can be expanded but never ticked.
                    val item = ExpandableItem(response.data!![0]).apply {
                        level = 0
                        isEnable = false //第一级不可点击不可勾选
                    }
                    // Clearing first keeps a repeat load from adding a second root.
                    selectedItems.clear()
                    selectedItems.add(item)
                    adapter.setNewData(selectedItems)
                    // 默认收起第一级的展开菜单
                    adapter.collapse(0)
                }
            }
        )
    }

    private fun initView() {
        // Must run before loadRootItems, whose callback uses uiStatusController.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = ExpandableItemAdapter(null, true)
        recyclerView.adapter = adapter
        // Pull-to-refresh is off; data arrives only through loadRootItems and row taps.
        swipeRefreshLayout.isEnabled = false
        // Expanded rows collapse, rows with loaded children expand, and all others fetch their
        // children.
        adapter.setOnItemClickListener { _, _, position ->
            val item = this.adapter.getItem(position) as ExpandableItem
            if (item.isExpanded) {
                this.adapter.collapse(position)
            } else if (item.hasSubItem()) {
                this.adapter.expand(position)
            } else {
                loadChildren(item, position)
            }
        }
    }

    fun initData() {
        // Reads the extras written by startWithSelection; when the screen is opened with start,
        // both are absent, leaving null and true.
        @Suppress("UNCHECKED_CAST")
        oldItemList = intent.getSerializableExtra("key_item") as ArrayList<PoliceOfficeResult>?
        enableSelect = intent.getBooleanExtra("key1", true)
        binding.includeToolbar.initToolbar(this, "选择下发公安机关")
        initView()
        loadRootItems()
    }
}
