/*
 * Maps the activity_onsite_statistics_company layout onto typed fields: two RecyclerViews, a
 * SwipeRefreshLayout and the included toolbar's binding. The inflate overloads and a direct call
 * to bind share one path that ends in bind. There the required children are checked in order, and
 * a NullPointerException names the first absent id, so a built binding never holds a null view.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityOnsiteStatisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second, separate list with its own id; both it and recyclerView are required.
   */
  @NonNull
  public final RecyclerView rvTopNavi;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityOnsiteStatisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvTopNavi, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.rvTopNavi = rvTopNavi;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnsiteStatisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnsiteStatisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onsite_statistics_company, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnsiteStatisticsCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar include is checked first here, so an absent include is reported before any
      // list.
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

      // Checked after recyclerView, so when both lists are absent the message names recyclerView.
      id = R.id.rv_top_navi;
      RecyclerView rvTopNavi = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNavi == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast here is the object getRoot later returns.
      return new ActivityOnsiteStatisticsCompanyBinding((LinearLayout) rootView,
          binding_includeToolbar, recyclerView, rvTopNavi, swipeRefreshLayout);
    }
    // The id left by the failed lookup becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
