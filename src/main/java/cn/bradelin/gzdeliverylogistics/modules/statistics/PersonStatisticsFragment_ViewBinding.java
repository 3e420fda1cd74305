/*
 * Connects the category fragment's horizontal chart and total text view to the inflated layout,
 * and later clears them. The constructor looks up both views by id and requires each one to exist
 * with the expected type. unbind nulls the fragment's fields and may run only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public class PersonStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private PersonStatisticsFragment target;

    @UiThread
    public PersonStatisticsFragment_ViewBinding(PersonStatisticsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a
        // HorizontalBarChart, naming the field in the error.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", HorizontalBarChart.class);
        target.mTxTotal = Utils.findRequiredViewAsType(source, R.id.tx_total, "field 'mTxTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonStatisticsFragment target = this.target;
        // Calling unbind twice fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so any later call hits the check
        // above.
        this.target = null;

        target.mChart = null;
        target.mTxTotal = null;
    }
}
