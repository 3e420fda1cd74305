/*
 * Binds the all_list_search_toolbar_add layout, rooted in a ConstraintLayout, to an included
 * search input, an included toolbar, an insert ImageView, a RecyclerView and a SwipeRefreshLayout.
 * Both inflate overloads inflate the layout and end in bind, which also works on a tree inflated
 * elsewhere. bind resolves five children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Once it returns, every public field refers to a real view.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

/**
 * Immutable holder. All references are captured once by bind and never reassigned.
 */
public final class AllListSearchToolbarAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemSearchInputBinding includeSearch;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private AllListSearchToolbarAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchInputBinding includeSearch,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivInsert,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.includeToolbar = includeToolbar;
    this.ivInsert = ivInsert;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllListSearchToolbarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllListSearchToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and the manual addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.all_list_search_toolbar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllListSearchToolbarAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Both includes are checked before the plain views. If include_search and include_toolbar
    // exist but iv_insert is missing, id equals R.id.iv_insert at the break, and later ids are
    // never checked.
    missingId: {
      id = R.id.include_search;
      View include_search = ViewBindings.findChildViewById(rootView, id);
      if (include_search == null) {
        break missingId;
      }
      // Each include becomes its own binding object rather than a raw View. The toolbar below is
      // handled the same way.
      ItemSearchInputBinding binding_includeSearch = ItemSearchInputBinding.bind(include_search);

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(include_toolbar);

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Final lookup. Passing it guarantees the return below is reached.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AllListSearchToolbarAddBinding((ConstraintLayout) rootView, binding_includeSearch,
          binding_includeToolbar, ivInsert, recyclerView, swipeRefreshLayout);
    }
    // Runs only after a break, turning the recorded id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
