/*
 * Provides a TextureView drawing target whose measured size follows the video aspect the same way
 * as the surface-backed view. It also passes its SurfaceTexture callbacks on to several weakly
 * held listeners. The constructor installs one internal listener on the base class, which creates
 * a Surface when the texture becomes available, releases it when the texture is destroyed, and
 * forwards each event to a copy of the registered list. A change of video size, and every layout,
 * recomputes a drawing size, and a video size change also schedules a refresh of any attached
 * PhotoViewAttacher. Setting bEx hands measuring back to TextureView.
 */
package com.melraro.va;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.core.view.ViewCompat;

import com.melraro.android.mcu.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.senab.photoview.gestures.PhotoViewAttacher;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TSTextureView extends TextureView implements TSRenderView {

    protected byte mScaleMode;
    protected int mVideoWidth;
    protected int mVideoHeight;
    /**
     * Computed by initDrawingSize from the view height and the video aspect, and read back through
     * the getters.
     */
    protected int mDrawingWidth;
    protected int mDrawingHeight;

    private PhotoViewAttacher mAttacher;
    /**
     * Wraps the current SurfaceTexture; null before the texture is available and after it is
     * destroyed.
     */
    private Surface mSurface;
    /**
     * When true, onMeasure skips all aspect logic and defers to TextureView; TSTextureViewEx sets
     * it after the base constructor returns.
     */
    protected boolean bEx = false;

    public TSTextureView(Context context) {
        this(context, null);
    }

    public int getDrawingHeight() {
        return this.mDrawingHeight;
    }

    public int getDrawingWidth() {
        return this.mDrawingWidth;
    }

    @Override
    public byte getScaleMode() {
        return this.mScaleMode;
    }

    @Override
    public Surface getSurface() {
        return this.mSurface;
    }

    public int getVideoHeight() {
        return this.mVideoHeight;
    }

    public int getVideoWidth() {
        return this.mVideoWidth;
    }

    protected void initDrawingSize() {
        if (this.mVideoHeight != 0) {
            this.mDrawingHeight = getHeight();
            // Keeps the full view height and scales the width by the video aspect, rounded to
            // nearest, but never narrower than the view. A 1000 by 500 view with a 720 by 576
            // video gives 625, which is raised to 1000. With a video height of 0 the previous
            // drawing size stays.
            this.mDrawingWidth = (int) (getVideoWidth() * this.mDrawingHeight * 1.0f / getVideoHeight() + 0.5d);
            if (this.mDrawingWidth < getWidth()) {
                this.mDrawingWidth = getWidth();
            }
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputing after each layout keeps the drawing size in step with the height just
        // assigned.
        initDrawingSize();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.bEx) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int mode_w = MeasureSpec.getMode(widthMeasureSpec);
        int mode_h = MeasureSpec.getMode(heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);


        // Same branches as the surface-backed view. It falls back to the base measure when either
        // video side is 0 or the mode is FILL_WINDOW. An exact height or exact width is sized by
        // aspect with rounding. Otherwise FIX_HEIGHT fits inside the offered size with truncation,
        // and anything left uses the base measure.
        if (this.mVideoHeight == 0 || this.mVideoWidth == 0 || this.mScaleMode == VAHelper.SCALE_MODE_FILL_WINDOW) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (this.mScaleMode == VAHelper.SCALE_MODE_FIX_HEIGHT && mode_h == MeasureSpec.EXACTLY && height != 0) {
            float ratio_height = (float) this.mVideoHeight;
            float ratio_width = (float) this.mVideoWidth;
            setMeasuredDimension((int) ((((float) height) * (ratio_width / ratio_height)) + 0.5f), height);
        } else if (this.mScaleMode == VAHelper.SCALE_MODE_FIX_WIDTH && mode_w == MeasureSpec.EXACTLY && width != 0) {
            float ratio_height2 = (float) this.mVideoHeight;
            setMeasuredDimension(width, (int) ((((float) width) * (ratio_height2 / ((float) this.mVideoWidth))) + 0.5f));
        } else if (this.mScaleMode == VAHelper.SCALE_MODE_FIX_HEIGHT) {
            if (((float) this.mVideoWidth) / ((float) width) > ((float) this.mVideoHeight) / ((float) height)) {
                height = (this.mVideoHeight * width) / this.mVideoWidth;
            } else {
                width = (this.mVideoWidth * height) / this.mVideoHeight;
            }
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        // isInEditMode is true in a layout editor preview, where the pivot is left untouched.
        if (!isInEditMode()) {
            ViewCompat.setPivotX(this, (float) (w / 2));
            ViewCompat.setPivotY(this, (float) (h / 2));
        }
    }

    /**
     * Listeners are held only weakly, so one with no other strong reference can be collected and
     * silently stop receiving callbacks. Registering the same listener twice makes it receive each
     * event twice.
     */
    public synchronized void registerSurfaceTextureListener(SurfaceTextureListener listener) {
        this.mListeners.add(new ComparableWeakRef(listener));
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.mAttacher = attacher;
    }

    @Override
    public void setScaleMode(byte scale_mode) {
        this.mScaleMode = scale_mode;
    }

    /**
     * Adds to the dispatch list instead of replacing, so several listeners can subscribe and the
     * internal listener set on the base class stays in place.
     */
    public void setSurfaceTextureListener(SurfaceTextureListener listener) {
        registerSurfaceTextureListener(listener);
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Nothing happens unless the requested size differs from the stored one. A 704 or 720 by
        // 288 size is stored as 576 high, as in the surface-backed view.
        if (this.mVideoWidth != width || this.mVideoHeight != height) {
            this.mVideoWidth = width;
            this.mVideoHeight = height;
            if ((width == 704 || width == 720) && height == 288) {
                this.mVideoHeight = 576;
            }
            initDrawingSize();
            if (this.mAttacher != null) {
                // Runs later on the UI thread and checks the field again, because
                // setAttacher(null) may clear it before the runnable executes.
                post(new Runnable() {
                    public void run() {
                        if (TSTextureView.this.mAttacher != null) {
                            TSTextureView.this.mAttacher.update();
                        }
                    }
                });
            }
        }
    }

    public synchronized void unregisterSurfaceTextureListener(SurfaceTextureListener listener) {
        // the list holds weak references, so match on the referenced listener
        for (Iterator<WeakReference<SurfaceTextureListener>> it = this.mListeners.iterator(); it.hasNext();) {
            // Removes only the first entry whose referent is this listener; entries whose referent
            // was collected stay in the list.
            if (it.next().get() == listener) {
                it.remove();
                break;
            }
        }
    }

    /**
     * Field initialisers run before the rest of each constructor body, so the dispatcher installed
     * there finds the list ready.
     */
    private List<WeakReference<SurfaceTextureListener>> mListeners = new ArrayList<WeakReference<SurfaceTextureListener>>();

    /**
     * equals is true only when the compared object is the referent itself.
     */
    static class ComparableWeakRef<T> extends WeakReference<T> {
        public ComparableWeakRef(T referent) {
            super(referent);
        }

        public boolean equals(Object o) {
            return o == get();
        }
    }

    public TSTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.TSRenderView);
            // Same attribute reading and FIX_HEIGHT fallback as the surface-backed view; the
            // finally block recycles the array whenever one was obtained.
            this.mScaleMode = (byte) a.getInteger(R.styleable.TSRenderView_scaleMode, VAHelper.SCALE_MODE_FIX_HEIGHT);
            this.mVideoWidth = a.getInteger(R.styleable.TSRenderView_video_width, 0);
            this.mVideoHeight = a.getInteger(R.styleable.TSRenderView_video_height, 0);
        } catch (NoClassDefFoundError e) {
            this.mScaleMode = VAHelper.SCALE_MODE_FIX_HEIGHT;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            this.mScaleMode = VAHelper.SCALE_MODE_FIX_HEIGHT;
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        super.setSurfaceTextureListener(new SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Created before the listeners are called, so they can already fetch it through
                // getSurface.
                TSTextureView.this.mSurface = new Surface(surface);
                // Each dispatch iterates a snapshot of the list, so a listener can register or
                // unregister during a callback without disturbing the loop. Entries whose referent
                // was collected are skipped.
                for (WeakReference<SurfaceTextureListener> wf : new ArrayList<WeakReference<SurfaceTextureListener>>(mListeners)) {
                    SurfaceTextureListener l = wf.get();
                    if (l != null) {
                        l.onSurfaceTextureAvailable(surface, width, height);
                    }
                }
            }

            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The Surface is released and cleared before the listeners hear of the
                // destruction.
                TSTextureView.this.mSurface.release();
                TSTextureView.this.mSurface = null;
                for (WeakReference<SurfaceTextureListener> wf : new ArrayList<WeakReference<SurfaceTextureListener>>(mListeners)) {
                    SurfaceTextureListener l = wf.get();
                    if (l != null) {
                        l.onSurfaceTextureDestroyed(surface);
                    }
                }
                // Returning true lets TextureView release the SurfaceTexture itself; the
                // listeners' own return values are ignored.
                return true;
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                for (WeakReference<SurfaceTextureListener> wf : new ArrayList<WeakReference<SurfaceTextureListener>>(mListeners)) {
                    SurfaceTextureListener l = wf.get();
                    if (l != null) {
                        l.onSurfaceTextureSizeChanged(surface, width, height);
                    }
                }
            }

            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                for (WeakReference<SurfaceTextureListener> wf : new ArrayList<WeakReference<SurfaceTextureListener>>(mListeners)) {
                    SurfaceTextureListener l = wf.get();
                    if (l != null) {
                        l.onSurfaceTextureUpdated(surface);
                    }
                }
            }
        });
    }

    /**
     * No-op listener whose destroyed callback returns true, so a subclass overrides only the
     * callbacks it needs.
     */
    public static class SurfaceTextureListenerAdapter implements SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    }
}
