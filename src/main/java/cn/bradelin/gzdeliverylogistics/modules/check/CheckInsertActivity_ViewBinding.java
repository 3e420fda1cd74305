/*
 * Binds CheckInsertActivity's toolbar title, toolbar and stepper layout fields to their views,
 * failing fast if the layout lacks any of them, and clears them again on unbind.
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

public class CheckInsertActivity_ViewBinding implements Unbinder {
  private CheckInsertActivity target;

  @UiThread
  public CheckInsertActivity_ViewBinding(CheckInsertActivity target) {
    // Uses the window's decor view as the search root, so the views are found anywhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInsertActivity_ViewBinding(CheckInsertActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInsertActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.stepperLayout = null;
  }
}
