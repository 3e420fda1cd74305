/*
 * Shows one report's details as a scrolling list of rows. onCreate reads the id from the intent,
 * registers the row binders, starts two collectors, then asks the view model for the detail. When
 * the detail arrives, the list is rebuilt from it and a second load is started with it. The rows
 * from that second load are appended to the same list. Both collectors share the items list and
 * adapter, so initViews must run before setObserver and loadDetail.
 */
package cn.zenmerio.jdwl.module.report

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.base.viewmodel.Errors
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.ReportInfo
import cn.zenmerio.jdwl.constant.enums.ReportState
import cn.zenmerio.jdwl.multitype.binder.ApproveInfoViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValuePictureViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.KeyValuePictureItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportDetailActivity : Hilt_ReportDetailActivity() {

    /**
     * Assigned in initViews; the collectors use it, so it must exist before any state is
     * delivered.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * The first access inflates the layout and sets it as the content view; onCreate's toolbar
     * setup makes that first access.
     */
    private val mBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel: ReportViewModel by viewModels()

    /**
     * Backing rows for the adapter, changed in place and then followed by a notify call.
     */
    private val items = mutableListOf<Any>()

    private var reportId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty id, which is still passed to loadDetail.
        reportId = intent.getStringExtra("key_id").orEmpty()

        mBinding.includeToolbar.initToolbar(
            activity = this,
            title = "线索举报详情",
        )
        initViews()
        setObserver()
        loadDetail()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter
        // One item class maps to two binders; the linker picks one per item, so an item with
        // isVertical true uses the vertical binder.
        mAdapter.register(KeyValueItem::class)
            .to(
                KeyValueViewBinder(), KeyValueVerticalViewBinder()
            )
            .withKotlinClassLinker { _, item ->
                if (item.isVertical) KeyValueVerticalViewBinder::class else KeyValueViewBinder::class
            }
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
        mAdapter.register(
            KeyValuePictureItem::class.java, KeyValuePictureViewBinder(this) {
                // Builds the picture URL from the attachment id the binder passes in.
                NetUtils.getFujianDetailUrl(it, true, "ShJubaoFj")
            }
        )
        mAdapter.register(ApproveInfo::class.java, ApproveInfoViewBinder())
    }

    private fun loadDetail() {
        viewModel.loadDetail(reportId)
    }

    private fun setObserver() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailState.collect {
                    it.handleUiState(
                        viewDelegate,
                        true,
                        success = { detail ->
                            fillItems(detail)
                            viewModel.loadSpData(detail!!)
                        }
                    )
                }
            }
        }
        // Not bound to a lifecycle state; it runs until lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.spDataState.collect {
                when (it) {
                    is BaseUiState.Error -> {
                        // Only network errors are shown; other errors are dropped without
                        // feedback.
                        if (it.error is Errors.NetworkError) {
                            viewDelegate.handleError(it.error)
                        }
                    }
                    is BaseUiState.Success -> {
                        if (it.data.isNotNullOrEmpty()) {
                            // approval records are appended after the last header
                            val index = items.size
                            items.addAll(it.data!!)
                            // The range starts at the old size: with 18 rows and 3 records,
                            // positions 18 to 20 are inserted.
                            mAdapter.notifyItemRangeInserted(index, it.data!!.size)
                        }

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Rebuilds every row in a fixed order and ends with the review header, so the rows appended
     * later sit under it. Without an attachment that is 18 rows (3 headers and 15 fields); with
     * one it is 19.
     */
    private fun fillItems(detail: ReportInfo?) {
        detail ?: return
        items.clear()
        items.apply {
            add(HeaderItem("线索信息"))
            add(KeyValueItem("线索类型", detail.jbLeixing))
            add(KeyValueItem("被举报主体", detail.bjbZhuti))
            add(KeyValueItem("被举报单位", detail.bjbCompName))
            add(KeyValueItem("被举报人", detail.bjbRyName))
            add(KeyValueItem("被举报人证件号", detail.bjbRyZjh))
            add(KeyValueItem("被举报人电话", detail.bjbRyPhone))
            add(KeyValueItem("被举报人地址", detail.bjbRyDizhi))
            add(KeyValueItem("线索内容", detail.jbNeirong))
            add(KeyValueItem("线索说明", detail.jbShuoming))
            add(KeyValueItem("备注", detail.beizhu))
            add(HeaderItem("其他信息"))
            add(KeyValueItem("提供线索人", detail.createUserName))
            add(KeyValueItem("提供线索人所属单位", detail.compName))
            // A state that matches no ReportState leaves the value text null.
            add(KeyValueItem("状态", ReportState.findByValue(detail.state?.toInt())?.typeName))
            add(KeyValueItem("创建时间", detail.reqDate))
            add(KeyValueItem("修改时间", detail.updateDate))
            if (detail.jbFj.isNotNullOrEmpty()) {
                val fujian = detail.jbFj!!
                // Only the first attachment is shown.
                add(KeyValuePictureItem("附件", null, null, fujian[0].fjId))
            }
            add(HeaderItem("审核信息"))
        }
        // A full refresh, since the whole list was replaced.
        mAdapter.notifyDataSetChanged()
    }
}
