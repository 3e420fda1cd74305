/*
 * Holds references to the all_drop_down_toolbar_add layout: a ConstraintLayout root with a
 * DropDownMenu, an included toolbar and an ImageView. It follows the same inflate-then-bind path
 * as AllDropDownSearchToolbarAddBinding, but has no search include and no line view. bind checks
 * the three ids in order and throws a NullPointerException naming the first one not found.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import com.yyydjk.library.DropDownMenu;

/**
 * A view binding for @layout/all_drop_down_toolbar_add
 */
public final class AllDropDownToolbarAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * A view binding for @layout/include_toolbar
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivInsert;

  private AllDropDownToolbarAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivInsert) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.includeToolbar = includeToolbar;
    this.ivInsert = ivInsert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDropDownToolbarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDropDownToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater. When it is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.all_drop_down_toolbar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDropDownToolbarAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing one in id. If dropDownMenu and
    // iv_insert are both absent, the message names dropDownMenu, since it is checked first.
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, whose bind may throw for children missing
      // inside that include.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a missing view is reported
      // before a wrong root type.
      return new AllDropDownToolbarAddBinding((ConstraintLayout) rootView, dropDownMenu,
          binding_includeToolbar, ivInsert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
