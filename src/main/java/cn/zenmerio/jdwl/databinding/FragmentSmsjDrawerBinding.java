/*
 * Binds the fragment_smsj_drawer layout: a DrawerLayout root, two nested bindings for included
 * search layouts, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and calls bind.
 * bind casts the root, finds the four required children in order and throws a NullPointerException
 * naming the first id not found.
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

public final class FragmentSmsjDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both. This public field gives
   * direct access to it, while rootView stays behind getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding over the include_drawer_search subtree, built by
   * DrawerSearchSmsjFragmentBinding.bind.
   */
  @NonNull
  public final DrawerSearchSmsjFragmentBinding includeDrawerSearch;

  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSmsjDrawerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerSearchSmsjFragmentBinding includeDrawerSearch,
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
  public static FragmentSmsjDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsjDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater returns this layout's root rather than the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smsj_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsjDrawerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup is needed for this field because the root itself is used. The cast runs first,
      // so a root that is not a DrawerLayout throws ClassCastException before any child is
      // searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include_drawer_search;
      View includeDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawerSearch == null) {
        break missingId;
      }
      // Built as soon as its view is found, before include_search is checked.
      DrawerSearchSmsjFragmentBinding binding_includeDrawerSearch = DrawerSearchSmsjFragmentBinding.bind(includeDrawerSearch);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      ViewSearchBinding binding_includeSearch = ViewSearchBinding.bind(includeSearch);

      // If the RecyclerView is absent, both includes have already been bound, and id is
      // R.id.recyclerView when the break leaves the block.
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

      // rootView is cast again here, and the same DrawerLayout fills both the root and the
      // drawerLayout field.
      return new FragmentSmsjDrawerBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeDrawerSearch, binding_includeSearch, recyclerView, swipeRefreshLayout);
    }
    // The numeric id is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
