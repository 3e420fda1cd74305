/*
 * Binds the drawer_search_suspicious layout to 14 typed child-view fields and its LinearLayout
 * root. inflate builds the tree from that layout and delegates to bind, which can also be called
 * on an existing tree. bind looks up each id in turn and constructs the binding only when all 14
 * are found, so no field is ever null. The first absent id stops the lookups and is reported in a
 * NullPointerException.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class DrawerSearchSuspiciousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * btnStateDone, btnStateNotPass, btnStatePolice and btnStateUnit are plain TextViews despite the
   * btn prefix, so Button-typed code cannot take them without a cast.
   */
  @NonNull
  public final TextView btnStateDone;

  @NonNull
  public final TextView btnStateNotPass;

  @NonNull
  public final TextView btnStatePolice;

  @NonNull
  public final TextView btnStateUnit;

  /**
   * cbDelivery and cbLogistics are separate CheckBoxes with no grouping, so their checked states
   * are independent.
   */
  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  /**
   * etCompanyName and etNumber are the only EditTexts in this binding. tvSuperiorName and the time
   * fields are plain TextViews whose getText returns a CharSequence, not an Editable.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etNumber;

  /**
   * A LinearLayout found by id under the root, separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvSuperiorName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DrawerSearchSuspiciousBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull TextView btnStateDone,
      @NonNull TextView btnStateNotPass, @NonNull TextView btnStatePolice,
      @NonNull TextView btnStateUnit, @NonNull CheckBox cbDelivery, @NonNull CheckBox cbLogistics,
      @NonNull EditText etCompanyName, @NonNull EditText etNumber, @NonNull LinearLayout llState,
      @NonNull TextView tvSuperiorName, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnStateDone = btnStateDone;
    this.btnStateNotPass = btnStateNotPass;
    this.btnStatePolice = btnStatePolice;
    this.btnStateUnit = btnStateUnit;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.etCompanyName = etCompanyName;
    this.etNumber = etNumber;
    this.llState = llState;
    this.tvSuperiorName = tvSuperiorName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * Returns the root typed as LinearLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root element are not applied to the
   * inflated root.
   */
  @NonNull
  public static DrawerSearchSuspiciousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchSuspiciousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.drawer_search_suspicious, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly. The root is attached before bind runs and stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout containing all 14 ids. It never returns null.
   */
  @NonNull
  public static DrawerSearchSuspiciousBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups follow alphabetical id order, so et_number is checked before tv_time_end. If both
    // are missing, the message names et_number.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_state_done;
      TextView btnStateDone = ViewBindings.findChildViewById(rootView, id);
      if (btnStateDone == null) {
        break missingId;
      }

      id = R.id.btn_state_not_pass;
      TextView btnStateNotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnStateNotPass == null) {
        break missingId;
      }

      id = R.id.btn_state_police;
      TextView btnStatePolice = ViewBindings.findChildViewById(rootView, id);
      if (btnStatePolice == null) {
        break missingId;
      }

      id = R.id.btn_state_unit;
      TextView btnStateUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnStateUnit == null) {
        break missingId;
      }

      id = R.id.cb_delivery;
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cb_logistics;
      CheckBox cbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cbLogistics == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_superior_name;
      TextView tvSuperiorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all 14 lookups succeed. A wrong root type
      // therefore surfaces as a ClassCastException, not the missing-view message.
      return new DrawerSearchSuspiciousBinding((LinearLayout) rootView, btnConfirm, btnReset,
          btnStateDone, btnStateNotPass, btnStatePolice, btnStateUnit, cbDelivery, cbLogistics,
          etCompanyName, etNumber, llState, tvSuperiorName, tvTimeEnd, tvTimeStart);
    }
    // Resolves the failing int id to its package:type/entry name. For example, a missing
    // btn_state_unit gives a message ending in id/btn_state_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
