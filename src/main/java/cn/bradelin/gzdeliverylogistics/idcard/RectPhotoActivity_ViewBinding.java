/*
 * Binds the views of RectPhotoActivity in ButterKnife style. The constructor finds the preview
 * SurfaceView and two ImageViews, stores them in the activity's fields and sends clicks on both
 * images to the activity's onViewClicked. unbind clears those fields and click listeners so the
 * views no longer reach the activity.
 */
package cn.bradelin.gzdeliverylogistics.idcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class RectPhotoActivity_ViewBinding implements Unbinder {
    private RectPhotoActivity target;

    private View ivTakePhotoView;
    private View ivCancelView;

    @UiThread
    public RectPhotoActivity_ViewBinding(RectPhotoActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RectPhotoActivity_ViewBinding(final RectPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.mPreviewSV = Utils.findRequiredViewAsType(source, R.id.previewSV, "field 'mPreviewSV'", SurfaceView.class);
        // findRequiredView throws when the id is missing, and the quoted text names the field and
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
        target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
        ivTakePhotoView = view;
        // The debouncing listener ignores clicks that arrive before the main thread runs the
        // re-enable step posted after a click, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        ivCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RectPhotoActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPreviewSV = null;
        target.ivTakePhoto = null;
        target.ivCancel = null;

        ivTakePhotoView.setOnClickListener(null);
        ivTakePhotoView = null;
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
    }
}
