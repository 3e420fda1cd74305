/*
 * Binds the drawer_search_company_info layout, whose root is a LinearLayout, to 29 final view
 * references. These are the confirm and reset buttons, four state entries and twelve type entries
 * held as TextView, two check boxes, two EditText fields, one nested LinearLayout and six further
 * TextViews. The inflate overloads end in bind, which resolves every reference once in a fixed
 * order and throws on the first it cannot find, so a returned instance never carries a null field.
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

public final class DrawerSearchCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * The four state entries are typed TextView, not Button, despite the btn prefix, so only
   * TextView methods are reachable without a cast. Any TextView subclass under these ids is
   * accepted by bind.
   */
  @NonNull
  public final TextView btnState1;

  @NonNull
  public final TextView btnState2;

  @NonNull
  public final TextView btnState3;

  @NonNull
  public final TextView btnState4;

  /**
   * Twelve type entries follow, all typed TextView. btn_type_ccjd and btn_type_ccjd2 are separate
   * ids, and both must be present.
   */
  @NonNull
  public final TextView btnTypeCcjd;

  @NonNull
  public final TextView btnTypeCcjd2;

  @NonNull
  public final TextView btnTypeFgs;

  @NonNull
  public final TextView btnTypeFjzx;

  @NonNull
  public final TextView btnTypeGjhd;

  @NonNull
  public final TextView btnTypeJyc;

  @NonNull
  public final TextView btnTypeMdwd;

  @NonNull
  public final TextView btnTypeWldd;

  @NonNull
  public final TextView btnTypeWlxx;

  @NonNull
  public final TextView btnTypeWlyq;

  @NonNull
  public final TextView btnTypeYyb;

  @NonNull
  public final TextView btnTypeZgs;

  /**
   * Both check boxes are required by bind; their checked state is neither read nor set here.
   */
  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  /**
   * One of only two EditText fields; the other is txCompanyName, despite its tx prefix. The
   * remaining tx and tv fields are plain TextView.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * A reference to a nested LinearLayout container, required by id like every other view.
   */
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvYinhuan;

  @NonNull
  public final TextView txBrands;

  @NonNull
  public final EditText txCompanyName;

  @NonNull
  public final TextView txSuperiorName;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  /**
   * Private, so only bind calls it, after all 29 lookups succeed. The argument order matches the
   * field order above and the lookup order in bind.
   */
  private DrawerSearchCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull TextView btnState1,
      @NonNull TextView btnState2, @NonNull TextView btnState3, @NonNull TextView btnState4,
      @NonNull TextView btnTypeCcjd, @NonNull TextView btnTypeCcjd2, @NonNull TextView btnTypeFgs,
      @NonNull TextView btnTypeFjzx, @NonNull TextView btnTypeGjhd, @NonNull TextView btnTypeJyc,
      @NonNull TextView btnTypeMdwd, @NonNull TextView btnTypeWldd, @NonNull TextView btnTypeWlxx,
      @NonNull TextView btnTypeWlyq, @NonNull TextView btnTypeYyb, @NonNull TextView btnTypeZgs,
      @NonNull CheckBox cbDelivery, @NonNull CheckBox cbLogistics, @NonNull EditText etPhone,
      @NonNull LinearLayout llState, @NonNull TextView tvArea, @NonNull TextView tvYinhuan,
      @NonNull TextView txBrands, @NonNull EditText txCompanyName,
      @NonNull TextView txSuperiorName, @NonNull TextView txTimeEnd,
      @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnState1 = btnState1;
    this.btnState2 = btnState2;
    this.btnState3 = btnState3;
    this.btnState4 = btnState4;
    this.btnTypeCcjd = btnTypeCcjd;
    this.btnTypeCcjd2 = btnTypeCcjd2;
    this.btnTypeFgs = btnTypeFgs;
    this.btnTypeFjzx = btnTypeFjzx;
    this.btnTypeGjhd = btnTypeGjhd;
    this.btnTypeJyc = btnTypeJyc;
    this.btnTypeMdwd = btnTypeMdwd;
    this.btnTypeWldd = btnTypeWldd;
    this.btnTypeWlxx = btnTypeWlxx;
    this.btnTypeWlyq = btnTypeWlyq;
    this.btnTypeYyb = btnTypeYyb;
    this.btnTypeZgs = btnTypeZgs;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.etPhone = etPhone;
    this.llState = llState;
    this.tvArea = tvArea;
    this.tvYinhuan = tvYinhuan;
    this.txBrands = txBrands;
    this.txCompanyName = txCompanyName;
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
  public static DrawerSearchCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build parent LayoutParams, so layout_ attributes on
    // the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the LayoutParams; the attach happens
    // through addView below. When attachToParent is true, parent must be non-null, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_search_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchCompanyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before looking it up, so after a break id names the failing view.
    // For example, if btn_state_3 is absent, the lookups for btn_confirm through btn_state_2
    // succeed and id becomes R.id.btn_state_3. The lookup then returns null, and the break skips
    // the remaining 24 lookups.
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

      id = R.id.btn_state_1;
      TextView btnState1 = ViewBindings.findChildViewById(rootView, id);
      if (btnState1 == null) {
        break missingId;
      }

      id = R.id.btn_state_2;
      TextView btnState2 = ViewBindings.findChildViewById(rootView, id);
      if (btnState2 == null) {
        break missingId;
      }

      id = R.id.btn_state_3;
      TextView btnState3 = ViewBindings.findChildViewById(rootView, id);
      if (btnState3 == null) {
        break missingId;
      }

      id = R.id.btn_state_4;
      TextView btnState4 = ViewBindings.findChildViewById(rootView, id);
      if (btnState4 == null) {
        break missingId;
      }

      id = R.id.btn_type_ccjd;
      TextView btnTypeCcjd = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeCcjd == null) {
        break missingId;
      }

      id = R.id.btn_type_ccjd2;
      TextView btnTypeCcjd2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeCcjd2 == null) {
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

      id = R.id.btn_type_gjhd;
      TextView btnTypeGjhd = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeGjhd == null) {
        break missingId;
      }

      id = R.id.btn_type_jyc;
      TextView btnTypeJyc = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeJyc == null) {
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

      id = R.id.btn_type_wlxx;
      TextView btnTypeWlxx = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeWlxx == null) {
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
      // Each assignment casts the found view to the declared class. A view of another class under
      // this id fails with ClassCastException rather than the missing-view error below.
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cb_logistics;
      CheckBox cbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cbLogistics == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_yinhuan;
      TextView tvYinhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYinhuan == null) {
        break missingId;
      }

      id = R.id.tx_brands;
      TextView txBrands = ViewBindings.findChildViewById(rootView, id);
      if (txBrands == null) {
        break missingId;
      }

      id = R.id.tx_company_name;
      // Looked up as EditText, while the other tx-prefixed views here are TextView.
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

      // The cast throws ClassCastException if the layout's root is some view type other than
      // LinearLayout.
      return new DrawerSearchCompanyInfoBinding((LinearLayout) rootView, btnConfirm, btnReset,
          btnState1, btnState2, btnState3, btnState4, btnTypeCcjd, btnTypeCcjd2, btnTypeFgs,
          btnTypeFjzx, btnTypeGjhd, btnTypeJyc, btnTypeMdwd, btnTypeWldd, btnTypeWlxx, btnTypeWlyq,
          btnTypeYyb, btnTypeZgs, cbDelivery, cbLogistics, etPhone, llState, tvArea, tvYinhuan,
          txBrands, txCompanyName, txSuperiorName, txTimeEnd, txTimeStart);
    }
    // Reached only through a break, with id still holding the failing lookup's id. getResourceName
    // gives a name ending in id/<entry>, such as id/btn_state_3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
