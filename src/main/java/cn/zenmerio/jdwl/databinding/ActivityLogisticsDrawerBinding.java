/*
 * Gives typed references to a screen whose root is a DrawerLayout holding a RecyclerView under
 * pull-to-refresh, two time text views and two included layouts. inflate builds
 * activity_logistics_drawer and passes its root to bind; bind casts the root, looks up each child
 * by ID, and wraps each included layout in its own binding class before calling the private
 * constructor. The nested bindings keep the included layouts' views reachable through
 * includeDrawerSearch and includeToolbar.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityLogisticsDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as the private rootView: bind casts the root and passes it for both parameters.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding rather than a view, built by DrawerSearchLogisticsBinding.bind on the view
   * found under include_drawer_search.
   */
  @NonNull
  public final DrawerSearchLogisticsBinding includeDrawerSearch;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  private ActivityLogisticsDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerSearchLogisticsBinding includeDrawerSearch,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txTimeEnd,
      @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includeDrawerSearch = includeDrawerSearch;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txTimeEnd = txTimeEnd;
    this.txTimeStart = txTimeStart;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns this layout's root; a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logistics_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself is the drawer, so it needs no lookup; a root of another type throws
      // ClassCastException here, before any child is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include_drawer_search;
      View includeDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawerSearch == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception it throws leaves this method before the
      // toolbar and later views are checked.
      DrawerSearchLogisticsBinding binding_includeDrawerSearch = DrawerSearchLogisticsBinding.bind(includeDrawerSearch);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include comes from the cn.zenmerio.base module's binding, not this package.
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

      id = R.id.tx_time_end;
      TextView txTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txTimeEnd == null) {
        break missingId;
      }

      id = R.id.tx_time_start;
      TextView txTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txTimeStart == null) {
        break missingId;
      }

      // Reached only once the two includes and the four direct views have all been found.
      return new ActivityLogisticsDrawerBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeDrawerSearch, binding_includeToolbar, recyclerView, swipeRefreshLayout,
          txTimeEnd, txTimeStart);
    }
    // id still holds the ID of the lookup that returned null, for example R.id.tx_time_start if
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
