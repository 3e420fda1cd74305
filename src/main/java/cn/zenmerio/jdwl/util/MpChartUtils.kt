/*
 * Applies one shared look to MPAndroidChart bar and line charts and their data sets by setting
 * properties directly on the objects passed in. Each chart type has a chart-level function and a
 * data-set function. The chart-level function styles the bottom x axis, hides the right y axis,
 * formats the left y axis, hides the legend and shows the unit as the description. The data-set
 * function sets value text and legend form, and for lines also stroke and markers. X labels are
 * looked up in the caller's xList by the entry's x value, so entries are expected to use 0-based
 * positions into that list. Nothing is stored between calls.
 */
package cn.zenmerio.jdwl.util

import android.graphics.Color
import android.graphics.Typeface


import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

object MpChartUtils {

    /**
     * Defaults let a caller pass only the chart; with an empty xList every x label resolves to an
     * empty string, and a blank unit turns the description off below.
     */
    fun commonBarChartConfig(
        chart: BarChart,
        xList: List<String> = emptyList(),
        unit: String = ""
    ) {
        //设置无数据文字
        chart.setNoDataText("暂无数据")
        //设置背景
        chart.setBackgroundColor(Color.WHITE)
        //是否绘制背景的矩形 默认false
        chart.setDrawGridBackground(false)
        //去掉阴影
        chart.setDrawBarShadow(false)
        //边框的颜色
        chart.setBorderColor(Color.parseColor("#ff0000"))
        //是否高亮整个柱子
        chart.setHighlightFullBarEnabled(false)
        //是否可以触摸
        chart.setTouchEnabled(true)
        //是否可以拖拽
        chart.isDragEnabled = true
        //是否可以缩放
        chart.setScaleEnabled(true)
        //是否能够缩放x轴
        chart.isScaleXEnabled = true
        //是否能够缩放Y轴
        chart.isScaleYEnabled = true
        //设置捏合缩放
        chart.setPinchZoom(false)
        //设置双击缩放
        chart.setDoubleTapToZoomEnabled(false)
        //拖拽效果是否有平滑效果
        chart.setDragDecelerationEnabled(true)
        //是否绘制边框
        chart.setDrawBorders(false)

        // The x axis is treated as category indices: granularity 1 keeps label steps whole, and
        // the 270 degree rotation turns the labels vertical.
        val xAxis = chart.xAxis
        //设置x轴位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置标签个数
        xAxis.labelCount = xList.size
        //x轴线颜色
        xAxis.axisLineColor = Color.parseColor("#d5d5d5")
        //是否画x轴网格
        xAxis.setDrawGridLines(false)
        //设置标签文字颜色
        xAxis.textColor = Color.parseColor("#333333")
        //设置标签文字字体
        xAxis.typeface = Typeface.DEFAULT_BOLD
        //设置文字倾斜角度
        xAxis.labelRotationAngle = 270f
        //两个轴点的最小距离
        xAxis.granularity = 1f
        //设置绘制标签
        xAxis.setDrawLabels(true)
        //设置X轴标签的值
         xAxis.setValueFormatter(object : ValueFormatter() {
            // Truncates the axis value to an index, e.g. 2.0 and 2.9 both give xList[2]; a
            // negative index or one past the end gives null, which becomes an empty label rather
            // than an exception.
            override fun getFormattedValue(value: Float): String {
                //避免集合越界
                return xList.getOrNull(value.toInt()).orEmpty()
            }
        })
        //------------------------------右侧Y轴-------------------------------------
        chart.axisRight.isEnabled = false
        //------------------------------左侧Y轴-------------------------------------
        val axisLeftY = chart.axisLeft
        //设置绘制顶部Y标签
        axisLeftY.setDrawTopYLabelEntry(true)
        //该轴的最小值
        axisLeftY.axisMinimum = 0f
        //左侧Y轴线颜色
        axisLeftY.axisLineColor = Color.parseColor("#d5d5d5")
        //是否画左侧Y轴网格
        axisLeftY.setDrawGridLines(false)
        //设置标签文字颜色
        axisLeftY.textColor = Color.parseColor("#909399")

        // Built once and captured by the formatter below, so every left-axis label shares it; the
        // pattern groups thousands and keeps up to two decimals, e.g. 12345.678 prints as
        // 12,345.68 and 20.0 as 20.
        var format = DecimalFormat("#,###.##")

        axisLeftY.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return format.format(value.toDouble())
            }
        })

        //---------------------------- 图例设置 ------------------------------
        val legend = chart.legend
        //设置图例文字大小
        legend.textSize = 14f
        //设置顶部对齐
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        //设置居中对齐
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        //设置水平排列
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        //设置形状大小
        legend.formSize = 14f
        //不显示图例
        legend.isEnabled = false
        // ------------------------- 底部描述 -------------------------
        val description = chart.description
        //底部描述内容
        description.text = unit
        //设置文字大小
        description.textSize = 12f
        //描述文字位置
        description.setPosition(180f, 50f)
        //描述文字颜色
        description.textColor = Color.BLACK
        //非空使用描述
        description.isEnabled = unit.isNotBlank()

    }

    /**
     * Styles one bar data set in place. Values are hidden, so the text color, size and formatter
     * only take effect if a caller turns value drawing back on.
     */
    fun commonBarChartDataConfig(barDataSet: BarDataSet) {
        // ---------  数据描述设置  --------------------
        //数据描述颜色
        barDataSet.valueTextColor = Color.parseColor("#1DC5A7")
        //数据文字大小
        barDataSet.valueTextSize = 9f
        //图示的大小
        barDataSet.formLineWidth = 1f
        // formSize and formLineWidth size the set's legend marker, which is not shown while the
        // chart-level config keeps the legend disabled.
        barDataSet.formSize = 15f
        //是否显示数据
        barDataSet.setDrawValues(false)
        // Truncates toward zero with no rounding, e.g. 9.99 shows as 9 and -2.5 as -2.
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "${value.toInt()}"
            }
        }
    }

    /**
     * Mirrors the bar configuration, but also pins the x axis to start at 0 and starts a 1000 ms
     * x-axis animation on each call; neither xList nor unit has a default here.
     */
    fun commonLineChartConfig(
        chart: LineChart,
        xList: List<String>,
        unit: String
    ) {
        //设置没有图表数据的时候提示内容
        chart.setNoDataText("暂无数据")
        //设置背景色
        chart.setBackgroundColor(Color.WHITE)
        //是否绘制背景的矩形 默认false
        chart.setDrawGridBackground(false)
        //边框的颜色
        chart.setBorderColor(Color.parseColor("#ff0000"))
        //是否可以触摸
        chart.setTouchEnabled(true)
        //是否可以拖拽
        chart.setDragEnabled(true)
        //是否可以缩放
        chart.setScaleEnabled(true)
        //是否能够缩放x轴
        chart.setScaleXEnabled(true)
        //是否能够缩放Y轴
        chart.setScaleYEnabled(true)
        //设置捏合缩放
        chart.setPinchZoom(false)
        //设置双击缩放
        chart.setDoubleTapToZoomEnabled(false)
        //拖拽效果是否有平滑效果
        chart.setDragDecelerationEnabled(true)
        //是否绘制边框
        chart.setDrawBorders(false)

        //x轴动画
        chart.animateX(1000)

        // axisMinimum 0 fixes the left edge at index 0, the first entry of xList, instead of
        // letting it follow the data.
        val xAxis = chart.xAxis
        //设置x轴位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //x轴的最小值
        xAxis.axisMinimum = 0f
        //设置标签个数
        xAxis.labelCount = xList.size
        //是否画x轴网格
        xAxis.setDrawGridLines(false)
        //设置标签文字颜色
        xAxis.textColor = Color.parseColor("#333333")
        //设置标签文字字体
        xAxis.typeface = Typeface.DEFAULT_BOLD
        //设置文字倾斜的角度
        xAxis.labelRotationAngle = 270f
        //两个轴点的最小距离
        xAxis.granularity = 1f
        //设置X轴标签的值
        xAxis.setValueFormatter(object : ValueFormatter() {
            // Same index lookup as the bar chart: fractional values truncate, and out-of-range
            // ones give an empty label.
            override fun getFormattedValue(value: Float): String {
                //避免集合越界
                return xList.getOrNull(value.toInt()).orEmpty()
            }
        })

        //------------------------------右侧Y轴-------------------------------------
        chart.axisRight.isEnabled = false
        //------------------------------左侧Y轴-------------------------------------
        val axisLeftY = chart.axisLeft
        //设置绘制顶部Y标签
        axisLeftY.setDrawTopYLabelEntry(true)
        //该轴的最小值
        axisLeftY.axisMinimum = 0f
        //左侧Y轴线颜色
        axisLeftY.axisLineColor = Color.parseColor("#d5d5d5")
        //是否画左侧Y轴网格
        axisLeftY.setDrawGridLines(false)
        //设置标签文字颜色
        axisLeftY.textColor = Color.parseColor("#909399")

        // Same thousands-grouping, two-decimal pattern as the bar chart, e.g. 1500.5 shows as
        // 1,500.5.
        var format = DecimalFormat("#,###.##")

        axisLeftY.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return format.format(value.toDouble())
            }
        })

        //---------------------------- 图例设置 ------------------------------
        val legend = chart.legend
        //设置图例文字大小
        legend.textSize = 18f
        //设置顶部对齐
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        //设置左对齐
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        //设置形状大小
        legend.formSize = 15f
        //不显示图例
        legend.isEnabled = false
        // ------------------------- 底部描述 -------------------------
        val description = chart.description
        //底部描述内容
        description.text = unit
        //设置文字大小
        description.textSize = 12f
        //描述文字位置
        description.setPosition(180f, 50f)
        //描述文字颜色
        description.textColor = Color.BLACK

    }

    /**
     * Applies the bar data-set styling plus line-specific settings: a 2-unit stroke, 3-unit point
     * circles and straight segments between points.
     */
    fun commonLineChartDataConfig(dataSet: LineDataSet) {
        // ---------  数据描述设置  --------------------
        //数据描述颜色
        dataSet.valueTextColor = Color.parseColor("#1DC5A7")
        //数据文字大小
        dataSet.valueTextSize = 9f
        //图示的大小
        dataSet.formLineWidth = 1f
        dataSet.formSize = 15f
        //是否显示数据
        dataSet.setDrawValues(false)
        // Values are hidden by setDrawValues(false) above; if re-enabled, they show truncated to
        // integers, e.g. 3.7 as 3.
        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "${value.toInt()}"
            }
        }

        //线宽
        dataSet.lineWidth = 2f
        //折点半径
        dataSet.circleRadius = 3f

        // ---------  线条模式  --------------------
        //两点之间的连接线为折线
        dataSet.mode = LineDataSet.Mode.LINEAR
    }
}
