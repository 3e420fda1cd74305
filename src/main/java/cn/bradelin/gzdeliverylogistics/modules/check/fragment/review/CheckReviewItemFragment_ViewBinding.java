/*
 * Connects CheckReviewItemFragment's add button, two lists and two headers to views in the source
 * layout, and nulls them again on unbind. Lookups throw when an id is missing or names a view of
 * another type, so the fragment's fields and the layout must agree.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckReviewItemFragment_ViewBinding implements Unbinder {
  private CheckReviewItemFragment target;

  @UiThread
  public CheckReviewItemFragment_ViewBinding(CheckReviewItemFragment target, View source) {
    this.target = target;

    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.logisContent = Utils.findRequiredViewAsType(source, R.id.logisContent, "field 'logisContent'", RecyclerView.class);
    target.deliveryContent = Utils.findRequiredViewAsType(source, R.id.deliveryContent, "field 'deliveryContent'", RecyclerView.class);
    target.tvDeliveryHeader = Utils.findRequiredViewAsType(source, R.id.tvDeliveryHeader, "field 'tvDeliveryHeader'", TextView.class);
    target.tvLogisHeader = Utils.findRequiredViewAsType(source, R.id.tvLogisHeader, "field 'tvLogisHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckReviewItemFragment target = this.target;
    // unbind may be called only once: target is cleared first, so a second call throws here
    // instead of touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.logisContent = null;
    target.deliveryContent = null;
    target.tvDeliveryHeader = null;
    target.tvLogisHeader = null;
  }
}
