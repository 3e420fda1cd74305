/*
 * Shows three waybill-count charts for a chosen time window: a bar chart by region, a line chart
 * over time and a bar chart by brand. On creation each chart is loaded once. After that, each
 * chart's three-way switch stores a day count and reloads only that chart. Each load sends its day
 * count to ApiService. On success the matching show method turns the parallel name and value lists
 * into chart entries, applies shared styling through MpChartUtils, adds a ten-thousands axis label
 * and a tap-to-toast listener, then assigns the data.
 */
package cn.zenmerio.jdwl.module.analysis

import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AnalysisCommonModel
import cn.zenmerio.jdwl.bean.remote.AnalysisCommonResult
import cn.zenmerio.jdwl.databinding.ActivityYdsjAnalysisBinding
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

@AndroidEntryPoint
class YdsjAnalysisActivity : Hilt_YdsjAnalysisActivity() {
    /**
     * The first access inflates the layout and sets it as the content view. That first access is
     * the toolbar setup in onCreate, after super.onCreate.
     */
    private val binding: ActivityYdsjAnalysisBinding by lazy {
        ActivityYdsjAnalysisBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    @Inject
    lateinit var apiService: ApiService

    /**
     * Day window for the region chart. The default of 3 matches switch position 0 and is the
     * window used by the first load. The next two fields hold the same for the time and brand
     * charts.
     */
    private var xqjjDays = 3
    private var syjjDays = 3
    private var ppjjDays = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "运单数据分析")
        initView()
        loadAll()
    }

    private fun initView() {
        // Switch positions 0, 1 and 2 map to 3, 7 and 30 days. Any other position keeps the
        // current window but still reloads.
        binding.stateSwitchXqjj.clickListener = {
            xqjjDays = when (it) { 0 -> 3; 1 -> 7; 2 -> 30; else -> xqjjDays }
            loadRegionStats()
        }
        binding.stateSwitchSyjj.clickListener = {
            syjjDays = when (it) { 0 -> 3; 1 -> 7; 2 -> 30; else -> syjjDays }
            loadTimeStats()
        }
        binding.stateSwitchPpjj.clickListener = {
            ppjjDays = when (it) { 0 -> 3; 1 -> 7; 2 -> 30; else -> ppjjDays }
            loadBrandStats()
        }
        // 空数据提示
        binding.chartXqjj.noDataText = "暂无数据"
        binding.chartSyjj.noDataText = "暂无数据"
        binding.chartPpjj.noDataText = "暂无数据"
    }

    /**
     * Fires three independent requests. Each response writes only its own chart, so the order in
     * which they return does not matter.
     */
    private fun loadAll() {
        loadRegionStats()
        loadTimeStats()
        loadBrandStats()
    }

    /**
     * xqjjDays is read when the request model is built, so the value the switch set just before is
     * the one sent.
     */
    private fun loadRegionStats() {
        requestWithLoading(viewDelegate, api = { apiService.xqjjsltj(AnalysisCommonModel(days = xqjjDays)) }, success = {
            showRegionChart(it.data)
        })
    }

    private fun loadTimeStats() {
        requestWithLoading(viewDelegate, api = { apiService.timeStatistics(AnalysisCommonModel(days = syjjDays)) }, success = {
            showTimeChart(it.data)
        })
    }

    private fun loadBrandStats() {
        requestWithLoading(viewDelegate, api = { apiService.bandStatistics(AnalysisCommonModel(days = ppjjDays)) }, success = {
            showBrandChart(it.data)
        })
    }

    private fun showRegionChart(data: AnalysisCommonResult?) {
        // A null result leaves whatever the chart last showed in place. Null name or data lists
        // become empty, which gives a chart with no entries.
        if (data == null) return
        val names = data.name ?: emptyList()
        val values = data.data ?: emptyList()

        // The list index is the x position, so values [120, 80] become bars at x=0 and x=1. They
        // line up with the labels in names by position.
        val entries = values.mapIndexed { index, value -> BarEntry(index.toFloat(), value.toFloat()) }
        val dataSet = BarDataSet(entries, "辖区运单").apply {
            color = ContextCompat.getColor(context, R.color.analysis_blue)
        }

        MpChartUtils.commonBarChartConfig(binding.chartXqjj, names, "运单量(单)")
        MpChartUtils.commonBarChartDataConfig(dataSet)
        // Left-axis labels are in units of ten thousand: 25000 shows as "2.5万" and 500 as "0.05万".
        binding.chartXqjj.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "${value / 10_000}万"
            }
        }
        binding.chartXqjj.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Tapping an entry toasts its y value with digit grouping and up to two decimals,
                // e.g. 12345.6 as "12,345.6". A null entry shows 0.
                val decimalFormat = DecimalFormat("#,###.##")
                viewDelegate.showToast(decimalFormat.format(e?.y.orZero()))
            }

            override fun onNothingSelected() {

            }

        })

        // Data is assigned last, after the config calls, formatter and listener above.
        binding.chartXqjj.data = BarData(dataSet)
    }

    private fun showTimeChart(data: AnalysisCommonResult?) {
        if (data == null) return
        val names = data.name ?: emptyList()
        val values = data.data ?: emptyList()

        // Same index-as-x mapping as the region chart, drawn as line points instead of bars.
        val entries = values.mapIndexed { index, value -> Entry(index.toFloat(), value.toFloat()) }
        val dataSet = LineDataSet(entries, "时域运单").apply {
            color = ContextCompat.getColor(context, R.color.analysis_blue)
        }

        MpChartUtils.commonLineChartConfig(binding.chartSyjj, names, "运单量(单)")
        MpChartUtils.commonLineChartDataConfig(dataSet)
        binding.chartSyjj.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "${value / 10_000}万"
            }
        }
        binding.chartSyjj.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val decimalFormat = DecimalFormat("#,###.##")
                viewDelegate.showToast(decimalFormat.format(e?.y.orZero()))
            }

            override fun onNothingSelected() {

            }

        })
        binding.chartSyjj.data = LineData(dataSet)
    }

    /**
     * Mirrors showRegionChart for the brand chart, with its own data set label and chart view.
     */
    private fun showBrandChart(data: AnalysisCommonResult?) {
        if (data == null) return
        val names = data.name ?: emptyList()
        val values = data.data ?: emptyList()

        val entries = values.mapIndexed { index, value -> BarEntry(index.toFloat(), value.toFloat()) }
        val dataSet = BarDataSet(entries, "品牌运单").apply {
            color = ContextCompat.getColor(context, R.color.analysis_blue)
        }

        MpChartUtils.commonBarChartConfig(binding.chartPpjj, names, "运单量(单)")
        MpChartUtils.commonBarChartDataConfig(dataSet)
        binding.chartPpjj.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "${value / 10_000}万"
            }
        }
        binding.chartPpjj.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val decimalFormat = DecimalFormat("#,###.##")
                viewDelegate.showToast(decimalFormat.format(e?.y.orZero()))
            }

            override fun onNothingSelected() {

            }

        })

        binding.chartPpjj.data = BarData(dataSet)
    }
}
