/*
 * Shows a tree of police offices that the user opens level by level, loading each node's children
 * from the server the first time it is opened, and hands the chosen office back to the calling
 * screen. Startup runs onCreate, then initData, which sets the toolbar, builds the list and loads
 * the root nodes. Row clicks collapse, expand or fetch children, and the confirm button searches
 * the tree for the selected node. Callers launch with start and read the answer with parseResult,
 * and both ends rely on the same "key_result" extra.
 */
package cn.zenmerio.jdwl.module.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.adapter.ExpandableItemAdapter
import cn.zenmerio.jdwl.bean.ExpandableItem
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.databinding.AllListButtonBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectPoliceOfficeActivity : Hilt_SelectPoliceOfficeActivity() {

    companion object {
        /**
         * Launches for a result, so the caller gets requestCode back together with the intent that
         * confirmSelection sets.
         */
        fun start(activity: Activity, requestCode:Int) {
            Router.fromActivity(activity).to(SelectPoliceOfficeActivity::class.java)
                .withRequestCode(requestCode).start()
        }

        /**
         * Returns null when the intent is null or carries no "key_result" extra, which is the case
         * when the user leaves without confirming.
         */
        fun parseResult(data: Intent?): PoliceOfficeResult? {
            return data?.getSerializableExtra("key_result") as PoliceOfficeResult?
        }
    }

    @Inject lateinit var apiService: ApiService

    // 反射调用 inflate 并设置为内容视图
    private val binding by lazy {
        val inflated = AllListButtonBinding::class.java
            .getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListButtonBinding
        // The layout is attached only when binding is first read, so the first use of binding in
        // initData is what puts the view on screen.
        setContentView(inflated.root)
        inflated
    }
    private val swipeRefresh by lazy { binding.swipeRefreshLayout }
    private val recycler by lazy { binding.recyclerView }
    private val uiStatus by lazy { UiStatusController.get().bind(binding.recyclerView) }

    private lateinit var adapter: ExpandableItemAdapter
    /**
     * Holds only the root nodes, while deeper nodes live inside their parent's subItems.
     */
    private val items = mutableListOf<ExpandableItem>()

    /**
     * Order matters here: initView creates the lateinit adapter, and loadRootItems uses it, so
     * calling them the other way round would throw.
     */
    fun initData() {

        binding.includeToolbar.initToolbar(this, "选择所属公安机关")

        initView()
        loadRootItems()
    }

    private fun initView() {
        // 配置RecyclerView
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // 创建适配器
        adapter = ExpandableItemAdapter(null, false)
        recycler.adapter = adapter

        // 配置SwipeRefreshLayout
        swipeRefresh.isEnabled = false // 禁用下拉刷新

        // 设置节点点击事件
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val item = adapter.getItem(position)!!
            // Children already fetched are expanded without a network call. If a request returns
            // nothing, nothing is added, so every later click on that node requests again.
            if (item.isExpanded) {
                adapter.collapse(position)
            } else if (item.hasSubItem()) {
                adapter.expand(position)
            } else {
                // 如果没有子节点数据，则加载子节点
                loadSubItems(item, position)
            }
        }

        binding.btnConfirm.clickTrigger(lifecycleScope) {
            confirmSelection()
        }
    }

    /**
     * 查找被选中的节点并返回结果
     */
    private fun confirmSelection() {
        // 遍历父级
        var finalItem: ExpandableItem? = null
        // Checks the adapter's rows and up to three nested levels below them. Each match
        // overwrites the one before, so the last selected node in this walk wins. For example, if
        // root A and its child B are both selected, B is returned.
        adapter.data.forEach { item ->
            if (item.isSelected) {
                finalItem = item
            }
            if (item.hasSubItem()) {
                // 遍历子级
                (item.subItems.filterIsInstance<ExpandableItem>()).forEach { item2 ->
                    // 遍历子级
                    if (item2.isSelected) {
                        finalItem = item2
                    }
                    if (item2.hasSubItem()) {
                        (item2.subItems.filterIsInstance<ExpandableItem>()).forEach { item3 ->
                            // 遍历子级
                            if (item3.isSelected) {
                                finalItem = item3
                            }
                            if (item3.hasSubItem()) {
                                (item3.subItems.filterIsInstance<ExpandableItem>()).forEach { item4 ->
                                    // 遍历子级
                                    if (item4.isSelected) {
                                        finalItem = item4
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With nothing selected, the screen stays open and shows a toast.
        if (finalItem == null) {
            viewDelegate.showToast("请选择所属公安机关")
        } else {
            val intent = Intent()
            intent.putExtra("key_result", finalItem!!.policeOffice)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 加载子节点数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadSubItems(item: ExpandableItem, position: Int) {

        val params = hashMapOf<String, String>()
        // Children are requested by the parent's office id, and a missing id is sent as an empty
        // string.
        params["pId"] = item.policeOffice?.id.orEmpty()
        requestWithLoading(viewDelegate,
            api = {
                apiService.policeTree(params)
            },
            success = {
                // 处理数据
                if (it.data.isNotNullOrEmpty()) {
                    it.data!!.forEach { data ->
                        val subItem = ExpandableItem(data)
                        // Depth grows by one per level: children of a level-0 root get level 1 and
                        // the parent's itemType plus one. Level-1 children then hide the expand
                        // button.
                        subItem.level = item.level + 1
                        subItem.itemType = item.itemType + 1
                        // level=1, 隐藏左侧的展开按钮
                        if (subItem.level == 1) {
                            subItem.isExpandVisible = false
                        }

                        item.addSubItem(subItem)
                    }
                    adapter.notifyDataSetChanged()
                    // Runs only after children were added, so the node at position has something
                    // to show.
                    adapter.expand(position)
                }
            })
    }

    /**
     * 加载根节点数据
     */
    private fun loadRootItems() {
        // The root request uses a fixed pId. An empty result switches the status view and leaves
        // the list as it was.
        uiStatus.changeUiStatus(6)
        val params = hashMapOf<String, String>()
        params["pId"] = "440100000000SJ"
        requestWithLoading(viewDelegate,
            uiStatus,
            {
                apiService.policeTree(params)
            },
            {
                if (it.data.isNullOrEmpty()) {
                    uiStatus.changeUiStatus(4)
                    return@requestWithLoading
                }

                // The list is cleared before it is refilled, so a repeated load does not add
                // duplicate roots.
                items.clear()
                // 处理数据
                it.data!!.forEach { data ->
                    val item = ExpandableItem(data)
                    item.level = 0
                    items.add(item)
                }
                adapter.setNewData(items)

                // Reached only when data is non-empty, so position 0 exists.
                adapter.collapse(0)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, where Hilt injects apiService, which the load in initData
        // needs.
        initData()
    }

}
