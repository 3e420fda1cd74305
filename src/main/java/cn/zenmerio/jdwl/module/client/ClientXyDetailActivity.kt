/*
 * Shows one agreement client's record as a read-only list of labelled rows under a toolbar. The id
 * from the launching intent is sent to the view model once. The detail state is collected whenever
 * the activity is at least started. Each successful state rebuilds the row list that the adapter
 * shares and then refreshes it, so the adapter has to exist before any state arrives.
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

/**
 * 协议客户详情 Activity（多类型列表，展示协议客户全字段）
 *
 * 【数据流】
 * 1. Intent extra "key_id" → ViewModel.loadDetail；ViewModel.detailState 经 handleUiState 处理
 * 2. 成功回调(ClientInfo?) → bindDetail（items 构造 KeyValue 列表）→ mAdapter.notifyDataSetChanged
 * 3. binding.recyclerView（RecyclerView，LinearLayoutManager）+ MultiTypeAdapter
 *    - items: MutableList<Any>（KeyValueItem — 字段名值对）
 *    - viewBinder：KeyValueItem→KeyValueViewBinder，ViewType→DivideItemViewBinder，HeaderItem→HeaderViewBinder4
 *
 * 【状态管理】repeatOnLifecycle(STARTED) 观察 detailState
 *
 * 【生命周期】onCreate：setContentView(binding.root via lazy)→setupRecyclerView（注册三种 ViewBinder）
 *             →loadData（协程订阅 detailState + ViewModel.loadDetail）
 *
 * 【依赖注入】@AndroidEntryPoint，ViewModel 通过 viewModels<ClientXyViewModel>() 获取
 */
@AndroidEntryPoint
class ClientXyDetailActivity: Hilt_ClientXyDetailActivity() {

    /**
     * The first read of binding also calls setContentView, so its first use in onCreate (the
     * toolbar setup) is what puts the layout on screen, after super.onCreate.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val viewModel: ClientXyViewModel by viewModels()

    /**
     * Assigned in setupRecyclerView; bindDetail would throw if a state were delivered before that,
     * which the call order in onCreate prevents.
     */
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Shared by reference with the adapter, so changes made here appear only after a notify call.
     */
    private val items = mutableListOf<Any>()

    /** Intent 参数：key_id */
    private var keyId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty id rather than null, and loading still goes ahead with
        // it.
        keyId = intent.getStringExtra("key_id").orEmpty()

        binding.includeToolbar.initToolbar(this, "协议客户详情")

        // Must run before loadData so mAdapter is ready when the first successful state reaches
        // bindDetail.
        setupRecyclerView()
        loadData()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter holds this same items list, which bindDetail later edits in place.
        mAdapter = MultiTypeAdapter(items).also {
            binding.recyclerView.adapter = it
            it.register(KeyValueItem::class.java, KeyValueViewBinder())
            it.register(ViewType::class.java, DivideItemViewBinder())
            it.register(HeaderItem::class.java, HeaderViewBinder4())
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted on each
            // return, so bindDetail may run several times on one screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getDetailState().collect { state ->
                    state.handleUiState(
                        viewDelegate,
                        isLoading = true,
                        success = { bindDetail(it) }
                    )
                }
            }
        }
        // Called outside the launched block, so the request is made once per onCreate, not on
        // every restart of collection.
        viewModel.loadDetail(keyId)
    }

    /** 将协议客户详情数据转换为列表 items 并刷新 */
    private fun bindDetail(detail: ClientInfo?) {
        // A null detail leaves the rows already shown untouched.
        detail ?: return
        // Clearing first keeps repeated successful states from stacking duplicate rows.
        items.clear()

        items.add(KeyValueItem(key = "协议客户编号", value = detail.khBianhao))
        items.add(KeyValueItem(key = "协议客户名称", value = detail.khName))
        // Coded fields such as type, state and rating are shown through MapConstant lookups
        // instead of their raw values.
        items.add(KeyValueItem(key = "协议客户类型",
            value = MapConstant.subjectTypes[detail.khType]))
        items.add(KeyValueItem(key = "联系人", value = detail.khLianxiren))
        items.add(KeyValueItem(key = "联系方式", value = detail.khLianxifangshi))
        items.add(KeyValueItem(key = "状态",
            value = MapConstant.activeStatus[detail.state]))
        items.add(KeyValueItem(key = "统一信用社代码", value = detail.khTyshxydm))
        items.add(KeyValueItem(key = "证件号", value = detail.khZhengjianhao))
        items.add(KeyValueItem(key = "单位名称", value = detail.compName))
        items.add(KeyValueItem(key = "信誉度",
            value = MapConstant.qualityRatings[detail.khXinyudu]))
        items.add(KeyValueItem(key = "创建人名称", value = detail.createUserName))
        items.add(KeyValueItem(key = "登记时间", value = detail.createDate))
        items.add(KeyValueItem(key = "行政区域", value = detail.areaName))
        items.add(KeyValueItem(key = "地址", value = detail.khAddress))
        items.add(KeyValueItem(key = "备注", value = detail.beizhu))

        // A full refresh is used because the whole list was rebuilt in place.
        mAdapter.notifyDataSetChanged()
    }
}
