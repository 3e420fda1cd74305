/*
 * Shows warning counts by level as a bar chart, using the same layout binding and drawing steps as
 * the per-area type chart. Data is requested when the view is created and on each pull-to-refresh.
 * Both radio buttons redraw the single yListWl series. drawChart needs xList and yListWl to be set
 * and otherwise returns without touching the chart.
 */
package cn.zenmerio.jdwl.module.analysis

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.FragmentAnalysisWarningAreaBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.ui.chart.ChartBarManager
import cn.zenmerio.jdwl.util.MathUtils
import com.calnodor.uistatus.UiStatusController
import com.github.mikephil.charting.data.BarEntry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnalysisWarningLevelFragment :
    Hilt_AnalysisWarningLevelFragment<FragmentAnalysisWarningAreaBinding>() {

    @Inject
    lateinit var apiService: ApiService

    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.llContent)
    }

    /**
     * drawChart reads these; it draws nothing until they have been set.
     */
    private lateinit var xList: List<String>
    private lateinit var yListWl: List<Int>

    private var pageIndex = 4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = "辖区预警级别数量统计"
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        loadData()
        binding.rg.setOnCheckedChangeListener { group, checkedId -> onCheckedChanged(group, checkedId) }
    }

    private fun loadData() {
        // Stops the pull spinner before the request starts; requestWithLoading handles the loading
        // display.
        binding.swipeRefreshLayout.isRefreshing = false
        requestWithLoading(
            viewDelegate,
            uiStatusController,
            api = { apiService.analysisWarningLevel() },
            success = {

            },
            isLoading = true,
        )
    }

    /**
     * Either button leads to the same redraw, since only one series is kept.
     */
    private fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when {
            checkedId == R.id.rb1 -> {
                drawChart()
            }

            checkedId == R.id.rb2 -> {
                drawChart()
            }
        }
    }

    private fun drawChart() {
        if (!::xList.isInitialized || !::yListWl.isInitialized) return
        val yData: List<Int>
        val color: Int
        yData = yListWl
        color = Color.parseColor("#C23531")

        val chartBarManager = ChartBarManager(binding.barChart)

        // Three labels give a four-slot array whose last slot is the empty string, while counts
        // are placed at x = 1, 2, 3 rather than 0, 1, 2.
        val xValues = arrayOfNulls<String>(xList.size + 1)
        val yValues = mutableListOf<BarEntry>()
        xList.forEachIndexed { index, s ->
            xValues[index] = s
        }
        yData.forEachIndexed { index, i ->
            yValues.add(BarEntry((index + 1).toFloat(), (i).toFloat()))
        }
        // The maximum search covers the whole series, from index 0 to size - 1.
        val maxValue = MathUtils.findMaxInRange(yData.toIntArray(), 0, yData.size - 1)
        xValues[xList.size] = ""
        chartBarManager.showBarChart(yValues, xValues, maxValue, "", color)
    }

    private fun onRefresh() {
        loadData()
    }

}
