/*
 * Gives typed access to fragment_analysis_warning_area: a title, a bar chart with its content
 * container, a radio group with two buttons and a swipe-to-refresh wrapper. inflate always passes
 * the fresh tree to bind. bind checks the seven children in a fixed order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException with the first missing
 * id's resource name.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binds fragment_analysis_warning_area: title, a two-way switch and a bar chart.
 */
public final class FragmentAnalysisWarningAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout llContent;

  /**
   * rb1 and rb2 are found from the root directly, not through rg, so their membership in that
   * group is not checked by the binding.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Looked up last, so a layout lacking it fails only after every other view was found.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every argument passed its null check, so no public field is
   * ever null.
   */
  private FragmentAnalysisWarningAreaBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull LinearLayout llContent, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rg,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llContent = llContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view exactly as given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisWarningAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisWarningAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below attaches instead and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analysis_warning_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisWarningAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is barChart, ll_content, rb1, rb2, rg, swipeRefreshLayout, tv_title. Example: a
    // layout missing both rg and tv_title breaks at the fifth check, so the error names rg and
    // tv_title is never searched.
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

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup passed; another root type
      // ends in a ClassCastException instead of the missing-view error.
      return new FragmentAnalysisWarningAreaBinding((LinearLayout) rootView, barChart, llContent,
          rb1, rb2, rg, swipeRefreshLayout, tvTitle);
    }
    // id still holds the first id not found, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
