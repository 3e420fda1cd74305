/*
 * Shows one express number's details as a list of label/value rows. The id comes from the
 * launching intent. A view model loads the record, and its state flow is collected while the
 * screen is started. On success, the record is turned into key/value items in a shared list that
 * backs a multi-type adapter. The adapter must exist before the flow is observed, because each
 * successful state refreshes it.
 */
package cn.zenmerio.jdwl.module.danhao

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.ExpressNumber
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.multitype.binder.ApproveInfoViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpressNumberDetailActivity : Hilt_ExpressNumberDetailActivity() {
    private val viewModel: ExpressNumberViewModel by viewModels()

    private val mBinding: AllListToolbarBinding by lazy {
        // Inflation and setContentView run on first access, which is the toolbar setup in
        // onCreate.
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }


    private lateinit var mAdapter: MultiTypeAdapter
    private val items: MutableList<Any> = mutableListOf()

    private var expressNumberId = ""

    private fun bindDetail(detail: ExpressNumber?) {
        // A null detail leaves whatever rows were shown before unchanged.
        detail ?: return
        // Clearing first makes each new success state replace the rows instead of appending six
        // more.
        items.clear()
        items.add(KeyValueItem("单位名称", detail.compName))
        items.add(KeyValueItem("单号", detail.danhao))
        items.add(KeyValueItem("状态", MapConstant.usageStatus.get(detail.state)))
        items.add(KeyValueItem("规则编号", detail.bianhao))
        items.add(KeyValueItem("创建人", detail.createUserName))
        items.add(KeyValueItem("创建时间", detail.createDate))

        // The whole list is rebuilt, so a full refresh is used instead of per-item notifications.
        mAdapter.notifyDataSetChanged()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter wraps this same list, so changes made in bindDetail appear after notifying
        // it.
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter

        // Key/value rows pick the vertical or horizontal binder per item
        mAdapter.register(KeyValueItem::class).to(
            KeyValueViewBinder(),
            KeyValueVerticalViewBinder()
        ).withKotlinClassLinker { _, item -> if (item.isVertical) KeyValueVerticalViewBinder::class else KeyValueViewBinder::class}
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
        mAdapter.register(ApproveInfo::class.java, ApproveInfoViewBinder())

    }


    private fun loadDetail() {
        viewModel.loadDetail(expressNumberId)
    }

    private fun setObserver() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts on return, so the
            // latest state is bound again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.numberState.collect { state ->
                    state.handleUiState(viewDelegate, true, success = {
                        bindDetail(it)

                    })
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields an empty id, which is still passed to loadDetail.
        expressNumberId = intent.getStringExtra("key_id").orEmpty()
        mBinding.includeToolbar.initToolbar(this, "单号详情")
        // This must come before setObserver, because bindDetail uses the lateinit adapter.
        initViews()
        setObserver()
        loadDetail()
    }
}
