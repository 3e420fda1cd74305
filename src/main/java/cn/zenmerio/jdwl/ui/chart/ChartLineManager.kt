/*
 * Draws one or more lines on an MPAndroidChart LineChart. The shared chart setup is applied first,
 * then each list of y values becomes a styled data set at the given x positions, and finally the
 * chart's data is replaced and redrawn.
 */
package cn.zenmerio.jdwl.ui.chart

import androidx.core.content.ContextCompat
import cn.zenmerio.jdwl.util.MpChartUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class ChartLineManager(private val chart: LineChart) {

    /**
     * 多条折线,颜色为颜色资源
     */
    fun showLineChart(
        xValues: List<String>,
        xPositions: List<Float>,
        label: String,
        yValuesMulti: List<List<Int>>,
        colorResList: List<Int>
    ) {
        // Color resource ids are resolved against the chart's context, values are hidden and the
        // lines stay straight.
        showMultiLineChart(
            xValues, xPositions, label, yValuesMulti,
            colorResList.map { ContextCompat.getColor(chart.context, it) }, false, false
        )
    }

    /**
     * 多条折线: 第 i 条取 yValuesMulti[i] 和 colorList[i],横坐标为 xPositions,标签为 xValues;
     * drawValues 显示数值,isCubic 画平滑曲线(否则为折线)
     */
    fun showMultiLineChart(
        xValues: List<String>,
        xPositions: List<Float>,
        label: String,
        yValuesMulti: List<List<Any>>,
        colorList: List<Int>,
        drawValues: Boolean,
        isCubic: Boolean
    ) {
        MpChartUtils.commonLineChartConfig(chart, xValues, label)
        val dataSets = yValuesMulti.mapIndexed { i, yValues ->
            val entries = yValues.mapIndexed { j, y -> Entry(xPositions[j], (y as Number).toFloat()) }
            LineDataSet(entries, label).apply {
                MpChartUtils.commonLineChartDataConfig(this)
                color = colorList[i]
                setDrawValues(drawValues)
                if (isCubic) mode = LineDataSet.Mode.CUBIC_BEZIER
            }
        }
        chart.data = LineData(dataSets)
        chart.invalidate()
    }
}
