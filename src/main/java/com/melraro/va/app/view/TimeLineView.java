/*
 * A wide view that draws a time axis covering either one day with hourly ticks or one hour with
 * minute ticks, labels the ticks, and paints colored interval markers above the axis. onMeasure
 * fixes the pixel scale and makes the view as wide as the timeline plus one screen width. onLayout
 * places the axis with half a screen of margin on each side, and onDraw renders from those values.
 * markInterval clips an interval in seconds to the span starting at the offset second and stores
 * it as pixel offsets from the axis start, so it relies on the scale already being measured.
 */
package com.melraro.va.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class TimeLineView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mMarkerPaint;

    /**
     * Axis end points as x0, y0, x1, y1, set in onLayout and read by onDraw.
     */
    private float[] mPoints;
    private boolean mShowOneHour = false;
    private float mSecondsPerPixel = 0f;
    private int mOffsetSecond = 0;
    /**
     * Pixels per hour in day mode, or per minute in one-hour mode.
     */
    private int mLengthPerUnit;
    private ArrayList<TimeLineMarker> mMarkers;
    private float mTextHeight;

    /**
     * Begin and end are pixel offsets from the axis start, computed with the scale and offset in
     * effect when the interval was marked.
     */
    class TimeLineMarker {
        int mBegin;
        int mEnd;
        int mColor;
    }

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize((int) (getResources().getDisplayMetrics().density * 10 + 0.5f));
        // Ascent is negative, so this is the full line height used to place labels below the axis.
        mTextHeight = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMarkerPaint.setStyle(Paint.Style.FILL);
    }

    public void clearMarker(boolean invalidate) {
        if (mMarkers != null) {
            mMarkers.clear();
            mMarkers = null;
            if (invalidate)
                invalidate();
        }
    }

    public long getEndSecond() {
        return mOffsetSecond + (mShowOneHour ? 60 * 60 : 60 * 60 * 24);
    }

    public int getLeftOffset() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.5 + 0.5);
    }

    public float getLengthPerSecond() {
        // In one-hour mode the unit is a minute, in day mode an hour; at density 2 in day mode,
        // 120 px per hour gives 120/3600, about 0.033 px per second.
        return mShowOneHour ? (mLengthPerUnit * 1f / 60f) : (mLengthPerUnit * 1f / (60 * 60f));
    }

    public int getOffsetSecond() {
        return mOffsetSecond;
    }

    public int getRightOffset() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.5 + 0.5);
    }

    public float getSecondsPerPixel() {
        return mSecondsPerPixel;
    }

    /**
     * draw mark
     * @param secondBegin The marker's begin time
     * @param secondDuration the marker's duration
     * @param color the marker's color
     * @param invalidate 是否刷新
     */
    public void markInterval(int secondBegin, int secondDuration, int color, boolean invalidate) {
        if (mMarkers == null) {
            mMarkers = new ArrayList<TimeLineMarker>();
        }
        try {
            int secondEnd = secondBegin + secondDuration;
            // End of the visible span in seconds, the same value getEndSecond returns.
            int userEnd = (mShowOneHour ? 60 * 60 : 24 * 60 * 60) + getOffsetSecond();
            if (secondBegin >= userEnd) { // marker starts after the visible time span, skip
                return;
            }
            if (secondEnd <= getOffsetSecond()) {
                return;
            }

            if (secondBegin < getOffsetSecond()) {
                secondBegin = getOffsetSecond();
            }
            if (secondEnd > userEnd) {
                secondEnd = userEnd;
            }
            secondBegin -= getOffsetSecond();
            secondEnd -= getOffsetSecond();
            TimeLineMarker marker = new TimeLineMarker();
            // Example: day mode at density 2 gives 30 seconds per pixel; with offset 0, begin 3600
            // and duration 1800 give pixels 120 to 180.
            marker.mBegin = (int) (secondBegin / getSecondsPerPixel() + 0.5f);
            marker.mEnd = (int) (secondEnd / getSecondsPerPixel() + 0.5f);
            marker.mColor = color;
            mMarkers.add(marker);
        } finally {
            // Runs on the early returns too, so a skipped interval still triggers the requested
            // redraw.
            if (invalidate)
                invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawLines(mPoints, mPaint);

        float x = mPoints[0];
        float y = mPoints[1] + mTextHeight;
        int tick = (int) (getResources().getDisplayMetrics().density * 2 + 0.5f);
        // The label baseline sits one text height plus one and a half ticks below the axis.
        int start = (int) (y + tick * 1.5 + 0.5);

        String text = String.format("%02d:%02d", 1, 0);
        int charCount = text.length();
        // Every label has two two-digit fields, so all labels are as long as this sample.
        float[] width = new float[charCount];

        int hour;

        if (!mShowOneHour) {
            // 25 ticks mark 00:00 through 24:00, so both ends of the day get a label.
            for (hour = 0; hour < 25; ++hour) {
                float xx = x + mLengthPerUnit * hour;
                float yy = mPoints[1];
                canvas.drawLine(xx, yy, xx, yy + tick, mPaint);

                text = String.format("%02d:%02d", hour, 0);
                mPaint.getTextWidths(text, width);

                float w = 0;

                for (int i = 0; i < charCount; ++i) {
                    w += width[i];
                }

                canvas.drawText(text, xx - w / 2, start, mPaint);
            }
        } else {
            // 61 ticks mark each minute, but only every fifth gets a label, with the minute as its
            // first field.
            for (int min = 0; min < 60 + 1; ++min) {
                float xx = x + mLengthPerUnit * min;
                float yy = mPoints[1];
                canvas.drawLine(xx, yy, xx, yy + tick, mPaint);

                if (min % 5 == 0) {
                    text = String.format("%02d:%02d", min, 0);
                    mPaint.getTextWidths(text, width);
                    float w = 0;
                    for (int i = 0; i < charCount; ++i) {
                        w += width[i];
                    }
                    canvas.drawText(text, xx - w / 2, start, mPaint);
                }
            }
        }

        if (mMarkers != null) {
            int markerHeight = (int) (getResources().getDisplayMetrics().density * 20 + 0.5f);
            for (TimeLineMarker marker : mMarkers) {
                mMarkerPaint.setColor(marker.mColor);
                // The left offset equals the axis start in mPoints[0], so marker pixels line up
                // with the ticks.
                float ll = getLeftOffset() + marker.mBegin;
                float rr = getLeftOffset() + marker.mEnd;
                y = mPoints[1];
                y -= markerHeight;
                // Markers are 20 dp bars resting just above the axis line.
                canvas.drawRect(ll, y, rr, mPoints[1] - 1, mMarkerPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int left_offset = getLeftOffset();
        // The axis is vertically centered; since the measured width is the timeline plus one
        // screen width, its length is about the timeline length.
        mPoints = new float[] { left_offset, (bottom - top) / 2,
                (right - left) - left_offset, (bottom - top) / 2 };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int tickHeight;
        int width;
        if (mShowOneHour) {
            // Example: density 2 gives 48 px per minute, 1.25 seconds per pixel and a width of
            // 2880 px plus the screen width.
            tickHeight = (int) (getResources().getDisplayMetrics().density * 24 + 0.5f);
            width = (tickHeight * 60) + getResources().getDisplayMetrics().widthPixels;
            mSecondsPerPixel = 60f / tickHeight;
            mLengthPerUnit = tickHeight;
        } else {
            tickHeight = (int) (getResources().getDisplayMetrics().density * 60 + 0.5f);
            width = (tickHeight * 24) + getResources().getDisplayMetrics().widthPixels;
            mSecondsPerPixel = (60 * 60f) / tickHeight;
            mLengthPerUnit = tickHeight;
        }

        setMeasuredDimension(width, getMeasuredHeight());
    }

    public void setOffsetSecond(int offsetSecond) {
        // Only stores the value; markers already added keep pixels from the old offset, and no
        // redraw is requested.
        mOffsetSecond = offsetSecond;
    }

    public void setShowOneHour(boolean showOneHour) {
        this.mShowOneHour = showOneHour;
        // Relayout lets onMeasure recompute the scale and width for the new mode.
        requestLayout();
        invalidate();
    }
}
