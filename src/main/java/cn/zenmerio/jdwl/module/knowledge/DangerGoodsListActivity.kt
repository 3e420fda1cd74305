/*
 * Shows a paged, searchable list of hazardous-goods entries and opens a detail screen for a tapped
 * row. onCreate sets up the toolbar, then initData wires the views and fetches page 1. Every fetch
 * goes through loadData, which reads the shared page counter and the current search text.
 * Pull-to-refresh and a settled search box reset page to 1 and reload. Scrolling to the end
 * increments page and appends, and the page is rolled back if that append fails.
 */
package cn.zenmerio.jdwl.module.knowledge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.DangerGoodsListModel
import cn.zenmerio.jdwl.bean.remote.DangerGoodsResult
import cn.zenmerio.jdwl.databinding.AllListSearchToolbarBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 危化品列表
 */
@AndroidEntryPoint
class DangerGoodsListActivity : Hilt_DangerGoodsListActivity() {
    @Inject
    lateinit var apiService: ApiService
    /**
     * The first access inflates the layout and sets it as the content view, so the toolbar call in
     * onCreate is what attaches the screen; every view field below resolves through this binding.
     */
    private val mBinding: AllListSearchToolbarBinding by lazy {
        AllListSearchToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val mRecyclerView: RecyclerView by lazy { mBinding.recyclerView }
    private val mSwipeRefreshLayout: SwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    private val mTxSearch: EditText by lazy { mBinding.includeSearch.editText }

    private lateinit var mAdapter: ContentAdapter
    /**
     * One-based page number shared by refresh, search and load-more; loadData sends whatever value
     * it holds at call time.
     */
    private var page = 1
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(mBinding.recyclerView)
    }

    /**
     * Builds a request for ten rows of the current page, filtered by the search box text, and
     * hands it to requestList with the adapter, refresh layout and status controller; isLoadMore
     * tells it whether this is an append or a first-page load.
     */
    private fun loadData(isLoadMore: Boolean) {
        val requestModel = DangerGoodsListModel(
            page.toString(), "10",
        )
        requestModel.nameCn = mTxSearch.text.toString()
        // onLoadMoreFail undoes the increment made by the load-more listener, so after a failed
        // fetch of page 3 the counter is back at 2 and the next scroll asks for page 3 again.
        requestList(
            viewDelegate,
            mAdapter,
            page,
            isLoadMore,
            mSwipeRefreshLayout,
            uiStatusController, {
                apiService.dangerGoodsList(requestModel)
            },
            onLoadMoreFail = { page-- }
        )
    }

    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows arrive only through loadData.
        mAdapter = ContentAdapter(null)
        mRecyclerView.adapter = mAdapter
        mSwipeRefreshLayout.setOnRefreshListener {
            page = 1
            // This clear emits a blank value to the debounced flow, which reloads page 1 again
            // after the pause.
            mTxSearch.setText("")
            loadData(false)
        }

        mAdapter.setOnLoadMoreListener({
            page++
            loadData(true)
        }, mRecyclerView)

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            // getItem can return null, in which case a null id is passed on to the detail screen.
            DangerGoodsDetailActivity.start(context, bean?.id)
        }
        //防抖
        val text = mTxSearch
        // Turns each afterTextChanged into a flow value; awaitClose removes the watcher once the
        // collector, tied to lifecycleScope, is cancelled, and the isClosedForSend check skips
        // sending after the channel has closed.
        callbackFlow {
            val listen = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!isClosedForSend)
                        try {
                            trySend(s)
                        } catch (e: CancellationException) {
                        }
                }
            }
            text.addTextChangedListener(listen)

            awaitClose { text.removeTextChangedListener(listen) }
        }.debounce(500).onEach {
            // Blank text reloads too, so clearing the box brings back the unfiltered list.
            page = 1
            // With the 500 ms debounce, typing "ab" quickly gives one reload for "ab" after the
            // pause rather than one per key.
            loadData(false)
        }.launchIn(lifecycleScope)
    }

    fun initData() {
        // initView must run first because loadData uses mAdapter, which is lateinit and only
        // assigned there.
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "危化品")
        initData()
    }

    class ContentAdapter(data: List<DangerGoodsResult>?) :
        BaseQuickAdapter<DangerGoodsResult, BaseViewHolder>(
            R.layout.item_all_seventlines, data
        ) {
        /**
         * Fills the seven text lines of the item layout; the last four fields pass through
         * TransUtils.nullToEmpty before their label is prefixed.
         */
        override fun convert(helper: BaseViewHolder, item: DangerGoodsResult) {
            helper.setText(R.id.tv_item_line1, item.nameCn)
            helper.setText(R.id.tv_item_line2, "英文名称：${item.nameEn}")
            helper.setText(R.id.tv_item_line3, "CAS：${item.cas}")
            helper.setText(R.id.tv_item_line4, "危险性类别：${TransUtils.nullToEmpty(item.wxxlb)}")
            helper.setText(R.id.tv_item_line5, "分子式：${TransUtils.nullToEmpty(item.fzs)}")
            helper.setText(R.id.tv_item_line6, "熔点(℃)：${TransUtils.nullToEmpty(item.rd)}")
            helper.setText(R.id.tv_item_line7, "沸点(℃)：${TransUtils.nullToEmpty(item.fd)}")
        }
    }
}
