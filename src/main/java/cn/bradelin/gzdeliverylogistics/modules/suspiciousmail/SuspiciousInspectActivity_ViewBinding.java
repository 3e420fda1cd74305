/*
 * Connects a SuspiciousInspectActivity to its layout. The two-argument constructor looks up each
 * required view by id under a root view, stores it in the matching activity field, and attaches
 * debounced click handlers to the commit button and the two date fields. The one-argument
 * constructor uses the activity window's decor view as that root. unbind reverses the work by
 * nulling the activity's fields and detaching the three listeners. It may run only once per
 * binding, since a second call finds the target already cleared and throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class SuspiciousInspectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SuspiciousInspectActivity target;

  /**
   * These three views are kept apart from the activity's fields so unbind can still detach their
   * listeners after those fields have been nulled.
   */
  private View commitButtonView;
  private View tvOperateDateView;
  private View tvDwSbDateView;

  @UiThread
  public SuspiciousInspectActivity_ViewBinding(SuspiciousInspectActivity target) {
    // Binds against the whole window, so every id below must exist somewhere in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuspiciousInspectActivity_ViewBinding(final SuspiciousInspectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'cbDelivery'", CheckBox.class);
    target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
    target.tvMailNumber = Utils.findRequiredViewAsType(source, R.id.tvMailNumber, "field 'tvMailNumber'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvRegDate = Utils.findRequiredViewAsType(source, R.id.tvRegDate, "field 'tvRegDate'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etOperateResult = Utils.findRequiredViewAsType(source, R.id.etOperateResult, "field 'etOperateResult'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", EditText.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'remarkLayout'", LinearLayout.class);
    // A view that also gets a click handler is looked up once into view and then cast for the
    // field, so the same instance receives both the field and the listener.
    view = Utils.findRequiredView(source, R.id.commitButton, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = Utils.castView(view, R.id.commitButton, "field 'commitButton'", Button.class);
    commitButtonView = view;
    // The commit button calls the no-argument onViewClicked, while both date fields below call the
    // overload that takes the clicked view, so the activity can tell those two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOperateDate, "field 'tvOperateDate' and method 'onViewClicked'");
    target.tvOperateDate = Utils.castView(view, R.id.tvOperateDate, "field 'tvOperateDate'", TextView.class);
    tvOperateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDwsbName = Utils.findRequiredViewAsType(source, R.id.etDwsbName, "field 'etDwsbName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDwSbDate, "field 'tvDwSbDate' and method 'onViewClicked'");
    target.tvDwSbDate = Utils.castView(view, R.id.tvDwSbDate, "field 'tvDwSbDate'", TextView.class);
    tvDwSbDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dwsbLayout = Utils.findRequiredViewAsType(source, R.id.dwsbLayout, "field 'dwsbLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuspiciousInspectActivity target = this.target;
    // The first call clears target, so reaching this with null means unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.cbDelivery = null;
    target.cbLogistics = null;
    target.tvMailNumber = null;
    target.tvPersonName = null;
    target.tvDesc = null;
    target.tvRegDate = null;
    target.etName = null;
    target.etOperateResult = null;
    target.tvRemark = null;
    target.remarkLayout = null;
    target.commitButton = null;
    target.tvOperateDate = null;
    target.etDwsbName = null;
    target.tvDwSbDate = null;
    target.dwsbLayout = null;

    // Detaching the listeners drops the anonymous handlers' reference to target, so these views no
    // longer hold on to the activity.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    tvOperateDateView.setOnClickListener(null);
    tvOperateDateView = null;
    tvDwSbDateView.setOnClickListener(null);
    tvDwSbDateView = null;
  }
}
