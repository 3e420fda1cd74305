/*
 * Paints the whole view with one path that holds the full rectangle and a centred card window, and
 * the even-odd fill leaves the window clear.
 */
package com.dradetia.orcameralib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the view outside a centred card-shaped window (the ID card's 85.6:54 ratio), where the
 * card is to be placed.
 */
public class MaskView extends View {

    private static final float CARD_RATIO = 85.6f / 54f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() * 0.8f;
        // Example: a view 1000px wide gives a window 800px wide and about 505px tall (800 /
        // 1.585).
        float height = width / CARD_RATIO;
        float left = (getWidth() - width) / 2;
        // When the view is shorter than the window, top goes negative and the window runs past
        // both edges.
        float top = (getHeight() - height) / 2;
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(left, top, left + width, top + height, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
