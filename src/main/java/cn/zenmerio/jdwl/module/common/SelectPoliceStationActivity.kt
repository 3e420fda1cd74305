/*
 * Shows a tree of police offices in an expandable list and returns the one the user selects to the
 * calling screen. Root offices load once when the activity is created. Tapping a row with no
 * children fetches that office's children from the same tree endpoint, attaches them to the row
 * and expands it. Confirm walks the adapter data, keeps the last selected item and finishes with
 * RESULT_OK. The result sits under "key_result" and is either the office object or the string
 * "all".
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.adapter.ExpandableItemAdapter
import cn.zenmerio.jdwl.bean.ExpandableItem
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.databinding.AllListButtonBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 选择辖区
 */

@AndroidEntryPoint
class SelectPoliceStationActivity : Hilt_SelectPoliceStationActivity() {

    /**
     * Hilt fills this during super.onCreate, so initData can use it right after that call.
     */
    @Inject
    lateinit var apiService: ApiService

    private lateinit var adapter: ExpandableItemAdapter

    private var containAll = false

    /**
     * Inflating also calls setContentView, so the first read of binding in initData attaches the
     * layout; the other lazy views depend on that.
     */
    private val binding: AllListButtonBinding by lazy {
        AllListButtonBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    /**
     * Passed only to the root request so that request can drive the list's status display; child
     * loads pass null.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(recyclerView) }


    /**
     * Root rows only; cleared and refilled on each root load and then handed to the adapter.
     */
    private val items: MutableList<ExpandableItem> = mutableListOf()

    companion object {

        fun startFromActivity(activity: Activity, requestCode: Int) {
            Router.fromActivity(activity).to(SelectPoliceStationActivity::class.java).withRequestCode(requestCode).start()
        }

        fun startFromFragment(fragment: Fragment, requestCode: Int) {
            Router.fromFragment(fragment).to(SelectPoliceStationActivity::class.java).withRequestCode(requestCode).start()
        }

        // Returns null when the intent is null or carries no office result.
        fun parseResult(intent: Intent?) : PoliceOfficeResult? =
            intent?.getSerializableExtra("key_result") as? PoliceOfficeResult
    }

    /**
     * Checks run in order. An expanded row collapses, and a collapsed row that already has
     * children expands without a new request. Only a childless row with an office triggers
     * loadSubItems.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The parameter named adapter shadows the field, hence this.adapter.
        val item: ExpandableItem = this.adapter.getItem(position)!!
        if (item.isExpanded)
            this.adapter.collapse(position)
        else if (item.hasSubItem()) {
            this.adapter.expand(position)
        } else if (item.policeOffice != null) {
            loadSubItems(item , position)
        }
    }

    // 加载子级单位
    private fun loadSubItems(parent: ExpandableItem , position: Int) {
        val params = HashMap<String, String>()
        // The tapped office's id becomes pId; the caller has already checked that policeOffice is
        // not null.
        params["pId"] = parent.policeOffice?.id.orEmpty()
        requestWithLoading(viewDelegate, null, { apiService.policeTree(params)},{ result: ReturnModel<List<PoliceOfficeResult>> ->
            if (result.data.isNotNullOrEmpty()) {
                for (sub: PoliceOfficeResult in result.data!!) {
                    val item = ExpandableItem(sub)
                    // Depth grows by one per level; for example, a child of a level 0 row gets
                    // level 1 and the parent's itemType plus one.
                    item.level = parent.level + 1
                    item.itemType = parent.itemType +1
                    if (item.level == 1) {//一级子项隐藏展开按钮
                        item.isExpandVisible = false
                    }
                    parent.addSubItem(item)
                }
                // If the response is empty, nothing is added and the row stays collapsed, so the
                // next tap requests it again.
                adapter.notifyDataSetChanged()
                adapter.expand(position)
            }
        })
    }

    private fun loadRootItems() {
        val params = HashMap<String, String>()
        params["pId"] = "440100000000SJ"
        requestWithLoading(viewDelegate, uiStatusController, {  apiService.policeTree(params)},{ result: ReturnModel<List<PoliceOfficeResult>> ->
            items.clear()
            // When the caller asked for it, the "全部" row goes first, at position 0.
            if (containAll) {
                val item = ExpandableItem("全部")
                item.level = 0
                item.isExpandVisible = false
                items.add(item)
            }
            for (sub:PoliceOfficeResult in result.data!!) {
                val item = ExpandableItem(sub)
                item.level = 0
                item.isEnable = false
                items.add(item)
            }
            adapter.setNewData(items)
            // Runs after setNewData so it applies to the freshly set first row.
            adapter.collapse(0)
        })
    }

    private fun initView() {
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = ExpandableItemAdapter(null,false)
        recyclerView.adapter = adapter

        // Pull to refresh is off; data loads only from initData and from row taps.
        swipeRefreshLayout.isEnabled = false
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        binding.btnConfirm.clickTrigger(lifecycleScope) {
            submitSelection()
        }
    }

    private fun submitSelection() {
        var selectOffice: ExpandableItem? = null
        // Checks at most four levels (level0 to level3); deeper rows are never examined. Later
        // matches overwrite earlier ones, so with several selected items the last one in this
        // depth-first order is returned.
        for (level0 in adapter.data) {
            if ((level0 as ExpandableItem).isSelected)
                selectOffice = level0
            if (level0.hasSubItem()) {
                val sub0 = level0.subItems?.filterIsInstance<ExpandableItem>()
                for (level1 : ExpandableItem in sub0!!) {
                    if (level1.isSelected)
                        selectOffice = level1
                    if (level1.hasSubItem()) {
                        val sub1 = level1.subItems?.filterIsInstance<ExpandableItem>()
                        for (level2 : ExpandableItem in sub1!!) {
                            if (level2.isSelected)
                                selectOffice = level2
                            if (level2.hasSubItem()) {
                                val sub2: List<ExpandableItem>? = level2.subItems?.filterIsInstance<ExpandableItem>()
                                for (level3 : ExpandableItem in sub2!!) {
                                    if (level3.isSelected)
                                        selectOffice = level3
                                }
                            }
                        }
                    }
                }
            }
        }
        // With nothing selected, a toast is shown and the activity stays open.
        if (selectOffice == null) {
            viewDelegate.showToast( "请选择")
        } else if (selectOffice.name == "全部") {
            //只是返回全部文字标识
            val intent = Intent()
            // A String, not a PoliceOfficeResult, so parseResult's safe cast yields null for this
            // choice as well.
            intent.putExtra("key_result", "all")
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            //返回公安单位或部门
            val intent = Intent()
            // Sends the office of the matched row whatever its level.
            intent.putExtra("key_result", selectOffice.policeOffice)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The toolbar first gets a default title, which a non-empty "title" extra then replaces.
     */
    fun initData() {
        binding.includeToolbar.let {
            it.initToolbar(this, "选择所属公安机关")
        }
        val title = intent.getStringExtra("title")
        // Must be read before loadRootItems, whose callback checks it.
        containAll = intent.getBooleanExtra("containAll", false)
        if (!TextUtils.isEmpty(title))
            binding.includeToolbar.toolbarTitle.text = title
        initView()
        loadRootItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so injected fields are ready before the root request starts.
        initData()
    }
}
