/*
 * Texture view variant that leaves measuring entirely to TextureView and computes its drawing size
 * by capping the video at the view's size. Each constructor sets bEx after the base constructor
 * returns. setVideoSize always stores the raw size and recomputes, without the 288-to-576 rule or
 * the attacher refresh.
 */
package com.melraro.va;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TSTextureViewEx extends TSTextureView {
    @Override
    protected void initDrawingSize() {
        if (this.mScaleMode == VAHelper.SCALE_MODE_FIX_WIDTH) {
            int cx = getWidth();
            int cy = getHeight();
            // The capped side is min(video, view), and the other side is scaled by the video
            // aspect and truncated. A 1280 by 720 video in a 1000 wide view gives 1000 by 562.
            // Modes other than FIX_WIDTH and FIX_HEIGHT leave the drawing size unchanged.
            this.mDrawingWidth = Math.min(this.mVideoWidth, cx);
            this.mDrawingHeight = (int) ((((float) this.mVideoHeight) / (((float) this.mVideoWidth) / 1.0f)) * ((float) this.mDrawingWidth));
        } else if (this.mScaleMode == VAHelper.SCALE_MODE_FIX_HEIGHT) {
            int cx = getWidth();
            int cy = getHeight();
            this.mDrawingHeight = Math.min(this.mVideoHeight, cy);
            this.mDrawingWidth = (int) ((((float) this.mVideoWidth) / (((float) this.mVideoHeight) / 1.0f)) * ((float) this.mDrawingHeight));
        }
    }

    @Override
    public void setVideoSize(int width, int height) {
        this.mVideoWidth = width;
        this.mVideoHeight = height;
        initDrawingSize();
    }

    public TSTextureViewEx(Context context) {
        super(context);
        this.bEx = true;
    }

    public TSTextureViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bEx = true;
    }

    public TSTextureViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.bEx = true;
    }
}
