package com.melraro.media.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows which part of a zoomed video is in view: a track with a mark at the current progress,
 * -100 (left edge) to 100 (right edge), 0 in the middle.
 */
public class AngleView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public AngleView(Context context) {
        this(context, null);
    }

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(0x66FFFFFF);
        mMarkPaint.setColor(0xFFFFFFFF);
    }

    public void setCurrentProgress(int progress) {
        int p = Math.max(-100, Math.min(100, progress));
        if (p != mProgress) {
            mProgress = p;
            invalidate();
        }
    }

    public int getCurrentProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, h / 3, w, h * 2 / 3, mTrackPaint);
        float mark = w / 10;
        float x = (w - mark) * (mProgress + 100) / 200f;
        canvas.drawRect(x, 0, x + mark, h, mMarkPaint);
    }
}
