/*
 * Shows a paged, pull-to-refresh list of customers from the API, keeps only those whose web field
 * is blank, and hands the tapped one back to the calling screen as an activity result. onCreate
 * calls initData, which binds the status controller, toolbar and adapter before the first load,
 * because loadData uses all of them. loadData runs the request in a flow on the IO dispatcher. It
 * reads and changes the shared page counter: refresh resets it, load-more raises it, and the
 * failure and end paths lower it again.
 */
package cn.zenmerio.jdwl.module.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.jdwl.bean.remote.KehuCompleteResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.bindErrorRetry
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.showErrorMessage
import cn.zenmerio.jdwl.net.showErrorState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KehuCompleteActivity : Hilt_KehuCompleteActivity() {

    companion object {
        fun getResultFromIntent(intent: Intent?): KehuCompleteResult? {
            // The safe call gives null for a null intent. The key matches the extra that
            // onItemClick writes.
            return intent?.getSerializableExtra("key_result") as KehuCompleteResult?
        }
    }

    /**
     * The first access inflates the layout and also installs it as the content view.
     */
    private val mBinding: AllListRefreshToolbarBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private lateinit var uiStatusController: UiStatusController

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: ContentAdapter

    private var queryText = ""

    /**
     * One-based server page index, shared by refresh, load-more and the automatic skip past pages
     * with no matches.
     */
    private var page = 1

    private fun onLoadMore() {
        // The counter is raised before the request, so a failed or empty load-more must lower it
        // again to keep the next attempt on the same page.
        page++
        loadData(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 返回选中的item
        val result = mAdapter.getItem(position)
        val intent = Intent()
        intent.putExtra("key_result", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun loadData(isLoadMore: Boolean) {
        // The fixed page size of 20 here is also the threshold that models.size is compared
        // against below.
        val params: HashMap<String, String> = hashMapOf(
                "page" to page.toString(),
                "maxNum" to "20"
        )
        launch {
            flow {
                emit(apiService.kehuComplete(params))
            }.flowOn(Dispatchers.IO)
                    .onStart {
                        // A load-more shows progress in the adapter's footer, so the whole-screen
                        // status changes only on the first load or a refresh.
                        if (!isLoadMore) {
                            uiStatusController.changeUiStatus(1)
                        }
                    }
                    .onCompletion {
                        // onCompletion runs after both success and failure, so the refresh spinner
                        // always stops.
                        mBinding.swipeRefreshLayout.isRefreshing = false
                    }
                    .catch { e ->
                        uiStatusController.changeUiStatus(6)
                        if (isLoadMore) {
                            page--
                            mAdapter.loadMoreFail()
                            viewDelegate.handleError(e)
                        } else {
                            viewDelegate.handleError(e, false)
                            uiStatusController.showErrorState(e)
                            // The retry calls loadData again with the same flag and the current
                            // page.
                            uiStatusController.bindErrorRetry {
                                loadData(isLoadMore)
                            }
                        }
                    }
                    .collect {
                        uiStatusController.changeUiStatus(6)
                        if (it.code == 1) {
                            // On code 1, data is a JSON string. The !! throws if it is null.
                            val s: String = it.data!!
                            val gson = GsonBuilder().create()
                            // The TypeToken keeps the List element type for Gson's generic
                            // parsing.
                            val type = object : TypeToken<List<KehuCompleteResult>>() {}.type
                            val models: List<KehuCompleteResult> = gson.fromJson(s, type)
                            // 只保留web为空的客户
                            val filteredModels = models.filter { model -> model.web.isNullOrBlank() }
                            if (filteredModels.isEmpty()) {
                                // Example: page 3 returns 20 rows that all have web set, so page
                                // becomes 4 and the same kind of load runs again. This repeats
                                // until a page has a match or comes back empty.
                                if (models.isNotEmpty()) {
                                    // The server page had rows but none matched; move on to the
                                    // next server page.
                                    page++
                                    loadData(isLoadMore)
                                } else if (isLoadMore) {
                                    // An empty server page during load-more means there is no
                                    // further data, so the page is rolled back and the footer
                                    // shows the end.
                                    page--
                                    mAdapter.loadMoreEnd()
                                } else {
                                    uiStatusController.changeUiStatus(4)
                                }
                            } else {
                                if (isLoadMore) {
                                    // Appends to the existing rows and clears the footer's loading
                                    // state.
                                    mAdapter.addData(filteredModels)
                                    mAdapter.loadMoreComplete()
                                } else {
                                    mAdapter.setNewData(filteredModels)
                                    // When the server returned its last (short) page, a list too
                                    // short to fill the screen turns load-more off, so onLoadMore
                                    // is not triggered for it.
                                    if (models.size < 20) {
                                        mAdapter.disableLoadMoreIfNotFullPage()
                                    }
                                }
                            }
                        } else {
                            // 查询失败
                            viewDelegate.showErrorMessage(NetErrorUtils.returnModelErrorMessage(it))
                        }
                    }

        }
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ContentAdapter(null)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // The adapter calls onLoadMore when scrolling in this RecyclerView reaches the end of the
        // list.
        mAdapter.setOnLoadMoreListener({ onLoadMore() }, mBinding.recyclerView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onRefresh() {
        // Starting at page 1 with isLoadMore false means the result replaces the list through
        // setNewData.
        page = 1
        queryText = ""
        loadData(false)
    }

    fun initData() {
        // The controller must be bound before loadData runs, because it is lateinit and the flow
        // uses it.
        uiStatusController = UiStatusController.get().bind(mBinding.recyclerView)
        mBinding.includeToolbar.initToolbar(this, "请选择客户")

        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    inner class ContentAdapter(data: MutableList<KehuCompleteResult>?) : BaseQuickAdapter<KehuCompleteResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_oneline, data) {
        override fun convert(helper: BaseViewHolder, item: KehuCompleteResult) {
            // Each row shows only the customer's label in the shared one-line item layout.
            helper.setText(cn.zenmerio.jdwl.R.id.tv_item_line1, item.label)
        }
    }
}
