/*
 * Shows a paged list of entries fetched from the API service and returns the one the user taps to
 * the calling screen as the "key_result" extra with RESULT_OK. onCreate calls initData, which
 * binds the status controller, sets up the toolbar, calls initView to wire refresh, load-more and
 * click handling, and then loads the first page. loadData builds the request from the shared page
 * counter, calls the service on the IO dispatcher, parses the JSON list in the response, and keeps
 * only rows with a blank web. It then either replaces or appends the adapter data. page is raised
 * before each next-page request and lowered again when that request fails or comes back empty.
 */
package cn.zenmerio.jdwl.module.common

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.jdwl.bean.remote.DanhaoCompleteResult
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DanhaoCompleteActivity : Hilt_DanhaoCompleteActivity() {

    /**
     * 页码从1开始
     */
    private var page = 1
    private var term = ""

    companion object

    /**
     * The first access inflates the layout and also sets it as the content view, so the first use
     * of binding in initData puts the screen up.
     */
    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private lateinit var uiStatusController: UiStatusController

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: ContentAdapter

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter starts empty; rows arrive only through setNewData or addData in loadData.
        mAdapter = ContentAdapter(null)
        binding.recyclerView.adapter = mAdapter

        // A refresh starts again at page 1 as a first-page load, so its results replace the list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            term = ""
            loadData(false)
        }
        mAdapter.setOnLoadMoreListener({
            // The counter moves before the request is sent; loadData rolls it back on failure or
            // at the end of the data.
            page++
            loadData(true)
        }, binding.recyclerView)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent()
            intent.putExtra("key_result", item)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Order matters here: the status controller and mAdapter must exist before loadData runs,
     * because its callbacks use both.
     */
    fun initData() {
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        binding.includeToolbar.initToolbar(this, "请选择单号")
        initView()
        loadData(false)
    }

    /**
     * isLoadMore decides whether results are appended or replace the list, and whether an error
     * shows a full error state or only a load-more failure.
     */
    private fun loadData(isLoadMore: Boolean) {
        val model = buildRequestModel()
        launch {
            flow {
                emit(
                    apiService.danhaoComplete(
                        model
                    )
                )
            }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Only first-page loads change the status view, so paging does not cover the
                    // rows already shown.
                    if (!isLoadMore) {
                        uiStatusController.changeUiStatus(1)
                    }
                }.onCompletion {
                    // onCompletion runs after success or failure, so the refresh spinner stops in
                    // both cases.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                .catch {
                    uiStatusController.changeUiStatus(6)
                    if (isLoadMore) {
                        // Rolls the counter back so the next load-more asks for the same page
                        // again.
                        page--
                        mAdapter.loadMoreFail()
                        viewDelegate.handleError(it)
                    } else {
                        viewDelegate.handleError(it, false)
                        // 错误状态页
                        uiStatusController.showErrorState(it)
                        // Retry repeats the call in the same mode with the current page.
                        uiStatusController.bindErrorRetry {
                            loadData(isLoadMore)
                        }

                    }
                }
                .collect {
                    uiStatusController.changeUiStatus(6)
                    if (it.code == 1) {
                        // data carries the rows as a JSON array string, which getDataList turns
                        // into objects.
                        val models = getDataList(it.data!!)
                        // Only entries whose web is null or blank are kept.
                        val list = models.filter { model -> model.web.isNullOrBlank() }
                        if (list.isEmpty()) {
                            // Example: page 3 returns 20 rows and every one has a web set. Page 4
                            // is then requested right away in the same mode. This repeats until a
                            // page yields a match or comes back empty.
                            if (models.isNotEmpty()) {
                                // The server page had rows but none matched; move on to the
                                // next server page.
                                page++
                                loadData(isLoadMore)
                            } else if (isLoadMore) {
                                // An empty server page during load-more resets page to the last
                                // page that had rows and ends paging.
                                page--
                                mAdapter.loadMoreEnd()
                            } else {
                                // Reached only on a first-page load where the server returned no
                                // rows at all.
                                uiStatusController.changeUiStatus(4)
                            }
                        } else {
                            if (isLoadMore) {
                                mAdapter.addData(list)
                                mAdapter.loadMoreComplete()
                            } else {
                                mAdapter.setNewData(list)
                                // A fresh first page replaces the list; when the server returned its
                                // last (short) page, load-more is turned off if the rows do not
                                // fill the screen.
                                if (models.size < 20) {
                                    mAdapter.disableLoadMoreIfNotFullPage()
                                }
                            }
                        }
                    } else {
                        // Any code other than 1 only shows a message; the list is left as it was.
                        viewDelegate.showErrorMessage(NetErrorUtils.returnModelErrorMessage(it))
                    }
                }
        }
    }

    /**
     * maxNum is fixed at 20, the same size loadData uses to detect a short last page.
     */
    private fun buildRequestModel(): HashMap<String, String> {
        return hashMapOf(
            "page" to page.toString(),
            "maxNum" to 20.toString(),
            "term" to ""
        )
    }

    private fun getDataList(data: String): List<DanhaoCompleteResult> {
        val gson = GsonBuilder().create()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DanhaoCompleteResult objects instead of generic maps.
        val listType = object : TypeToken<List<DanhaoCompleteResult>>() {}.type
        return gson.fromJson<List<DanhaoCompleteResult>>(data, listType)
    }

    inner class ContentAdapter(
        data: List<DanhaoCompleteResult>?
    ) : BaseQuickAdapter<DanhaoCompleteResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_oneline, data) {

        override fun convert(helper: BaseViewHolder, item: DanhaoCompleteResult) {
            // Each row shows only the item's label in the one-line layout.
            helper.setText(cn.zenmerio.jdwl.R.id.tv_item_line1, item.label)
        }

    }
}
