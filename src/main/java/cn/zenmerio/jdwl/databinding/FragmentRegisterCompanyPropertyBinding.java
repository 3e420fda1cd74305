/*
 * Holds typed references to the twelve child views of the fragment_register_company_property
 * layout, whose root is a LinearLayout. Both inflate overloads inflate that layout and hand its
 * root to bind. bind finds nine Buttons, two RadioButtons and one RadioGroup by id, in the same
 * order as the fields. Only when all of them are found does it call the private constructor;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Every field is final and set once, and none can be null, since bind builds an instance only
 * after all twelve lookups succeed.
 */
public final class FragmentRegisterCompanyPropertyBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned as it is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine Buttons, from btnBusinessModeAgency to btnStateOwnedHolding; nothing in this class sets
   * their listeners or their selection state.
   */
  @NonNull
  public final Button btnBusinessModeAgency;

  @NonNull
  public final Button btnBusinessModeDirect;

  @NonNull
  public final Button btnBusinessModeJoin;

  @NonNull
  public final Button btnBusinessModeSingle;

  @NonNull
  public final Button btnForeignHolding;

  @NonNull
  public final Button btnForeignInvestment;

  @NonNull
  public final Button btnPersonalHolding;

  @NonNull
  public final Button btnPrivateHolding;

  @NonNull
  public final Button btnStateOwnedHolding;

  /**
   * rbLegalPersonNo and rbLegalPersonYes are looked up by their own ids; bind does not check that
   * they are children of rgLegalPerson.
   */
  @NonNull
  public final RadioButton rbLegalPersonNo;

  @NonNull
  public final RadioButton rbLegalPersonYes;

  @NonNull
  public final RadioGroup rgLegalPerson;

  /**
   * The argument order in bind must match these parameters, since nine of them share the Button
   * type and a swap would still compile.
   */
  private FragmentRegisterCompanyPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBusinessModeAgency, @NonNull Button btnBusinessModeDirect,
      @NonNull Button btnBusinessModeJoin, @NonNull Button btnBusinessModeSingle,
      @NonNull Button btnForeignHolding, @NonNull Button btnForeignInvestment,
      @NonNull Button btnPersonalHolding, @NonNull Button btnPrivateHolding,
      @NonNull Button btnStateOwnedHolding, @NonNull RadioButton rbLegalPersonNo,
      @NonNull RadioButton rbLegalPersonYes, @NonNull RadioGroup rgLegalPerson) {
    this.rootView = rootView;
    this.btnBusinessModeAgency = btnBusinessModeAgency;
    this.btnBusinessModeDirect = btnBusinessModeDirect;
    this.btnBusinessModeJoin = btnBusinessModeJoin;
    this.btnBusinessModeSingle = btnBusinessModeSingle;
    this.btnForeignHolding = btnForeignHolding;
    this.btnForeignInvestment = btnForeignInvestment;
    this.btnPersonalHolding = btnPersonalHolding;
    this.btnPrivateHolding = btnPrivateHolding;
    this.btnStateOwnedHolding = btnStateOwnedHolding;
    this.rbLegalPersonNo = rbLegalPersonNo;
    this.rbLegalPersonYes = rbLegalPersonYes;
    this.rgLegalPerson = rgLegalPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCompanyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation and must be non-null when attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static FragmentRegisterCompanyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_company_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only after every lookup succeeds, so a root
   * of the wrong type that has all twelve ids fails with ClassCastException.
   */
  @NonNull
  public static FragmentRegisterCompanyPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can name it; for example, if the
      // first two buttons are present and btn_business_mode_join is absent, id holds that id when
      // the block is left.
      id = R.id.btn_business_mode_agency;
      Button btnBusinessModeAgency = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessModeAgency == null) {
        break missingId;
      }

      id = R.id.btn_business_mode_direct;
      Button btnBusinessModeDirect = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessModeDirect == null) {
        break missingId;
      }

      id = R.id.btn_business_mode_join;
      Button btnBusinessModeJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessModeJoin == null) {
        break missingId;
      }

      id = R.id.btn_business_mode_single;
      Button btnBusinessModeSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessModeSingle == null) {
        break missingId;
      }

      id = R.id.btn_foreign_holding;
      Button btnForeignHolding = ViewBindings.findChildViewById(rootView, id);
      if (btnForeignHolding == null) {
        break missingId;
      }

      id = R.id.btn_foreign_investment;
      Button btnForeignInvestment = ViewBindings.findChildViewById(rootView, id);
      if (btnForeignInvestment == null) {
        break missingId;
      }

      id = R.id.btn_personal_holding;
      Button btnPersonalHolding = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalHolding == null) {
        break missingId;
      }

      id = R.id.btn_private_holding;
      Button btnPrivateHolding = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateHolding == null) {
        break missingId;
      }

      id = R.id.btn_state_owned_holding;
      Button btnStateOwnedHolding = ViewBindings.findChildViewById(rootView, id);
      if (btnStateOwnedHolding == null) {
        break missingId;
      }

      // The radio buttons are looked up before their group, so if all three are missing the
      // message names rb_legal_person_no.
      id = R.id.rb_legal_person_no;
      RadioButton rbLegalPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (rbLegalPersonNo == null) {
        break missingId;
      }

      id = R.id.rb_legal_person_yes;
      RadioButton rbLegalPersonYes = ViewBindings.findChildViewById(rootView, id);
      if (rbLegalPersonYes == null) {
        break missingId;
      }

      id = R.id.rg_legal_person;
      RadioGroup rgLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (rgLegalPerson == null) {
        break missingId;
      }

      return new FragmentRegisterCompanyPropertyBinding((LinearLayout) rootView,
          btnBusinessModeAgency, btnBusinessModeDirect, btnBusinessModeJoin,
          btnBusinessModeSingle, btnForeignHolding, btnForeignInvestment, btnPersonalHolding,
          btnPrivateHolding, btnStateOwnedHolding, rbLegalPersonNo, rbLegalPersonYes,
          rgLegalPerson);
    }
    // Resolves the int id to its resource name so the message is readable; if only the group is
    // missing, the name ends in id/rg_legal_person.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding that has null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
