/*
 * Shows dictionary entries fetched for the "黑名单类型" type and returns the tapped row to the caller.
 * onCreate sets up the toolbar, wires the list through setupList, then starts the first load.
 * Pull-to-refresh resets page to 1 and reloads, and load-more is switched off. Fetching is handed
 * to requestList together with the adapter, the refresh layout and the status controller.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.DictionaryModel
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 选择黑名单类型
 */
@AndroidEntryPoint
class SelectBlacklistTypeActivity : Hilt_SelectBlacklistTypeActivity() {

    @Inject
    lateinit var apiService: ApiService

    // 首次访问时填充布局并设为内容视图
    private val binding by lazy {
        // The first access, from the includeToolbar call in onCreate, sets the content view.
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }

    private val recyclerView by lazy { binding.recyclerView }

    private val uiStatusController by lazy {
        // Created lazily, so it binds to the recycler view only when first used.
        UiStatusController.get().bind(binding.recyclerView)
    }

    private lateinit var adapter: ContentAdapter

    /**
     * Load-more is disabled and only refresh writes page, so it stays at 1.
     */
    private var page = 1

    private fun setupList() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data.
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            // false marks this as a fresh load rather than a load-more.
            loadData(false)
        }

        adapter.apply {
            bindToRecyclerView(recyclerView)
            setEnableLoadMore(false)

        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            Intent().apply {
                // The row goes back as an ArrayList under "key_result"; if getItem yields null,
                // the extra is null too.
                putExtra("key_result", item?.toArrayList())
            }.let {
                setResult(Activity.RESULT_OK, it)
            }
            finish()
        }
    }


    private fun loadData(isLoadMore: Boolean) {
        requestList(
            viewDelegate,
            adapter,
            page,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            { apiService.dictionarySearch(DictionaryModel("黑名单类型")) }
        )

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.includeToolbar.initToolbar(this, "请选择黑名单类型")

        // Must run before loadData, which reads the lateinit adapter.
        setupList()
        loadData(false)
    }

    class ContentAdapter(data: MutableList<List<String>>?) :
        BaseQuickAdapter<List<String>, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_oneline, data) {

        override fun convert(helper: BaseViewHolder, item: List<String>) {
            // Only the second entry is shown, so each row needs at least two entries.
            helper.setText(R.id.tv_item_line1, item[1])
        }
    }


}
