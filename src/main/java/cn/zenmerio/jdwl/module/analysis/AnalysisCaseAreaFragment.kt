/*
 * Fetches per-area case counts from ApiService and draws them as a bar chart. loadData runs when
 * the view is created and on every swipe refresh. It passes requestWithLoading the view delegate
 * and a status controller bound to the content layout. On success the response's name and data
 * lists go to drawChart, which builds bar entries and labels and hands them to ChartBarManager.
 */
package cn.zenmerio.jdwl.module.analysis

import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.jdwl.databinding.FragmentAnalysisCaseAreaBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.ui.chart.ChartBarManager
import cn.zenmerio.jdwl.util.MathUtils
import com.calnodor.uistatus.UiStatusController
import com.github.mikephil.charting.data.BarEntry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnalysisCaseAreaFragment : Hilt_AnalysisCaseAreaFragment<FragmentAnalysisCaseAreaBinding>() {

    @Inject
    lateinit var apiService: ApiService

    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.llContent)
    }

    private fun loadData() {
        // The refresh spinner is cleared as soon as a reload starts, not when the request ends.
        binding.swipeRefreshLayout.isRefreshing = false
        requestWithLoading( viewDelegate, uiStatusController,
            api = { apiService.analysisCaseArea() }, success = {
                drawChart(it.data!!.name!!, it.data!!.data!!)
            }, isLoading = true
        )
    }

    private fun drawChart(
        xList: List<String>,
        yList: List<Int>
    ) {
        val chart = ChartBarManager(binding.barChart)
        val xData = mutableListOf<BarEntry>()
        // Bars start at x = 1 and the array holds one more slot than there are names. For example,
        // names [A,B] with counts [5,3] give entries (1,5),(2,3) and labels [A,B,""].
        val xLabels = arrayOfNulls<String>(xList.size + 1)
        for (i in xList.indices) {
            xLabels[i] = xList[i]
        }

        for (i in yList.indices) {
            xData.add(BarEntry((i+1).toFloat(),yList[i].toFloat()))
        }

        // The search covers indices 0 to size-1, the whole count list, and its result is passed as
        // maxVisibleEntry.
        var maxVisibleEntry = MathUtils.findMaxInRange(yList.toIntArray(), 0, yList.size - 1)

        // Extra empty label after the last bar
        xLabels[xList.size] = ""
        chart.showBarChart(xData, xLabels, maxVisibleEntry, "", Color.parseColor("#C23531"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { loadData() }

        loadData()
    }
}
