/*
 * Lets the user pick check items from a server-provided two-level expandable list and returns the
 * picks to the calling fragment. A fragment calls start, which packs four query values into
 * extras. onCreate reads them in initData, builds the adapter in initView, and then loadData
 * fetches the lists and rebuilds the shared items list the adapter shows. The toolbar menu either
 * toggles selection or confirms, and confirmSelection splits the selected children by ywLx into
 * two lists that the caller reads back with getResultItems and getSecondResultItems.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.AqjcExpandableItemAdapter
import cn.zenmerio.jdwl.bean.AqjcExpandableItem
import cn.zenmerio.jdwl.bean.remote.AqjcItemListResult
import cn.zenmerio.jdwl.multitype.item.AqjcItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectAqjcItemActivity : Hilt_SelectAqjcItemActivity() {

    @Inject
    lateinit var apiService: ApiService

    companion object {

        /**
         * The extras key1 to key4 written here are the ones initData reads back, so the keys on
         * both sides must stay in step. The result arrives in the fragment's onActivityResult
         * under requestCode.
         */
        fun start(
            fragment: Fragment,
            managerCode: String?,
            ztLx: String?,
            isJd: String?,
            isWl: String?,
            requestCode: Int
        ) {
            val intent = Intent(fragment.requireContext(), SelectAqjcItemActivity::class.java)
            intent.putExtra("key1", managerCode)
            intent.putExtra("key2", ztLx)
            intent.putExtra("key3", isJd)
            intent.putExtra("key4", isWl)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Reads the checked items tagged ywLx 1. It is null when the intent is null or the extra
         * is absent.
         */
        fun getResultItems(intent: Intent?): ArrayList<AqjcItem>? {
            return intent?.getSerializableExtra("key_result") as java.util.ArrayList<AqjcItem>?
        }

        /**
         * Same as getResultItems, but for the items tagged ywLx 2.
         */
        fun getSecondResultItems(intent: Intent?): ArrayList<AqjcItem>? {
            return intent?.getSerializableExtra("key_result2") as java.util.ArrayList<AqjcItem>?
        }
    }

    /**
     * Inflating also sets the content view, so the first access, the toolbar setup in initData, is
     * what attaches the layout.
     */
    private val mBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private lateinit var mAdapter: AqjcExpandableItemAdapter

    private val mSwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    private val mRecyclerView by lazy { mBinding.recyclerView }
    private val uiStatusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }

    private var managerCode: String? = ""
    private var ztLx: String? = ""
    private var isJd: String? = ""
    private var isWl: String? = ""
    private var enableFlag: Boolean = true

    /**
     * This is the same list instance handed to the adapter, so loadData clears and refills it in
     * place rather than replacing it. It stays null until initView runs.
     */
    private var items: MutableList<AqjcExpandableItem>? = null

    /**
     * True means the next menu press selects everything, and false means it deselects. Each press
     * flips it along with the menu title.
     */
    private var selectAll: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Requires initView to have run first, because items and mAdapter are used with !! and
     * lateinit here. The swipe spinner is stopped before the request is made.
     */
    private fun loadData() {
        mSwipeRefreshLayout.isRefreshing = false
        requestWithLoading(
            viewDelegate,
            uiStatusController,
            { apiService.listCheckItem(managerCode, ztLx, isJd, isWl) },
            { result ->
                result.data!!.let {
                    // Clearing first means a pull-to-refresh rebuilds the list instead of
                    // appending duplicates. jd groups always come before wl groups. For example,
                    // with isJd "1" and isWl "0", only the five jd lists are added, so the second
                    // result list will be empty.
                    items!!.clear()

                    if ("1" == isJd) {
                        addProjectItems(1, it.jdProjectListGY, "共用检查项")
                        addProjectItems(1, it.jdProjectListSJ, "市局设置的检查项")
                        addProjectItems(1, it.jdProjectListFJ, "分局设置的检查项")
                        addProjectItems(1, it.jdProjectListPS, "派出所设置的检查项")
                        addProjectItems(1, it.jdProjectListQY, "企业单位设置的检查项")
                    }
                    if ("1" == isWl) {
                        addProjectItems(2, it.wlProjectListGY, "共用检查项")
                        addProjectItems(2, it.wlProjectListSJ, "市局设置的检查项")
                        addProjectItems(2, it.wlProjectListFJ, "分局设置的检查项")
                        addProjectItems(2, it.wlProjectListPS, "派出所设置的检查项")
                        addProjectItems(2, it.wlProjectListQY, "企业单位设置的检查项")
                    }

                    mAdapter.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * Adds each bean as a group with its check items as children; [jdwl] is stored as the items' ywLx.
     */
    private fun addProjectItems(
        jdwl: Int,
        beans: java.util.ArrayList<AqjcItemListResult.ProjectListBean>?,
        header: String
    ) {
        // A null or empty bean list adds nothing, not even a group row.
        if (beans?.size ?: 0 > 0) {
            beans?.forEach { bean ->
                val groupItem = AqjcExpandableItem(
                    0,
                    AqjcExpandableItemAdapter.TYPE_LEVEL_0,
                    bean
                )
                items!!.add(groupItem)
                if (bean.projectList != null && bean.projectList!!.size > 0) {
                    bean.projectList?.forEach { checkItem ->
                        val childItem = AqjcExpandableItem(
                            1,
                            AqjcExpandableItemAdapter.TYPE_LEVEL_1,
                            checkItem
                        )
                        // Items marked as needed start selected and disabled, so deselect-all
                        // below leaves them checked.
                        if ("1" == checkItem.needed) {
                            childItem.isSelected = true
                            childItem.isEnable = false
                        }
                        // This tag is what confirmSelection later uses to route the item into the
                        // first or second result list.
                        if (jdwl == 1) {
                            childItem.checkItemModel?.ywLx = 1
                        } else if (jdwl == 2) {
                            childItem.checkItemModel?.ywLx = 2
                        }
                        groupItem.addSubItem(childItem)
                    }
                }
            }
        }
    }

    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        items = ArrayList()
        mSwipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        mAdapter = AqjcExpandableItemAdapter(this, items)
        mRecyclerView.adapter = mAdapter
        // Tapping the name or the icon toggles expand or collapse for that row. Other child views
        // are ignored here.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tx_name || view.id == R.id.imageView) {
                val item: AqjcExpandableItem? = mAdapter.getItem(position)
                if (null != item) {
                    if (item.isExpanded) {
                        mAdapter.collapse(position)
                    } else {
                        mAdapter.expand(position)
                    }
                }
            }
        }
    }

    /**
     * Runs once from onCreate. The extras must be read before loadData, since they become the
     * request parameters.
     */
    fun initData() {
        mBinding.includeToolbar.initToolbar(this, "选择检查项")

        managerCode = intent.getStringExtra("key1")
        ztLx = intent.getStringExtra("key2")
        isJd = intent.getStringExtra("key3")
        isWl = intent.getStringExtra("key4")
        enableFlag = intent.getBooleanExtra("key5", true)
        initView()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm_and_select_all, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            confirmSelection()
        } else if (item.itemId == R.id.action_select_all) {
            // Selecting sets every group and child, including disabled ones. Deselecting skips
            // disabled children, so needed items can never be unchecked this way.
            if (selectAll) {
                items!!.forEach { parentItem ->
                    parentItem.isSelected = true
                    if (parentItem.hasSubItem()) {
                        parentItem.subItems.filterIsInstance<AqjcExpandableItem>().forEach {
                            it.isSelected = true
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
                item.title = "全不选"
                selectAll = false
            } else {
                items!!.forEach { parentItem ->
                    parentItem.isSelected = false
                    if (parentItem.hasSubItem()) {
                        parentItem.subItems.filterIsInstance<AqjcExpandableItem>().forEach {
                            if (it.isEnable) it.isSelected = false
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
                item.title = "全选"
                selectAll = true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun confirmSelection() {
        val resultList = ArrayList<AqjcItem>()
        val resultList2 = ArrayList<AqjcItem>()
        // Reads the adapter's own data rather than items, so only rows that have sub-items
        // contribute children.
        val data = mAdapter.data
        if (data.size == 0) {
            viewDelegate.showToast("没有检查项")
            return
        }
        data.forEach { item ->
            if (item.hasSubItem()) {
                item.subItems.filterIsInstance<AqjcExpandableItem>().forEach {
                    if (it.isSelected) {
                        val checkItemModel: AqjcItem? = it.checkItemModel
                        // A selected child whose model is null, or whose ywLx is neither 1 nor 2,
                        // is silently dropped.
                        if (checkItemModel != null && checkItemModel.ywLx == 1) {
                            resultList.add(checkItemModel)
                        } else if (checkItemModel != null && checkItemModel.ywLx == 2) {
                            resultList2.add(checkItemModel)
                        }
                    }
                }
            }
        }

        // Confirming with nothing selected shows a toast and keeps the screen open. No result is
        // set in that case.
        if (resultList.size == 0 && resultList2.size == 0) {
            viewDelegate.showToast("没有选择检查项")
            return
        }

        // Both lists are always sent, even when one of them is empty.
        val intent = Intent()
        intent.putExtra("key_result", resultList)
        intent.putExtra("key_result2", resultList2)
        setResult(RESULT_OK, intent)
        finish()
    }

}
