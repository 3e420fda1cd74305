/*
 * Shows one express type's details as a list of label–value rows. onCreate reads the type id from
 * the intent, sets up the toolbar and adapter, then starts collecting the view model's detail
 * state and asks it to load that id. On success, bindDetail rebuilds the shared items list and
 * refreshes the adapter. initRecyclerView must run before loadData, because bindDetail uses the
 * lateinit mAdapter.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.ExpressType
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
class ExpressTypeDetailActivity : Hilt_ExpressTypeDetailActivity() {

	/**
	 * Inflation and setContentView happen on first access, which is the toolbar setup in onCreate.
	 */
	private val mBinding by lazy { AllListToolbarBinding.inflate(layoutInflater).apply { setContentView(root) } }
	private val viewModel: ExpressTypeViewModel by viewModels()
	/**
	 * The adapter holds this same list, so bindDetail changes it in place and then notifies the
	 * adapter.
	 */
	private val items = ArrayList<Any>()
	private lateinit var mAdapter: MultiTypeAdapter
	private var typeId = ""

	private fun bindDetail(detail: ExpressType?) {
		// A null detail leaves the rows already shown unchanged.
		detail ?: return

		// Clearing first means a repeated emission replaces the rows instead of adding duplicates.
		items.clear()

		items.run {
			add(KeyValueItem("单位名称", detail.compName))
			add(KeyValueItem("快件类型", detail.kjLeixin))
			add(KeyValueItem("类型代号", detail.leixinDaihao))
			add(KeyValueItem("创建人名称", detail.createUserName))
			add(KeyValueItem("创建时间", detail.reqDate))
			add(KeyValueItem("更新时间", detail.updateDate))
			add(KeyValueItem("状态", MapConstant.activeStatus[detail.state]))
		}

		mAdapter.notifyDataSetChanged()
	}

	private fun initRecyclerView() {
		mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
		mAdapter = MultiTypeAdapter(items)
		mBinding.recyclerView.adapter = mAdapter

		mAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
		mAdapter.register(ViewType::class.java, DivideItemViewBinder())
		mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A missing extra becomes an empty string, which is still passed to loadDetail.
		typeId = intent.getStringExtra("key_id").orEmpty()

		mBinding.includeToolbar.initToolbar(this, "快件类型详情")

		initRecyclerView()
		loadData()
	}

	private fun loadData() {
		lifecycleScope.launch {
			// Collection stops when the activity is stopped and restarts when it reaches STARTED
			// again, so the state can be bound more than once.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.detailState.collect { state ->
					state.handleUiState(viewDelegate, true) {
						bindDetail(it)
					}
				}
			}
		}

		// This runs on every onCreate, including when the activity is recreated.
		viewModel.loadDetail(typeId)
	}
}
