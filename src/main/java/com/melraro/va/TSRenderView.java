package com.melraro.va;

import android.view.Surface;

/**
 * A view that video is drawn on, sized to the video by its scale mode (VAHelper.SCALE_MODE_*).
 */
public interface TSRenderView {

    Surface getSurface();

    byte getScaleMode();

    void setScaleMode(byte scaleMode);

    void setVideoSize(int width, int height);

    void requestLayout();
}
