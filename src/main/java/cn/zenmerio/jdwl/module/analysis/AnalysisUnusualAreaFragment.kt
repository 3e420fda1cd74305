/*
 * Fetches per-area unusual-item counts and draws them as a bar chart with two series, with two
 * legend rows naming them. onViewCreated shows the legend, sets up refresh and calls loadData. The
 * success callback takes the area names and the two count lists from the response and passes them
 * to drawChart, which turns the counts into bar entries for ChartBarManager.
 */
package cn.zenmerio.jdwl.module.analysis

import android.os.Bundle
import android.view.View
import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.jdwl.databinding.FragmentCharBarBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.ui.chart.ChartBarManager
import com.calnodor.uistatus.UiStatusController
import com.github.mikephil.charting.data.BarEntry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 辖区异常件统计fragment
 */
@AndroidEntryPoint
class AnalysisUnusualAreaFragment: Hilt_AnalysisUnusualAreaFragment<FragmentCharBarBinding>() {

	@Inject
	lateinit var apiService: ApiService

	private val uiStatusController: UiStatusController by lazy {
		UiStatusController.get().bind(binding.llContent)
	}

	private fun loadData() {
		binding.swipeRefreshLayout.isRefreshing = false
		requestWithLoading(
			viewDelegate,
			uiStatusController,
			{
				apiService.analysisUnusualArea()
			},
			{
				// Every field is asserted non-null, so a response missing data, name, jdData or
				// wlData throws instead of drawing.
				val data = it.data!!
				val name = data.name!!
				val jdData = data.jdData!!
				val wlData = data.wlData!!
				drawChart(
					name, arrayListOf(jdData, wlData),
					arrayListOf(
						R.color.blue,
						R.color.green,
					)
				)
			},
			isLoading = true
		)
	}

	private fun drawChart(
		xList: List<String>,
		yListMulti: List<List<Int>>,
		colorList: List<Int>
	) {
		val manager = ChartBarManager(binding.barChart)
		// Appends one empty label, so two area names give three labels.
		val xs = xList.plus("").toTypedArray()
		var typeList: MutableList<List<BarEntry>> = mutableListOf()

		for (yList in yListMulti) {
			var xList2: MutableList<BarEntry> = mutableListOf()
			for (i in yList.indices) {
				// Bars start at x = 1, not 0: the value at index i goes to x = i + 1, so [5, 7]
				// becomes (1, 5) and (2, 7).
				xList2.add(BarEntry((i + 1).toFloat(), yList[i].toFloat()))
			}
			typeList.add(xList2)
		}
		manager.showMultiBarChart(
			xs, typeList, colorList, arrayOf(
				"",
				""
			)
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.llDescribe.visibility = View.VISIBLE
		binding.llD1.visibility = View.VISIBLE
		binding.llD2.visibility = View.VISIBLE
		binding.tvD1.text = "寄递"
		binding.tvD2.text = "物流"

		binding.swipeRefreshLayout.setOnRefreshListener {
			loadData()
		}
		loadData()
	}
}
