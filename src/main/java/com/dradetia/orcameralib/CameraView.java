/*
 * A FrameLayout with only the standard constructors; the AttributeSet forms let layouts inflate it
 * and pass their XML attributes on.
 */
package com.dradetia.orcameralib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area of the OCR camera's preview.
 */
public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
