/*
 * Shows a paged, searchable list of dangerous goods fetched through ApiService, with
 * swipe-to-refresh, load-more and item clicks that open a detail screen. onViewCreated calls
 * initData, which wires the views and listeners in initView before the first loadData. Every load
 * goes through loadData, which reads the shared page counter and the current search text.
 * onRefresh and the debounced search reset page to 1, onLoadMore advances it, and the
 * onLoadMoreFail callback steps it back. ContentAdapter binds each DangerGoodsResult to a
 * seven-line row.
 */
package cn.zenmerio.jdwl.module.knowledge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.DangerGoodsListModel
import cn.zenmerio.jdwl.bean.remote.DangerGoodsResult
import cn.zenmerio.jdwl.databinding.AllListSearchBinding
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

@AndroidEntryPoint
class DangerGoodsListFragment : Hilt_DangerGoodsListFragment<AllListSearchBinding>() {
    @Inject
    lateinit var apiService: ApiService

    /**
     * These lazy delegates read binding on first use, so they must not be touched before the view
     * exists.
     */
    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val searchEditText by lazy { binding.includeSearch.editText }

    private lateinit var adapter: ContentAdapter
    /**
     * Page numbers start at 1. After the first load and two load-mores, page is 3.
     */
    private var page = 1

    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data, and requestList fills it later. It is lateinit, so it
        // must be created here before any loadData call.
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        adapter.setOnLoadMoreListener({ onLoadMore() }, recyclerView)
        adapter.setOnItemClickListener { quickAdapter, itemView, position -> onItemClick(quickAdapter, itemView, position) }

        // Emit the search text after each change, reload from page 1 once it settles
        val editText: EditText = searchEditText
        // The flow is collected in the view lifecycle's scope, so it stops when the view is
        // destroyed. debounce(500) waits 500 ms after the last edit. Typing "abc" quickly
        // therefore triggers one reload, not three.
        callbackFlow<Editable?> {
            val textChangedListener = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Sends are skipped once the channel is closed. trySend only reports failure
                    // and does not suspend the listener.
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
            editText.addTextChangedListener(textChangedListener)
            // Removing the watcher when collection stops keeps it from outliving the view's
            // lifecycleScope.
            awaitClose { editText.removeTextChangedListener(textChangedListener) }
        }
            .debounce(500)
            .onEach {
                // Any text after the pause, blank included, reloads from page 1, so clearing the
                // box brings back the unfiltered list.
                page = 1
                loadData()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onRefresh() {
        page = 1
        // The field is cleared before loadData, so the refresh request goes out with an empty
        // nameCn. The clear also fires the watcher, which reloads page 1 after the pause.
        searchEditText.setText("")
        loadData()
    }

    private fun loadData(isLoadMore: Boolean = false) {
        // Page and page size both go out as strings. With page 3, the request asks for the third
        // block of 10.
        val model = DangerGoodsListModel(page.toString(), "10")
        // The filter is read from the field at call time, so load-more keeps whatever text is
        // showing.
        model.nameCn = searchEditText.text.toString()
        // If requestList calls onLoadMoreFail, page drops back by one, undoing onLoadMore's
        // increment. A retry then asks for the same page.
        requestList(
            viewDelegate,
            adapter,
            page,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            { apiService.dangerGoodsList(model) },
            onLoadMoreFail = { page-- }
        )
    }

    private fun onLoadMore() {
        // The counter is raised before the request, so the model built in loadData already carries
        // the next page.
        page++
        loadData(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This reads from the fragment's own adapter, not the callback parameter. A null item
        // passes a null id to the detail screen.
        val dangerChemicals = this.adapter.getItem(position)
        DangerGoodsDetailActivity.start(requireActivity(), dangerChemicals?.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * initView must run first so the adapter and listeners exist before the first request uses
     * them.
     */
    fun initData() {
        initView()
        loadData()
    }

    class ContentAdapter(data: MutableList<DangerGoodsResult>?) :
        BaseQuickAdapter<DangerGoodsResult, BaseViewHolder>(R.layout.item_all_seventlines, data) {
        /**
         * The last four values go through TransUtils.nullToEmpty, while nameEn and cas are put
         * into their labels directly.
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
