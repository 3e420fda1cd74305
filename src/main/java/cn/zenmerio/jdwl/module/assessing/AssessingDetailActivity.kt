/*
 * Shows one supervision assessment record as a scrolling list of mixed rows. onCreate reads the
 * record id, sets up the toolbar, registers row binders and then requests the detail. The detail
 * callback rebuilds the shared items list and starts a second request for approval history, whose
 * rows are appended after the detail rows. The adapter reads items directly, so every change to
 * the list is followed by notifyDataSetChanged.
 */
package cn.zenmerio.jdwl.module.assessing

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.jdwl.bean.remote.ApproveHistoryParams
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.AssessingResult
import cn.zenmerio.jdwl.multitype.binder.AnnexGroupViewBinder
import cn.zenmerio.jdwl.multitype.binder.ApproveItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.AssessingItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.multitype.item.AnnexGroupItem
import cn.zenmerio.jdwl.multitype.item.AssessingItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType

import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 监督考核详情
 */
@AndroidEntryPoint
class AssessingDetailActivity : Hilt_AssessingDetailActivity() {

    /**
     * First access inflates the layout and installs it as the content view, and that first access
     * is the toolbar call in onCreate.
     */
    private val mBinding: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * This backing list is handed to the adapter itself, so rows are added to and cleared from the
     * list the adapter displays.
     */
    private val items = mutableListOf<Any>()
    private var keyId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back through orEmpty, so keyId is never null.
        keyId = intent.getStringExtra("key_id").orEmpty()
        mBinding.includeToolbar.initToolbar(this, "监督考核详情")
        // mAdapter is lateinit and fillDetail writes through it, so the adapter must exist before
        // any request can deliver its data.
        setupRecycler()
        loadData()
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecycler() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        // Divider rows are the ViewType.DIVIDE constant, matched to this binder by its class.
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
        mAdapter.register(AssessingItem::class.java, AssessingItemViewBinder())
        mAdapter.register(ApproveInfo::class.java, ApproveItemViewBinder())
        // This binder takes the injected apiService, which Hilt sets during super.onCreate, so
        // this registration cannot run before that call.
        mAdapter.register(AnnexGroupItem::class.java, AnnexGroupViewBinder(this, apiService))
    }

    /**
     * 填充数据
     */
    private fun fillDetail(detail: AssessingResult?) {
        // A null detail leaves the list untouched and skips the approval request.
        if (detail == null) return
        // Clearing first keeps a repeated fill from duplicating rows.
        items.clear()
        items.add(HeaderItem("单位信息"))
        items.add(KeyValueItem("所属单位", detail.compName))
        items.add(HeaderItem("考核评分信息"))
        items.add(AssessingItem("网点安全评估(50分)", detail.compScore?.toInt().orZero(), "平均分：" + detail.dwAvg.orEmpty(), "辖区内寄递物流企业网点安全评估平均分80分以上满分，平均分70-80分得40分，平均分60-70分得30分，60分以下不得分。"))
        items.add(ViewType.DIVIDE)
        items.add(AssessingItem("问题件预警处置考核(20分)", detail.aqjcScore?.toInt().orZero(), "覆盖率：" + detail.aqjcFgl.orEmpty(), "当月有效安全检查覆盖率达100%的，当月满分；当月有效安全检查覆盖率达到98%但未达100%的，当月扣5分；当月有效安全检查覆盖率达到95%但未达98%的，当月扣10分；当月有效安全检查覆盖率达到90%但未达95%的，当月扣15分；当月有效安全检查覆盖率达到80%但未达90%的，当月扣20分，当月有效安全检查覆盖率未达80%的，当月扣30分"))
        items.add(ViewType.DIVIDE)
        items.add(AssessingItem("监督检查考核(30分)", detail.yjczScore?.toInt().orZero(), "未处置数量：" + detail.yjcz.orEmpty(), "问题件预警以及市局下发的其他核查信息未在24小时内核查、处置、反馈的，每条扣4分"))
        items.add(ViewType.DIVIDE)
        items.add(AssessingItem("附加分(15分)", detail.fujiaScore?.toInt().orZero(), detail.fujiaBeizhu.orEmpty(), "工作绩效得到上级肯定、宣传报道（5分），案件倒查追责（5分），宣传发动、鼓励群众踊跃举报（5分）"))
        items.add(ViewType.DIVIDE)
        items.add(AssessingItem("考核得分", detail.sumScore.orZero()))
        items.add(HeaderItem("附件信息"))
        // Null attachment entries are dropped before the group row is built.
        items.add(AnnexGroupItem("加分附件", detail.khFj.orEmpty().filterNotNull().toMutableList()))
        // The approval request completes later, so its header and records land after the
        // attachment group, below all detail rows.
        loadApprove(detail.khId.orEmpty())
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 加载审核信息
     */
    private fun loadApprove(khId: String) {
        requestWithLoading(viewDelegate, api = {
            apiService.getSpHistory(ApproveHistoryParams(khId, "0", "0"))
        }, success = {
            items.add(HeaderItem("审核信息"))
            it.data!!.forEachIndexed { index, approveInfo ->
                approveInfo.realPosition = index
                // Each record gets its index and the total count; for example, three records
                // become positions 0, 1 and 2, each with size 3.
                approveInfo.realSize = it.data!!.size
            }
            items.addAll(it.data!!)
            mAdapter.notifyDataSetChanged()
        })
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // The response data goes to fillDetail, which ignores a null body.
        requestWithLoading(viewDelegate, api = {
            apiService.kaoheDetail(keyId)
        }, success = {
            fillDetail(it.data)
        })
    }

}
