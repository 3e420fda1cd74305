/*
 * Gives typed access to fragment_char_bar: a bar chart, its content container, a legend block with
 * two entries and a swipe-to-refresh wrapper. inflate creates the tree and always ends in bind.
 * bind looks up the eight children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binds fragment_char_bar: a bar chart and its two-series legend.
 */
public final class FragmentCharBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout llContent;

  /**
   * llD1 and llD2 are the two legend rows inside the describe block; tvD1 and tvD2 are their text
   * views, each looked up from the root on its own rather than through its row.
   */
  @NonNull
  public final LinearLayout llD1;

  @NonNull
  public final LinearLayout llD2;

  /**
   * Container of both legend rows, so callers can show or hide the legend as a whole.
   */
  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvD1;

  @NonNull
  public final TextView tvD2;

  /**
   * Private; only bind calls it, after every view passed its null check, so no field is null
   * afterward.
   */
  private FragmentCharBarBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llD1, @NonNull LinearLayout llD2,
      @NonNull LinearLayout llDescribe, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvD1, @NonNull TextView tvD2) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llContent = llContent;
    this.llD1 = llD1;
    this.llD2 = llD2;
    this.llDescribe = llDescribe;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvD1 = tvD1;
    this.tvD2 = tvD2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCharBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only lends layout parameters, and the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_char_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run as barChart, ll_content, ll_d1, ll_d2, ll_describe, swipeRefreshLayout, tv_d1,
    // tv_d2. Example: if ll_d2 is the first missing view, id is R.id.ll_d2 when the block breaks,
    // and ll_describe and later views are never searched.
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

      id = R.id.ll_d1;
      LinearLayout llD1 = ViewBindings.findChildViewById(rootView, id);
      if (llD1 == null) {
        break missingId;
      }

      id = R.id.ll_d2;
      LinearLayout llD2 = ViewBindings.findChildViewById(rootView, id);
      if (llD2 == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_d1;
      TextView tvD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvD1 == null) {
        break missingId;
      }

      id = R.id.tv_d2;
      TextView tvD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvD2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout then fails
      // with a ClassCastException instead of the missing-view error.
      return new FragmentCharBarBinding((LinearLayout) rootView, barChart, llContent, llD1, llD2,
          llDescribe, swipeRefreshLayout, tvD1, tvD2);
    }
    // Reports the first id not found, since id was last assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
