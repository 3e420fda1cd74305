/*
 * Binds the views of the drawer_register layout into one object whose public final fields hold a
 * LinearLayout root and 23 child views: fourteen Buttons, two CheckBoxes, a nested LinearLayout,
 * two EditTexts and four TextViews. Callers either inflate the layout, which then calls bind on
 * the new root, or call bind on a root they already hold. bind looks each id up in a fixed order
 * and builds the instance only if every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. The binding keeps no other state, and because its fields are final
 * it points at the same views for its whole life.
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

/**
 * A view binding class for the layout {@code drawer_register}.
 *
 * It contains references to all views that have an ID defined in the layout file. It binds to
 * those views in static methods and exposes them through public final fields.
 *
 * To get an instance of this class, use one of the static factory methods like
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)}. Which one to use depends on how the
 * view was made available to your code.
 */
@SuppressWarnings("UnusedDeclaration")
public final class DrawerRegisterBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot hands back this same object, so it
   * is the view to attach to a parent or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnStateDone;

  @NonNull
  public final Button btnStateNotPass;

  @NonNull
  public final Button btnStateWaitDeliver;

  @NonNull
  public final Button btnStateWaiting;

  @NonNull
  public final Button btnTypeCcjd;

  @NonNull
  public final Button btnTypeFgs;

  @NonNull
  public final Button btnTypeFjzx;

  @NonNull
  public final Button btnTypeMdwd;

  @NonNull
  public final Button btnTypeWldd;

  @NonNull
  public final Button btnTypeWlyq;

  @NonNull
  public final Button btnTypeYyb;

  @NonNull
  public final Button btnTypeZgs;

  /**
   * cbDelivery and cbLogistics are CheckBoxes, so their state is read through isChecked rather
   * than text; this class keeps no link between the two.
   */
  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  /**
   * A LinearLayout with its own id inside the root, exposed as a container view rather than as a
   * control.
   */
  @NonNull
  public final LinearLayout llState;

  /**
   * Despite the tv prefix this is an EditText, so the user can type into it and its value is read
   * with getText.
   */
  @NonNull
  public final EditText tvUsername;

  @NonNull
  public final TextView txBrands;

  /**
   * Also an EditText, while txBrands, txSuperiorName and the two time fields are plain TextViews.
   */
  @NonNull
  public final EditText txCompanyName;

  @NonNull
  public final TextView txSuperiorName;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null; the parameter order must match the call in bind, since most neighbours share a type and
   * a swap would still compile.
   */
  private DrawerRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull Button btnStateDone, @NonNull Button btnStateNotPass,
      @NonNull Button btnStateWaitDeliver, @NonNull Button btnStateWaiting,
      @NonNull Button btnTypeCcjd, @NonNull Button btnTypeFgs, @NonNull Button btnTypeFjzx,
      @NonNull Button btnTypeMdwd, @NonNull Button btnTypeWldd, @NonNull Button btnTypeWlyq,
      @NonNull Button btnTypeYyb, @NonNull Button btnTypeZgs, @NonNull CheckBox cbDelivery,
      @NonNull CheckBox cbLogistics, @NonNull LinearLayout llState, @NonNull EditText tvUsername,
      @NonNull TextView txBrands, @NonNull EditText txCompanyName, @NonNull TextView txSuperiorName,
      @NonNull TextView txTimeEnd, @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnStateDone = btnStateDone;
    this.btnStateNotPass = btnStateNotPass;
    this.btnStateWaitDeliver = btnStateWaitDeliver;
    this.btnStateWaiting = btnStateWaiting;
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
    this.llState = llState;
    this.tvUsername = tvUsername;
    this.txBrands = txBrands;
    this.txCompanyName = txCompanyName;
    this.txSuperiorName = txSuperiorName;
    this.txTimeEnd = txTimeEnd;
    this.txTimeStart = txTimeStart;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot to a parent itself; with
   * a null parent the inflater has no parent type from which to build layout params for the root.
   */
  @NonNull
  public static DrawerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params of the
    // parent's type without adding the view; the add is done explicitly below so that inflate
    // always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.drawer_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast at the end, and must hold all 23 ids looked
   * up below; a missing id throws a NullPointerException and a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  public static DrawerRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each step stores the id before its lookup, so when a null result breaks out of this labelled
    // block, id still holds the one that failed and control skips the return to reach the error
    // code after the block.
    missingId: {
      id = R.id.btn_confirm;
      // Lookup order decides which id is reported: if both btn_reset and tx_time_start are absent,
      // the search stops at btn_reset, the second lookup, and tx_time_start is never tried.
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
      Button btnStateDone = ViewBindings.findChildViewById(rootView, id);
      if (btnStateDone == null) {
        break missingId;
      }

      id = R.id.btn_state_not_pass;
      Button btnStateNotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnStateNotPass == null) {
        break missingId;
      }

      id = R.id.btn_state_wait_deliver;
      Button btnStateWaitDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnStateWaitDeliver == null) {
        break missingId;
      }

      id = R.id.btn_state_waiting;
      Button btnStateWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnStateWaiting == null) {
        break missingId;
      }

      id = R.id.btn_type_ccjd;
      Button btnTypeCcjd = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeCcjd == null) {
        break missingId;
      }

      id = R.id.btn_type_fgs;
      Button btnTypeFgs = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeFgs == null) {
        break missingId;
      }

      id = R.id.btn_type_fjzx;
      Button btnTypeFjzx = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeFjzx == null) {
        break missingId;
      }

      id = R.id.btn_type_mdwd;
      Button btnTypeMdwd = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeMdwd == null) {
        break missingId;
      }

      id = R.id.btn_type_wldd;
      Button btnTypeWldd = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeWldd == null) {
        break missingId;
      }

      id = R.id.btn_type_wlyq;
      Button btnTypeWlyq = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeWlyq == null) {
        break missingId;
      }

      id = R.id.btn_type_yyb;
      Button btnTypeYyb = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeYyb == null) {
        break missingId;
      }

      id = R.id.btn_type_zgs;
      Button btnTypeZgs = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tx_brands;
      TextView txBrands = ViewBindings.findChildViewById(rootView, id);
      if (txBrands == null) {
        break missingId;
      }

      id = R.id.tx_company_name;
      EditText txCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyName == null) {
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

      // Reached only when all 23 lookups returned non-null; the root is cast only here, so a root
      // of the wrong type fails after every id has already been found.
      return new DrawerRegisterBinding((LinearLayout) rootView, btnConfirm, btnReset, btnStateDone,
          btnStateNotPass, btnStateWaitDeliver, btnStateWaiting, btnTypeCcjd, btnTypeFgs,
          btnTypeFjzx, btnTypeMdwd, btnTypeWldd, btnTypeWlyq, btnTypeYyb, btnTypeZgs, cbDelivery,
          cbLogistics, llState, tvUsername, txBrands, txCompanyName, txSuperiorName, txTimeEnd,
          txTimeStart);
    }
    // getResourceName turns the int id back into its full resource name, so the message names the
    // view, ending in id/ and the id's name, rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
