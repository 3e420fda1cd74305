/*
 * Shows a three-level drill-down list loaded from apiService.realNameRate for the time range
 * chosen in the search panel. Tapping a row moves step from 1 to 2 to 3 and keeps that row's
 * ly_biaoshi or dw_id as a filter. Tapping the step labels moves back up. Every step change,
 * pull-to-refresh or search builds a new request from step, the two time fields and the stored
 * filter, then replaces the list with the response. The collapsed search bar and the expanded
 * search panel swap visibility with each other.
 */
package cn.zenmerio.jdwl.module.statistics

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.RealNameRateModel
import cn.zenmerio.jdwl.bean.remote.RealNameRateResult
import cn.zenmerio.jdwl.databinding.FragmentRealNamePercentBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 揽件实名率统计
 *
 */
@AndroidEntryPoint
@Suppress("UNCHECKED_CAST")
class RealNameRateStatisticsActivity : Hilt_RealNameRateStatisticsActivity() {

	@Inject
	lateinit var apiService: ApiService
	private lateinit var contentAdapter: RealNameRateStatisticsActivity.ContentAdapter
	/**
	 * Set when moving from step 1 to 2. It is kept after going back, and it is sent only while
	 * step is 2.
	 */
	private var source: String? = null
	/**
	 * Set when moving from step 2 to 3, and sent only at step 3.
	 */
	private var dwId: String? = null

	private val binding: FragmentRealNamePercentBinding by lazy {
		FragmentRealNamePercentBinding.inflate(layoutInflater)
	}

	private val recyclerView: RecyclerView
		get() =
			binding.recyclerView
	private val swipeRefreshLayout: SwipeRefreshLayout
		get() =
			binding.swipeRefreshLayout
	private val tvStep1: TextView
		get() =
			binding.tvStep1
	private val tvStep2: TextView
		get() =
			binding.tvStep2
	private val tvStep3: TextView
		get() =
			binding.tvStep3
	private val viewSearch: RelativeLayout
		get() =
			binding.viewSearch
	private val etPersonName: EditText
		get() =
			binding.etPersonName
	private val etPersonIdCard: EditText
		get() =
			binding.etPersonIdCard
	private val tvTimeStart: TextView
		get() =
			binding.tvTimeStart
	private val tvTimeEnd: TextView
		get() =
			binding.tvTimeEnd
	private val btnCancel: Button
		get() =
			binding.btnCancel
	private val btnSearch: Button
		get() =
			binding.btnSearch
	private val llSearch: LinearLayout
		get() =
			binding.llSearch
	/**
	 * Current drill-down level. onItemClick, onResetClick and onBackClick keep it within 1..3, and
	 * loadData sends it as the request type.
	 */
	private var step = 1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		binding.includeToolbar.initToolbar(this, "揽件实名率")

		initData()
	}

	/**
	 * 刷新
	 */
	private fun onRefresh() {
		loadData()
	}

	/**
	 * 点击item
	 */
	private fun onItemClick(position: Int) {
		val item = contentAdapter.getItem(position)
		item ?: return
		// Taps at step 3 do nothing. Example: at step 1, tapping a row makes step 2, stores that
		// row's ly_biaoshi, then reloads with type "2".
		if (step < 3) {
			step++
			when (step) {
				2 -> source = item.ly_biaoshi
				3 -> dwId = item.dw_id
			}
			// loadData reads step, source and dwId, so they must be updated before this call.
			loadData()
			//只是更新视图 步骤加一
			updateStepViews()
		}
	}

	/**
	 * 点击步骤1
	 */
	private fun onResetClick() {
		if (step != 1) {
			//步骤置一
			step = 1

			loadData()
			//只是更新视图 步骤置一
			updateStepViews()
		}
	}

	/**
	 * 点击返回到步骤2
	 */
	private fun onBackClick() {
		// This only goes from 3 back to 2. The source stored earlier is reused, so step 2 reloads
		// with the same filter.
		if (step == 3) {
			//步骤置二
			step = 2

			loadData()
			//只是更新视图 步骤置二
			updateStepViews()
		}
	}

	/**
	 * 显示搜索视图
	 */
	private fun showSearchPanel() {
		viewSearch.apply {
			visibility = View.GONE
		}
		llSearch.apply {
			visibility = View.VISIBLE
		}
	}

	/**
	 * 显示结果视图
	 */
	private fun showResultView() {
		viewSearch.apply {
			visibility = View.VISIBLE
		}
		llSearch.apply {
			visibility = View.GONE
		}
	}

	/**
	 * 点击查询
	 */
	private fun onSearchClick() {
		// This makes the same visibility swap as showResultView, then reloads with whatever times
		// the pickers wrote into the two text views.
		viewSearch.apply {
			visibility = View.VISIBLE
		}
		llSearch.apply {
			visibility = View.GONE
		}

		loadData()
	}

	/**
	 * 选择开始时间
	 */
	private fun pickStartTime() {
		DateTimePickerUtils.showDateTimePicker(context, tvTimeStart)
	}

	/**
	 * 选择结束时间
	 */
	private fun pickEndTime() {
		DateTimePickerUtils.showDateTimePicker(context, tvTimeEnd)
	}

	/**
	 * 加载网络数据
	 */
	private fun loadData() {
		// A new model is built on every call, so source and dwId are attached only at their own
		// step; at step 1 neither is sent.
		val model = RealNameRateModel()
		model.type = "$step"
		model.time1 = tvTimeStart.text.toString()
		model.time2 = tvTimeEnd.text.toString()
		when (step) {
			2 -> model.source = source
			3 -> model.dwId = dwId
		}

		// The pull-to-refresh spinner is cleared before the request starts, not when it finishes.
		swipeRefreshLayout.isRefreshing = false
		// On success the adapter's data is replaced by the response, and load-more is turned off
		// when the rows don't fill the screen.
		requestWithLoading(viewDelegate,
			api = { apiService.realNameRate(model) },
			success = {
				contentAdapter.setNewData(it.data)
				contentAdapter.disableLoadMoreIfNotFullPage(recyclerView)
			})
	}

	/**
	 * 更新步骤视图 tvStep1 tvStep2 tvStep3
	 *
	 * 根据当前step更新 tvStep1 tvStep2 tvStep3视图，
	 *
	 * 未选中：
	 *
	 * 字体颜色   @color/common_text
	 * 字体大小   16
	 *
	 * 选中：
	 *
	 * 字体颜色   @color/colorPrimary
	 * 字体大小   18
	 */
	private fun updateStepViews() {
		// Any step outside 1..3 falls back to highlighting the first label.
		val selected = when (step) {
			1 -> tvStep1
			2 -> tvStep2
			3 -> tvStep3
			else -> tvStep1
		}
		for (view in arrayOf(tvStep1, tvStep2, tvStep3)) {
			//设置选中的 其他设置默认值
			if (view == selected) {
				view.setTextColor(resources.getColor(R.color.colorPrimary))
				view.textSize = 18F
			} else {
				view.setTextColor(resources.getColor(R.color.common_text))
				view.textSize = 16F
			}
		}
	}

	private fun initView() {
		recyclerView.apply {
			layoutManager = LinearLayoutManager(context)
		}
		// The adapter starts empty; rows arrive from the first loadData called by initData.
		contentAdapter = RealNameRateStatisticsActivity.ContentAdapter(null)
		recyclerView.adapter = contentAdapter
		swipeRefreshLayout.setOnRefreshListener { onRefresh() }

		contentAdapter.apply {
			// Paging is not used, because each request returns the whole list for the current
			// step.
			setEnableLoadMore(false)

			//点击item加载
			onItemClickListener =
				BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int -> onItemClick(
					position) }
		}

		tvStep1.setOnClickListener { onResetClick() }
		// Only labels 1 and 2 have listeners; tvStep3 is not clickable.
		tvStep2.setOnClickListener { onBackClick() }
		viewSearch.setOnClickListener { showSearchPanel() }
		btnCancel.setOnClickListener { showResultView() }
		btnSearch.setOnClickListener { onSearchClick() }
		tvTimeStart.setOnClickListener { pickStartTime() }
		tvTimeEnd.setOnClickListener { pickEndTime() }
	}

	fun initData() {
		// initView must run first because loadData uses contentAdapter, a lateinit that initView
		// assigns.
		initView()
		loadData()
	}

	/**
	 * Binds each RealNameRateResult to one item_real_name_percent row, showing the name, the two
	 * counts and the rate text as received.
	 */
	private class ContentAdapter(data: List<RealNameRateResult>?) :
		BaseQuickAdapter<RealNameRateResult, BaseViewHolder>(R.layout.item_real_name_percent, data) {
		override fun convert(helper: BaseViewHolder, item: RealNameRateResult) {
			// Rows are numbered from 1 using the adapter position, so position 0 shows "1.".
			helper.setText(R.id.tv_order, "${helper.bindingAdapterPosition + 1}.")
			helper.setText(R.id.tv_name, item.name)
			helper.setText(R.id.tv_real_name_count, item.real_name_count.toString())
			helper.setText(R.id.tv_total_count, item.field_count.toString())
			helper.setText(R.id.tv_percent, item.real_name_rate)
		}
	}
}
