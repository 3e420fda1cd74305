/*
 * Binds the activity_select_country_address2 layout to final fields. Its LinearLayout root holds
 * an included toolbar, four numbered select text views and a country text view. Both inflate
 * overloads end in bind, which walks the six children in a fixed order: the toolbar include,
 * tx_select_1 through tx_select_4, then tx_select_country. It either builds the binding through
 * the private constructor or throws, naming the first id it could not find.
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

public final class ActivitySelectCountryAddress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the include's root, so toolbar children are reached through it
   * rather than by id on this root.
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

  /**
   * Looked up last in bind, so it is reported as missing only when every other child was found.
   */
  @NonNull
  public final TextView txSelectCountry;

  /**
   * Private; only bind creates instances, after all six lookups succeed.
   */
  private ActivitySelectCountryAddress2Binding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectCountryAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root; passing true for attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_select_country_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryAddress2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this block to the exception code, leaving id at the id just
    // tried.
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

      // The LinearLayout cast fails with ClassCastException if the layout root is another class,
      // even though every child was found.
      return new ActivitySelectCountryAddress2Binding((LinearLayout) rootView,
          binding_includeToolbar, txSelect1, txSelect2, txSelect3, txSelect4, txSelectCountry);
    }
    // For instance, with tx_select_3 absent, id holds R.id.tx_select_3 and the message ends with
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
