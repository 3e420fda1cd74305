/*
 * Supplies typed references to the views of the activity_on_site_check_order layout: a search
 * button, a number input, a scan image, a list, a swipe-to-refresh container, a text view and the
 * included toolbar. Both inflate overloads create the tree and pass it to bind. bind checks that
 * every required child exists before it builds the binding. Otherwise it throws a
 * NullPointerException carrying the resource name of the first child it cannot find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityOnSiteCheckOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id like any other child, this is not the root; the root is the LinearLayout kept in
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBeCheckCompany;

  private ActivityOnSiteCheckOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etNumber, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivScan, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvBeCheckCompany) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etNumber = etNumber;
    this.includeToolbar = includeToolbar;
    this.ivScan = ivScan;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBeCheckCompany = tvBeCheckCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnSiteCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnSiteCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater size the root for that parent;
    // attachment, if any, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_on_site_check_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnSiteCheckOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any failed lookup into a jump to the throw below, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Reached only once the include view exists, so IncludeToolbarBinding.bind always gets a
      // non-null view.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If recyclerView and swipeRefreshLayout were both absent,
      // only recyclerView would be reported.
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

      id = R.id.tv_be_check_company;
      TextView tvBeCheckCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBeCheckCompany == null) {
        break missingId;
      }

      // Built only after all lookups passed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityOnSiteCheckOrderBinding((LinearLayout) rootView, btnSearch, etNumber,
          binding_includeToolbar, ivScan, recyclerView, swipeRefreshLayout, tvBeCheckCompany);
    }
    // Converts the int id to a readable name for the error; for example, an absent scan image
    // gives a name ending in id/iv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
