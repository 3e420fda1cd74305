/*
 * Draws a 24-hour horizontal ruler with hour and half-hour ticks, colored interval markers and an
 * optional selection range, and lets the user scroll, fling and double-tap-zoom it. The position
 * state is mRulerLeftPixel, the x of hour 0. Drawing, hit tests and time queries convert between
 * seconds and x through mPixelPerHour and mSecondsPerPixel, and the second under the fixed red
 * center line is the current time. Touches go through a gesture detector that moves a selection
 * handle when one was hit on down, and otherwise moves the ruler. The listener gets onTimeBegin on
 * down, onTimeChanged while the ruler moves, and onTimeFinish on up or when a fling ends.
 */
package com.melraro.media.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.EdgeEffectCompat;

import com.melraro.media.R;
import com.melraro.media.bean.TimePerHourLevel;

import java.util.ArrayList;

/**
 * A second maps to x as mRulerLeftPixel + second * mPixelPerHour / 3600. Scrolling and flinging
 * keep mRulerLeftPixel between width/2 minus 24 hours and width/2, so the center line stays within
 * 0 to 86400 seconds.
 */
public class TimeLineView2 extends View {

    private static final String TAG = "TimeLineView2";
    private Paint mMarkerPaint;

    private EdgeEffectCompat
            mEdgeEffectLeft, mEdgeEffectTop, mEdgeEffectRight, mEdgeEffectBottom;

    /**
     * White paint for the tick lines, copied from mPaint after its text size is set.
     */
    Paint mTimeSplitPaint;

    /**
     * One interval on the ruler, in seconds counted from hour 0, with its fill color; markInterval
     * stores begin and end as given without ordering them.
     */
    class TimeLineMarker {
        int mBeginSecond;
        int mEndSecond;
        int mColor;

    }

    /**
     * Null until the first markInterval call and again after clearMarker; onDraw skips markers
     * when it is null, and enabling the selection fails.
     */
    private ArrayList<TimeLineMarker> mMarkers;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeLineView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView2(Context context) {
        this(context, null);
    }

    /**
     * Width of one hour in pixels: density times 120 or 6000 by level, times mScaler, rounded; the
     * whole ruler is 24 times this.
     */
    private int mPixelPerHour;


    /**
     * X of hour 0 relative to the view; 0 is read by onLayout as not yet placed.
     */
    private int mRulerLeftPixel = 0;
    /**
     * Always 3600 / mPixelPerHour; with density 2, MIN level and mScaler 1 it is 3600 / 240 = 15.
     */
    private float mSecondsPerPixel = 0;
    /**
     * Height of one label line, descent minus ascent; labels and handle bitmaps sit this far above
     * the ruler band.
     */
    private float mTextHeight;

    /**
     * Selection start in seconds from hour 0; set only by setSelectionTimeInterEnable and handle
     * drags, and not reset when the selection is disabled.
     */
    private long mSelectionBeginSecond = -1;// -1 无效
    private long mSelectionEndSecond = -1;// -1 无效
    /**
     * When false the handles are neither drawn nor hit-testable, though the selection seconds are
     * kept.
     */
    private boolean mSelectionTimeIntervalEnable = false;
    /**
     * Handle images scaled to mRulerHeight + mTextHeight so they span the labels and the ruler;
     * this one is decoded from time_selection_right and the right one from time_selection_left.
     */
    private Bitmap mSelectionLeftBmp;
    private Bitmap mSelectionRightBmp;
    /**
     * Set on each down from the handle hit tests and cleared on up; while either is true, scrolls
     * move the handle and flings are ignored.
     */
    private boolean mDragingLeftSelector;
    private boolean mDragingRightSelector;

    /**
     * Sizes are dp times display density, rounded by adding 0.5; mRulerHeight and mTextHeight must
     * be set before initData because the handle bitmaps are scaled to their sum.
     */
    public TimeLineView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize((int) (getResources().getDisplayMetrics().density * 10
                + 0.5));
        mTextHeight = mPaint.getFontMetrics().descent
                - mPaint.getFontMetrics().ascent;

        mRulerHeight = (int) (getResources().getDisplayMetrics().density * 60
                + 0.5);

        mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMarkerPaint.setStyle(Paint.Style.FILL);

        mTimeSplitPaint = new Paint(mPaint);
        mTimeSplitPaint.setColor(Color.WHITE);
        initData();

        mEdgeEffectLeft = new EdgeEffectCompat(context);
        mEdgeEffectTop = new EdgeEffectCompat(context);
        mEdgeEffectRight = new EdgeEffectCompat(context);
        mEdgeEffectBottom = new EdgeEffectCompat(context);

        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetectorCompat(context, mGestureListener);

        // Being clickable makes the base View touch handling, used when the detector declines an
        // event, report it as consumed.
        setClickable(true);

    }

    /**
     * Recomputes the scale and re-creates both handle bitmaps; called from the constructor and
     * whenever the level changes.
     */
    private void initData() {
        initRulerUnit();
        // Each bitmap keeps its aspect ratio by scaling width with integer math, e.g. a 40x100
        // image with newHeight 150 becomes 60x150.
        int newHeight = mRulerHeight + (int) mTextHeight;

        mSelectionLeftBmp = BitmapFactory.decodeResource(getResources(),
                R.drawable.time_selection_right);
        mSelectionLeftBmp = Bitmap.createScaledBitmap(mSelectionLeftBmp, mSelectionLeftBmp.getWidth() * newHeight / mSelectionLeftBmp.getHeight(), newHeight, false);
        mSelectionRightBmp = BitmapFactory.decodeResource(getResources(),
                R.drawable.time_selection_left);
        mSelectionRightBmp = Bitmap.createScaledBitmap(mSelectionRightBmp, mSelectionRightBmp.getWidth() * newHeight / mSelectionRightBmp.getHeight(), newHeight, false);
    }

    /**
     * Turns mTimePerHourLevel and mScaler into mPixelPerHour and mSecondsPerPixel; a level
     * matching neither case keeps the default 120.
     */
    private void initRulerUnit() {
        int pixel = 120;
        switch (mTimePerHourLevel) {

            case MIN:
                pixel = 120;
                break;


            case MAX:
                pixel = 60 * 100;
                break;
        }
        // Example: density 2, MIN and mScaler 4 give 2 * 120 * 4 = 960 pixels per hour and 3.75
        // seconds per pixel.
        mPixelPerHour = (int) (getResources().getDisplayMetrics().density * pixel * mScaler + 0.5);
        mSecondsPerPixel = 3600f / mPixelPerHour;

    }

    // scroller
    private final OverScroller mScroller;
    /**
     * True from fling until computeScroll sees the scroller stop; it moves onTimeFinish from
     * touch-up to the end of the fling and makes setPointerPos do nothing meanwhile.
     */
    private boolean mFling;

    /**
     * Flings mRulerLeftPixel within the same bounds onScroll clamps to, so the center line stays
     * between hour 0 and hour 24; the y range and overscroll are zero.
     */
    private void fling(int velocityX) {
        releaseEdgeEffects();
        mScroller.forceFinished(true);
        int minX = getWidth() / 2 - mPixelPerHour * 24;
        int maxX = getWidth() / 2;
        int minY = 0;
        int maxY = 0;
        mScroller.fling(mRulerLeftPixel, 0, velocityX, 0, minX, maxX, minY,
                maxY, 0, 0);
        Log.i(TAG, String.format("fling : %d,%d", mRulerLeftPixel, velocityX));
        // Schedules computeScroll for the next frame, which drives the animation.
        ViewCompat.postInvalidateOnAnimation(this);
        mFling = true;
    }

    /**
     * Runs on each frame while drawing; it copies the scroller x into mRulerLeftPixel and reports
     * the time, and once the scroller stops after a fling it reports onTimeFinish.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            final int currX = mScroller.getCurrX();

            // True only if the previous position was strictly inside the scroll range; the glow
            // checks also need currX below 0 or above 24 hours minus the width, and the active
            // flags let each glow absorb once per fling.
            boolean isHor = mRulerLeftPixel < getWidth() / 2
                    && mRulerLeftPixel > getWidth() / 2 - mPixelPerHour * 24;


            if (isHor && currX < 0 && mEdgeEffectLeft.isFinished()
                    && !mEdgeEffectLeftActive) {
                final int rate = (int) mScroller.getCurrVelocity();
                mEdgeEffectLeft.onAbsorb(rate);
                mEdgeEffectLeftActive = true;
            } else if (isHor && currX > mPixelPerHour * 24 - getWidth()
                    && mEdgeEffectRight.isFinished() && !mEdgeEffectRightActive) {
                final int rate = (int) mScroller.getCurrVelocity();
                mEdgeEffectRight.onAbsorb(rate);
                mEdgeEffectRightActive = true;
            }
            mRulerLeftPixel = currX;

            if (mScrollChangeListener != null) {
                mScrollChangeListener.onTimeChanged(getSecond());
            }
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            if (mFling) {
                if (mScrollChangeListener != null) {
                    mScrollChangeListener.onTimeFinish(getSecond());
                }
            }
            // Cleared so onTimeFinish fires once per fling, since computeScroll keeps running on
            // later redraws.
            mFling = false;
        }

    }

    /**
     * 释放边缘效果 drop edge effect
     */
    private void releaseEdgeEffects() {
        // Clearing the flags lets computeScroll absorb again on the next fling.
        mEdgeEffectBottomActive = mEdgeEffectRightActive = mEdgeEffectTopActive = mEdgeEffectLeftActive = false;
        mEdgeEffectLeft.onRelease();
        mEdgeEffectTop.onRelease();
        mEdgeEffectRight.onRelease();
        mEdgeEffectBottom.onRelease();
    }

    /**
     * One flag per edge glow, set when that glow is pulled or absorbs a fling and cleared by
     * releaseEdgeEffects.
     */
    private boolean mEdgeEffectLeftActive;
    private boolean mEdgeEffectRightActive;
    private boolean mEdgeEffectTopActive;
    private boolean mEdgeEffectBottomActive;

    /**
     * Times are seconds from hour 0 under the center line; handle drags do not call onTimeChanged.
     */
    public interface OnTimeLineScrollChangeListener {
        void onTimeChanged(int second);

        void onTimeFinish(int second);

        void onTimeBegin();
    }

    /**
     * May stay null; each callback site checks it first.
     */
    OnTimeLineScrollChangeListener mScrollChangeListener;

    private final GestureDetectorCompat mGestureDetector;
    /**
     * Height of the ruler band at the bottom of the view, 60 dp; ticks, markers and the selection
     * fill are drawn inside it.
     */
    private final int mRulerHeight;
    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Any touch stops a running fling and its glows at the current position.
            releaseEdgeEffects();
            mScroller.forceFinished(true);
            ViewCompat.postInvalidateOnAnimation(TimeLineView2.this);

            mDragingLeftSelector = hitTestSelectionLeft(e.getX(), e.getY());
            mDragingRightSelector = hitTestSelectionRight(e.getX(), e.getY());
            if (mScrollChangeListener != null) {
                mScrollChangeListener.onTimeBegin();
            }
            // Returning true from onDown makes the detector keep delivering scroll and fling for
            // this gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            if (mDragingLeftSelector || mDragingRightSelector) {
                // The handle follows only while the finger stays in its widened box, which moves
                // with the handle.
                if (mDragingLeftSelector && hitTestSelectionLeft(e2.getX(), e2.getY())) {
                    // Finger x in seconds from hour 0; with left 300 and 15 seconds per pixel, x
                    // 540 gives 3600.
                    float selectionLeft = (e2.getX() - mRulerLeftPixel) * mSecondsPerPixel;
                    Log.d(TAG, String.format("selectionLeft:%.1f, mSelectionEndSecond:%d", selectionLeft, mSelectionEndSecond));
                    // Keeps at least 300 seconds between the handles: with end 3600, a move to
                    // 3400 is ignored since 3400 >= 3300.
                    if (selectionLeft >= mSelectionEndSecond - 300) {
                        return true;
                    }
                    Log.d(TAG, String.format("mSelectionBeginSecond move to :%.1f", selectionLeft));
                    mSelectionBeginSecond = (long) (selectionLeft + .5f);

                }

                if (mDragingRightSelector && hitTestSelectionRight(e2.getX(), e2.getY())) {
                    float selectionRight = (e2.getX() - mRulerLeftPixel) * mSecondsPerPixel;
                    // Mirror rule: the end must stay more than 300 seconds after the begin.
                    if (selectionRight <= mSelectionBeginSecond + 300) {
                        return true;
                    }
                    mSelectionEndSecond = (long) (selectionRight + .5f);
                }

            } else {
                // distanceX is positive when the finger moves left, so the ruler shifts left and
                // the center time grows; the compound assignment truncates the float to int.
                mRulerLeftPixel -= distanceX;
                // Clamp so the center line stays within hour 0 to hour 24, and pull the glow on
                // that edge by the step as a fraction of the width.
                if (mRulerLeftPixel >= getWidth() / 2) {
                    mRulerLeftPixel = getWidth() / 2;
                    mEdgeEffectRight.onPull(Math.abs(distanceX / getWidth()));
                    mEdgeEffectRightActive = true;

                } else if (mRulerLeftPixel <= getWidth() / 2 - mPixelPerHour * 24) {
                    mRulerLeftPixel = getWidth() / 2 - mPixelPerHour * 24;
                    mEdgeEffectLeft.onPull(Math.abs(distanceX / getWidth()));
                    mEdgeEffectLeftActive = true;
                }
                if (mScrollChangeListener != null) {
                    mScrollChangeListener.onTimeChanged(getSecond());
                }
            }
            ViewCompat.postInvalidateOnAnimation(TimeLineView2.this);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // A fling ending a handle drag does not move the ruler.
            if (!mDragingLeftSelector && !mDragingRightSelector) {
                fling((int) velocityX);
            }

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Cycles zoom 1, 2, 4, 8, then 1; only the scale is recomputed, so mRulerLeftPixel and
            // the handle bitmaps are unchanged.
            if (mScaler == 8) {
                mScaler = 1;
            } else {
                mScaler = mScaler * 2;
            }
            initRulerUnit();
            invalidate();
            return true;
        }
    };

    /**
     * Zoom factor on top of the level; starting at 1, double taps keep it at 1, 2, 4 or 8.
     */
    private int mScaler = 1;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        int top = getHeight() - mRulerHeight;
        canvas.drawRect(mRulerLeftPixel, top, mRulerLeftPixel + 24
                * mPixelPerHour, getHeight(), mPaint);

        // marker
        if (mMarkers != null) {
            for (TimeLineMarker marker : mMarkers) {
                mMarkerPaint.setColor(marker.mColor);
                // Integer math truncates edges to whole pixels: begin 5400 at 240 pixels per hour
                // gives 5400 * 240 / 3600 = 360 past hour 0.
                int left = mRulerLeftPixel
                        + marker.mBeginSecond * mPixelPerHour / 3600;
                int right = mRulerLeftPixel + marker.mEndSecond * mPixelPerHour
                        / 3600;

                canvas.drawRect(left, top, right, getHeight(), mMarkerPaint);
            }
        }

        // Hour ticks are 2 * tickHeight, about 10 dp, and half-hour ticks half that, both hanging
        // down from the ruler top.
        int tickHeight = (int) (getResources().getDisplayMetrics().density * 5
                + 0.5);
        // Label baseline, placed so the text descent ends just above the ruler.
        int textY = (int) (top - mPaint.getFontMetrics().descent - .5f);

        int h = tickHeight * 2;
        // One width per character of an "HH:00" label, five entries, reused for every label.
        float[] widths = new float[String.format("%02d:%02d", 1, 0).length()];

        // 25 passes so both 00:00 and 24:00 get a tick and a label.
        for (int i = 0; i < 24 + 1; i++) {
            int x = mRulerLeftPixel + mPixelPerHour * i;
            int halfHourX = x - mPixelPerHour / 2;
            canvas.drawLine(x, top, x, top + h, mTimeSplitPaint);

            // The half-hour tick lies between hour i-1 and hour i, so none is drawn left of hour
            // 0.
            if (i > 0) {
                canvas.drawLine(halfHourX, top, halfHourX, top + h / 2,
                        mTimeSplitPaint);
            }

            // draw text
            String text = String.format("%02d:%02d", i, 0);

            mPaint.getTextWidths(text, widths);
            float sum = 0;
            for (float v : widths) {
                sum += v;
            }

            // Centers the label on its tick using the summed character widths.
            canvas.drawText(text, x - sum / 2.f, textY, mPaint);

        }
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.FILL);

        // The 1 dp center line runs from the label baseline to the bottom and marks the second
        // getSecond returns.
        int widht = (int) (getResources().getDisplayMetrics().density * 1.f);
        canvas.drawRect((getWidth() - widht) / 2, textY, (getWidth() + widht) / 2, getHeight(), mPaint);

        if (mSelectionTimeIntervalEnable && mSelectionBeginSecond != -1 && mSelectionEndSecond > mSelectionBeginSecond) {
            // Each handle is centered on its second, matching the boxes used by the hit tests.
            float selectionLeft = mSelectionBeginSecond * mPixelPerHour / 3600 - mSelectionLeftBmp.getWidth() * 0.5f + mRulerLeftPixel;
            canvas.drawBitmap(mSelectionLeftBmp, selectionLeft, top - mTextHeight /*from bottom*/, mPaint);
            float selectionRight = mSelectionEndSecond * mPixelPerHour / 3600 - mSelectionRightBmp.getWidth() * 0.5f + mRulerLeftPixel;
            canvas.drawBitmap(mSelectionRightBmp, selectionRight, top - mTextHeight /*from bottom*/, mPaint);
            // draw selection color
            mPaint.setColor(Color.parseColor("#66f26a24"));
            canvas.drawRect(mSelectionBeginSecond * mPixelPerHour / 3600 + mRulerLeftPixel, top, mSelectionEndSecond * mPixelPerHour / 3600 + mRulerLeftPixel, getHeight(), mPaint);
        }

    }

    /**
     * With width 1080, left 300 and 15 seconds per pixel: (540 - 300) * 15 = 3600.
     */
    public int getSecond() {
        return (int) ((getWidth() * 0.5 - mRulerLeftPixel) * mSecondsPerPixel + 0.5);
    }

    /**
     * Returned even while the selection is disabled; -1 until a selection was made.
     */
    public long getSelectionLeft() {
        return mSelectionBeginSecond;
    }

    public long getSelectionRight() {
        return mSelectionEndSecond;
    }

    /**
     * Appends a marker, creating the list on first use; invalid false skips the redraw so several
     * markers can be added before one invalidate.
     */
    public void markInterval(int begin, int end, boolean invalid) {
        if (mMarkers == null) {
            mMarkers = new ArrayList<TimeLineMarker>();
        }
        // The finally block requests the redraw even if building or adding the marker throws.
        try {
            TimeLineMarker marker = new TimeLineMarker();
            marker.mBeginSecond = begin;
            marker.mEndSecond = end;
            marker.mColor = 0xff12b0f9;
            mMarkers.add(marker);
        } finally {
            if (invalid) {
                invalidate();
            }
        }
    }

    /**
     * Enabling needs at least one marker and otherwise returns false without change; disabling
     * always returns true and keeps the stored bounds.
     */
    public boolean setSelectionTimeInterEnable(boolean enable) {
        if (enable && (mMarkers == null || mMarkers.isEmpty())) {
            return false;
        }
        // setSelection
        if (enable == true) {
            // Uses the first marker in list order that is at least partly on screen; one starting
            // right of the view or ending left of it is skipped.
            for (TimeLineMarker marker : mMarkers) {
                if (marker.mBeginSecond * mPixelPerHour / 3600 + mRulerLeftPixel > getWidth()) {
                    continue;
                } else if (marker.mEndSecond * mPixelPerHour / 3600 + mRulerLeftPixel < 0) {
                    continue;
                }
                int curTime = getSecond();
                // A 300-second selection centered on the current time if it falls in the marker,
                // not starting before the marker: marker 1000..5000 with time 2000 gives
                // 1850..2150, with time 1100 gives 1000..1300. The end is not limited to the
                // marker's end.
                if (curTime >= marker.mBeginSecond && curTime < marker.mEndSecond) {
                    mSelectionBeginSecond = Math.max(curTime - 300 / 2, marker.mBeginSecond);
                    mSelectionEndSecond = mSelectionBeginSecond + 300;
                } else {
                    mSelectionBeginSecond = marker.mBeginSecond;
                    mSelectionEndSecond = mSelectionBeginSecond + 300;
                }
                break;
            }

            // Falls back to the first marker and scrolls its begin to the center line; this runs
            // only while no selection has been set yet.
            if (mSelectionBeginSecond == -1) {
                TimeLineMarker marker = mMarkers.get(0);
                mSelectionBeginSecond = marker.mBeginSecond;
                mSelectionEndSecond = mSelectionBeginSecond + 300;
                mRulerLeftPixel = (int) (getWidth() * 0.5 - (marker.mBeginSecond * mPixelPerHour / 3600));
            }
        }
        mSelectionTimeIntervalEnable = enable;
        invalidate();
        return true;
    }

    /**
     * Box of the begin handle as drawn, widened by 25 dp left and right and 10 dp top and bottom.
     */
    private boolean hitTestSelectionLeft(float x, float y) {
        // x,y 是相对于自己的而言. 所以直接用mRulerLeftPixel 不需要加getScrollX.

        if (!mSelectionTimeIntervalEnable) { // 当时间区间拖动关闭时 不可独立拖动
            return false;
        }

        float bitmapleft = mSelectionBeginSecond * mPixelPerHour / 3600 - mSelectionLeftBmp.getWidth() * 0.5f + mRulerLeftPixel;
        float top = getHeight() - mRulerHeight - mTextHeight;
        RectF rect = new RectF(bitmapleft, top, bitmapleft + mSelectionLeftBmp.getWidth(), top + mSelectionLeftBmp.getHeight());
        rect.inset(-25 * getResources().getDisplayMetrics().density, -10 * getResources().getDisplayMetrics().density); //可以偏差一点
        if (!rect.contains(x, y)) {
            return false;
        }
        return true;
    }

    /**
     * Same test for the end handle, placed at mSelectionEndSecond.
     */
    private boolean hitTestSelectionRight(float x, float y) {
        if (!mSelectionTimeIntervalEnable) { // 当时间区间拖动关闭时 不可独立拖动
            return false;
        }

        float bitmapRight = mSelectionEndSecond * mPixelPerHour / 3600 - mSelectionRightBmp.getWidth() * 0.5f + mRulerLeftPixel;
        float top = getHeight() - mRulerHeight - mTextHeight;
        RectF rect = new RectF(bitmapRight, top, bitmapRight + mSelectionRightBmp.getWidth(), top + mSelectionRightBmp.getHeight());
        rect.inset(-25 * getResources().getDisplayMetrics().density, -10 * getResources().getDisplayMetrics().density); //可以偏差一点
        if (!rect.contains(x, y)) {
            return false;
        }
        return true;
    }

    /**
     * Replaces any earlier listener; null stops all callbacks.
     */
    public void setOnTimeLineScrollChangeListener(
            OnTimeLineScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    /**
     * Drops all markers and redraws; the selection bounds stay.
     */
    public void clearMarker() {
        if (mMarkers != null) {
            mMarkers.clear();
            mMarkers = null;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setPressed(true);
        }
        // The base handler runs only when the detector does not consume the event.
        boolean ret = mGestureDetector.onTouchEvent(event)
                || super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!mFling && mScrollChangeListener != null) {
                mScrollChangeListener.onTimeFinish(getSecond());
            }
            // Ends any handle drag with the gesture.
            mDragingLeftSelector = mDragingRightSelector = false;
            setPressed(false);
        }
        return ret;
    }


    private TimePerHourLevel mTimePerHourLevel = TimePerHourLevel.MIN;

    /**
     * Rescales the ruler and re-creates the handle bitmaps but keeps mScaler and mRulerLeftPixel,
     * so the time under the center line changes.
     */
    public void setTimeHourIntervalLevel(TimePerHourLevel level) {
        mTimePerHourLevel = level;
        initData();
        invalidate();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mRulerLeftPixel == 0) {
            mRulerLeftPixel = (int) ((right - left) * 0.5 + .5);
        }

    }

    /**
     * Puts sec under the center line unless a touch or fling is in progress; sec is not clamped.
     * With width 1080 and 15 seconds per pixel, sec 3600 gives left 540 - 240 = 300.
     */
    public void setPointerPos(int sec) {
        if (isPressed() || mFling)
            return;
        mRulerLeftPixel = (int) (getWidth() * 0.5 - (sec / mSecondsPerPixel));
        invalidate();
    }
}
