/*
 * Sizes a SurfaceView to the video's aspect ratio and hands out its holder's surface as the
 * TSRenderView drawing target. Scale mode and video size come from XML attributes at construction
 * and can later be changed through setScaleMode and setVideoSize. onMeasure reads them to choose a
 * size, and onSizeChanged centres the pivot on the result.
 */
package com.melraro.va;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.core.view.ViewCompat;

import com.melraro.android.mcu.R;

public class TSSurfaceView extends SurfaceView implements TSRenderView {

    private static final String TAG = "TSSurfaceView";
    private static final boolean DEBUG = true;

    /**
     * Compared against the VAHelper scale-mode constants; the XML integer is narrowed to a byte.
     */
    private byte mScaleMode;
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    public TSSurfaceView(Context context) {
        this(context, null);
    }

    public TSSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public TSSurfaceView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        TypedArray a = null;

        try {
            // Missing attributes default to FIX_HEIGHT and a 0 by 0 video. On any failure the mode
            // falls back to FIX_HEIGHT and the sizes keep their stored values. The finally block
            // recycles the array whenever one was obtained.
            a = context.obtainStyledAttributes(attrs, R.styleable.TSRenderView);

            mScaleMode = (byte)a.getInteger(R.styleable.TSRenderView_scaleMode, VAHelper.SCALE_MODE_FIX_HEIGHT);
            mVideoWidth = a.getInteger(R.styleable.TSRenderView_video_width, 0);
            mVideoHeight = a.getInteger(R.styleable.TSRenderView_video_height, 0);
        }catch (NoClassDefFoundError e){
            mScaleMode = VAHelper.SCALE_MODE_FIX_HEIGHT;
            e.printStackTrace();
        }catch (Exception e){
            mScaleMode = VAHelper.SCALE_MODE_FIX_HEIGHT;
            e.printStackTrace();
        }finally {
            if(a != null) {
                a.recycle();
            }
        }
    }

    @Override
    public byte getScaleMode(){
        return mScaleMode;
    }

    @Override
    public Surface getSurface() {
        return getHolder().getSurface();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode_w = MeasureSpec.getMode(widthMeasureSpec);
        int mode_h = MeasureSpec.getMode(heightMeasureSpec);

        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        if(mVideoHeight == 0 || mVideoWidth == 0 || mScaleMode == VAHelper.SCALE_MODE_FILL_WINDOW){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // An exact height is kept and the width is derived from the video aspect, rounded to
        // nearest: an exact 480 with a 720 by 576 video gives ratio 1.25 and width 600.
        if(mScaleMode == VAHelper.SCALE_MODE_FIX_HEIGHT && mode_h == MeasureSpec.EXACTLY && height != 0){
            float ratio_height = mVideoHeight;
            float ratio_width = mVideoWidth;

            float ratio = ratio_width / ratio_height;

            setMeasuredDimension((int)( height * ratio + 0.5f), height);
            return;
        }

        // An exact width is kept and the height is derived: 800 wide with 720 by 576 gives ratio
        // 0.8 and height 640.
        if(mScaleMode == VAHelper.SCALE_MODE_FIX_WIDTH && mode_w == MeasureSpec.EXACTLY && width != 0) {
            float ratio_height = mVideoHeight;
            float ratio_width = mVideoWidth;

            float ratio = ratio_height / ratio_width;

            setMeasuredDimension(width, (int)(width * ratio + 0.5f));
            return;
        }

        // fit the video inside the size offered by the parent view
        if(mScaleMode == VAHelper.SCALE_MODE_FIX_HEIGHT) {
            // calculate ratio scale
            float wratio = (float) (mVideoWidth) / (float) (width);
            float hratio = (float) (mVideoHeight) / (float) (height);

            // use scale ratio to calculate prepare size
            if (wratio > hratio) {
                // The side with the larger video-to-view ratio limits the size and keeps the
                // offered value, while the other side shrinks with truncating integer division.
                // Offered 1000 by 500 with a 1280 by 720 video gives ratios 1.28 and 1.44, so the
                // height stays 500 and the width is 1280*500/720 = 888.
                height = mVideoHeight * width / mVideoWidth;
            } else {
                width = mVideoWidth * height / mVideoHeight;
            }

            setMeasuredDimension(width, height);
            return;
        }

        // Reached in FIX_WIDTH mode without a nonzero exact width, or with a mode value no branch
        // recognises.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // With a centred pivot, scaling or rotating the view acts around its middle; w / 2 rounds
        // down for odd sizes.
        ViewCompat.setPivotX(this, w / 2);
        ViewCompat.setPivotY(this, h / 2);
    }

    @Override
    public void setScaleMode(byte scale_mode){
        mScaleMode = scale_mode;
    }

    @Override
    public void setVideoSize(int width, int height){
        // Only stores the size, which is used from the next measure pass. A 704 or 720 wide video
        // reported 288 high is stored as 576 high, so 720 by 288 measures like aspect 1.25.
        mVideoWidth = width;
        mVideoHeight = height;

        if((width == 704 || width == 720 ) && height == 288){
            // force to 576
            mVideoHeight = 576;
        }
    }
}
