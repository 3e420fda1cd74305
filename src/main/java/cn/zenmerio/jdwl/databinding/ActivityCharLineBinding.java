/*
 * Gives an activity typed references to the activity_char_line layout. Its views include the
 * included toolbar, an MPAndroidChart LineChart, a SwipeRefreshLayout, a title TextView, five
 * numbered LinearLayouts, five numbered TextViews and the ll_content and ll_describe containers.
 * inflate builds the tree and passes its root to bind, which performs sixteen lookups plus the
 * nested toolbar bind before constructing the instance. Every field is required: if any lookup
 * returns null, nothing is constructed and an exception names the missing id.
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

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import com.github.mikephil.charting.charts.LineChart;

public final class ActivityCharLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llContent;

  /**
   * llD1 to llD5 and tvD1 to tvD5 are independent required fields. bind fills each from its own
   * id, and no code here links one to another.
   */
  @NonNull
  public final LinearLayout llD1;

  @NonNull
  public final LinearLayout llD2;

  @NonNull
  public final LinearLayout llD3;

  @NonNull
  public final LinearLayout llD4;

  @NonNull
  public final LinearLayout llD5;

  @NonNull
  public final LinearLayout llDescribe;

  /**
   * This SwipeRefreshLayout is a descendant found by id, not the root, which stays a LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvD1;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvD3;

  @NonNull
  public final TextView tvD4;

  @NonNull
  public final TextView tvD5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven LinearLayout and six TextView parameters sit side by side, so a swapped argument still
   * compiles. The argument order in bind must match this parameter list exactly.
   */
  private ActivityCharLineBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LineChart lineChart,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llD1, @NonNull LinearLayout llD2,
      @NonNull LinearLayout llD3, @NonNull LinearLayout llD4, @NonNull LinearLayout llD5,
      @NonNull LinearLayout llDescribe, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvD1, @NonNull TextView tvD2, @NonNull TextView tvD3, @NonNull TextView tvD4,
      @NonNull TextView tvD5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lineChart = lineChart;
    this.llContent = llContent;
    this.llD1 = llD1;
    this.llD2 = llD2;
    this.llD3 = llD3;
    this.llD4 = llD4;
    this.llD5 = llD5;
    this.llDescribe = llDescribe;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvD1 = tvD1;
    this.tvD2 = tvD2;
    this.tvD3 = tvD3;
    this.tvD4 = tvD4;
    this.tvD5 = tvD5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_char_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The lookups follow the alphabetical order of the id names, so the ll_ ids are checked before
    // swipeRefreshLayout and the tv_ ids after it.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before any other lookup and is dropped if a later view turns
      // out to be missing.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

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

      id = R.id.ll_d3;
      LinearLayout llD3 = ViewBindings.findChildViewById(rootView, id);
      if (llD3 == null) {
        break missingId;
      }

      id = R.id.ll_d4;
      LinearLayout llD4 = ViewBindings.findChildViewById(rootView, id);
      if (llD4 == null) {
        break missingId;
      }

      id = R.id.ll_d5;
      LinearLayout llD5 = ViewBindings.findChildViewById(rootView, id);
      if (llD5 == null) {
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

      id = R.id.tv_d3;
      TextView tvD3 = ViewBindings.findChildViewById(rootView, id);
      if (tvD3 == null) {
        break missingId;
      }

      id = R.id.tv_d4;
      TextView tvD4 = ViewBindings.findChildViewById(rootView, id);
      if (tvD4 == null) {
        break missingId;
      }

      id = R.id.tv_d5;
      TextView tvD5 = ViewBindings.findChildViewById(rootView, id);
      if (tvD5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All sixteen looked-up views, the toolbar binding and the root reach the constructor. The
      // root cast to LinearLayout is the only step here that can still fail.
      return new ActivityCharLineBinding((LinearLayout) rootView, binding_includeToolbar, lineChart,
          llContent, llD1, llD2, llD3, llD4, llD5, llDescribe, swipeRefreshLayout, tvD1, tvD2, tvD3,
          tvD4, tvD5, tvTitle);
    }
    // Example: if ll_d3 and tv_d3 are both absent, the lookups stop at ll_d3 after
    // include_toolbar, lineChart, ll_content, ll_d1 and ll_d2 succeed, so only ll_d3 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
