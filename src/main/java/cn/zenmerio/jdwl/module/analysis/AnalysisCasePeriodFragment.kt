/*
 * Fetches two case series for a chosen number of days and draws them as a two-line chart. Req
 * holds the day count sent to analysisCasePeriod. View creation, swipe refresh and each radio
 * choice all call loadData, and a radio choice first writes its value into Req. On success the
 * xAxis, jd and wl lists go to drawChart, which passes the axis strings, index positions and both
 * series with their colours to ChartLineManager.
 */
package cn.zenmerio.jdwl.module.analysis

import android.os.Bundle
import android.view.View
import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.jdwl.R as AppR
import cn.zenmerio.jdwl.databinding.FragmentAnalysisCasePeriodBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.ui.chart.ChartLineManager
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnalysisCasePeriodFragment : Hilt_AnalysisCasePeriodFragment<FragmentAnalysisCasePeriodBinding>() {

    @Inject
    lateinit var apiService: ApiService

    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.llContent)
    }

    /**
     * One shared request object is used by every loadData call, so the last radio choice also
     * applies to later swipe refreshes.
     */
    val req = Req()

    class Req {
        // The count is sent as a string and defaults to "7", the same value rb1 selects.
        var days = "7"
    }

    private fun loadData() {
        binding.swipeRefreshLayout.isRefreshing = false
        requestWithLoading( viewDelegate, uiStatusController,
            api = {
                apiService.analysisCasePeriod(req)
            }, success = {
                drawChart(it.data!!.xAxis!!, it.data!!.jd!!, it.data!!.wl!!)
            }, isLoading = true
        )
    }

    private fun drawChart(
        xList: List<String>,
        y1List: List<Int>,
        y2List: List<Int>
    ) {
        val chart = ChartLineManager(binding.lineChart)
        val xData = mutableListOf<Float>()
        // Positions are indices, so three axis strings give [0f,1f,2f].
        val xLabels = mutableListOf<Float>()
        for (i in xList.indices) {
            xLabels.add(i.toFloat())
        }
        for (i in y1List.indices) {
            xData.add(y1List[i].toFloat())
        }
        chart.showLineChart(
            xList, xLabels, "",
            arrayListOf(y1List, y2List), arrayListOf<Int>(R.color.green, R.color.blue)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { loadData() }

        loadData()

        // The listener is registered after the first loadData, so the initial load uses the
        // default days. Checked ids outside the three buttons do nothing.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                AppR.id.rb1 -> {
                    req.days = "7"
                    loadData()
                }
                AppR.id.rb2 -> {
                    req.days = "30"
                    loadData()
                }
                AppR.id.rb3 -> {
                    req.days = "6"
                    loadData()
                }
            }
        }
    }
}
