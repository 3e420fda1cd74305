/*
 * Holds typed references to the views of the activity_jjxw_analysis layout, so callers can skip
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing root to bind. Both paths end in bind, which looks up every
 * required child by ID and only then calls the private constructor. Each instance is therefore
 * complete: every public field refers to a view found under the same LinearLayout root, and a
 * missing view stops construction with an exception instead of leaving a null field.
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

public final class ActivityJjxwAnalysisBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot with its narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartJjly;

  @NonNull
  public final BarChart chartJjqx;

  @NonNull
  public final BarChart chartPpjj;

  /**
   * The only LineChart among the five charts; the other four are BarChart, so data and setup
   * written for those do not carry over to this one unchanged.
   */
  @NonNull
  public final LineChart chartSyjj;

  @NonNull
  public final BarChart chartXqjj;

  /**
   * A nested binding for the included toolbar layout rather than the raw view, so the toolbar's
   * children are reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivJdSyjj;

  @NonNull
  public final ImageView ivWlSyjj;

  @NonNull
  public final StateSwitch stateSwitchJjly;

  @NonNull
  public final StateSwitch stateSwitchJjqx;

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
  public final TextView tvTitleJjly;

  @NonNull
  public final TextView tvTitleJjqx;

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
   * Private, so bind is the only way to build an instance; the arguments are stored without checks
   * because bind has already rejected every null lookup.
   */
  private ActivityJjxwAnalysisBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartJjly,
      @NonNull BarChart chartJjqx, @NonNull BarChart chartPpjj, @NonNull LineChart chartSyjj,
      @NonNull BarChart chartXqjj, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivJdSyjj, @NonNull ImageView ivWlSyjj,
      @NonNull StateSwitch stateSwitchJjly, @NonNull StateSwitch stateSwitchJjqx,
      @NonNull StateSwitch stateSwitchPpjj, @NonNull StateSwitch stateSwitchSyjj,
      @NonNull StateSwitch stateSwitchXqjj, @NonNull TextView tvJdCountSyjj,
      @NonNull TextView tvJdSyjj, @NonNull TextView tvTitleJjly, @NonNull TextView tvTitleJjqx,
      @NonNull TextView tvTitlePpjj, @NonNull TextView tvTitleSyjj, @NonNull TextView tvTitleXqjj,
      @NonNull TextView tvWlCountSyjj, @NonNull TextView tvWlSyjj) {
    this.rootView = rootView;
    this.chartJjly = chartJjly;
    this.chartJjqx = chartJjqx;
    this.chartPpjj = chartPpjj;
    this.chartSyjj = chartSyjj;
    this.chartXqjj = chartXqjj;
    this.includeToolbar = includeToolbar;
    this.ivJdSyjj = ivJdSyjj;
    this.ivWlSyjj = ivWlSyjj;
    this.stateSwitchJjly = stateSwitchJjly;
    this.stateSwitchJjqx = stateSwitchJjqx;
    this.stateSwitchPpjj = stateSwitchPpjj;
    this.stateSwitchSyjj = stateSwitchSyjj;
    this.stateSwitchXqjj = stateSwitchXqjj;
    this.tvJdCountSyjj = tvJdCountSyjj;
    this.tvJdSyjj = tvJdSyjj;
    this.tvTitleJjly = tvTitleJjly;
    this.tvTitleJjqx = tvTitleJjqx;
    this.tvTitlePpjj = tvTitlePpjj;
    this.tvTitleSyjj = tvTitleSyjj;
    this.tvTitleXqjj = tvTitleXqjj;
    this.tvWlCountSyjj = tvWlCountSyjj;
    this.tvWlSyjj = tvWlSyjj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received and cast, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityJjxwAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJjxwAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // parameters for the root, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_jjxw_analysis, parent, false);
    if (attachToParent) {
      // Runs only when asked and dereferences parent, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    // Both inflate paths finish here, so the same required-view checks apply to fresh and existing
    // hierarchies.
    return bind(root);
  }

  @NonNull
  public static ActivityJjxwAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. The first failed search breaks out of this
    // block with id still naming that view, so the error reports the earliest missing view in this
    // order, and the views after it are never searched.
    missingId: {
      id = R.id.chart_jjly;
      BarChart chartJjly = ViewBindings.findChildViewById(rootView, id);
      if (chartJjly == null) {
        break missingId;
      }

      id = R.id.chart_jjqx;
      BarChart chartJjqx = ViewBindings.findChildViewById(rootView, id);
      if (chartJjqx == null) {
        break missingId;
      }

      id = R.id.chart_ppjj;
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
      // The toolbar is bound as soon as its root view is found, so a missing toolbar is reported
      // before any of the image, switch and text views below are checked.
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

      id = R.id.state_switch_jjly;
      StateSwitch stateSwitchJjly = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchJjly == null) {
        break missingId;
      }

      id = R.id.state_switch_jjqx;
      StateSwitch stateSwitchJjqx = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchJjqx == null) {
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

      id = R.id.tv_title_jjly;
      TextView tvTitleJjly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJjly == null) {
        break missingId;
      }

      id = R.id.tv_title_jjqx;
      TextView tvTitleJjqx = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJjqx == null) {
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

      // Reached only when all twenty-two lookups have succeeded; the cast assumes the root is a
      // LinearLayout.
      return new ActivityJjxwAnalysisBinding((LinearLayout) rootView, chartJjly, chartJjqx,
          chartPpjj, chartSyjj, chartXqjj, binding_includeToolbar, ivJdSyjj, ivWlSyjj,
          stateSwitchJjly, stateSwitchJjqx, stateSwitchPpjj, stateSwitchSyjj, stateSwitchXqjj,
          tvJdCountSyjj, tvJdSyjj, tvTitleJjly, tvTitleJjqx, tvTitlePpjj, tvTitleSyjj,
          tvTitleXqjj, tvWlCountSyjj, tvWlSyjj);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, if chart_jjly is found but chart_jjqx is not, id still holds R.id.chart_jjqx and
    // the message ends in :id/chart_jjqx.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at binding time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
