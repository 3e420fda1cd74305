/*
 * Browses a department tree one level per activity instance: tapping a department starts a new
 * copy of this activity, carrying that department as parent and the trail extended by one entry.
 * onCreate restores parent and the trail, seeding the trail with the login unit at the root.
 * onResume calls loadData every time; it loads the child departments and, below the root, also the
 * department detail and the person pages. Results arrive through observer and collector objects
 * that receive this activity. deleteState and updateDeleteButton drive the 注销/恢复 button.
 */
package cn.zenmerio.jdwl.module.zzjg

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.adapter.PersonPagingAdapter
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.ZzjgTree
import cn.zenmerio.jdwl.bean.remote.ZzjgTreeParams
import cn.zenmerio.jdwl.databinding.ActivityOrganizationStructureBinding
import cn.zenmerio.jdwl.multitype.binder.TopNavigationViewBinder
import cn.zenmerio.jdwl.multitype.binder.ZzjgItemViewBinder
import cn.zenmerio.jdwl.multitype.item.TopNavigationItem
import com.drakeet.multitype.MultiTypeAdapter
import com.hi.dhl.ktkit.ui.clickTrigger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 组织架构：每一级部门打开一个新页面，顶部导航条记录所经过的层级。
 * 根级（无 parent）列出本单位的部门；部门级另显示部门信息、修改/注销与部门人员。
 */
class OrganizationStructureActivity : BaseActivity() {

    val mBinding by lazy { viewBinding<ActivityOrganizationStructureBinding>() }
    val viewModel: OrganizationStructureViewModel by viewModels()

    /**
     * The trail of levels; its last entry is always the current level.
     */
    private val naviItems: ArrayList<TopNavigationItem> = arrayListOf()
    lateinit var mContentAdapter: MultiTypeAdapter
    /**
     * A val handed to mContentAdapter, so updates must change this list in place and notify the
     * adapter.
     */
    val treeList: MutableList<ZzjgTree> = mutableListOf()
    /**
     * Only receives data below the root, where initObservers starts person paging.
     */
    val pagingAdapter = PersonPagingAdapter()

    /** 当前层级的部门，根级为 null */
    private var parent: ZzjgTree? = null

    /** 1 正常（可注销），2 已注销（可恢复） */
    var deleteState = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null at the root, since the root is started without this extra.
        parent = intent.getParcelableExtra("parent")
        intent.getParcelableArrayListExtra<TopNavigationItem>("naviItems")?.let { naviItems.addAll(it) }
        // At the root, the trail starts with the logged-in unit.
        if (naviItems.isEmpty()) naviItems.add(TopNavigationItem(mLoginData.compName, mLoginData.compId))
        // initViews runs first so the adapters exist before any observer delivers data.
        initViews()
        initObservers()
    }

    /**
     * Reloads on every return, so a department added or changed on the insert screen shows at once.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun initViews() {
        mBinding.includeToolbar.initToolbar(this, "组织架构")
        mBinding.rvTopNavi.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val naviAdapter = MultiTypeAdapter(naviItems)
        naviAdapter.register(TopNavigationItem::class.java, TopNavigationViewBinder())
        mBinding.rvTopNavi.adapter = naviAdapter
        mBinding.rvTopNavi.scrollToPosition(naviItems.size - 1)

        mContentAdapter = MultiTypeAdapter(treeList)
        // Tapping a department opens the next level rather than expanding it in place.
        mContentAdapter.register(ZzjgTree::class.java, ZzjgItemViewBinder { openChild(it) })
        mBinding.rvContent.layoutManager = LinearLayoutManager(context)
        // Departments first, then the people of this department with a paging footer.
        mBinding.rvContent.adapter = ConcatAdapter(
            mContentAdapter,
            pagingAdapter.withLoadStateFooter(FooterAdapter(PagingRetryLambda(pagingAdapter)))
        )
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // The indicator is cleared at once, and loadData issues the requests again.
            mBinding.swipeRefreshLayout.isRefreshing = false
            loadData()
        }

        // The department block and its buttons only exist below the root.
        mBinding.groupSection.isVisible = parent != null
        mBinding.groupDelete.isVisible = parent != null
        // The add button works at every level, adding under whatever the trail's last entry is.
        mBinding.btnAdd.clickTrigger(lifecycleScope) { openInsert(1) }
        mBinding.tvUpdate.clickTrigger(lifecycleScope) { openInsert(2) }
        // The same deleteById call serves both 注销 and 恢复; only the message depends on deleteState.
        mBinding.tvDelete.clickTrigger(lifecycleScope) {
            IosDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(if (deleteState == 1) "是否注销该部门？" else "是否恢复该部门？")
                .setPositiveButton { viewModel.deleteById(parent?.id.orEmpty()) }
                .setNegativeButton()
                .create()
        }
    }

    private fun initObservers() {
        lifecycleScope.launch { InitTreeObserver(this@OrganizationStructureActivity)() }
        lifecycleScope.launch { InitInfoObserver(this@OrganizationStructureActivity)() }
        lifecycleScope.launch { viewModel.deleteResult.collect(InitDeleteStateCollector(this@OrganizationStructureActivity)) }
        // Person paging is only started below the root.
        parent?.let {
            val params = StaffListModel().apply { zzjgId = it.id }
            lifecycleScope.launch {
                viewModel.getPersonPagingData(params).collectLatest { data -> InitPagingLambda(pagingAdapter)(data) }
            }
        }
    }

    private fun loadData() {
        val current = parent
        if (current == null) {
            // At the root, the tree is requested for the whole unit by name and id.
            viewModel.loadTreeData(ZzjgTreeParams(compName = mLoginData.compName, compId = mLoginData.compId))
        } else {
            // Below the root, both id and zzid carry the department's id.
            viewModel.loadTreeData(ZzjgTreeParams(id = current.id, compId = mLoginData.compId, zzid = current.id))
            viewModel.loadDetail(current.id.orEmpty())
            // Restarts person paging so the staff list matches the reloaded department.
            pagingAdapter.refresh()
        }
    }

    /**
     * 注销/恢复按钮随 deleteState 变化
     */
    fun updateDeleteButton() {
        // Example: deleteState 1 shows a red 注销; any other value shows a green 恢复.
        mBinding.tvDelete.text = if (deleteState == 1) "注销" else "恢复"
        mBinding.tvDelete.setTextColor(
            ContextCompat.getColor(context, if (deleteState == 1) R.color.red_normal else R.color.green_normal)
        )
    }

    private fun openChild(item: ZzjgTree) {
        // The next level gets this path plus the tapped department.
        val newNavis = naviItems.toArrayList()
        newNavis.add(TopNavigationItem(item.name, item.id))
        // A new instance rather than a reload, so Back returns to the parent level.
        val intent = Intent(this, OrganizationStructureActivity::class.java)
        intent.putExtra("naviItems", newNavis)
        intent.putExtra("parent", item)
        startActivity(intent)
    }

    /**
     * type 1 adds a department under the current level, type 2 edits the current department.
     */
    private fun openInsert(type: Int) {
        // Never empty, because onCreate always adds at least the login unit.
        val current = naviItems.last()
        val intent = Intent(this, OrganizationStructureInsertActivity::class.java)
        intent.putExtra("key_type", type)
        if (type == 2) {
            // Edit mode sends the department's own id, its parent's id and sjName.
            intent.putExtra("key_id", parent?.id)
            intent.putExtra("key_id2", parent?.parentZzId)
            intent.putExtra("key_item", parent?.sjName)
        } else {
            // Add mode makes the current level the parent of the new department.
            intent.putExtra("key_id2", current.id)
            intent.putExtra("key_item", current.name)
        }
        startActivity(intent)
    }
}
