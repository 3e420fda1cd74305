/*
 * Binds the all_drop_down_toolbar layout, whose root is a ConstraintLayout, to typed fields for
 * its drop-down menu and its included toolbar. Both inflate overloads inflate the layout and pass
 * its root to bind. bind can also be called on a view tree inflated elsewhere. It looks up each
 * required child by id, then either returns a fully populated instance or throws.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import com.yyydjk.library.DropDownMenu;

public final class AllDropDownToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument is
   * non-null.
   */
  private AllDropDownToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDropDownToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root still takes layout params from parent
   * while attaching is done by hand. attachToParent true needs a non-null parent, because addView
   * is called on it.
   */
  @NonNull
  public static AllDropDownToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_drop_down_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDropDownToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if dropDownMenu is found but include_toolbar is not, id still holds
    // R.id.include_toolbar when the break runs, so the exception names include_toolbar.
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // The included toolbar is exposed through its own binding type rather than as the plain View
      // found above.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(include_toolbar);

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new AllDropDownToolbarBinding((ConstraintLayout) rootView, dropDownMenu,
          binding_includeToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
