/*
 * Turns the drawer_search_smsj_wl_fragment layout into typed references to its eleven named child
 * views plus its LinearLayout root. Callers either inflate, which builds the view tree and hands
 * it to bind, or call bind directly on a tree they already hold. bind looks up every required id
 * before constructing anything, so a returned binding never holds a null view; a missing id ends
 * in a NullPointerException that names it.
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

public final class DrawerSearchSmsjWlFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final EditText tvDanhao;

  /**
   * Typed as a plain TextView, unlike the EditText fields around it, so getText here returns a
   * CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView tvPoliceOffice;

  @NonNull
  public final EditText tvReceivePersonPhone;

  @NonNull
  public final EditText tvSendPersonIdc;

  @NonNull
  public final EditText tvSendPersonPhone;

  /**
   * tvTimeEnd and tvTimeStart are also plain TextViews, not EditTexts.
   */
  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final EditText tvWebsite;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DrawerSearchSmsjWlFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull ImageView ivScan,
      @NonNull EditText tvDanhao, @NonNull TextView tvPoliceOffice,
      @NonNull EditText tvReceivePersonPhone, @NonNull EditText tvSendPersonIdc,
      @NonNull EditText tvSendPersonPhone, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull EditText tvWebsite) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivScan = ivScan;
    this.tvDanhao = tvDanhao;
    this.tvPoliceOffice = tvPoliceOffice;
    this.tvReceivePersonPhone = tvReceivePersonPhone;
    this.tvSendPersonIdc = tvSendPersonIdc;
    this.tvSendPersonPhone = tvSendPersonPhone;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root, so layout_*
   * attributes on the root element are not applied.
   */
  @NonNull
  public static DrawerSearchSmsjWlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchSmsjWlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. False stops
    // the inflater from attaching it, leaving that to the explicit addView below.
    View root = inflater.inflate(R.layout.drawer_search_smsj_wl_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is attached before bind runs, so if bind throws, the root stays in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout and which contains all eleven
   * ids. It never returns null.
   */
  @NonNull
  public static DrawerSearchSmsjWlFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in alphabetical order of id. If both iv_scan and tv_website are absent, the
    // exception names iv_scan.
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
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_danhao;
      EditText tvDanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvDanhao == null) {
        break missingId;
      }

      id = R.id.tv_police_office;
      TextView tvPoliceOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceOffice == null) {
        break missingId;
      }

      id = R.id.tv_receive_person_phone;
      EditText tvReceivePersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_person_idc;
      EditText tvSendPersonIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPersonIdc == null) {
        break missingId;
      }

      id = R.id.tv_send_person_phone;
      EditText tvSendPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPersonPhone == null) {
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

      id = R.id.tv_website;
      EditText tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout
      // therefore fails with a ClassCastException rather than the missing-view message.
      return new DrawerSearchSmsjWlFragmentBinding((LinearLayout) rootView, btnConfirm, btnReset,
          ivScan, tvDanhao, tvPoliceOffice, tvReceivePersonPhone, tvSendPersonIdc,
          tvSendPersonPhone, tvTimeEnd, tvTimeStart, tvWebsite);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // tv_website yields a message ending in id/tv_website.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
