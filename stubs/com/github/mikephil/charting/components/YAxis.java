// Stand-in for MPAndroidChart 3.1 YAxis: the y axis settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean mDrawTopYLabelEntry = true;

    public boolean isDrawTopYLabelEntryEnabled() { return mDrawTopYLabelEntry; }
    public void setDrawTopYLabelEntry(boolean enabled) { mDrawTopYLabelEntry = enabled; }
}
