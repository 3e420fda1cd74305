/*
 * Shows one transport mode record as a read-only list of label/value rows. onCreate reads the
 * record id from the launching intent, builds the RecyclerView, then loadData collects
 * viewModel.detailState and asks the view model to fetch that id. Each result goes through
 * handleUiState, and on success fillItems rebuilds the rows and refreshes the adapter.
 * setupRecycler has to run before loadData so the adapter exists when a result arrives.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.TransportMode
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransportModeDetailActivity : Hilt_TransportModeDetailActivity() {
    /**
     * Inflation waits until first access, which also calls setContentView; that first access is
     * the toolbar setup in onCreate, after super.onCreate.
     */
    private val binding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    private val viewModel by viewModels<TransportModeViewModel>()
    private lateinit var adapter: MultiTypeAdapter
    private val items = mutableListOf<Any>()
    /**
     * Empty until onCreate fills it from the intent, then passed unchanged to viewModel.detail.
     */
    private var itemId = ""


    private fun fillItems(detail: TransportMode?) {
        // A null detail keeps the current rows and skips the adapter refresh.
        if (detail == null) {
            return
        }
        // Clearing first makes a repeated result replace the rows instead of appending seven more.
        items.clear()
        items.add(
            KeyValueItem(
                "单位名称",
                detail.compName
            )
        )
        items.add(
                KeyValueItem(
                        "运输方式",
                        detail.yunshuFangshi
                )
        )
        items.add(
                KeyValueItem(
                        "类型代号",
                        detail.leixinDaihao
                )
        )
        items.add(
                KeyValueItem(
                        "创建人名称",
                        detail.createUserName
                )
        )
        items.add(
                KeyValueItem(
                        "创建时间",
                        detail.reqDate
                )
        )
        items.add(
                KeyValueItem(
                        "更新时间",
                        detail.updateDate
                )
        )
        // The state is shown through the MapConstant.activeStatus lookup rather than as its raw
        // value.
        items.add(
            KeyValueItem(
                "状态",
                MapConstant.activeStatus[detail.state]
            )
        )

        // The whole list is rebuilt, so the adapter is told that everything changed.
        adapter.notifyDataSetChanged()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // adapter is lateinit, so fillItems would throw if a result came in before this line runs.
        adapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = adapter
        adapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    private fun loadData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it starts again
            // each time the activity returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailState.collect { r ->
                    r.handleUiState(viewDelegate, true) {
                        fillItems(it)
                    }
                }
            }
        }
        // The request uses the id read from the intent, which is empty when the extra was missing.
        viewModel.detail(itemId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "key_id" extra is passed through orEmpty, so itemId is never null.
        itemId = intent.getStringExtra("key_id").orEmpty()

        binding.includeToolbar.initToolbar(this, "运输方式详情")
        setupRecycler()
        loadData()
    }
}
