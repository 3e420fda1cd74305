/*
 * Attaches CheckItemFragment's add button, two lists and two headers to views in its layout, and
 * sends debounced clicks on the add button to onViewClicked. unbind clears the fields and detaches
 * the listener; it throws if it is called a second time.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckItemFragment_ViewBinding implements Unbinder {
  private CheckItemFragment target;

  /**
   * Kept only so that unbind can remove the click listener it sets.
   */
  private View btnAddView;

  @UiThread
  public CheckItemFragment_ViewBinding(final CheckItemFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing btnAdd id reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still being dispatched, which keeps a double tap from launching the selection screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.logisContent = Utils.findRequiredViewAsType(source, R.id.logisContent, "field 'logisContent'", RecyclerView.class);
    target.deliveryContent = Utils.findRequiredViewAsType(source, R.id.deliveryContent, "field 'deliveryContent'", RecyclerView.class);
    target.tvDeliveryHeader = Utils.findRequiredViewAsType(source, R.id.tvDeliveryHeader, "field 'tvDeliveryHeader'", TextView.class);
    target.tvLogisHeader = Utils.findRequiredViewAsType(source, R.id.tvLogisHeader, "field 'tvLogisHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckItemFragment target = this.target;
    // Fails on a second call, because this.target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.logisContent = null;
    target.deliveryContent = null;
    target.tvDeliveryHeader = null;
    target.tvLogisHeader = null;

    // Detaching the listener stops clicks from reaching a fragment whose bindings are cleared.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
