/*
 * Links a HeaderViewBinder.ViewHolder to its tx_title text view on construction and drops the link
 * in unbind. A second unbind throws IllegalStateException because target is already null.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class HeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HeaderViewBinder.ViewHolder target;

  @UiThread
  public HeaderViewBinder$ViewHolder_ViewBinding(HeaderViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
  }
}
