/*
 * Binds the business type step's three radio buttons and their group into the fragment's fields,
 * failing at once if any id is missing or has the wrong type, and clears them again on unbind.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class RegisterBusinessTypeFragment_ViewBinding implements Unbinder {
  private RegisterBusinessTypeFragment target;

  @UiThread
  public RegisterBusinessTypeFragment_ViewBinding(RegisterBusinessTypeFragment target,
      View source) {
    // Unlike the activity binding there is no one-argument constructor, so the caller must supply
    // the view to search.
    this.target = target;

    target.rbDelivery = Utils.findRequiredViewAsType(source, R.id.rb_delivery, "field 'rbDelivery'", RadioButton.class);
    target.rbLogistics = Utils.findRequiredViewAsType(source, R.id.rb_logistics, "field 'rbLogistics'", RadioButton.class);
    target.rbDeliveryLogistics = Utils.findRequiredViewAsType(source, R.id.rb_delivery_logistics, "field 'rbDeliveryLogistics'", RadioButton.class);
    target.rgBusinessType = Utils.findRequiredViewAsType(source, R.id.rg_business_type, "field 'rgBusinessType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterBusinessTypeFragment target = this.target;
    // A second unbind throws instead of passing silently; the target reference is cleared first so
    // that this check works on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDelivery = null;
    target.rbLogistics = null;
    target.rbDeliveryLogistics = null;
    target.rgBusinessType = null;
  }
}
