/*
 * Fills the fragment's bound view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id under source and casts it to the field's declared type. Unbind
 * must be called at most once, since it drops the target reference and a second call throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class RegisterCompanyPropertyFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks that the bindings were already released.
   */
  private RegisterCompanyPropertyFragment target;

  @UiThread
  public RegisterCompanyPropertyFragment_ViewBinding(RegisterCompanyPropertyFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain every one of these views.
    target.btnPrivateHolding = Utils.findRequiredViewAsType(source, R.id.btn_private_holding, "field 'btnPrivateHolding'", Button.class);
    target.btnForeignHolding = Utils.findRequiredViewAsType(source, R.id.btn_foreign_holding, "field 'btnForeignHolding'", Button.class);
    target.btnForeignInvestment = Utils.findRequiredViewAsType(source, R.id.btn_foreign_investment, "field 'btnForeignInvestment'", Button.class);
    target.btnStateOwnedHolding = Utils.findRequiredViewAsType(source, R.id.btn_state_owned_holding, "field 'btnStateOwnedHolding'", Button.class);
    target.btnPersonalHolding = Utils.findRequiredViewAsType(source, R.id.btn_personal_holding, "field 'btnPersonalHolding'", Button.class);
    target.rbLegalPersonYes = Utils.findRequiredViewAsType(source, R.id.rb_legal_person_yes, "field 'rbLegalPersonYes'", RadioButton.class);
    target.rbLegalPersonNo = Utils.findRequiredViewAsType(source, R.id.rb_legal_person_no, "field 'rbLegalPersonNo'", RadioButton.class);
    target.rgLegalPerson = Utils.findRequiredViewAsType(source, R.id.rg_legal_person, "field 'rgLegalPerson'", RadioGroup.class);
    target.btnBusinessModeDirect = Utils.findRequiredViewAsType(source, R.id.btn_business_mode_direct, "field 'btnBusinessModeDirect'", Button.class);
    target.btnBusinessModeJoin = Utils.findRequiredViewAsType(source, R.id.btn_business_mode_join, "field 'btnBusinessModeJoin'", Button.class);
    target.btnBusinessModeAgency = Utils.findRequiredViewAsType(source, R.id.btn_business_mode_agency, "field 'btnBusinessModeAgency'", Button.class);
    target.btnBusinessModeSingle = Utils.findRequiredViewAsType(source, R.id.btn_business_mode_single, "field 'btnBusinessModeSingle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the shared reference be nulled at once, while the fields below
    // are still cleared through the local.
    RegisterCompanyPropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released after unbind; any later use of these fields
    // in the fragment would hit null.
    target.btnPrivateHolding = null;
    target.btnForeignHolding = null;
    target.btnForeignInvestment = null;
    target.btnStateOwnedHolding = null;
    target.btnPersonalHolding = null;
    target.rbLegalPersonYes = null;
    target.rbLegalPersonNo = null;
    target.rgLegalPerson = null;
    target.btnBusinessModeDirect = null;
    target.btnBusinessModeJoin = null;
    target.btnBusinessModeAgency = null;
    target.btnBusinessModeSingle = null;
  }
}
