// Stand-in for MPAndroidChart 3.1 BarChart: draws each entry as a plain bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mHighlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    /**
     * Stored only; MPAndroidChart highlights whole stacked bars with it.
     */
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }

    @Override
    protected float xPadding() {
        // Always pads by half a bar; MPAndroidChart pads only after setFitBars(true).
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float zero = py(Math.max(mYMin, 0f));
        mPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                if (mDrawBarShadow) {
                    // Fixed color; MPAndroidChart uses the set's bar shadow color.
                    mPaint.setColor(0x22000000);
                    canvas.drawRect(px(e.getX() - half), mContent.top, px(e.getX() + half), mContent.bottom, mPaint);
                }
                mPaint.setColor(set.getColor());
                float top = py(e.getY());
                canvas.drawRect(px(e.getX() - half), Math.min(top, zero), px(e.getX() + half), Math.max(top, zero), mPaint);
            }
        }
    }

    @Override
    protected String valueLabel(DataSet<? extends Entry> set, Entry e) {
        return set.getValueFormatter().getBarLabel((BarEntry) e);
    }
}
