/*
 * Binds the fragment_key_area layout: either inflate overload loads it, and bind fetches the
 * chart, the recycler view and the StateSwitch by ID, failing on the first one absent, before the
 * private constructor stores them with the NestedScrollView root.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;
import cn.zenmerio.jdwl.ui.widget.StateSwitch;

import com.github.mikephil.charting.charts.BarChart;

public final class FragmentKeyAreaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * BarChart comes from the MPAndroidChart library; bind requires the view under chart to be of
   * that class.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateSwitch stateSwitch;

  private FragmentKeyAreaBinding(@NonNull NestedScrollView rootView, @NonNull BarChart chart,
      @NonNull RecyclerView recyclerView, @NonNull StateSwitch stateSwitch) {
    this.rootView = rootView;
    this.chart = chart;
    this.recyclerView = recyclerView;
    this.stateSwitch = stateSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_key_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, as the cast in the return statement requires; otherwise
   * binding ends in ClassCastException even when all three views are found.
   */
  @NonNull
  public static FragmentKeyAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is chart, recycler_view, state_switch; id keeps the last ID tried, so the exception
    // below names whichever of these is missing first.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_switch;
      // StateSwitch is a widget of this app; only its presence and class are checked here.
      StateSwitch stateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitch == null) {
        break missingId;
      }

      return new FragmentKeyAreaBinding((NestedScrollView) rootView, chart, recyclerView,
          stateSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
