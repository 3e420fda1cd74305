/*
 * Gives typed access to the bar chart, its content container and the swipe-to-refresh wrapper of
 * fragment_analysis_case_area. Creation runs from inflate to bind. bind searches below the root
 * for each id in a fixed order and constructs the binding only after all three are found.
 * Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binds fragment_analysis_case_area: a bar chart.
 */
public final class FragmentAnalysisCaseAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * Container found below the root by ll_content; it is a separate view from rootView, which is
   * the layout's own top view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAnalysisCaseAreaBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull LinearLayout llContent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llContent = llContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast, not a copy and not a child.
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisCaseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisCaseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still lends its layout
    // parameters; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analysis_case_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisCaseAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: with barChart and ll_content present but swipeRefreshLayout missing, the third
    // check breaks with id set to R.id.swipeRefreshLayout, and only that name appears in the
    // error.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is reached only after all three lookups pass, so a
      // wrong root type shows up as a ClassCastException, not a missing-view error.
      return new FragmentAnalysisCaseAreaBinding((LinearLayout) rootView, barChart, llContent,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
