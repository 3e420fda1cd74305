/*
 * Binds the drawer_search_machine_info layout to final fields: two buttons, two check boxes, three
 * text inputs and three text views. The inflate overloads build the view tree and pass its root to
 * bind; bind can also be called on a tree inflated elsewhere. bind fetches the ten views in a
 * fixed order and builds the binding only once all of them are present. Otherwise it throws,
 * naming the first absent id.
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

public final class DrawerSearchMachineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  @NonNull
  public final EditText txCompanyName;

  @NonNull
  public final EditText txMachineBrand;

  @NonNull
  public final EditText txMachineModel;

  /**
   * Unlike the three tx fields above it, this one and the two time fields are plain TextViews, not
   * EditTexts.
   */
  @NonNull
  public final TextView txSuperiorName;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  private DrawerSearchMachineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull CheckBox cbDelivery,
      @NonNull CheckBox cbLogistics, @NonNull EditText txCompanyName,
      @NonNull EditText txMachineBrand, @NonNull EditText txMachineModel,
      @NonNull TextView txSuperiorName, @NonNull TextView txTimeEnd,
      @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.txCompanyName = txCompanyName;
    this.txMachineBrand = txMachineBrand;
    this.txMachineModel = txMachineModel;
    this.txSuperiorName = txSuperiorName;
    this.txTimeEnd = txTimeEnd;
    this.txTimeStart = txTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchMachineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is neither attached nor given a parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachment is asked for, addView does it separately.
    View root = inflater.inflate(R.layout.drawer_search_machine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchMachineInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup order matters only for the error: when several views are missing, the one checked
    // first, starting from btn_confirm, is reported.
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

      id = R.id.tx_company_name;
      EditText txCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyName == null) {
        break missingId;
      }

      id = R.id.tx_machine_brand;
      EditText txMachineBrand = ViewBindings.findChildViewById(rootView, id);
      if (txMachineBrand == null) {
        break missingId;
      }

      id = R.id.tx_machine_model;
      EditText txMachineModel = ViewBindings.findChildViewById(rootView, id);
      if (txMachineModel == null) {
        break missingId;
      }

      id = R.id.tx_superior_name;
      TextView txSuperiorName = ViewBindings.findChildViewById(rootView, id);
      if (txSuperiorName == null) {
        break missingId;
      }

      id = R.id.tx_time_end;
      TextView txTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txTimeEnd == null) {
        break missingId;
      }

      id = R.id.tx_time_start;
      TextView txTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txTimeStart == null) {
        break missingId;
      }

      // Reached with all ten views found; rootView must be a LinearLayout or the cast throws.
      return new DrawerSearchMachineInfoBinding((LinearLayout) rootView, btnConfirm, btnReset,
          cbDelivery, cbLogistics, txCompanyName, txMachineBrand, txMachineModel, txSuperiorName,
          txTimeEnd, txTimeStart);
    }
    // Example: if only tx_time_start is missing, the first nine lookups pass, id ends as
    // R.id.tx_time_start, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
