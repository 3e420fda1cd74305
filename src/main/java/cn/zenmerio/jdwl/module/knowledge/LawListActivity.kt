/*
 * Shows a paged, searchable list of laws and regulations. Each load builds a LawModel from the
 * current page and search text and hands the apiService.lawList call to requestList, which fills
 * ContentAdapter and drives the refresh and status views. The shared page counter is reset to 1 by
 * pull-to-refresh and by search, advanced by load-more, and stepped back when a load-more fails.
 * initView must run before any load, because mAdapter is assigned there.
 */
package cn.zenmerio.jdwl.module.knowledge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.LawModel
import cn.zenmerio.jdwl.bean.remote.LawResult
import cn.zenmerio.jdwl.databinding.AllListSearchToolbarBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * 法律法规
 */
@AndroidEntryPoint
class LawListActivity : Hilt_LawListActivity() {
    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: LawListActivity.ContentAdapter
    /**
     * The first access inflates the layout and makes it the content view. onCreate triggers this
     * through the toolbar setup, before any other view lookup.
     */
    private val mBinding by lazy {
        AllListSearchToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val mRecyclerView by lazy { mBinding.recyclerView }
    private val mSwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    private val mTxSearch by lazy { mBinding.includeSearch.editText }

    /**
     * Clearing the search text also fires the text watcher. So after this immediate page-1 load,
     * the debounced search issues another page-1 load 500 ms later.
     */
    private fun resetAndReload() {
        page = 1
        mTxSearch.setText("")
        loadData(false)
    }

    private fun loadNextPage() {
        page++
        loadData(true)
    }

    private var page = 1
    /**
     * The page number is sent as start, with a fixed length of 20. For example, three load-mores
     * after a refresh send start "4".
     */
    private fun loadData(isLoadMore: Boolean) {
        val model = LawModel().apply {
            start = page.toString()
            length = "20"
            state = "1"
            falvName = mTxSearch.text.toString()
        }

        // If a load-more fails, onLoadMoreFail steps page back, so the next attempt requests the
        // same page again.
        requestList(viewDelegate, mAdapter, page, isLoadMore, mSwipeRefreshLayout, uiStatusController, { apiService.lawList(model) }, onLoadMoreFail = { page-- })

    }

    /**
     * The controller is bound lazily to the recycler view on first use, which is the first
     * loadData call.
     */
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(mRecyclerView)
    }

    private fun initView() {
        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter = LawListActivity.ContentAdapter(null)
            adapter = mAdapter
        }
        //Pull to refresh
        mSwipeRefreshLayout.setOnRefreshListener {
            resetAndReload()
        }
        //Load more
        mAdapter.setOnLoadMoreListener({
            loadNextPage()
        }, mRecyclerView)

        // A null item passes a null id to LawDetailActivity.start.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            LawDetailActivity.start(context, item?.falvId)
        }

        // Search once typing pauses
        callbackFlow<Editable?> {
            val textChangedListener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // trySend does not suspend, and the isClosedForSend check skips sending once the
                // flow is closed.
                override fun afterTextChanged(s: Editable?) {
                    if (!isClosedForSend) {
                        try {
                            trySend(s)
                        } catch (e: CancellationException) {
                        }
                    }
                }
            }
            mTxSearch.addTextChangedListener(textChangedListener)
            // This keeps the flow open until lifecycleScope is cancelled, then detaches the
            // watcher.
            awaitClose { mTxSearch.removeTextChangedListener(textChangedListener) }
        }.debounce(500L).onEach {
            // Blank text reloads too, so clearing the box brings back the unfiltered list.
            page = 1
            // Typing "ab" within 500 ms gives one load with the final text, and the page resets so
            // results start from the first page.
            loadData(false)
        }.launchIn(lifecycleScope)
    }

    /**
     * loadData reads mAdapter, which is lateinit and only assigned in initView.
     */
    fun initData() {
        initView()
        loadData(false)
   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "法律法规")
        initData()
    }

    class ContentAdapter(data: MutableList<LawResult>?) :
        BaseQuickAdapter<LawResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_fourlines, data) {
        /**
         * Fills the four text lines with the name, then the issuing body, publish date and
         * effective date under fixed labels.
         */
        override fun convert(helper: BaseViewHolder, item: LawResult) {
            helper.setText(R.id.tv_item_line1, item.falvName)
            helper.setText(R.id.tv_item_line2, "制定机构：${item.zhidingJigou}")
            helper.setText(R.id.tv_item_line3, "发布日期：${item.fabuDate}")
            helper.setText(R.id.tv_item_line4, "实施日期：${item.shishiDate}")
        }

    }

}
