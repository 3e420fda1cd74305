/*
 * Pages through the recheck records for one ztId, 20 per request, with pull-to-refresh and
 * load-more; requestListModel runs each call and updates the adapter, refresh spinner and status
 * view. The page field is the shared state: refresh and a returned result reset it to 1, and
 * load-more raises it and rolls it back on failure. Tapping a row opens AqjcInsertActivity in
 * recheck mode with request code 300, and an OK result for that code reloads from page 1.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AqjcListResult
import cn.zenmerio.jdwl.constant.enums.AqjcConfirmState
import cn.zenmerio.jdwl.constant.enums.AqjcState
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects apiService during super.onCreate, so it is ready before loadData runs.
 */
@AndroidEntryPoint
class AqjcRecheckListActivity : Hilt_AqjcRecheckListActivity() {
	
	/**
	 * The first access inflates the layout and sets it as the content view; in onCreate that
	 * happens at initToolbar.
	 */
	private val viewBinding by lazy { AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
	private lateinit var adapter: ContentAdapter
	
	@Inject lateinit var apiService: ApiService
	
	/**
	 * Read once in onCreate; a missing extra leaves it empty, and it is sent as is with every
	 * request.
	 */
	private var ztId = ""
	/**
	 * 1-based page number, sent as the "start" parameter.
	 */
	private var page = 1
	
	/**
	 * Bound to the recycler view on first use, which is the first loadData call.
	 */
	private val uiStatusController by lazy { UiStatusController.get().bind(viewBinding.recyclerView) }
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		ztId = intent.getStringExtra("ztId").orEmpty()
		
		viewBinding.includeToolbar.initToolbar(this, "\u590d\u67e5\u5217\u8868")
		
		viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
		// Starts with no data; requestListModel fills it.
		adapter = ContentAdapter(null)
		viewBinding.recyclerView.adapter = adapter
		viewBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
		adapter.setOnLoadMoreListener({ onLoadMore() }, viewBinding.recyclerView)
		adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
		
		// The first load runs as a refresh, not as load-more.
		loadData(false)
	}
	
	private fun onRefresh() {
		page = 1
		loadData(false)
	}
	
	private fun onLoadMore() {
		// The page is raised before the request; if loading more fails, onLoadMoreFail lowers it
		// again, e.g. 2 becomes 3, then back to 2.
		page++
		loadData(true)
	}
	
	private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		val item = this.adapter.getItem(position)!!
		// The request code 300 must match the check in onActivityResult. The recheck of this
		// record opens.
		AqjcInsertActivity.start(context, requestCode = 300, aqjcId = item.aqjc_id, isReCheck = true)
	}
	
	/**
	 * For example, on page 3 the request sends start=3 and length=20, both as strings.
	 */
	private fun loadData(isLoadMore: Boolean) {
		requestListModel(
			delegate = viewDelegate,
			adapter = adapter,
			page = page,
			isLoadMore = isLoadMore,
			swipeRefreshLayout = viewBinding.swipeRefreshLayout,
			controller = uiStatusController,
			api = {
				val params = mapOf(
					"ztId" to ztId,
					"start" to page.toString(),
					"length" to "20"
				)
				apiService.fuchaList(params)
			},
			success = { },
			onLoadMoreFail = { page-- }
		)
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Both conditions must hold, so a cancelled edit or any other request code leaves the list
		// as it is.
		if (resultCode == Activity.RESULT_OK && requestCode == 300) {
			page = 1
			loadData(false)
		}
	}
	
	private inner class ContentAdapter(data: MutableList<AqjcListResult>?) : BaseQuickAdapter<AqjcListResult, BaseViewHolder>(R.layout.item_check_list, data) {
		override fun convert(helper: BaseViewHolder, item: AqjcListResult) {
			// Null states are passed to findByValue as empty strings, so the lookup never receives
			// null.
			val checkState = AqjcState.findByValue(item.jc_state.orEmpty())
			val confirmState = AqjcConfirmState.findByValue(item.state.orEmpty())
			helper.setText(R.id.tv_checkedComp, item.zt_name)
				.setText(R.id.tv_checkComp, item.jc_comp_name)
				.setText(R.id.tv_state1, checkState.stateDesc)
				.setTextColor(R.id.tv_state1, ContextCompat.getColor(helper.itemView.context, checkState.stateRes))
				.setText(R.id.tv_state2, confirmState.stateDesc)
				.setTextColor(R.id.tv_state2, ContextCompat.getColor(helper.itemView.context, confirmState.stateRes))
				.setText(R.id.tv_time, item.req_date)
				.setVisible(R.id.btn_operate, false)
		}
	}
	
}
