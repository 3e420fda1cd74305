/*
 * Generated binder for CasesInsertActivity. It looks up each annotated view by id, assigns it to
 * the activity's field, and attaches click listeners that forward both tx_time and btn_commit to
 * onViewClicked. The listeners are DebouncingOnClickListener instances, which drop rapid repeat
 * taps. unbind reverses all of this and may run only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CasesInsertActivity_ViewBinding implements Unbinder {
  private CasesInsertActivity target;

  /**
   * These views are kept so that unbind can detach their click listeners after the activity's
   * fields are cleared.
   */
  private View txTimeView;
  private View btnCommitView;

  @UiThread
  public CasesInsertActivity_ViewBinding(CasesInsertActivity target) {
    // The window's decor view is used as the search root, so every id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CasesInsertActivity_ViewBinding(final CasesInsertActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws, and the
    // quoted field name appears in the error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tx_time, "field 'txTime' and method 'onViewClicked'");
    target.txTime = Utils.castView(view, R.id.tx_time, "field 'txTime'", TextView.class);
    txTimeView = view;
    // The debouncing base class filters fast repeated clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", EditText.class);
    target.txPerson = Utils.findRequiredViewAsType(source, R.id.tx_person, "field 'txPerson'", EditText.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.tx_description, "field 'txDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CasesInsertActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second call to unbind throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.txTime = null;
    target.txAddress = null;
    target.txPerson = null;
    target.txDescription = null;
    target.btnCommit = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    txTimeView.setOnClickListener(null);
    txTimeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
