/*
 * Shows a read-only detail page for one quote. The activity reads the quote id from its intent,
 * sets up a toolbar and a list, then asks QuoteViewModel for the detail and collects its
 * detailState flow while the screen is at least started. Each state goes through handleUiState,
 * and the success value is turned into a fixed sequence of label/value rows that replace the list
 * contents. The list and the adapter share one mutable list, so rows are changed in place and the
 * adapter is told to redraw everything.
 */
package cn.zenmerio.jdwl.module.quote

import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.QuoteInfo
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
class QuoteDetailActivity : Hilt_QuoteDetailActivity() {
    // Inflated on first access; the inflated root also becomes the content view
    private val mBinding by lazy {
        // The static inflate(LayoutInflater) of the binding class is called through reflection.
        // Because setContentView runs inside this lazy block, the content view is set the first
        // time mBinding is read, which is the toolbar setup in onCreate.
        val binding = AllListToolbarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListToolbarBinding
        setContentView(binding.root)
        binding
    }

    private val viewModel: QuoteViewModel by viewModels()

    /**
     * This same list instance is handed to the adapter, so it is mutated in place and must not be
     * reassigned.
     */
    private val items = mutableListOf<Any>()
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Stays empty if the intent has no "key_id" extra, and detail is still requested with that
     * empty id.
     */
    private var quoteId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quoteId = intent.getStringExtra("key_id").orEmpty()
        mBinding.includeToolbar.initToolbar(this, "报价详情")
        initRecyclerView()
        loadData()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // mAdapter is lateinit, so this must run before showDetail can be reached.
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter
        // Each item class is tied to the binder that draws it, and a row whose class is not
        // registered cannot be shown.
        mAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    private fun loadData() {
        lifecycleScope.launch {
            // Collection only starts once the activity reaches STARTED and is cancelled when it
            // stops, so it begins after the request on the detail call below has already been
            // made.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailState.collect { state ->
                    state.handleUiState(viewDelegate, true) {
                        showDetail(it)
                    }
                }
            }
        }
        viewModel.detail(quoteId)
    }

    private fun showDetail(info: QuoteInfo?) {
        // A null result leaves the current rows as they are.
        info ?: return

        // Clearing first keeps a repeated emission from appending a second copy of every row.
        items.clear()
        // 基本信息
        items.add(
            KeyValueItem(
                key = "报价单位名称",
                value = info.compName,
            )
        )
        items.add(
            KeyValueItem(
                key = "产品类型",
                value = info.bjChanpinType,
            )
        )
        items.add(
            KeyValueItem(
                key = "发货地",
                value = info.bjFahuoName,
            )
        )
        items.add(
            KeyValueItem(
                key = "收货地",
                value = info.bjShouhuoName,
            )
        )
        items.add(
            KeyValueItem(
                key = "首重",
                value = info.bjShouzhong,
                unit = "公斤",
            )
        )
        items.add(
            KeyValueItem(
                key = "首重价格",
                value = info.bjShouzhongJiage,
                unit = "元/公斤",
            )
        )
        items.add(
            KeyValueItem(
                key = "续重",
                value = info.bjXuzhong,
                unit = "公斤",
            )
        )
        items.add(
            KeyValueItem(
                key = "续重价格",
                value = info.bjXuzhongJiage,
                unit = "元/公斤",
            )
        )
        items.add(
            KeyValueItem(
                key = "预估送达时间",
                value = info.bjYugusongdaTime,
                unit = "天",
            )
        )
        items.add(
            KeyValueItem(
                key = "预估费用",
                value = info.price,
            )
        )
        items.add(
            KeyValueItem(
                key = "创建人名称",
                value = info.createUserName,
            )
        )
        items.add(
            KeyValueItem(
                key = "创建时间",
                value = info.createDate,
            )
        )
        // The raw state is looked up in MapConstant.activeStatus, so a state with no entry gives a
        // row with a null value.
        items.add(
            KeyValueItem(
                key = "状态",
                value = MapConstant.activeStatus[info.state],
            )
        )
        items.add(
            KeyValueItem(
                key = "备注",
                value = info.beizhu,
            )
        )

        // The whole list was replaced, so everything is redrawn rather than only the changed rows.
        mAdapter.notifyDataSetChanged()
    }
}
