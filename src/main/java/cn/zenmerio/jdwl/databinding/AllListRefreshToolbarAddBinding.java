/*
 * Binds the all_list_refresh_toolbar_add layout, rooted in a ConstraintLayout, to its included
 * toolbar, an insert ImageView, a RecyclerView and a SwipeRefreshLayout. The inflate overloads
 * produce the view tree and hand its root to bind. bind can also be applied to a tree inflated
 * elsewhere. bind walks the four required ids in a fixed order and throws on the first one it
 * cannot find. A returned instance therefore has every field set.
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
 * Carries only the view references found by bind. All fields are final and are set once, in the
 * constructor.
 */
public final class AllListRefreshToolbarAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind creates instances, after every lookup has returned a non-null view.
   */
  private AllListRefreshToolbarAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivInsert,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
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
  public static AllListRefreshToolbarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllListRefreshToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent only supplies layout params. When attachToParent is true, the
    // addView below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.all_list_refresh_toolbar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllListRefreshToolbarAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order of checks decides what is reported. With include_toolbar present but iv_insert and
    // recyclerView both missing, the break leaves id at R.id.iv_insert, and only that name appears
    // in the message.
    missingId: {
      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // The toolbar include is exposed through its own binding type instead of as the raw View.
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

      // Last lookup. After it passes, control can only reach the return below.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new AllListRefreshToolbarAddBinding((ConstraintLayout) rootView, binding_includeToolbar,
          ivInsert, recyclerView, swipeRefreshLayout);
    }
    // Runs only after a break. The recorded id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
