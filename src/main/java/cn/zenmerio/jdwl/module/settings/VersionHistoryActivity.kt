/*
 * Shows the app's version history as a paged list with pull-to-refresh. pageNumber is the state
 * that the refresh and load-more paths share: refreshing resets it to 1, and loading more advances
 * it. Both paths pass it to requestList along with the adapter, the refresh layout and the status
 * controller, and request pages of 15 from apiService.appVersionList. initView must run before any
 * loadData call, because it assigns the lateinit adapter.
 */
package cn.zenmerio.jdwl.module.settings

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.VersionHistoryModel
import cn.zenmerio.jdwl.bean.remote.VersionHistoryResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VersionHistoryActivity : Hilt_VersionHistoryActivity() {

    @Inject
    lateinit var apiService: ApiService

    // Inflates the layout binding and sets its root as the content view
    private val binding: AllListRefreshToolbarBinding by lazy {
        val inflated = AllListRefreshToolbarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListRefreshToolbarBinding
        setContentView(inflated.root)
        inflated
    }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    /**
     * Bound lazily to the list view, so reading it inflates the binding first if nothing has
     * touched it yet.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    private lateinit var adapter: ContentAdapter
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener { reloadFirstPage() }
        adapter.setOnLoadMoreListener({ loadNextPage() }, recyclerView)
    }

    private fun reloadFirstPage() {
        pageNumber = 1
        loadData(false)
    }

    private fun loadNextPage() {
        // Advances before the request so that loadData asks for the next page; e.g. after pages 1
        // and 2 have loaded, this asks for page 3.
        pageNumber++
        loadData(true)
    }

    private fun loadData(isLoadMore: Boolean) {
        // The page number and the page size are both sent as strings, and the size is fixed at 15.
        val versionHistoryModel = VersionHistoryModel(pageNumber.toString(), "15")
        // If a load-more fails, onLoadMoreFail steps the counter back. In the example, a failed
        // page 3 leaves pageNumber at 2, so the next attempt asks for page 3 again.
        this.requestList(
            viewDelegate,
            adapter,
            pageNumber,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            { apiService.appVersionList(versionHistoryModel) },
            onLoadMoreFail = { pageNumber-- }
        )
    }

    fun initData() {
        // Touching binding here inflates the layout and sets the content view before initView
        // reads its views.
        binding.includeToolbar.initToolbar(this, "版本历史")
        initView()
        loadData(false)
    }

    /**
     * Starts with no data and binds each record's name, creation date and description into
     * item_version_history.
     */
    private inner class ContentAdapter(data: List<VersionHistoryResult>?) :
        BaseQuickAdapter<VersionHistoryResult, BaseViewHolder>(
            R.layout.item_version_history, data
        ) {
        override fun convert(helper: BaseViewHolder, item: VersionHistoryResult) {
            helper.setText(R.id.tv_version_name, item.avName)
            helper.setText(R.id.tv_time, item.createDate)
            helper.setText(R.id.tv_description, item.avDes)
        }
    }
}
