/*
 * Shows three charts of sent-parcel counts, each with its own 3, 7 or 30 day window picked by a
 * switch. onCreate builds the view, wires the switches, then starts one request per chart; each
 * switch click updates its chart's day field and re-runs only that chart's request. Every
 * successful response goes to a render method that turns the name and count lists into an indexed
 * data set, applies shared chart setup, overrides the left-axis labels and installs a tap
 * listener. The three charts share no state beyond the activity's binding and service.
 */
package cn.zenmerio.jdwl.module.analysis

import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AnalysisCommonModel
import cn.zenmerio.jdwl.bean.remote.AnalysisCommonResult
import cn.zenmerio.jdwl.databinding.ActivityJjxwAnalysisBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.MpChartUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * 寄件行为分析页
 *
 * 包含三个图表区块：
 *   ① 辖区寄件条形图（xqjjsltj）
 *   ② 时域寄件折线图（timeStatistics）
 *   ③ 品牌寄件条形图（bandStatistics）
 *
 * 每个区块含自己的「近 X 日」selector（3/7/30 天）。
 */
@AndroidEntryPoint
class JjxwAnalysisActivity : Hilt_JjxwAnalysisActivity() {

    /**
     * Assigned in onCreate before initView runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityJjxwAnalysisBinding

    /**
     * Field-injected during super.onCreate, so it is ready by the time loadData calls it.
     */
    @Inject
    lateinit var apiService: ApiService

    // ── 三个区块独立的 days 状态 ──
    // 默认 3 天
    private var xqjjDays = 3
    /**
     * Read inside the api lambda, so a request uses whatever window is current when that lambda
     * runs.
     */
    private var syjjDays = 3
    private var ppjjDays = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJjxwAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeToolbar.initToolbar(
            this,
            "寄件行为分析",
        )

        // Listeners and empty-chart text are set up before any request starts, so no response can
        // reach an unprepared chart.
        initView()
        loadData()
    }

    private fun initView() {
        // Switch index 0, 1 and 2 map to 3, 7 and 30 days. Any other index keeps the current
        // window but still triggers a reload.
        binding.stateSwitchXqjj.clickListener = { index ->
            xqjjDays = when (index) {
                0 -> 3
                1 -> 7
                2 -> 30
                else -> xqjjDays
            }
            loadXqjj()
        }
        binding.stateSwitchSyjj.clickListener = { index ->
            syjjDays = when (index) {
                0 -> 3
                1 -> 7
                2 -> 30
                else -> syjjDays
            }
            loadSyjj()
        }
        binding.stateSwitchPpjj.clickListener = { index ->
            ppjjDays = when (index) {
                0 -> 3
                1 -> 7
                2 -> 30
                else -> ppjjDays
            }
            loadPpjj()
        }

        // Text each chart shows while it holds no data, including before its first response
        // arrives.
        binding.chartXqjj.setNoDataText("暂无数据")
        binding.chartSyjj.setNoDataText("暂无数据")
        binding.chartPpjj.setNoDataText("暂无数据")
    }

    /**
     * Starts three independent requests. Nothing orders their responses, and each render touches
     * only its own chart, so they may finish in any order.
     */
    private fun loadData() {
        loadXqjj()
        loadSyjj()
        loadPpjj()
    }

    /**
     * Reloads only the district chart.
     */
    private fun loadXqjj() {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.xqjjsltj(
                    AnalysisCommonModel(
                        days = xqjjDays,
                    )
                )
            },
            success = { result ->
                renderXqjjChart(result.data)
            },
        )
    }

    private fun loadSyjj() {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.timeStatistics(
                    AnalysisCommonModel(
                        days = syjjDays,
                    )
                )
            },
            success = { result ->
                renderSyjjChart(result.data)
            },
        )
    }

    private fun loadPpjj() {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.bandStatistics(
                    AnalysisCommonModel(
                        days = ppjjDays,
                    )
                )
            },
            success = { result ->
                renderPpjjChart(result.data)
            },
        )
    }

    // ── 渲染 ──

    private fun renderXqjjChart(data: AnalysisCommonResult?) {
        // A null payload returns early, so the chart keeps whatever it showed before, for example
        // the previous window's bars.
        val d = data ?: return
        // Missing lists become empty. Names and values are paired only by position.
        val names = d.name ?: emptyList()
        val values = d.data ?: emptyList()
        val entries = ArrayList<BarEntry>(values.size)
        // The list index becomes the x value, so values [5, 8] become bars at x = 0 and x = 1.
        values.forEachIndexed { i, v -> entries.add(BarEntry(i.toFloat(), v.toFloat())) }

        val dataSet = BarDataSet(entries, "辖区寄件").apply {
            color = ContextCompat.getColor(context, R.color.analysis_blue)
        }
        MpChartUtils.commonBarChartConfig(binding.chartXqjj, names, "寄件量(单)")
        MpChartUtils.commonBarChartDataConfig(dataSet)
        // Set after commonBarChartConfig, so this is the left-axis formatter the chart keeps even if
        // setup assigned one.
        binding.chartXqjj.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                // Float division gives the label in units of ten thousand: 25000 shows as "2.5万",
                // 0 as "0.0万".
                return "${v / 10000}万"
            }
        }
        binding.chartXqjj.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Formats the tapped y with grouping and up to two decimals: 12345.678 shows
                // "12,345.68" and 1200 shows "1,200".
                val dec = DecimalFormat("#,###.##")
                viewDelegate.showToast(dec.format(e?.y.orZero()))
            }
            // Clearing the selection does nothing.
            override fun onNothingSelected() {}
        })
        val barData = BarData(dataSet)
        // Data is attached last, after the set is styled and the chart configured.
        binding.chartXqjj.data = barData
    }

    /**
     * Same flow as the district chart, but it builds plain Entry points into a line data set.
     */
    private fun renderSyjjChart(data: AnalysisCommonResult?) {
        val d = data ?: return
        val names = d.name ?: emptyList()
        val values = d.data ?: emptyList()
        val entries = ArrayList<Entry>(values.size)
        values.forEachIndexed { i, v -> entries.add(Entry(i.toFloat(), v.toFloat())) }

        val dataSet = LineDataSet(entries, "时域寄件").apply {
            color = ContextCompat.getColor(context, R.color.analysis_blue)
        }
        MpChartUtils.commonLineChartConfig(binding.chartSyjj, names, "寄件量(单)")
        MpChartUtils.commonLineChartDataConfig(dataSet)
        // Set after commonLineChartConfig, like the bar charts, so this formatter is the one the
        // left axis keeps.
        binding.chartSyjj.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                return "${v / 10000}万"
            }
        }
        binding.chartSyjj.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val dec = DecimalFormat("#,###.##")
                viewDelegate.showToast(dec.format(e?.y.orZero()))
            }
            override fun onNothingSelected() {}
        })
        val lineData = LineData(dataSet)
        // Replaces the line chart's data only when a non-null payload arrived.
        binding.chartSyjj.data = lineData
    }

    /**
     * Same flow as the district chart, applied to the brand chart and its own day window.
     */
    private fun renderPpjjChart(data: AnalysisCommonResult?) {
        val d = data ?: return
        val names = d.name ?: emptyList()
        val values = d.data ?: emptyList()
        val entries = ArrayList<BarEntry>(values.size)
        values.forEachIndexed { i, v -> entries.add(BarEntry(i.toFloat(), v.toFloat())) }

        val dataSet = BarDataSet(entries, "品牌寄件").apply {
            color = ContextCompat.getColor(context, R.color.analysis_blue)
        }
        MpChartUtils.commonBarChartConfig(binding.chartPpjj, names, "寄件量(单)")
        MpChartUtils.commonBarChartDataConfig(dataSet)
        // Same ten-thousand scaling as the other charts: 5000 shows as "0.5万".
        binding.chartPpjj.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                return "${v / 10000}万"
            }
        }
        binding.chartPpjj.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val dec = DecimalFormat("#,###.##")
                viewDelegate.showToast(dec.format(e?.y.orZero()))
            }
            override fun onNothingSelected() {}
        })
        val barData = BarData(dataSet)
        // The brand chart's data is attached last, after configuration, as in the other render
        // methods.
        binding.chartPpjj.data = barData
    }
}
