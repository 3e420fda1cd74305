/*
 * Turns numeric axis positions into text labels by indexing a list, wrapping positions past its
 * end back to the start.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics.valueformat;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

	private List<String> mValues;

	public StringAxisValueFormatter(List<String> mValues) {
		this.mValues = mValues;
	}

	@Override
	public String getFormattedValue(float value, AxisBase axis) {
		// The cast truncates toward zero and the remainder keeps the sign, so with three labels
		// 4.7 gives index 1, while -1 gives -1 and the range check returns an empty label; an
		// empty list divides by zero and throws ArithmeticException.
		int index = ((int) value) % mValues.size();
		return (index >= 0 && index < mValues.size()) ? mValues.get(index) : "";
	}
}
