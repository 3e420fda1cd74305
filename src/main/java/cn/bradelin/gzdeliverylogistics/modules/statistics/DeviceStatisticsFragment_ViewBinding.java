/*
 * Connects the device fragment's chart and total text view to the inflated layout, and later
 * clears them. The constructor looks up both views by id and requires each one to exist with the
 * expected type. unbind nulls the fragment's fields and may run only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.github.mikephil.charting.charts.BarChart;

public class DeviceStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private DeviceStatisticsFragment target;

    @UiThread
    public DeviceStatisticsFragment_ViewBinding(DeviceStatisticsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", BarChart.class);
        target.mTxTotal = Utils.findRequiredViewAsType(source, R.id.tx_total, "field 'mTxTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceStatisticsFragment target = this.target;
        // A second unbind call fails here instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call hits the check
        // above.
        this.target = null;

        target.mChart = null;
        target.mTxTotal = null;
    }
}
