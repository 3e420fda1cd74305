/*
 * Finds the toolbar title, toolbar and stepper layout under a root view and stores them in
 * CheckReviewInsertActivity's fields. Each lookup is required, so the activity's layout must be
 * inflated first, and a missing id or wrong view type throws. unbind clears the fields and may run
 * only once, since it throws when the target is already null. No click listeners are set here.
 */
package cn.bradelin.gzdeliverylogistics.modules.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.stepstone.stepper.StepperLayout;

public class CheckReviewInsertActivity_ViewBinding implements Unbinder {
  private CheckReviewInsertActivity target;

  @UiThread
  public CheckReviewInsertActivity_ViewBinding(CheckReviewInsertActivity target) {
    // Searching from the decor view covers the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckReviewInsertActivity_ViewBinding(final CheckReviewInsertActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckReviewInsertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as released, so a later unbind call hits the
    // check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.stepperLayout = null;
  }
}
