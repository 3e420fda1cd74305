/*
 * Gives typed access to fragment_check_list, whose root is a DrawerLayout holding two included
 * layouts, a list and a swipe-to-refresh wrapper. bind treats the root itself as the drawer and
 * finds each include by id. It turns each include into its own nested binding before moving on. It
 * then finds the list and refresh views and throws, naming the first missing id, if any lookup
 * returns null.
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

import cn.zenmerio.jdwl.R;

/**
 * Binds fragment_check_list: search bar and list, with the search drawer.
 */
public final class FragmentCheckListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one root cast, so getRoot and drawerLayout
   * return one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the drawer's included layout, built from the view found by
   * include_drawer_search.
   */
  @NonNull
  public final DrawerSearchCheckBinding includeDrawerSearch;

  /**
   * Nested binding for the search bar's included layout, built from the view found by
   * include_search.
   */
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind passes rootView twice, once as the root and once as drawerLayout.
   */
  private FragmentCheckListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerSearchCheckBinding includeDrawerSearch,
      @NonNull ViewSearchBinding includeSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includeDrawerSearch = includeDrawerSearch;
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, the same object as the drawerLayout field.
    return rootView;
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The drawer is the root itself, so no id is assigned and this step never reaches the
      // missing-view error; a root that is not a DrawerLayout fails here with a ClassCastException
      // before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The include is found by the id set on the include, and the view returned is the included
      // layout's root, which the nested binding then takes.
      id = R.id.include_drawer_search;
      View includeDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawerSearch == null) {
        break missingId;
      }
      // The nested binding is built right after its null check and before the next lookup; an
      // exception thrown inside DrawerSearchCheckBinding.bind is not caught here and leaves this
      // method directly.
      DrawerSearchCheckBinding binding_includeDrawerSearch = DrawerSearchCheckBinding.bind(includeDrawerSearch);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Same pattern as the drawer include: the found view goes straight to
      // ViewSearchBinding.bind, and anything it throws passes through uncaught.
      ViewSearchBinding binding_includeSearch = ViewSearchBinding.bind(includeSearch);

      // Example: if both includes are found but recyclerView is missing, id is R.id.recyclerView
      // when the block breaks, so the error names it even though two nested bindings were already
      // built.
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

      return new FragmentCheckListBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeDrawerSearch, binding_includeSearch, recyclerView, swipeRefreshLayout);
    }
    // Names the first missing id; failures from the nested binds or the root cast never reach this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
