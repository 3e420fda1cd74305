/*
 * Wraps the drawer_search_logistics layout, exposing its confirm and reset buttons, a scan image,
 * eight text inputs and one text view as final public fields. Instances come from bind, either
 * called directly on an existing tree or reached through the inflate overloads, which inflate the
 * layout and then hand its root to bind. Every field is filled before the constructor runs, so a
 * binding either has all twelve views or is never created.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class DrawerSearchLogisticsBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivScan;

  /**
   * Typed as EditText although its name starts with tv. If the layout gives tv_courier_idc another
   * view type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText tvCourierIdc;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final EditText txBrand;

  @NonNull
  public final EditText txGoodsName;

  @NonNull
  public final EditText txLogisticsNo;

  @NonNull
  public final EditText txReceivePerson;

  @NonNull
  public final EditText txSendPerson;

  @NonNull
  public final EditText txSendPersonIdc;

  @NonNull
  public final EditText txWebsite;

  private DrawerSearchLogisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull ImageView ivScan, @NonNull EditText tvCourierIdc,
      @NonNull TextView tvSystem, @NonNull EditText txBrand, @NonNull EditText txGoodsName,
      @NonNull EditText txLogisticsNo, @NonNull EditText txReceivePerson,
      @NonNull EditText txSendPerson, @NonNull EditText txSendPersonIdc,
      @NonNull EditText txWebsite) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivScan = ivScan;
    this.tvCourierIdc = tvCourierIdc;
    this.tvSystem = tvSystem;
    this.txBrand = txBrand;
    this.txGoodsName = txGoodsName;
    this.txLogisticsNo = txLogisticsNo;
    this.txReceivePerson = txReceivePerson;
    this.txSendPerson = txSendPerson;
    this.txSendPersonIdc = txSendPersonIdc;
    this.txWebsite = txWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root by the parent's
    // layout params while leaving the actual add to the next step.
    View root = inflater.inflate(R.layout.drawer_search_logistics, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchLogisticsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below with id
    // already set.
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

      id = R.id.iv_scan;
      // findChildViewById looks only among the descendants of rootView, not at rootView itself.
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_courier_idc;
      EditText tvCourierIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierIdc == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tx_brand;
      EditText txBrand = ViewBindings.findChildViewById(rootView, id);
      if (txBrand == null) {
        break missingId;
      }

      id = R.id.tx_goods_name;
      EditText txGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txGoodsName == null) {
        break missingId;
      }

      id = R.id.tx_logistics_no;
      EditText txLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (txLogisticsNo == null) {
        break missingId;
      }

      id = R.id.tx_receive_person;
      EditText txReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (txReceivePerson == null) {
        break missingId;
      }

      id = R.id.tx_send_person;
      EditText txSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (txSendPerson == null) {
        break missingId;
      }

      id = R.id.tx_send_person_idc;
      EditText txSendPersonIdc = ViewBindings.findChildViewById(rootView, id);
      if (txSendPersonIdc == null) {
        break missingId;
      }

      id = R.id.tx_website;
      EditText txWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txWebsite == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast assumes the layout root is a LinearLayout.
      return new DrawerSearchLogisticsBinding((LinearLayout) rootView, btnConfirm, btnReset, ivScan,
          tvCourierIdc, tvSystem, txBrand, txGoodsName, txLogisticsNo, txReceivePerson,
          txSendPerson, txSendPersonIdc, txWebsite);
    }
    // Example: with btn_confirm, btn_reset and iv_scan present but tv_courier_idc absent, id still
    // holds R.id.tv_courier_idc, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
