/*
 * Links a KeyValueViewBinder.ViewHolder to three views in its row, two text views and a plain line
 * view, and releases them in unbind.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class KeyValueViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private KeyValueViewBinder.ViewHolder target;

  @UiThread
  public KeyValueViewBinder$ViewHolder_ViewBinding(KeyValueViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // Uses findRequiredView without a type because line is declared as a plain View, so no cast is
    // needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyValueViewBinder.ViewHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
    target.line = null;
  }
}
