/*
 * Loads per-area warning counts when the view is created and on each pull-to-refresh. It keeps the
 * category labels and the two count series named 寄递 and 物流, then draws one of them as a bar chart.
 * chartType picks the series, and every radio change and every successful load redraws. drawChart
 * returns without drawing until the labels and the chosen series have arrived, so a radio click
 * before the first response does nothing.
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
class AnalysisWarningAreaFragment :
    Hilt_AnalysisWarningAreaFragment<FragmentAnalysisWarningAreaBinding>() {

    @Inject
    lateinit var apiService: ApiService

    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.llContent)
    }

    /**
     * Set only in the success callback; drawChart draws nothing until the lists it needs
     * have been set.
     */
    private lateinit var xList: List<String>
    private lateinit var yListJd: List<Int>
    private lateinit var yListWl: List<Int>

    /**
     * rb1 sets jd and rb2 sets wl; any value other than jd draws the wl series.
     */
    private var chartType = "jd" // jd:寄递  wl:物流

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = "辖区预警类型数量统计"
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        loadData()
        binding.rg.setOnCheckedChangeListener { group, checkedId -> onCheckedChanged(group, checkedId) }
    }

    private fun loadData() {
        // Stops the pull spinner at once; the loading display is left to requestWithLoading with
        // isLoading set.
        binding.swipeRefreshLayout.isRefreshing = false
        requestWithLoading(
            viewDelegate,
            uiStatusController,
            api = { apiService.analysisWarningArea() },
            success = {
                val res = it.data!!
                xList = res.name!!
                res.data!!.forEach {
                    // Series with any other name are ignored, and a repeated name keeps the later
                    // one. A series missing from a response keeps the value from an earlier load,
                    // or stays unset.
                    when (it.name) {
                        "寄递" -> yListJd = it.data!!
                        "物流" -> yListWl = it.data!!
                    }
                }
                drawChart()
            },
            isLoading = true,
        )
    }

    private fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when {
            checkedId == R.id.rb1 -> {
                chartType = "jd"
                drawChart()
            }

            checkedId == R.id.rb2 -> {
                chartType = "wl"
                drawChart()
            }
        }
    }

    private fun drawChart() {
        if (!::xList.isInitialized) return
        val yData: List<Int>
        val color: Int
        if (chartType == "jd") {
            if (!::yListJd.isInitialized) return
            yData = yListJd
            color = Color.parseColor("#C23531")
        } else {
            if (!::yListWl.isInitialized) return
            yData = yListWl
            color = Color.parseColor("#C23531")
        }

        val chartBarManager = ChartBarManager(binding.barChart)

        // For labels [A, B] and counts [3, 5], entries go at x = 1 and 2 with heights 3 and 5, and
        // xValues becomes [A, B, ""]. It is one slot longer than the label list, and the last slot
        // is filled below.
        val xValues = arrayOfNulls<String>(xList.size + 1)
        val yValues = mutableListOf<BarEntry>()
        xList.forEachIndexed { index, s ->
            xValues[index] = s
        }
        yData.forEachIndexed { index, i ->
            yValues.add(BarEntry((index + 1).toFloat(), (i).toFloat()))
        }
        // The maximum covers indexes 0 through the last of the series and is passed with the
        // entries and labels.
        val maxValue = MathUtils.findMaxInRange(yData.toIntArray(), 0, yData.size - 1)
        xValues[xList.size] = ""
        chartBarManager.showBarChart(yValues, xValues, maxValue, "", color)
    }

    private fun onRefresh() {
        loadData()
    }

}
