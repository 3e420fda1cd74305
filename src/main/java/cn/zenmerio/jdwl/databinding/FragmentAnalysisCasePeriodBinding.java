/*
 * Gives typed access to fragment_analysis_case_period: a line chart, its content container, a
 * radio group with three buttons and a swipe-to-refresh wrapper. Callers get an instance through
 * inflate, which always hands the new tree to bind. bind resolves the seven children by id in a
 * fixed order and builds the binding only when every one is found. On the first miss it throws,
 * naming that id.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds fragment_analysis_case_period: a period switch and a line chart.
 */
public final class FragmentAnalysisCasePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llContent;

  /**
   * rb1, rb2 and rb3 are each looked up from the root on their own, apart from rg, so the binding
   * itself does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * The group holding the period choices; reading which button is checked is left to callers
   * through this field.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that bind is the only way to build one, which guarantees every field passed its
   * null check first.
   */
  private FragmentAnalysisCasePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayout llContent, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioGroup rg,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llContent = llContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisCasePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisCasePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the layout parameters, and
    // the manual addView below requires it to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analysis_case_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisCasePeriodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in order: lineChart, ll_content, rb1, rb2, rb3, rg, swipeRefreshLayout.
    // Example: if rb2 is the first one missing, id equals R.id.rb2 when the block breaks, and the
    // later views are never searched.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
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

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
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

      // Reached only when all seven lookups succeeded; the LinearLayout cast can still fail with a
      // ClassCastException if the root has another type.
      return new FragmentAnalysisCasePeriodBinding((LinearLayout) rootView, lineChart, llContent,
          rb1, rb2, rb3, rg, swipeRefreshLayout);
    }
    // Builds the error text from the resource name of whichever id was last assigned, which is the
    // first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
