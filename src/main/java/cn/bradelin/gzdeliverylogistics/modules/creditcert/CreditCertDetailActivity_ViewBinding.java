/*
 * Links CreditCertDetailActivity's annotated text views and toolbar to views in its layout,
 * looking each one up by id and casting it to the field's type. The screen has no click handlers,
 * so binding is pure field assignment. unbind nulls the same fields and can run only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CreditCertDetailActivity_ViewBinding implements Unbinder {
  private CreditCertDetailActivity target;

  @UiThread
  public CreditCertDetailActivity_ViewBinding(CreditCertDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCertDetailActivity_ViewBinding(CreditCertDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the expected
    // class, so a layout change that drops or retypes a view fails here, not later with a null
    // field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tvCompName, "field 'tvCompName'", TextView.class);
    target.tvApplyMan = Utils.findRequiredViewAsType(source, R.id.tvApplyMan, "field 'tvApplyMan'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvInspectionState = Utils.findRequiredViewAsType(source, R.id.tvInspectionState, "field 'tvInspectionState'", TextView.class);
    target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tvInspectionDate, "field 'tvInspectionDate'", TextView.class);
    target.tvInspectionDw = Utils.findRequiredViewAsType(source, R.id.tvInspectionDw, "field 'tvInspectionDw'", TextView.class);
    target.tvInspectionMan = Utils.findRequiredViewAsType(source, R.id.tvInspectionMan, "field 'tvInspectionMan'", TextView.class);
    target.tvInspectionRemark = Utils.findRequiredViewAsType(source, R.id.tvInspectionRemark, "field 'tvInspectionRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCertDetailActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new bound field needs a
    // matching line in both places.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCompName = null;
    target.tvApplyMan = null;
    target.tvRemark = null;
    target.tvApplyTime = null;
    target.tvInspectionState = null;
    target.tvInspectionDate = null;
    target.tvInspectionDw = null;
    target.tvInspectionMan = null;
    target.tvInspectionRemark = null;
  }
}
