/*
 * Holds typed references to the activity_key_unit_list layout, whose root is a DrawerLayout
 * holding an include bound as DrawerSearchKeyUnitBinding, a toolbar include, a RecyclerView and a
 * SwipeRefreshLayout. Either inflate method leads to bind, which verifies each required child in
 * turn and only then calls the private constructor, so a returned instance never has a null field.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

/**
 * 重点单位列表
 */
public final class ActivityKeyUnitListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout root is the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding for the drawer include, typed DrawerSearchKeyUnitBinding, through which that
   * include's own children are reached.
   */
  @NonNull
  public final DrawerSearchKeyUnitBinding includeDrawerSearch;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityKeyUnitListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerSearchKeyUnitBinding includeDrawerSearch,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includeDrawerSearch = includeDrawerSearch;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only provides layout parameters, and attaching
    // happens in the step below.
    View root = inflater.inflate(R.layout.activity_key_unit_list, parent, false);
    if (attachToParent) {
      // Dereferences parent, so this path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyUnitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by a cast because the root itself is the drawer. A non-DrawerLayout root fails here
      // with ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this order and stop at the first missing view, whose ID remains in id for
      // the error message.
      id = R.id.include_drawer_search;
      View includeDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawerSearch == null) {
        break missingId;
      }
      DrawerSearchKeyUnitBinding binding_includeDrawerSearch = DrawerSearchKeyUnitBinding.bind(includeDrawerSearch);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout.
      return new ActivityKeyUnitListBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeDrawerSearch, binding_includeToolbar, recyclerView, swipeRefreshLayout);
    }
    // For example, a layout lacking include_toolbar passes the drawer-search check, leaves id at
    // R.id.include_toolbar, and produces a message ending in :id/include_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
