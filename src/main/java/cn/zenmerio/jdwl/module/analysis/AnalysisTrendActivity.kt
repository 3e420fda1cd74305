/*
 * Fetches a daily trend series from the API and draws it as five colored lines in one chart, with
 * a legend row naming each series. onCreate shows the legend rows, sets up pull-to-refresh and
 * calls loadData. loadData goes through requestWithLoading, and its success callback splits each
 * record into a date label and five counts before passing them to drawChart. drawChart maps the
 * labels to index x positions for ChartLineManager. The binding is inflated lazily and sets the
 * content view on first access, so the first use of binding in onCreate is what installs the
 * layout.
 */
package cn.zenmerio.jdwl.module.analysis

import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.jdwl.databinding.ActivityCharLineBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.ui.chart.ChartLineManager
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnalysisTrendActivity : Hilt_AnalysisTrendActivity() {
    @Inject
    lateinit var apiService: ApiService

    private val binding: ActivityCharLineBinding by lazy {
        ActivityCharLineBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    /**
     * Created on first access and bound to binding.llContent, so that first access also forces the
     * binding and the content view to exist.
     */
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(binding.llContent)
    }

    private fun loadData() {
        // The refresh spinner is cleared before the request starts, not when it finishes.
        binding.swipeRefreshLayout.isRefreshing = false
        requestWithLoading(
            viewDelegate,
            uiStatusController,
            {
                apiService.analysisTrend()
            },
            {
                // data is asserted non-null, so a response with null data throws here; only a
                // non-empty list is drawn, and an empty one leaves the current chart untouched.
                val data = it.data!!
                if (data.isNotNullOrEmpty()) {
                    val xList = ArrayList<String>()
                    val yList1 = ArrayList<Int>()
                    val yList2 = ArrayList<Int>()
                    val yList3 = ArrayList<Int>()
                    val yList4 = ArrayList<Int>()
                    val yList5 = ArrayList<Int>()

                    // Each record adds one x label and one value to each of the five series, which
                    // keeps all six lists the same length; a null date becomes an empty label and
                    // each count goes through orZero.
                    data.forEach { m->
                        xList.add(m.date.orEmpty())
                        yList1.add(m.dwNum.orZero())
                        yList2.add(m.ryNum.orZero())
                        yList3.add(m.kdgNum.orZero())
                        yList4.add(m.smsjNum.orZero())
                        yList5.add(m.kyjNum.orZero())

                    }

                    // Series order and color order must match the legend labels set in onCreate:
                    // the first list (dwNum) takes the first color and the first legend row, and
                    // so on through the fifth.
                    drawChart(
                        xList,
                        arrayListOf(yList1, yList2, yList3,yList4, yList5),
                        arrayListOf(
                            Color.parseColor("#0ba25d"),
                            Color.parseColor("#2196F3"),
                            Color.parseColor("#FF0000"),
                            Color.parseColor("#F57C00"),
                            Color.parseColor("#cfcfcfcf"),
                        )
                    )
                }
            },
            isLoading = true
        )
    }

    /**
     * Builds x positions from the label indices, so three dates give [0f, 1f, 2f], and widens each
     * Int series into a List<Any> for showMultiLineChart. A new ChartLineManager is created on
     * every call, including every refresh.
     */
    private fun drawChart(
        xList: ArrayList<String>,
        yListMultiIn: ArrayList<List<Int>>,
        colorList: List<Int>
    ) {
        val manager = ChartLineManager(binding.lineChart)
        var xListList = ArrayList<Float>()
        xList.forEachIndexed { index, _ ->
            xListList.add(index.toFloat())
        }
        val yListMulti = ArrayList<List<Any>>()
        yListMultiIn.forEach{ m ->
            yListMulti.add(m)
        }

        manager.showMultiLineChart(xList, xListList, "", yListMulti, colorList, false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "态势分析")

        binding.llDescribe.visibility = View.VISIBLE
        binding.llD1.visibility = View.VISIBLE
        binding.llD2.visibility = View.VISIBLE
        binding.llD3.visibility = View.VISIBLE
        binding.llD4.visibility = View.VISIBLE
        binding.llD5.visibility = View.VISIBLE

        binding.tvD1.text = "从业单位"
        binding.tvD2.text = "从业人员"
        binding.tvD3.text = "智能快件箱"
        binding.tvD4.text = "采集件"
        binding.tvD5.text = "问题件"

        // A pull-to-refresh runs the same request again and redraws the whole chart.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        loadData()
    }


}
