/*
 * Shows one goods type's details as a vertical list of label–value rows. onCreate reads the id
 * from the intent and sets up the toolbar and the multi-type adapter. It then starts collecting
 * the view model's detail state before asking the view model to load that id. Each successful
 * state passes the detail to bindDetail, which rebuilds the shared items list the adapter was
 * created over and refreshes the whole list.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInfo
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
class GoodsTypeDetailActivity : Hilt_GoodsTypeDetailActivity() {

    /**
     * The first access to binding inflates the layout and sets it as the content view, which
     * happens at the toolbar setup in onCreate.
     */
    private val binding: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val viewModel: GoodsTypeViewModel by viewModels()

    private lateinit var multiTypeAdapter: MultiTypeAdapter
    private val items = mutableListOf<Any>()
    private var goodsTypeId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which is still passed to loadDetail.
        goodsTypeId = intent.getStringExtra("key_id").orEmpty()
        binding.includeToolbar.initToolbar(this, "物品类型详情")
        initRecyclerView()
        loadData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter holds this same items list, so bindDetail's edits only appear once it calls
        // notifyDataSetChanged.
        multiTypeAdapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = multiTypeAdapter
        multiTypeAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        multiTypeAdapter.register(ViewType::class.java, DivideItemViewBinder())
        multiTypeAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    private fun loadData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it restarts after
            // each stop and start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailState.collect { state ->
                    state.handleUiState(viewDelegate, true) {
                        bindDetail(it)
                    }
                }
            }
        }
        viewModel.loadDetail(goodsTypeId)
    }

    private fun bindDetail(detail: GoodsTypeInfo?) {
        // A null detail returns early and leaves the current rows unchanged.
        detail ?: return
        // Clearing first keeps repeated emissions, such as a state collected again after a
        // restart, from appending duplicate rows.
        items.clear()
        items.add(KeyValueItem("类型编号", detail.wpBianhao))
        items.add(KeyValueItem("类别", detail.wpLeibie))
        items.add(KeyValueItem("类型名称", detail.wpName))
        items.add(KeyValueItem("规格型号", detail.wpGuigexinghao))
        items.add(KeyValueItem("单位名称", detail.compName))
        items.add(KeyValueItem("创建人名称", detail.createUserName))
        items.add(KeyValueItem("创建时间", detail.reqDate))
        items.add(KeyValueItem("更新时间", detail.updateDate))
        items.add(KeyValueItem("状态", MapConstant.activeStatus[detail.state]))
        multiTypeAdapter.notifyDataSetChanged()
    }
}
