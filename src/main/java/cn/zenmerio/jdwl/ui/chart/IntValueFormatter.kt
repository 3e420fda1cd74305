/*
 * Formats chart values as whole numbers with thousands separators, rounding the fraction rather
 * than truncating it. Both overrides return the same text.
 */
package cn.zenmerio.jdwl.ui.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat

class IntValueFormatter : ValueFormatter() {
    /**
     * The final 0 makes zero print as "0". Under the default half-even rounding, 1234567.6 becomes
     * 1,234,568.
     */
    private val decimalFormat = DecimalFormat("###,###,###,##0")

    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler
    ): String {
        return decimalFormat.format(value.toDouble())
    }

    override fun getFormattedValue(value: Float): String {
        return decimalFormat.format(value.toDouble())
    }
}
