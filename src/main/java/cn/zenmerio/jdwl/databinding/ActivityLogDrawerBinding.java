/*
 * Holds typed references to the activity_log_drawer layout, whose root is a DrawerLayout holding
 * an include bound as DrawerLogBinding, a toolbar include, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads delegate to bind, which looks up each required child
 * in turn and throws on the first one missing. Only after all of them are found does it call the
 * private constructor.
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

public final class ActivityLogDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, since the layout root is the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a DrawerLogBinding under the field name includeDrawerSearch, matching the ID of the
   * include it binds.
   */
  @NonNull
  public final DrawerLogBinding includeDrawerSearch;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityLogDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerLogBinding includeDrawerSearch,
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
  public static ActivityLogDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent contributes only layout parameters before the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_log_drawer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The drawer is the root itself and is obtained by a cast. A root of any other type throws
      // ClassCastException before any ID lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The error reports the first ID missing in this order, and the drawer include is bound as
      // DrawerLogBinding before the toolbar is looked up.
      id = R.id.include_drawer_search;
      View includeDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawerSearch == null) {
        break missingId;
      }
      DrawerLogBinding binding_includeDrawerSearch = DrawerLogBinding.bind(includeDrawerSearch);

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

      // Supplies the one root object both as rootView and as drawerLayout.
      return new ActivityLogDrawerBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeDrawerSearch, binding_includeToolbar, recyclerView, swipeRefreshLayout);
    }
    // For example, a layout with both includes but no recyclerView leaves id at R.id.recyclerView,
    // so the message ends in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
