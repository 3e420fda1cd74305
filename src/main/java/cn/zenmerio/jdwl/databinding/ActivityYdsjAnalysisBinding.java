/*
 * Holds typed references to the activity_ydsj_analysis layout, rooted in a LinearLayout. It has
 * three charts, three StateSwitch widgets, two ImageViews, seven TextViews and an included
 * toolbar. inflate builds the tree and passes it to bind. bind looks up all fifteen ids in a fixed
 * order, wraps the toolbar include in its own binding, and only then constructs the instance. The
 * first id that cannot be found ends the lookups and is reported in a NullPointerException, so a
 * binding is either complete or not returned at all.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;
import cn.zenmerio.jdwl.ui.widget.StateSwitch;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * A view binding for @layout/activity_ydsj_analysis
 */
public final class ActivityYdsjAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * chart_ppjj and chart_xqjj are BarChart while chart_syjj is a LineChart, from the
   * MPAndroidChart library. Each declared type must match the element in the layout, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BarChart chartPpjj;

  @NonNull
  public final LineChart chartSyjj;

  @NonNull
  public final BarChart chartXqjj;

  /**
   * A view binding for @layout/include_toolbar
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivJdSyjj;

  @NonNull
  public final ImageView ivWlSyjj;

  /**
   * StateSwitch is a widget from the app's ui.widget package. It is looked up and checked like any
   * other view here.
   */
  @NonNull
  public final StateSwitch stateSwitchPpjj;

  @NonNull
  public final StateSwitch stateSwitchSyjj;

  @NonNull
  public final StateSwitch stateSwitchXqjj;

  @NonNull
  public final TextView tvJdCountSyjj;

  @NonNull
  public final TextView tvJdSyjj;

  @NonNull
  public final TextView tvTitlePpjj;

  @NonNull
  public final TextView tvTitleSyjj;

  @NonNull
  public final TextView tvTitleXqjj;

  @NonNull
  public final TextView tvWlCountSyjj;

  @NonNull
  public final TextView tvWlSyjj;

  /**
   * Only bind calls this, after every argument has been found non-null. The parameter order
   * matches the argument list in bind, so adding or removing a view means changing both together.
   */
  private ActivityYdsjAnalysisBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartPpjj,
      @NonNull LineChart chartSyjj, @NonNull BarChart chartXqjj,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivJdSyjj,
      @NonNull ImageView ivWlSyjj, @NonNull StateSwitch stateSwitchPpjj,
      @NonNull StateSwitch stateSwitchSyjj, @NonNull StateSwitch stateSwitchXqjj,
      @NonNull TextView tvJdCountSyjj, @NonNull TextView tvJdSyjj, @NonNull TextView tvTitlePpjj,
      @NonNull TextView tvTitleSyjj, @NonNull TextView tvTitleXqjj, @NonNull TextView tvWlCountSyjj,
      @NonNull TextView tvWlSyjj) {
    this.rootView = rootView;
    this.chartPpjj = chartPpjj;
    this.chartSyjj = chartSyjj;
    this.chartXqjj = chartXqjj;
    this.includeToolbar = includeToolbar;
    this.ivJdSyjj = ivJdSyjj;
    this.ivWlSyjj = ivWlSyjj;
    this.stateSwitchPpjj = stateSwitchPpjj;
    this.stateSwitchSyjj = stateSwitchSyjj;
    this.stateSwitchXqjj = stateSwitchXqjj;
    this.tvJdCountSyjj = tvJdCountSyjj;
    this.tvJdSyjj = tvJdSyjj;
    this.tvTitlePpjj = tvTitlePpjj;
    this.tvTitleSyjj = tvTitleSyjj;
    this.tvTitleXqjj = tvTitleXqjj;
    this.tvWlCountSyjj = tvWlCountSyjj;
    this.tvWlSyjj = tvWlSyjj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYdsjAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYdsjAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches the root only when asked. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ydsj_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYdsjAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was missing. For
    // example, if tv_title_syjj and tv_wl_syjj are both absent, the lookups from chart_ppjj
    // through tv_title_ppjj succeed. The break then happens at tv_title_syjj, which is the id the
    // message names.
    missingId: {
      id = R.id.chart_ppjj;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another class under this id raises ClassCastException rather than the missing-view error.
      BarChart chartPpjj = ViewBindings.findChildViewById(rootView, id);
      if (chartPpjj == null) {
        break missingId;
      }

      id = R.id.chart_syjj;
      LineChart chartSyjj = ViewBindings.findChildViewById(rootView, id);
      if (chartSyjj == null) {
        break missingId;
      }

      id = R.id.chart_xqjj;
      BarChart chartXqjj = ViewBindings.findChildViewById(rootView, id);
      if (chartXqjj == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind can throw for a child missing inside the toolbar include. It runs before
      // iv_jd_syjj is looked up.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_jd_syjj;
      ImageView ivJdSyjj = ViewBindings.findChildViewById(rootView, id);
      if (ivJdSyjj == null) {
        break missingId;
      }

      id = R.id.iv_wl_syjj;
      ImageView ivWlSyjj = ViewBindings.findChildViewById(rootView, id);
      if (ivWlSyjj == null) {
        break missingId;
      }

      id = R.id.state_switch_ppjj;
      StateSwitch stateSwitchPpjj = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchPpjj == null) {
        break missingId;
      }

      id = R.id.state_switch_syjj;
      StateSwitch stateSwitchSyjj = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchSyjj == null) {
        break missingId;
      }

      id = R.id.state_switch_xqjj;
      StateSwitch stateSwitchXqjj = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchXqjj == null) {
        break missingId;
      }

      id = R.id.tv_jd_count_syjj;
      TextView tvJdCountSyjj = ViewBindings.findChildViewById(rootView, id);
      if (tvJdCountSyjj == null) {
        break missingId;
      }

      id = R.id.tv_jd_syjj;
      TextView tvJdSyjj = ViewBindings.findChildViewById(rootView, id);
      if (tvJdSyjj == null) {
        break missingId;
      }

      id = R.id.tv_title_ppjj;
      TextView tvTitlePpjj = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePpjj == null) {
        break missingId;
      }

      id = R.id.tv_title_syjj;
      TextView tvTitleSyjj = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSyjj == null) {
        break missingId;
      }

      id = R.id.tv_title_xqjj;
      TextView tvTitleXqjj = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleXqjj == null) {
        break missingId;
      }

      id = R.id.tv_wl_count_syjj;
      TextView tvWlCountSyjj = ViewBindings.findChildViewById(rootView, id);
      if (tvWlCountSyjj == null) {
        break missingId;
      }

      id = R.id.tv_wl_syjj;
      TextView tvWlSyjj = ViewBindings.findChildViewById(rootView, id);
      if (tvWlSyjj == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after every lookup. A missing view is therefore
      // reported before a wrong root type would be.
      return new ActivityYdsjAnalysisBinding((LinearLayout) rootView, chartPpjj, chartSyjj,
          chartXqjj, binding_includeToolbar, ivJdSyjj, ivWlSyjj, stateSwitchPpjj,
          stateSwitchSyjj, stateSwitchXqjj, tvJdCountSyjj, tvJdSyjj, tvTitlePpjj, tvTitleSyjj,
          tvTitleXqjj, tvWlCountSyjj, tvWlSyjj);
    }
    // Reached only through a break. It converts the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
