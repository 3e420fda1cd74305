/*
 * Binds the views of the activity_select_country_address layout to typed fields: a LinearLayout
 * root, an included toolbar and five TextViews. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each required id in a fixed order and builds the object
 * only when every one is found. The fields are final, so a holder keeps the views that were found
 * at bind time.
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

public final class ActivitySelectCountryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under include_toolbar wrapped in that layout's own binding, not as a raw
   * View.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView txSelect1;

  @NonNull
  public final TextView txSelect2;

  @NonNull
  public final TextView txSelect3;

  @NonNull
  public final TextView txSelect4;

  @NonNull
  public final TextView txSelectCountry;

  private ActivitySelectCountryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull TextView txSelect1,
      @NonNull TextView txSelect2, @NonNull TextView txSelect3, @NonNull TextView txSelect4,
      @NonNull TextView txSelectCountry) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.txSelect1 = txSelect1;
    this.txSelect2 = txSelect2;
    this.txSelect3 = txSelect3;
    this.txSelect4 = txSelect4;
    this.txSelectCountry = txSelectCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root,
    // which bind needs, rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_country_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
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

      id = R.id.tx_select_3;
      TextView txSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (txSelect3 == null) {
        break missingId;
      }

      id = R.id.tx_select_4;
      TextView txSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (txSelect4 == null) {
        break missingId;
      }

      id = R.id.tx_select_country;
      TextView txSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (txSelectCountry == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivitySelectCountryAddressBinding((LinearLayout) rootView,
          binding_includeToolbar, txSelect1, txSelect2, txSelect3, txSelect4, txSelectCountry);
    }
    // This is reached only through a break, with id holding the first missing view in lookup
    // order. For example, if tx_select_2 and tx_select_4 are both absent, the message names
    // tx_select_2 in the package:id/tx_select_2 form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
