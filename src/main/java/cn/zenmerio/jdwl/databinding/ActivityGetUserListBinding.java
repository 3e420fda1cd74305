/*
 * Binds the activity_get_user_list layout, whose root is a DrawerLayout holding a search drawer
 * include, the toolbar include, a list and a swipe-refresh container. inflate produces the root,
 * and bind resolves each child by id. bind builds nested bindings for the two includes and throws
 * a NullPointerException naming the first id it cannot find. Unlike the children, the drawerLayout
 * field is the root itself.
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

public final class ActivityGetUserListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as the private rootView, so it gives public typed access to the drawer
   * without a further lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerSearchGetUserBinding includeDrawerSearch;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityGetUserListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerSearchGetUserBinding includeDrawerSearch,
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
  public static ActivityGetUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if requested, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetUserListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root view is the drawer, so it is taken by cast rather than looked up among the
      // children. A root of any other type throws ClassCastException here, before any id is
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include_drawer_search;
      View includeDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawerSearch == null) {
        break missingId;
      }
      // The drawer's search include gets its own binding type, built only after its root view is
      // found.
      DrawerSearchGetUserBinding binding_includeDrawerSearch = DrawerSearchGetUserBinding.bind(includeDrawerSearch);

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

      // For example, if swipeRefreshLayout is absent, the includes and list have already been
      // bound, yet the break discards them and the error names swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout.
      return new ActivityGetUserListBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeDrawerSearch, binding_includeToolbar, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
