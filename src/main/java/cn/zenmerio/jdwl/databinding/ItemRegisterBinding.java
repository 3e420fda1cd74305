/*
 * Holds the views of the item_register layout as final fields so a caller can fill them without
 * repeated lookups; the layout's root is a LinearLayout with one image view and seven text views.
 * Both inflate overloads load the layout and hand its root to bind. bind finds each child by id
 * and builds the instance only when every one is present. bind can also wrap a view inflated
 * elsewhere.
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

public final class ItemRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView txBusinessType;

  @NonNull
  public final TextView txOffice;

  @NonNull
  public final TextView txState;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txUsername;

  /**
   * Seven parameters share the TextView type, so the compiler cannot catch two swapped arguments;
   * their order must match the call in bind.
   */
  private ItemRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompanyType,
      @NonNull TextView tvCompanyName, @NonNull TextView tvProgress,
      @NonNull TextView txBusinessType, @NonNull TextView txOffice, @NonNull TextView txState,
      @NonNull TextView txTime, @NonNull TextView txUsername) {
    this.rootView = rootView;
    this.ivCompanyType = ivCompanyType;
    this.tvCompanyName = tvCompanyName;
    this.tvProgress = tvProgress;
    this.txBusinessType = txBusinessType;
    this.txOffice = txOffice;
    this.txState = txState;
    this.txTime = txTime;
    this.txUsername = txUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind casts, rather
    // than the parent; the parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first missing view, so only that id is reported; a layout lacking both
    // tv_progress and tx_time reports tv_progress.
    missingId: {
      id = R.id.iv_company_type;
      ImageView ivCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tx_business_type;
      TextView txBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (txBusinessType == null) {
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

      id = R.id.tx_username;
      TextView txUsername = ViewBindings.findChildViewById(rootView, id);
      if (txUsername == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; a view of any other type passes the lookups and
      // then throws ClassCastException here.
      return new ItemRegisterBinding((LinearLayout) rootView, ivCompanyType, tvCompanyName,
          tvProgress, txBusinessType, txOffice, txState, txTime, txUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
