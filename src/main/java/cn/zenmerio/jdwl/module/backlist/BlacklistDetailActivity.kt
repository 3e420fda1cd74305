/*
 * Shows one blacklist record as a scrolling list of label/value rows followed by its approval
 * entries. onCreate reads the record id from the intent, builds the adapter over the shared items
 * list, starts collecting the view model's flows and then asks for the detail. When a detail
 * arrives, populateItems rebuilds the list and the activity requests the approval data, whose
 * entries are appended below the last header.
 */
package cn.zenmerio.jdwl.module.backlist

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.base.viewmodel.Errors
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.BlacklistInfo
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.multitype.binder.ApproveInfoViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.jdwl.util.getTypeLabel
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
class BlacklistDetailActivity : Hilt_BlacklistDetailActivity() {

    /**
     * Gets both the detail flow and the approval flow used in observeFlows.
     */
    private val viewModel: BlacklistViewModel by viewModels()

    // Inflates the layout and sets it as content view on first access
    private val mBinding by lazy<AllListToolbarBinding> {
        AllListToolbarBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Backing list shared by the adapter, populateItems and the approval collector. All changes go
     * here, followed by an adapter notify call.
     */
    private val items = mutableListOf<Any>()

    /**
     * Stays empty when the intent has no "key_id" extra. The empty id is still passed to
     * loadDetail.
     */
    private var detailId: String = ""

    /**
     * A null detail returns early and leaves the current rows alone. Otherwise the list is rebuilt
     * from scratch, which also drops any approval rows appended earlier.
     */
    private fun populateItems(detail: BlacklistInfo?) {
        detail ?: return
        items.clear()
        items.apply {
            add(HeaderItem("基本信息"))
            add(KeyValueItem(
                "员工关系",
                getTypeLabel(detail.isJd, detail.isWl)
            ))
            add(
                KeyValueItem(
                    "员工名称",
                    detail.ryName
                )
            )
            add(
                KeyValueItem(
                    "黑名单类型",
                    detail.hmdType
                )
            )
            add(
                KeyValueItem(
                    "员工证件号",
                    detail.ryZhengjianhao
                )
            )
            add(
                KeyValueItem(
                    "手机号",
                    detail.ryPhone
                )
            )
            add(
                KeyValueItem(
                    "创建人名字",
                    detail.createUserName
                )
            )
            add(
                KeyValueItem(
                    "创建时间",
                    detail.reqDate
                )
            )
            // The map lookup gives null for a state with no entry.
            add(
                KeyValueItem(
                    "状态",
                    MapConstant.getValidityStatusValue()[detail.state]
                )
            )
            add(KeyValueItem("更新时间", detail.updateDate))
            add(KeyValueItem("说明", detail.shuoming))
            // Left last on purpose: the approval collector appends after the current end, so
            // approval rows land under this header.
            add(HeaderItem("审核信息"))
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Must run before observeFlows, since populateItems and the approval collector use the
     * lateinit mAdapter.
     */
    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter
        // KeyValueItem maps to two binders; the linker picks one per item from its isVertical
        // flag.
        mAdapter.register(
            KeyValueItem::class
        ).to(
            KeyValueViewBinder(),
            KeyValueVerticalViewBinder()
        ).withKotlinClassLinker { _, item ->
            if (item.isVertical) {
                KeyValueVerticalViewBinder::class
            } else {
                KeyValueViewBinder::class
            }
        }
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
        mAdapter.register(ApproveInfo::class.java, ApproveInfoViewBinder())
    }

    private fun loadDetail() {
        viewModel.loadDetail(detailId)
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // Detail collection is cancelled below STARTED and restarted when the screen is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detail.collect {
                    it.handleUiState(viewDelegate, true) {
                        populateItems(it)
                        // Approvals are requested only after the rows are built. This keeps the
                        // header in place before they are appended.
                        it?.let { detail -> viewModel.loadSpData(detail) }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collects for the whole lifecycleScope, not only while started. Only network errors
            // are shown; other errors and loading states are ignored.
            viewModel.approveList.collect {
                if (it is BaseUiState.Error) {
                    if (it.error is Errors.NetworkError) {
                        viewDelegate.handleError(it.error)
                    }
                } else if (it is BaseUiState.Success) {
                    if (it.data.isNotNullOrEmpty()) {
                        // Insert position is the current size. With the 12 detail rows (2 headers
                        // plus 10 pairs), 3 approvals go in at positions 12 to 14.
                        val i = items.size
                        items.addAll(it.data!!)
                        mAdapter.notifyItemRangeInserted(i, it.data!!.size)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must be set before loadDetail runs at the end of onCreate.
        detailId=intent.getStringExtra("key_id").orEmpty()
        // This first access of mBinding inflates the layout and sets the content view.
        mBinding.includeToolbar.initToolbar(this, "黑名单信息详情")
        setupRecyclerView()
        observeFlows()
        loadDetail()
    }
}
