/*
 * Binds the all_list_search layout, rooted in a ConstraintLayout, to an included search input, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads feed the inflated root into bind,
 * which can also be called directly. bind checks the three children in order and throws at the
 * first missing one, so a returned instance has no null fields.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class AllListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemSearchInputBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private constructor. bind is the only caller, and it runs once all lookups have passed.
   */
  private AllListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchInputBinding includeSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The parent only lends layout params here, and the addView
    // below requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.all_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllListSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if include_search is found but recyclerView is not, the break leaves id at
    // R.id.recyclerView, and the exception names it.
    missingId: {
      id = R.id.include_search;
      View include_search = ViewBindings.findChildViewById(rootView, id);
      if (include_search == null) {
        break missingId;
      }
      // The search include is exposed as ItemSearchInputBinding, not as the plain View just found.
      ItemSearchInputBinding binding_includeSearch = ItemSearchInputBinding.bind(include_search);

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

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new AllListSearchBinding((ConstraintLayout) rootView, binding_includeSearch,
          recyclerView, swipeRefreshLayout);
    }
    // Only reached through a break. getResourceName converts the missing id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
