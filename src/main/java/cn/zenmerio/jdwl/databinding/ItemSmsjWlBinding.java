/*
 * Holds the views of the item_smsj_wl layout as final public fields for code that fills the item;
 * the layout's root is a RelativeLayout with one image view, ten text views and one LinearLayout.
 * Both inflate overloads load the layout unattached and pass its root to bind. bind looks up the
 * twelve children by id in a fixed order. The instance is built only when all twelve are found;
 * otherwise a NullPointerException names the first id that is missing.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemSmsjWlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvFromIdc;

  @NonNull
  public final TextView tvFromPerson;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPoliceOffice;

  @NonNull
  public final TextView tvSjStation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToPerson;

  @NonNull
  public final TextView tvToPhone;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Held as a LinearLayout, so the view with id view_center must be one. The null check in bind
   * only catches a missing view; a view of another type throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LinearLayout viewCenter;

  /**
   * Ten parameters share the TextView type, so a swap between them still compiles; their order
   * must stay in step with the call at the end of bind.
   */
  private ItemSmsjWlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvBrand, @NonNull TextView tvFromIdc, @NonNull TextView tvFromPerson,
      @NonNull TextView tvNumber, @NonNull TextView tvPoliceOffice,
      @NonNull TextView tvSjStation, @NonNull TextView tvTime, @NonNull TextView tvToPerson,
      @NonNull TextView tvToPhone, @NonNull TextView tvXieyi,
      @NonNull LinearLayout viewCenter) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvBrand = tvBrand;
    this.tvFromIdc = tvFromIdc;
    this.tvFromPerson = tvFromPerson;
    this.tvNumber = tvNumber;
    this.tvPoliceOffice = tvPoliceOffice;
    this.tvSjStation = tvSjStation;
    this.tvTime = tvTime;
    this.tvToPerson = tvToPerson;
    this.tvToPhone = tvToPhone;
    this.tvXieyi = tvXieyi;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsjWlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsjWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, rather than the
    // parent. Adding the root by hand keeps that behaviour, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_smsj_wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsjWlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A layout lacking both tv_to_phone and tv_xieyi reports tv_to_phone, since that lookup runs
    // first and breaks out.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_from_idc;
      TextView tvFromIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvFromIdc == null) {
        break missingId;
      }

      id = R.id.tv_from_person;
      TextView tvFromPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPerson == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_police_office;
      TextView tvPoliceOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceOffice == null) {
        break missingId;
      }

      id = R.id.tv_sj_station;
      TextView tvSjStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSjStation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_person;
      TextView tvToPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvToPerson == null) {
        break missingId;
      }

      id = R.id.tv_to_phone;
      TextView tvToPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvToPhone == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.view_center;
      LinearLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      return new ItemSmsjWlBinding((RelativeLayout) rootView, ivType, tvBrand, tvFromIdc,
          tvFromPerson, tvNumber, tvPoliceOffice, tvSjStation, tvTime, tvToPerson, tvToPhone,
          tvXieyi, viewCenter);
    }
    // getResourceName maps the integer back to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
