/*
 * Binds the all_list_index layout, rooted in a LinearLayout, to its included toolbar, an IndexBar,
 * a RecyclerView inside a SwipeRefreshLayout setup, and a hint TextView named tvSideBarHint.
 * Callers go through inflate, which ends in bind, or call bind on an existing tree. bind resolves
 * the five children one by one and throws on the first absent id. Because of this, every public
 * field of a returned instance refers to a real view.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

/**
 * Instances are immutable holders of view references. They keep no other state, and all lookups
 * happen once, in bind.
 */
public final class AllListIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * Reached only from bind, once all five children have been found.
   */
  private AllListIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull IndexBar indexBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static AllListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params
    // here, and the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.all_list_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllListIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first check is include_toolbar. If the toolbar is present but indexBar is missing, the
    // break leaves id at R.id.indexBar, and the message names that view.
    missingId: {
      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // The toolbar include is exposed as its own binding object, not as a plain View.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(include_toolbar);

      // findChildViewById is generic, so the result is typed as IndexBar by assignment alone.
      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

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

      // Last check. Once it passes, nothing in the block can break, and an instance is always
      // returned.
      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AllListIndexBinding((LinearLayout) rootView, binding_includeToolbar, indexBar,
          recyclerView, swipeRefreshLayout, tvSideBarHint);
    }
    // Runs only after a break. It turns the recorded id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
