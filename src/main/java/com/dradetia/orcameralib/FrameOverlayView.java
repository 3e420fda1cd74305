/*
 * Draws the crop frame as an outlined rectangle whose stroke is four density-independent pixels
 * wide.
 */
package com.dradetia.orcameralib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop frame: a white rectangle inset from the view's edges.
 */
public class FrameOverlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FrameOverlayView(Context context) {
        // Delegates so that either constructor sets up the paint.
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset is 10% of the width on all four sides, so a 1000x1500 view gets a frame from
        // (100,100) to (900,1400).
        float inset = getWidth() * 0.1f;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
