/*
 * Links CreditCertInspectActivity's toolbar, text views, spinner, edit fields and commit button to
 * views in its layout by id, casting each to its field type. A debounced click listener routes the
 * commit button to onViewClicked(). unbind nulls every bound field, detaches that listener and
 * clears the stored target. Because of that, a second unbind throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CreditCertInspectActivity_ViewBinding implements Unbinder {
  private CreditCertInspectActivity target;

  /**
   * Held separately so unbind can remove the click listener even though target.commitButton is
   * nulled first.
   */
  private View commitButtonView;

  @UiThread
  public CreditCertInspectActivity_ViewBinding(CreditCertInspectActivity target) {
    // Searches from the window's decor view, so all ids must exist in the layout already set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCertInspectActivity_ViewBinding(final CreditCertInspectActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tvCompName, "field 'tvCompName'", TextView.class);
    target.tvApplyMan = Utils.findRequiredViewAsType(source, R.id.tvApplyMan, "field 'tvApplyMan'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    // The spinner is bound by type like any other view; a layout that uses a different widget
    // class for this id makes the cast check throw.
    target.spInspectionState = Utils.findRequiredViewAsType(source, R.id.spInspectionState, "field 'spInspectionState'", Spinner.class);
    target.tvInspectionDw = Utils.findRequiredViewAsType(source, R.id.tvInspectionDw, "field 'tvInspectionDw'", TextView.class);
    target.etInspectionMan = Utils.findRequiredViewAsType(source, R.id.etInspectionMan, "field 'etInspectionMan'", EditText.class);
    target.etInspectionRemark = Utils.findRequiredViewAsType(source, R.id.etInspectionRemark, "field 'etInspectionRemark'", EditText.class);
    // Fetched as a plain View first, because the same view is stored as the field and also used
    // for the listener and for later cleanup.
    view = Utils.findRequiredView(source, R.id.commitButton, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = Utils.castView(view, R.id.commitButton, "field 'commitButton'", Button.class);
    commitButtonView = view;
    // Rapid repeated taps are collapsed by DebouncingOnClickListener, so onViewClicked() does not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCertInspectActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCompName = null;
    target.tvApplyMan = null;
    target.tvRemark = null;
    target.tvApplyTime = null;
    target.spInspectionState = null;
    target.tvInspectionDw = null;
    target.etInspectionMan = null;
    target.etInspectionRemark = null;
    target.commitButton = null;

    // Detaching the listener breaks the link from the button to the activity held by the anonymous
    // class; the cleared view reference is then dropped.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
