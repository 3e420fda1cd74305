/*
 * Holds references to the all_drop_down_search_toolbar_add layout. Its ConstraintLayout root holds
 * a DropDownMenu, an included search input, an included toolbar, an ImageView and a plain View
 * called line. inflate creates the view tree and calls bind. bind looks up each view by id in
 * field order, wraps the two includes in their own bindings, and throws a NullPointerException
 * naming the first id it cannot find.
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
 * A view binding for @layout/all_drop_down_search_toolbar_add
 */
public final class AllDropDownSearchToolbarAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * A view binding for @layout/item_search_input
   */
  @NonNull
  public final ItemSearchInputBinding includeSearch;

  /**
   * A view binding for @layout/include_toolbar
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivInsert;

  /**
   * Typed as a plain View, so any view class placed under the line id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private AllDropDownSearchToolbarAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull ItemSearchInputBinding includeSearch,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivInsert,
      @NonNull View line) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.includeSearch = includeSearch;
    this.includeToolbar = includeToolbar;
    this.ivInsert = ivInsert;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDropDownSearchToolbarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDropDownSearchToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. addView
    // attaches the root afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.all_drop_down_search_toolbar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDropDownSearchToolbarAddBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup so the error can name the missing view. For example, if
    // include_search is absent, id still holds include_search at the break. The toolbar, iv_insert
    // and line are then never looked up.
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // ItemSearchInputBinding.bind runs before the toolbar lookup. A missing child inside the
      // search include therefore throws from there first.
      ItemSearchInputBinding binding_includeSearch = ItemSearchInputBinding.bind(includeSearch);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new AllDropDownSearchToolbarAddBinding((ConstraintLayout) rootView, dropDownMenu,
          binding_includeSearch, binding_includeToolbar, ivInsert, line);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
