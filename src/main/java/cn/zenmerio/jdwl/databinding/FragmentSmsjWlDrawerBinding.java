/*
 * Binds the fragment_smsj_wl_drawer layout to typed fields: a DrawerLayout root that also serves
 * as the drawerLayout field, nested bindings for two included search layouts, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and passes the root to bind. bind checks each
 * required child in order and throws a NullPointerException with the first missing id.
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

public final class FragmentSmsjWlDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Uses DrawerSearchSmsjWlFragmentBinding for the include_drawer_search subtree, whereas
   * includeSearch shares the ViewSearchBinding type.
   */
  @NonNull
  public final DrawerSearchSmsjWlFragmentBinding includeDrawerSearch;

  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentSmsjWlDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerSearchSmsjWlFragmentBinding includeDrawerSearch,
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
    return rootView;
  }

  @NonNull
  public static FragmentSmsjWlDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsjWlDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding the root to it is a separate
    // step, so the call returns this layout's root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_smsj_wl_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsjWlDrawerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root cast needs no lookup and comes first, so a root of another type throws
      // ClassCastException before any child is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include_drawer_search;
      View includeDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawerSearch == null) {
        break missingId;
      }
      // The nested binding is created immediately, before include_search, recyclerView and
      // swipeRefreshLayout are looked up.
      DrawerSearchSmsjWlFragmentBinding binding_includeDrawerSearch = DrawerSearchSmsjWlFragmentBinding.bind(includeDrawerSearch);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      ViewSearchBinding binding_includeSearch = ViewSearchBinding.bind(includeSearch);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The last check: if only the SwipeRefreshLayout is missing, both nested bindings already
      // exist, and id is R.id.swipeRefreshLayout at the break.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSmsjWlDrawerBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeDrawerSearch, binding_includeSearch, recyclerView, swipeRefreshLayout);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
