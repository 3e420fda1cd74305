/*
 * Binds the item_company_info layout, a LinearLayout holding one image view and eight text views.
 * Both inflate overloads produce the root and pass it to bind. bind looks up each child in turn
 * and either returns a binding with all nine references set or throws a NullPointerException
 * naming the first id it could not find. The fields are final, so a binding always refers to the
 * views it was built with.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFlowState;

  @NonNull
  public final TextView txBusinessType;

  @NonNull
  public final TextView txManager;

  @NonNull
  public final TextView txOffice;

  @NonNull
  public final TextView txState;

  @NonNull
  public final TextView txTime;

  private ItemCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompanyType,
      @NonNull TextView tvAddress, @NonNull TextView tvCompanyName, @NonNull TextView tvFlowState,
      @NonNull TextView txBusinessType, @NonNull TextView txManager, @NonNull TextView txOffice,
      @NonNull TextView txState, @NonNull TextView txTime) {
    this.rootView = rootView;
    this.ivCompanyType = ivCompanyType;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvFlowState = tvFlowState;
    this.txBusinessType = txBusinessType;
    this.txManager = txManager;
    this.txOffice = txOffice;
    this.txState = txState;
    this.txTime = txTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens in the next step,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, skipping
    // both the remaining lookups and the constructor.
    missingId: {
      // The image view is resolved first. If iv_company_type is absent, none of the text views are
      // looked up.
      id = R.id.iv_company_type;
      ImageView ivCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_flow_state;
      TextView tvFlowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowState == null) {
        break missingId;
      }

      id = R.id.tx_business_type;
      TextView txBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (txBusinessType == null) {
        break missingId;
      }

      id = R.id.tx_manager;
      TextView txManager = ViewBindings.findChildViewById(rootView, id);
      if (txManager == null) {
        break missingId;
      }

      id = R.id.tx_office;
      TextView txOffice = ViewBindings.findChildViewById(rootView, id);
      if (txOffice == null) {
        break missingId;
      }

      id = R.id.tx_state;
      TextView txState = ViewBindings.findChildViewById(rootView, id);
      if (txState == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      // All nine references are non-null here. The cast to LinearLayout throws ClassCastException
      // for any other root type.
      return new ItemCompanyInfoBinding((LinearLayout) rootView, ivCompanyType, tvAddress,
          tvCompanyName, tvFlowState, txBusinessType, txManager, txOffice, txState, txTime);
    }
    // id holds the last value assigned before the break. For example, if only tx_time is missing,
    // the message names tx_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
