/*
 * Binds the activity_select_start_address layout: a LinearLayout root, an included toolbar and two
 * TextViews. Calling inflate with or without a parent inflates the layout and returns bind on its
 * root. bind can also be called directly on a view inflated elsewhere. Lookups run in the order
 * toolbar, tx_select_1, tx_select_2 and stop at the first absent id.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivitySelectStartAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView txSelect1;

  @NonNull
  public final TextView txSelect2;

  private ActivitySelectStartAddressBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull TextView txSelect1,
      @NonNull TextView txSelect2) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.txSelect1 = txSelect1;
    this.txSelect2 = txSelect2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStartAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_start_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStartAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the TextView lookups, so its bind call runs even when
      // a later id turns out to be missing.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.tx_select_1;
      TextView txSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (txSelect1 == null) {
        break missingId;
      }

      id = R.id.tx_select_2;
      TextView txSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (txSelect2 == null) {
        break missingId;
      }

      return new ActivitySelectStartAddressBinding((LinearLayout) rootView, binding_includeToolbar,
          txSelect1, txSelect2);
    }
    // For example, a root holding the toolbar and tx_select_1 but no tx_select_2 leaves id set to
    // tx_select_2, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
