/*
 * Sets up an MPAndroidChart BarChart and fills it with either one series or several grouped
 * series. Both show methods first call configureChart, which reapplies the touch, legend and axis
 * styling and creates the DecimalFormat that the left-axis formatter reads. They then build
 * BarDataSets, attach the x and y label formatters and hand the BarData to the chart. The axes are
 * fetched once at construction and reused, so each show call overwrites their formatters and label
 * counts. The formatter classes are inner so they can read this instance's state.
 */
package cn.zenmerio.jdwl.ui.chart

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class ChartBarManager(mBarChart: BarChart) {
    private val chart: BarChart = mBarChart
    private val leftAxis: YAxis = mBarChart.getAxisLeft()
    private val rightAxis: YAxis = mBarChart.getAxisRight()
    private val xAxis: XAxis = mBarChart.getXAxis()
    /**
     * Null until configureChart runs, and MyYAxisValueFormatter dereferences it with !!, so labels
     * may only be formatted after a show method has run. With "#,###.##", 1234.567 prints as
     * 1,234.57 and 5.0 prints as 5.
     */
    private var decimalFormat: DecimalFormat? = null

    //初始化柱状图
    private fun configureChart() {

        // 设置Y轴数字的显示格式
        decimalFormat = DecimalFormat("#,###.##")

        // 背景颜色
        chart.setBackgroundColor(Color.WHITE)
        // 网格
        chart.setDrawGridBackground(false)
        // 背景阴影
        chart.setDrawBarShadow(false)
        chart.setBorderColor(Color.parseColor("#ff0000"))
        chart.setHighlightFullBarEnabled(false)
        // 触摸
        chart.setTouchEnabled(true)
        // 拖拽
        chart.setDragEnabled(true)
        // 缩放
        chart.setScaleEnabled(true)
        // x轴缩放
        chart.setScaleXEnabled(true)
        // y轴缩放
        chart.setScaleYEnabled(true)
        // x轴和y轴可分别缩放
        chart.setPinchZoom(false)
        // 禁用双击缩放
        chart.setDoubleTapToZoomEnabled(false)
        // 拖拽 滚动 时手放开是否会持续滚动 ，默认是 true（false是拖到哪是哪，true拖拽后还会有缓冲）
        chart.setDragDecelerationEnabled(true)

        chart.setDrawBorders(false)
        chart.description.isEnabled = false
        val l = chart.legend
        // modify the legend ...
        l.form = Legend.LegendForm.NONE
        l.textSize = 11f

        // Together with setDrawInside(false), this places the legend outside the plot area at the
        // bottom left, so it never covers the bars.
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.typeface = Typeface.DEFAULT_BOLD

        // Centering shifts each label half a label interval away from its grid position, so labels
        // sit between the grid lines rather than on them.
        xAxis.setCenterAxisLabels(true)

        // rightAxis
        rightAxis.axisMinimum = 0f

        // leftAxis
        leftAxis.axisMinimum = 0f
        leftAxis.setTextColor(Color.parseColor("#d5d5d5"))

        // configure right
        rightAxis.isEnabled = false
        leftAxis.setDrawGridLines(true)
    }

    fun showBarChart(
        yVals: List<BarEntry>,
        xValues: Array<out String?>,
        maxY: Int,
        label: String?,
        color: Int
    ) {

        // Runs on every show call, so the DecimalFormat exists before leftAxis gets
        // MyYAxisValueFormatter below and the styling is reset each time.
        configureChart()

        // create a dataset and give it a type
        // y轴的数据集合
        val barDataSet = BarDataSet(yVals, label)
        barDataSet.color = color
        barDataSet.setDrawValues(true)
        barDataSet.valueTextSize = 9f
        barDataSet.valueTextColor = Color.parseColor("#1DC5A7")
        barDataSet.formLineWidth = 1f
        barDataSet.formSize = 15f

        barDataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // toInt truncates toward zero, so a bar value of 12.9 is labelled 12 and -3.7 is
                // labelled -3.
                return value.toInt().toString()
            }
        })

        // create an array to store our bars
        val dataBarSets: MutableList<BarDataSet> = ArrayList()
        dataBarSets.add(barDataSet)

        // create a data object with the datasets
        val data = BarData(dataBarSets)
        // Bar width is measured in x-axis units, so entries one unit apart leave 0.7 of a unit
        // between neighbouring bars.
        data.setBarWidth(0.3f)
        xAxis.labelRotationAngle = 90f

        val xVals = arrayOf("1%")
        // With force set, exactly yVals.size + 1 labels are spread evenly over the axis range; for
        // example, 5 entries give 6 labels.
        xAxis.setLabelCount(yVals.size + 1, true)
        xAxis.setDrawLabels(true)
        xAxis.valueFormatter = XAxisValueFormatter(xValues)
        xAxis.textColor = Color.parseColor("#333333")
        xAxis.axisLineColor = Color.parseColor("#d5d5d5")

        leftAxis.valueFormatter = MyYAxisValueFormatter(xVals)
        leftAxis.axisLineColor = Color.parseColor("#d5d5d5")

        chart.setData(data)
    }

    fun showMultiBarChart(
        xValues: Array<String>,
        yValusMulti: List<List<BarEntry>>,
        colorMulti: List<Int>,
        labelMulti: Array<String>
    ) {

        configureChart()
        // create a dataset and give it a type
        // y轴的数据集合
        val barDataSets = ArrayList<BarDataSet>()
        for (i in 0 until yValusMulti.size) {
            // labelMulti and colorMulti are indexed with the same i, so each needs at least as
            // many elements as yValusMulti has series.
            val barDataSet = BarDataSet(yValusMulti.get(i), labelMulti[i])
            barDataSet.color = colorMulti.get(i)
            barDataSet.setDrawValues(true)
            barDataSet.valueTextSize = 9f
            barDataSet.valueTextColor = Color.parseColor("#1DC5A7")
            barDataSet.formLineWidth = 1f
            barDataSet.formSize = 15f
            barDataSet.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            })
            barDataSets.add(barDataSet)
        }

        // create a data object with the datasets
        val data = BarData(barDataSets)
        data.setBarWidth(0.3f)
        // This places the series side by side and must follow setBarWidth because the group span
        // uses the bar width. With barSpace 0, each group spans 0.3 × series count + 0.41 x units,
        // so two series give groups 1.01 wide starting at 0.55.
        data.groupBars(0.55f, 0.41f, 0f)
        xAxis.labelRotationAngle = 90f
        val xValsMore = arrayOf("1%")

        // The label count follows the first series' entry count, so yValusMulti must contain at
        // least one series.
        xAxis.setLabelCount(yValusMulti[0].size + 1, true)
        xAxis.setDrawLabels(true)
        xAxis.valueFormatter = XAxisValueFormatter(xValues)
        xAxis.textColor = Color.parseColor("#333333")
        xAxis.axisLineColor = Color.parseColor("#d5d5d5")

        leftAxis.valueFormatter = MyYAxisValueFormatter(xValsMore)
        leftAxis.axisLineColor = Color.parseColor("#d5d5d5")

        chart.setData(data)
    }

    inner class MyYAxisValueFormatter(
        private val xValues: Array<String>
    ) :
        ValueFormatter() {

        /**
         * The text depends only on the shared decimalFormat; for example, 2500.0 shows as 2,500.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            //decimalFormat!!.format()可以格式化数字
            return decimalFormat!!.format(value.toDouble())
        }
    }

    inner class XAxisValueFormatter(
        private val xValues: Array<out String?>
    ) :
        ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase): String? {
            // toInt truncates, so every position from 2.0 to 2.99 maps to xValues[2]. A position
            // whose truncated index falls outside the array throws, and a null element is returned
            // unchanged.
            return xValues[value.toInt()]
        }
    }
}
