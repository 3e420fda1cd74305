/*
 * Connects CheckBasicDetailFragment's view fields to the views of its inflated layout, and
 * disconnects them later. The constructor looks up each id under source and writes the typed view
 * straight into the target's fields. unbind drops the target reference and nulls every field, so
 * the fragment keeps no views once its layout is gone. Binding happens once in the constructor,
 * and unbind may run at most once after it.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckBasicDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private CheckBasicDetailFragment target;

  @UiThread
  public CheckBasicDetailFragment_ViewBinding(CheckBasicDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tvCheckType, "field 'tvCheckType'", TextView.class);
    target.tvCheckedUnit = Utils.findRequiredViewAsType(source, R.id.tvCheckedUnit, "field 'tvCheckedUnit'", TextView.class);
    target.rbRegularycheck = Utils.findRequiredViewAsType(source, R.id.rb_regularycheck, "field 'rbRegularycheck'", RadioButton.class);
    target.rbRandomcheck = Utils.findRequiredViewAsType(source, R.id.rb_randomcheck, "field 'rbRandomcheck'", RadioButton.class);
    target.tvCheckPolice = Utils.findRequiredViewAsType(source, R.id.tvCheckPolice, "field 'tvCheckPolice'", TextView.class);
    target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tvCheckNumber, "field 'tvCheckNumber'", TextView.class);
    target.tvCheckPersons = Utils.findRequiredViewAsType(source, R.id.tvCheckPersons, "field 'tvCheckPersons'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tvCheckTime, "field 'tvCheckTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tvConclusion, "field 'tvConclusion'", TextView.class);
    target.tvConfirmPerson = Utils.findRequiredViewAsType(source, R.id.tvConfirmPerson, "field 'tvConfirmPerson'", TextView.class);
    target.tvConfirmDate = Utils.findRequiredViewAsType(source, R.id.tvConfirmDate, "field 'tvConfirmDate'", TextView.class);
    target.tvConfirmMsg = Utils.findRequiredViewAsType(source, R.id.tvConfirmMsg, "field 'tvConfirmMsg'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled while later calls see null.
    CheckBasicDetailFragment target = this.target;
    // A repeat unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the old view hierarchy, so the fragment holds no stale
    // views after its layout is destroyed; a newly bound field must be added here too.
    target.tvType = null;
    target.tvCheckType = null;
    target.tvCheckedUnit = null;
    target.rbRegularycheck = null;
    target.rbRandomcheck = null;
    target.tvCheckPolice = null;
    target.tvCheckNumber = null;
    target.tvCheckPersons = null;
    target.tvCheckTime = null;
    target.tvRemark = null;
    target.tvConclusion = null;
    target.tvConfirmPerson = null;
    target.tvConfirmDate = null;
    target.tvConfirmMsg = null;
    target.tvState = null;
  }
}
