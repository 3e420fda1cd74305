/*
 * Binds the activity_select_company_not_login layout, a LinearLayout root, to typed fields. The
 * root holds a search field, a search icon, a RecyclerView, a SwipeRefreshLayout and an included
 * toolbar. inflate produces a detached root and passes it to bind, which looks up the five
 * children in a fixed order and wraps the toolbar include in its own binding. It then either
 * constructs the binding or throws, naming the first missing id. The binding only holds view
 * references; it adds no listeners and keeps no other state.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivitySelectCompanyNotLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The RecyclerView and SwipeRefreshLayout are each found by id under the root, so the binding
   * does not depend on how they are nested in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ActivitySelectCompanyNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeToolbar = includeToolbar;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompanyNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompanyNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned for bind; attaching
    // happens afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_company_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompanyNotLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // A lookup failure breaks out here and skips to the exception, so later ids are never checked
    // once one is missing.
    missingId: {
      id = R.id.et_search;
      // The result is assigned to EditText, so a view of another class with this id throws
      // ClassCastException rather than reaching the null check.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      // Reached only when all five children were found; the root must be a LinearLayout for this
      // cast.
      return new ActivitySelectCompanyNotLoginBinding((LinearLayout) rootView, etSearch,
          binding_includeToolbar, ivSearch, recyclerView, swipeRefreshLayout);
    }
    // If et_search is missing, id never advances past R.id.et_search, so that is the name reported
    // even if other ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
