// Stand-in for the PhotoView 1.x PhotoViewAttacher (uk.co.senab.photoview) in the form the video
// SDK's TextureView uses (not served in this package; the served 1.2.4 attaches to an ImageView
// only): pinch zoom, drag and tap on a TextureView, the zoomed content rect reported to a listener.
package uk.co.senab.photoview.gestures;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;

public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private TextureView mView;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private float mMaxScale = 3.0f;
    private OnMatrixChangedListener mMatrixChangeListener;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(TextureView view) {
        mView = view;
        view.setOnTouchListener(this);
        mScaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = Math.max(1f / scale, Math.min(mMaxScale / scale, detector.getScaleFactor()));
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        // Only drag and single tap are handled: PhotoView's attacher also zooms on double tap and
        // flings after a drag, which this detector does not.
        mGestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                mMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener != null && mView != null) {
                    RectF rect = getDisplayRect();
                    mPhotoTapListener.onPhotoTap(mView, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }
        });
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        mMatrixChangeListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /**
     * Any value is taken as it is; PhotoView checks it against its minimum and middle scales and
     * throws IllegalArgumentException when they are out of order.
     */
    public void setMaximumScale(float maxScale) {
        mMaxScale = maxScale;
    }

    public float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * The view's content after a change of its size: the zoom and drag are kept within it.
     */
    public void update() {
        // PhotoView's update() rebuilds its base matrix and drops the zoom; this one keeps the
        // matrix.
        apply();
    }

    public void cleanup() {
        if (mView != null) {
            mView.setOnTouchListener(null);
            mView = null;
        }
        mMatrixChangeListener = null;
        mPhotoTapListener = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            handled |= mGestureDetector.onTouchEvent(event);
        }
        return handled;
    }

    private RectF getDisplayRect() {
        RectF rect = new RectF(0, 0, mView.getWidth(), mView.getHeight());
        mMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Keeps the zoomed content covering the view, then shows it and reports its rect.
     */
    private void apply() {
        if (mView == null) {
            return;
        }
        RectF rect = getDisplayRect();
        float dx = rect.left > 0 ? -rect.left : (rect.right < mView.getWidth() ? mView.getWidth() - rect.right : 0);
        float dy = rect.top > 0 ? -rect.top : (rect.bottom < mView.getHeight() ? mView.getHeight() - rect.bottom : 0);
        mMatrix.postTranslate(dx, dy);
        mView.setTransform(mMatrix);
        if (mMatrixChangeListener != null) {
            mMatrixChangeListener.onMatrixChanged(getDisplayRect());
        }
    }
}
