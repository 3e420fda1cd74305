/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * target. It then gives the four clickable views a debouncing listener that forwards to
 * onViewClicked(View). unbind reverses this, nulling the target's fields and detaching the
 * listeners so the views no longer reach the activity.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class SuspiciousInsertActivity_ViewBinding implements Unbinder {
  private SuspiciousInsertActivity target;

  /**
   * Clickable views are kept here as well as in the target so that unbind can remove their
   * listeners. scanView has no field in the activity and is held only for that.
   */
  private View commitButtonView;

  private View btnUploadPhotoView;

  private View ivUploadPhotoView;

  private View scanView;

  @UiThread
  public SuspiciousInsertActivity_ViewBinding(SuspiciousInsertActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuspiciousInsertActivity_ViewBinding(final SuspiciousInsertActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when a view id is missing or has another
    // type, so the layout and the fields must stay in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'cbDelivery'", CheckBox.class);
    target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
    target.tvMailNumber = Utils.findRequiredViewAsType(source, R.id.tvMailNumber, "field 'tvMailNumber'", EditText.class);
    target.etApplyMan = Utils.findRequiredViewAsType(source, R.id.etApplyMan, "field 'etApplyMan'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commitButton, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = Utils.castView(view, R.id.commitButton, "field 'commitButton'", Button.class);
    commitButtonView = view;
    // ButterKnife's debouncing listener ignores taps that follow too quickly after one already
    // being handled, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'btnUploadPhoto' and method 'onViewClicked'");
    target.btnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'btnUploadPhoto'", Button.class);
    btnUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_photo, "field 'ivUploadPhoto' and method 'onViewClicked'");
    target.ivUploadPhoto = Utils.castView(view, R.id.iv_upload_photo, "field 'ivUploadPhoto'", ImageView.class);
    ivUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanView, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuspiciousInsertActivity target = this.target;
    // The target is cleared first, so a second call fails fast here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.cbDelivery = null;
    target.cbLogistics = null;
    target.tvMailNumber = null;
    target.etApplyMan = null;
    target.etDesc = null;
    target.commitButton = null;
    target.btnUploadPhoto = null;
    target.ivUploadPhoto = null;

    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    btnUploadPhotoView.setOnClickListener(null);
    btnUploadPhotoView = null;
    ivUploadPhotoView.setOnClickListener(null);
    ivUploadPhotoView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
