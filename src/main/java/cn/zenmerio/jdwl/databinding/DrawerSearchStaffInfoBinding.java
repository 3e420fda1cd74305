/*
 * Maps the drawer_search_staff_info layout onto 22 typed child-view fields and its LinearLayout
 * root. The two inflate overloads build the tree from that layout and pass it to bind; bind can
 * also be called on a tree built elsewhere. bind resolves all 22 ids against the root before
 * constructing anything. Either the binding exists with every field set, or a NullPointerException
 * is thrown naming the first absent id. Each field is final and is set once, in the private
 * constructor.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class DrawerSearchStaffInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is distinct from llState, even though both are
   * LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * btnStateDone and the other btnState fields are typed as TextView despite the btn prefix, so
   * only TextView members are available on them without a cast.
   */
  @NonNull
  public final TextView btnStateDone;

  @NonNull
  public final TextView btnStateLogout;

  @NonNull
  public final TextView btnStateNotLogout;

  @NonNull
  public final TextView btnStateWaiting;

  /**
   * cbDelivery and cbLogistics are independent CheckBoxes. Unlike the RadioButtons below, nothing
   * here makes them exclusive, so both can be checked at once.
   */
  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  /**
   * Found by its own id anywhere under the root, not assumed to be the root or a direct child.
   */
  @NonNull
  public final LinearLayout llState;

  /**
   * rbMan, rbPxNo, rbPxYes and rbWoman are each looked up by their own id under the root, not
   * through rgSex or rgPeixun.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbPxNo;

  @NonNull
  public final RadioButton rbPxYes;

  @NonNull
  public final RadioButton rbWoman;

  /**
   * For rgPeixun and rgSex, the checked button is read through RadioGroup.getCheckedRadioButtonId,
   * which returns -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rgPeixun;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvPxTimeEnd;

  @NonNull
  public final TextView tvPxTimeStart;

  /**
   * txCompanyName and txStaffName are EditTexts, while txSuperiorName and the tx time fields are
   * plain TextViews. Only the first two return an Editable from getText.
   */
  @NonNull
  public final EditText txCompanyName;

  @NonNull
  public final EditText txStaffName;

  @NonNull
  public final TextView txSuperiorName;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  /**
   * Private, and bind is its only caller, so every argument has already been checked for null.
   */
  private DrawerSearchStaffInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull TextView btnStateDone, @NonNull TextView btnStateLogout,
      @NonNull TextView btnStateNotLogout, @NonNull TextView btnStateWaiting,
      @NonNull CheckBox cbDelivery, @NonNull CheckBox cbLogistics,
      @NonNull LinearLayout llState, @NonNull RadioButton rbMan, @NonNull RadioButton rbPxNo,
      @NonNull RadioButton rbPxYes, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgPeixun,
      @NonNull RadioGroup rgSex, @NonNull TextView tvPxTimeEnd, @NonNull TextView tvPxTimeStart,
      @NonNull EditText txCompanyName, @NonNull EditText txStaffName,
      @NonNull TextView txSuperiorName, @NonNull TextView txTimeEnd, @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnStateDone = btnStateDone;
    this.btnStateLogout = btnStateLogout;
    this.btnStateNotLogout = btnStateNotLogout;
    this.btnStateWaiting = btnStateWaiting;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.llState = llState;
    this.rbMan = rbMan;
    this.rbPxNo = rbPxNo;
    this.rbPxYes = rbPxYes;
    this.rbWoman = rbWoman;
    this.rgPeixun = rgPeixun;
    this.rgSex = rgSex;
    this.tvPxTimeEnd = tvPxTimeEnd;
    this.tvPxTimeStart = tvPxTimeStart;
    this.txCompanyName = txCompanyName;
    this.txStaffName = txStaffName;
    this.txSuperiorName = txSuperiorName;
    this.txTimeEnd = txTimeEnd;
    this.txTimeStart = txTimeStart;
  }

  /**
   * Narrows the View declared by ViewBinding to LinearLayout, so callers need no cast to use
   * LinearLayout members.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_* attributes on the root element of the layout are not applied.
   */
  @NonNull
  public static DrawerSearchStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. False keeps the inflater from attaching the
    // root, so the attach happens in the explicit addView below.
    View root = inflater.inflate(R.layout.drawer_search_staff_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // root is attached before bind, so it remains in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, provided its root is a LinearLayout and all 22 ids are
   * present somewhere beneath it.
   */
  @NonNull
  public static DrawerSearchStaffInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Ids are tried in alphabetical order, so ll_state is checked before rb_man. If both are
    // absent, the message names ll_state.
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

      id = R.id.btn_state_logout;
      TextView btnStateLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnStateLogout == null) {
        break missingId;
      }

      id = R.id.btn_state_not_logout;
      TextView btnStateNotLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnStateNotLogout == null) {
        break missingId;
      }

      id = R.id.btn_state_waiting;
      TextView btnStateWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnStateWaiting == null) {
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

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_px_no;
      RadioButton rbPxNo = ViewBindings.findChildViewById(rootView, id);
      if (rbPxNo == null) {
        break missingId;
      }

      id = R.id.rb_px_yes;
      RadioButton rbPxYes = ViewBindings.findChildViewById(rootView, id);
      if (rbPxYes == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_peixun;
      RadioGroup rgPeixun = ViewBindings.findChildViewById(rootView, id);
      if (rgPeixun == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_px_time_end;
      TextView tvPxTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPxTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_px_time_start;
      TextView tvPxTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPxTimeStart == null) {
        break missingId;
      }

      id = R.id.tx_company_name;
      EditText txCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyName == null) {
        break missingId;
      }

      id = R.id.tx_staff_name;
      EditText txStaffName = ViewBindings.findChildViewById(rootView, id);
      if (txStaffName == null) {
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

      // The root is cast only after every child is found. A non-LinearLayout root therefore
      // produces a ClassCastException, not the missing-view message.
      return new DrawerSearchStaffInfoBinding((LinearLayout) rootView, btnConfirm, btnReset,
          btnStateDone, btnStateLogout, btnStateNotLogout, btnStateWaiting, cbDelivery, cbLogistics,
          llState, rbMan, rbPxNo, rbPxYes, rbWoman, rgPeixun, rgSex, tvPxTimeEnd, tvPxTimeStart,
          txCompanyName, txStaffName, txSuperiorName, txTimeEnd, txTimeStart);
    }
    // Converts the failing int id to its package:type/entry resource name. For example, a missing
    // tx_time_start gives a message ending in id/tx_time_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
