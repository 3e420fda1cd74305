/*
 * Formats chart values as whole numbers with the default locale's grouping separators; with a
 * comma separator, 1234567.6 prints as 1,234,568 under DecimalFormat's default half-even rounding.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics.valueformat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class IntValueFormatter implements IValueFormatter {

	private DecimalFormat mFormat;

	public IntValueFormatter() {
		mFormat = new DecimalFormat("###,###,###,##0");
	}

	@Override
	public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
		// Only the value is used; the entry, data set index and view port handler are ignored.
		return mFormat.format(value);
	}
}
