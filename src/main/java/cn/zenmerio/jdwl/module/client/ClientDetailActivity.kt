/*
 * Shows one client's details as a scrolling list of label/value rows. onCreate reads the client id
 * from the intent, sets up the toolbar and the list adapter, then calls loadData. loadData
 * collects the view model's detail flow, asks the view model to fetch that id, and hands each
 * state to handleUiState, whose data callback runs fillDetails. fillDetails rebuilds the shared
 * items list and refreshes the adapter, so initRecyclerView must run before loadData because
 * fillDetails uses mAdapter.
 */
package cn.zenmerio.jdwl.module.client

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.ClientInfo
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
class ClientDetailActivity : Hilt_ClientDetailActivity() {

    /**
     * Inflating here also sets the content view, so the layout is attached on the first access to
     * mBinding, which is the toolbar setup in onCreate.
     */
    private val mBinding: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel by viewModels<ClientViewModel>()

    /**
     * The adapter is built on this exact list, so fillDetails changes it in place instead of
     * replacing it.
     */
    private val items = mutableListOf<Any>()
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Stays empty when the intent has no "key_id" extra, and that empty id is still passed to the
     * view model.
     */
    private var clientId = ""

    private fun fillDetails(detail: ClientInfo?) {
        // Null data leaves the rows already on screen unchanged.
        detail ?: return

        items.clear()

        // For example, a record that is both supplier and customer shows "供应商, 客户", because
        // joinToString uses ", " by default; a record with no flags set shows an empty value.
        val relationshipList = ArrayList<String>();
        if (detail.isGongyingshang == "1") relationshipList.add("供应商")
        if (detail.isKehu == "1") relationshipList.add("客户")
        if (detail.isYunshudanwei == "1") relationshipList.add("运输单位")

        items.add(KeyValueItem("客户关系", relationshipList.joinToString()))
        items.add(KeyValueItem("客户编号", detail.khBianhao))
        items.add(KeyValueItem("客户名称", detail.khName))
        // Type, status and rating codes are shown through MapConstant lookups instead of as raw
        // codes.
        items.add(KeyValueItem("客户类型", MapConstant.subjectTypes[detail.khType]))
        items.add(KeyValueItem("联系人", detail.khLianxiren))
        items.add(KeyValueItem("联系方式", detail.khLianxifangshi))
        items.add(KeyValueItem("状态", MapConstant.activeStatus[detail.state]))
        items.add(KeyValueItem("统一信用社代码", detail.khTyshxydm))
        items.add(KeyValueItem("证件号", detail.khZhengjianhao))
        items.add(KeyValueItem("单位名称", detail.compName))
        items.add(KeyValueItem("信誉度", MapConstant.qualityRatings[detail.khXinyudu]))
        items.add(KeyValueItem("创建人名称", detail.createUserName))
        items.add(KeyValueItem("登记时间", detail.createDate))
        items.add(KeyValueItem("行政区域", detail.areaName))
        items.add(KeyValueItem("地址", detail.khAddress))
        items.add(KeyValueItem("备注", detail.beizhu))

        // Every row is rebuilt, so the whole list is refreshed at once.
        mAdapter.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter

        // Each item class placed in items needs a binder registered here before the adapter can
        // show it.
        mAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    private fun loadData() {
        lifecycleScope.launch {
            // Collection pauses when the activity stops and starts again when it returns to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailStateFlow.collect {
                    it.handleUiState(
                        vd = viewDelegate,
                        isLoading = true
                    ) { data ->
                        fillDetails(data)
                    }
                }
            }
        }
        // Starts the fetch; its result reaches the screen only through detailStateFlow above.
        viewModel.detail(clientId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clientId = intent.getStringExtra("key_id").orEmpty()

        mBinding.includeToolbar.initToolbar(
            activity = this, title = "客户详情"
        )

        initRecyclerView()

        loadData()
    }
}
