/*
 * Shows a paged, pull-to-refresh list of completion entries fetched through apiService for the id
 * passed in the intent, and hands the tapped entry back to the caller. onCreate runs initData,
 * which binds the status controller, builds the list and loads the first page. Refresh restarts at
 * page 1, while load-more asks for the next page and steps back if that request fails. Each
 * response is parsed from JSON and filtered before it reaches the adapter. A tap returns the entry
 * under "key_result" with RESULT_OK, and the caller reads it with getResult.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.CompleteResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestMapped
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CarCompleteActivity : Hilt_CarCompleteActivity() {

    companion object {
        /**
         * Reads back the entry stored by onItemClick, and gives null when data is null or carries
         * no "key_result" extra.
         */
        fun getResult(data: Intent?): CompleteResult? {
            return data?.getSerializableExtra("key_result") as CompleteResult?
        }
    }

    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    @Inject
    lateinit var apiService: ApiService
    private lateinit var uiStatusController: UiStatusController

    private lateinit var contentAdapter: ContentAdapter

    private var dwId = ""
    private var term = ""
    /**
     * One-based page counter shared by refresh, load-more and loadData. If load-more from page 2
     * asks for page 3 and fails, onLoadMoreFail sets it back to 2, so the next attempt requests
     * page 3 again.
     */
    private var page = 1

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        contentAdapter = ContentAdapter(null)
        binding.recyclerView.adapter = contentAdapter

        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        contentAdapter.setOnLoadMoreListener({ loadMore() }, binding.recyclerView)
        contentAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun refreshData() {
        page = 1; term = ""
        loadData(false)
    }

    private fun loadMore() {
        page++
        loadData(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item goes into the Intent as a serializable extra, which is the form getResult casts
        // back to CompleteResult.
        val item = contentAdapter.getItem(position)
        val result = Intent()
        result.putExtra("key_result", item)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun loadData(isLoadMore: Boolean) {
        // Sends the page number as a string, pages of 20 and the dwId taken from the intent.
        val map = hashMapOf("page" to page.toString(), "maxNum" to "20","term" to "","dwId" to dwId)
        // The first lambda makes the call, and the second turns the raw response data into the
        // list of entries for this page.
        requestMapped(viewDelegate, contentAdapter, page, isLoadMore,
            binding.swipeRefreshLayout, uiStatusController,{ apiService.cheliangComplete(map) },
            { data ->
                // only entries without a web value are offered
                GsonBuilder().create().fromJson<List<CompleteResult>>(
                    data,
                    object : TypeToken<List<CompleteResult>>() {}.type
                ).filter {
                    // isNullOrBlank treats null, empty and whitespace-only values alike, so an
                    // entry whose web is " " is kept.
                    it.web.isNullOrBlank()
                }
            }, onLoadMoreFail = { page-- })
    }

    fun initData() {
        // Bind this before loadData runs, because requestMapped is handed this controller.
        // initView must also run first, since loadData uses contentAdapter.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        binding.includeToolbar.initToolbar(this, "请选择车辆")
        // orEmpty makes a missing "key_id" extra go out as an empty dwId.
        dwId = intent.getStringExtra("key_id").orEmpty()
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Shows each entry's label in the single-line item layout.
     */
    private inner class ContentAdapter(data: MutableList<CompleteResult>?) : BaseQuickAdapter<CompleteResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_oneline, data) {
        override fun convert(helper: BaseViewHolder, item: CompleteResult) {
            helper.setText(cn.zenmerio.jdwl.R.id.tv_item_line1, item.label)
        }
    }
}
