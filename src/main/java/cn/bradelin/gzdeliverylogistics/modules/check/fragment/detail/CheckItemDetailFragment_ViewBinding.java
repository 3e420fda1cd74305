/*
 * Wires four views of the check-item detail layout into the fields of a CheckItemDetailFragment,
 * and clears them again later. The constructor looks up each view by id under the given root and
 * stores it on the target. unbind first drops its own target reference and then nulls every field,
 * so it can run only once per binding.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckItemDetailFragment_ViewBinding implements Unbinder {
  private CheckItemDetailFragment target;

  @UiThread
  public CheckItemDetailFragment_ViewBinding(CheckItemDetailFragment target, View source) {
    this.target = target;

    target.logisContent = Utils.findRequiredViewAsType(source, R.id.logisContent, "field 'logisContent'", RecyclerView.class);
    target.deliveryContent = Utils.findRequiredViewAsType(source, R.id.deliveryContent, "field 'deliveryContent'", RecyclerView.class);
    target.tvDeliveryHeader = Utils.findRequiredViewAsType(source, R.id.tvDeliveryHeader, "field 'tvDeliveryHeader'", TextView.class);
    target.tvLogisHeader = Utils.findRequiredViewAsType(source, R.id.tvLogisHeader, "field 'tvLogisHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckItemDetailFragment target = this.target;
    // A second unbind call finds target already null and throws, instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisContent = null;
    target.deliveryContent = null;
    target.tvDeliveryHeader = null;
    target.tvLogisHeader = null;
  }
}
