/*
 * Gives typed, non-null references to the eighteen child views of the drawer_search_warning layout
 * and to its LinearLayout root. A caller gets an instance from either inflate overload, both of
 * which end in bind, or from bind on an existing tree. bind fails on the first absent child, so
 * any returned instance is complete. Nothing here tracks which option views are selected or what
 * the text fields contain; that state lives in the views themselves and in the caller.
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

public final class DrawerSearchWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Though prefixed btn, this field and the other btn_state and btn_type fields are TextViews; a
   * Button under these IDs would still bind because Button extends TextView, but a plain View
   * would fail with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnStateCzz;

  @NonNull
  public final TextView btnStateWcz;

  @NonNull
  public final TextView btnStateYcz;

  @NonNull
  public final TextView btnTypeCcjd;

  @NonNull
  public final TextView btnTypeFgs;

  @NonNull
  public final TextView btnTypeFjzx;

  @NonNull
  public final TextView btnTypeMdwd;

  @NonNull
  public final TextView btnTypeWldd;

  @NonNull
  public final TextView btnTypeWlyq;

  @NonNull
  public final TextView btnTypeYyb;

  @NonNull
  public final TextView btnTypeZgs;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  @NonNull
  public final EditText txCompanyName;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  /**
   * Reachable only through bind, which has already rejected every missing view, so the constructor
   * does no checks of its own.
   */
  private DrawerSearchWarningBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull TextView btnStateCzz, @NonNull TextView btnStateWcz,
      @NonNull TextView btnStateYcz, @NonNull TextView btnTypeCcjd, @NonNull TextView btnTypeFgs,
      @NonNull TextView btnTypeFjzx, @NonNull TextView btnTypeMdwd, @NonNull TextView btnTypeWldd,
      @NonNull TextView btnTypeWlyq, @NonNull TextView btnTypeYyb, @NonNull TextView btnTypeZgs,
      @NonNull CheckBox cbDelivery, @NonNull CheckBox cbLogistics,
      @NonNull EditText txCompanyName, @NonNull TextView txTimeEnd, @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnStateCzz = btnStateCzz;
    this.btnStateWcz = btnStateWcz;
    this.btnStateYcz = btnStateYcz;
    this.btnTypeCcjd = btnTypeCcjd;
    this.btnTypeFgs = btnTypeFgs;
    this.btnTypeFjzx = btnTypeFjzx;
    this.btnTypeMdwd = btnTypeMdwd;
    this.btnTypeWldd = btnTypeWldd;
    this.btnTypeWlyq = btnTypeWlyq;
    this.btnTypeYyb = btnTypeYyb;
    this.btnTypeZgs = btnTypeZgs;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.txCompanyName = txCompanyName;
    this.txTimeEnd = txTimeEnd;
    this.txTimeStart = txTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to resolve against
    // and are dropped, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach: an attaching inflate returns the parent, which bind
    // would then cast to LinearLayout; attaching by hand keeps the returned view as the layout's
    // own root.
    View root = inflater.inflate(R.layout.drawer_search_warning, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchWarningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id still set to the failed lookup; the label and the later
    // String may share the name missingId since labels have a separate namespace.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches below rootView, so an ID placed on the root itself is not found
      // here.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // Lookups follow field order, not layout order: with btn_state_ycz and btn_type_fgs both
      // absent, btn_state_ycz is reported first, and btn_type_fgs only surfaces once that one is
      // fixed.
      id = R.id.btn_state_czz;
      TextView btnStateCzz = ViewBindings.findChildViewById(rootView, id);
      if (btnStateCzz == null) {
        break missingId;
      }

      id = R.id.btn_state_wcz;
      TextView btnStateWcz = ViewBindings.findChildViewById(rootView, id);
      if (btnStateWcz == null) {
        break missingId;
      }

      id = R.id.btn_state_ycz;
      TextView btnStateYcz = ViewBindings.findChildViewById(rootView, id);
      if (btnStateYcz == null) {
        break missingId;
      }

      id = R.id.btn_type_ccjd;
      TextView btnTypeCcjd = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeCcjd == null) {
        break missingId;
      }

      id = R.id.btn_type_fgs;
      TextView btnTypeFgs = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeFgs == null) {
        break missingId;
      }

      id = R.id.btn_type_fjzx;
      TextView btnTypeFjzx = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeFjzx == null) {
        break missingId;
      }

      id = R.id.btn_type_mdwd;
      TextView btnTypeMdwd = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeMdwd == null) {
        break missingId;
      }

      id = R.id.btn_type_wldd;
      TextView btnTypeWldd = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeWldd == null) {
        break missingId;
      }

      id = R.id.btn_type_wlyq;
      TextView btnTypeWlyq = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeWlyq == null) {
        break missingId;
      }

      id = R.id.btn_type_yyb;
      TextView btnTypeYyb = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeYyb == null) {
        break missingId;
      }

      id = R.id.btn_type_zgs;
      TextView btnTypeZgs = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeZgs == null) {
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

      // This cast demands a LinearLayout root; a tree with any other root type passes all lookups
      // above and then throws ClassCastException.
      return new DrawerSearchWarningBinding((LinearLayout) rootView, btnConfirm, btnReset,
          btnStateCzz, btnStateWcz, btnStateYcz, btnTypeCcjd, btnTypeFgs, btnTypeFjzx, btnTypeMdwd,
          btnTypeWldd, btnTypeWlyq, btnTypeYyb, btnTypeZgs, cbDelivery, cbLogistics, txCompanyName,
          txTimeEnd, txTimeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so a caller guarding
    // against a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
