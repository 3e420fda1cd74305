/*
 * Shows a paged, searchable list of laws. Swipe-to-refresh, load-more, the first load and each
 * settled search all go through loadData. loadData builds a request from the shared page counter
 * and the current search text, then hands it to requestList together with the adapter, refresh
 * layout and status controller. Typed text becomes a flow of edits that is debounced by 500 ms
 * before it reloads page one. initView must run before any load, because loadData reads the
 * lateinit mAdapter.
 */
package cn.zenmerio.jdwl.module.knowledge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.LawModel
import cn.zenmerio.jdwl.bean.remote.LawResult
import cn.zenmerio.jdwl.databinding.AllListSearchBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class LawListFragment : Hilt_LawListFragment<AllListSearchBinding>() {

    private val mRecyclerView by lazy { binding.recyclerView }
    private val mSwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private lateinit var mAdapter: ContentAdapter
    private val mTxSearch by lazy { binding.includeSearch.editText }
    /**
     * Shared by refresh, load-more and search, which all reset it to 1 except load-more; its value
     * goes straight into the request's start field.
     */
    private var page = 1
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    @Inject lateinit var apiService: ApiService

    /**
     * Runs once per created view, because the search flow is launched in that view's lifecycle
     * scope.
     */
    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = ContentAdapter(null)
        mRecyclerView.adapter = mAdapter

        mSwipeRefreshLayout.setOnRefreshListener {
            page = 1
            // Clearing the box also fires the text watcher, so after the pause the list is loaded
            // again from page one, with the same empty name filter as the load below.
            mTxSearch.setText("")
            loadData(false)
        }

        // The counter moves before the request, so page 3 becomes 4. If that load fails,
        // onLoadMoreFail brings it back to 3, and the next scroll asks for page 4 again.
        mAdapter.setOnLoadMoreListener({
            page++
            loadData(true)
        }, mRecyclerView)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            LawDetailActivity.start(requireActivity(), mAdapter.getItem(position)?.falvId)
        }

        // Search as the user types, debounced; blank input reloads the unfiltered list
        val searchText = binding.includeSearch.editText
        // Bridges the TextWatcher callbacks into a flow; trySend does not suspend, so it can be
        // called from the watcher.
        callbackFlow<Editable?> {
            val textChangedListener = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Skips sending once the flow's channel is closed, so an edit arriving during
                    // teardown is dropped.
                    if (!isClosedForSend) {
                        try {
                            trySend(s)
                        } catch (e: CancellationException) {
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            searchText.addTextChangedListener(textChangedListener)
            // The watcher stays attached until the view's lifecycleScope ends this flow.
            awaitClose { searchText.removeTextChangedListener(textChangedListener) }
        }.debounce(500L).onEach {
            // Any text after the pause, blank included, reloads the list from page one.
            page = 1
            loadData(false)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun loadData(isLoadMore: Boolean) {
        // start carries the page number, not a row offset: page 2 sends start "2" with length
        // "20". An empty search box sends an empty falvName.
        val request = LawModel().apply {
            this.start = page.toString()
            this.length = "20"
            this.state = "1"
            this.falvName = this@LawListFragment.mTxSearch.text.toString()
        }
        requestList(viewDelegate, mAdapter, page, isLoadMore, mSwipeRefreshLayout, uiStatusController, api = {
            apiService.lawList(request)
        }, onLoadMoreFail = { page-- })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than earlier because viewLifecycleOwner, used by the search flow,
        // only exists once the view is created.
        initData()
    }

    fun initData() {
        initView()
        loadData(false)
    }

    companion object

    /**
     * Binds each LawResult to the four text lines of the shared row layout; built with null, so
     * the list starts empty until requestList fills it.
     */
    class ContentAdapter(data: List<LawResult>?) : BaseQuickAdapter<LawResult, BaseViewHolder>(
        cn.zenmerio.base.R.layout.item_all_fourlines, data) {

        override fun convert(helper: BaseViewHolder, item: LawResult) {
            helper.setText(R.id.tv_item_line1, item.falvName)
                .setText(R.id.tv_item_line2, "制定机构：" + item.zhidingJigou)
                .setText(R.id.tv_item_line3, "发布日期：" + item.fabuDate)
                .setText(R.id.tv_item_line4, "实施日期：" + item.shishiDate)
        }
    }
}
