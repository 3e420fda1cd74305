// Stand-in for MPAndroidChart 3.1 BarLineChartBase: a chart with x and y axes, drawn plainly on a Canvas;
// a tap selects the nearest value and reports it to the OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected int mBorderColor = 0xff000000;
    /**
     * Drag, scale, pinch and double-tap settings are only stored; this stub has no zoom or drag
     * gestures, which MPAndroidChart's chart supports.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    /** Half the room an entry takes along x (bars use half their width). */
    protected float xPadding() { return 0f; }

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private void calcRange() {
        mXMin = mData.getXMin() - xPadding();
        mXMax = mData.getXMax() + xPadding();
        if (mXAxis.isAxisMinCustom()) mXMin = mXAxis.getAxisMinimum();
        if (mXMax <= mXMin) mXMax = mXMin + 1f;
        // MPAndroidChart pads the y range by 10% of its span at both ends, from the data's own min
        // and max; here the floor is at most zero and only the top grows, by 10% of the max
        // itself.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        mYMax = Math.max(mData.getYMax(), mYMin) * 1.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
        float labelRoom = dp(14f);
        boolean legendShown = mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE;
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        // The right axis only reserves room here and is never drawn, unlike MPAndroidChart, which
        // draws it with its own labels.
        mContent.set(mAxisLeft.isEnabled() ? dp(40f) : dp(8f),
                dp(12f) + (legendShown && legendTop ? labelRoom : 0f),
                getWidth() - (mAxisRight.isEnabled() ? dp(40f) : dp(12f)),
                getHeight() - labelRoom - dp(8f) - (legendShown && !legendTop ? labelRoom : 0f));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcRange();
        drawYAxis(canvas);
        drawXAxis(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawData(canvas);
        drawValues(canvas);
        drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mTextPaint.setTypeface(mAxisLeft.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        int count = mAxisLeft.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels are spaced evenly from min to max, not rounded to tidy steps as in
            // MPAndroidChart.
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            if (i == count - 1 && !mAxisLeft.isDrawTopYLabelEntryEnabled()) break;
            float y = py(value);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(0xffdddddd);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(value, mAxisLeft),
                        mContent.left - dp(4f), y + dp(4f), mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? mContent.top : mContent.bottom;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) return;
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTypeface(mXAxis.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float granularity = Math.max(mXAxis.getGranularity(), 1e-3f);
        float step = (float) Math.ceil(Math.max(granularity, (mXMax - mXMin) / mXAxis.getLabelCount()) / granularity) * granularity;
        float first = (float) Math.ceil(mXMin / step) * step;
        if (mXAxis.isForceLabelsEnabled()) {
            first = mXMin;
            step = (mXMax - mXMin) / (mXAxis.getLabelCount() - 1);
        }
        float offset = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        float textY = top ? mContent.top - dp(4f) : mContent.bottom + dp(12f);
        for (float x = first; x <= mXMax + 1e-4f; x += step) {
            float cx = px(x + offset);
            if (cx > mContent.right + 1f) break;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(0xffdddddd);
                canvas.drawLine(cx, mContent.top, cx, mContent.bottom, mPaint);
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
            if (label == null) continue;
            canvas.save();
            canvas.rotate(mXAxis.getLabelRotationAngle(), cx, textY);
            canvas.drawText(label, cx, textY, mTextPaint);
            canvas.restore();
        }
    }

    private void drawValues(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(null);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            for (Entry e : set.getEntries()) {
                canvas.drawText(valueLabel(set, e), px(e.getX()), py(e.getY()) - dp(4f), mTextPaint);
            }
        }
    }

    protected String valueLabel(DataSet<? extends Entry> set, Entry e) {
        return set.getValueFormatter().getPointLabel(e);
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        float size = dp(mLegend.getFormSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? dp(4f) + size : getHeight() - dp(4f);
        float x = mContent.left;
        mPaint.setStyle(Paint.Style.FILL);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            // Every legend form but NONE is drawn as a square here; MPAndroidChart draws circles,
            // lines and the other forms as set.
            canvas.drawRect(x, y - size, x + size, y, mPaint);
            x += size + dp(4f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + dp(12f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasValues() || mContent.isEmpty()) return super.onTouchEvent(event);
        // The entry is picked by x distance alone, no highlight is drawn, and tapping the same
        // entry again selects it again, whereas MPAndroidChart clears the selection and calls
        // onNothingSelected.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Entry best = null;
            int bestSet = -1;
            float bestDistance = dp(500f);
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                for (Entry e : mData.getDataSetByIndex(i).getEntries()) {
                    float d = Math.abs(px(e.getX()) - event.getX());
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = e;
                        bestSet = i;
                    }
                }
            }
            if (mSelectionListener != null) {
                if (best != null) mSelectionListener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestSet));
                else mSelectionListener.onNothingSelected();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
