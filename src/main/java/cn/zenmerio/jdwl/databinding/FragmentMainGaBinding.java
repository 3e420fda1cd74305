/*
 * Maps the fragment_main_ga layout onto a root ConstraintLayout plus thirteen typed, final view
 * fields. Both inflate overloads end in bind, which looks up each child id in declaration order.
 * Only after every lookup succeeds does bind call the private constructor, so no field of a
 * returned binding is null. A single absent id stops the process with an exception naming that id,
 * and no binding is produced.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class FragmentMainGaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final Layer layerData;

  /**
   * A plain View, so the lookup accepts whatever view class carries the line_today id.
   */
  @NonNull
  public final View lineToday;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTodayJdCount;

  @NonNull
  public final TextView tvTodayJdKey;

  @NonNull
  public final TextView tvTodayWlCount;

  @NonNull
  public final TextView tvTodayWlKey;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalKey;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private so that bind, which checks each view for null first, is the only way to build an
   * instance.
   */
  private FragmentMainGaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivBanner, @NonNull Layer layerData, @NonNull View lineToday,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTodayJdCount,
      @NonNull TextView tvTodayJdKey, @NonNull TextView tvTodayWlCount,
      @NonNull TextView tvTodayWlKey, @NonNull TextView tvTotalCount, @NonNull TextView tvTotalKey,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBanner = ivBanner;
    this.layerData = layerData;
    this.lineToday = lineToday;
    this.recyclerView = recyclerView;
    this.tvTodayJdCount = tvTodayJdCount;
    this.tvTodayJdKey = tvTodayJdKey;
    this.tvTodayWlCount = tvTodayWlCount;
    this.tvTodayWlKey = tvTodayWlKey;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalKey = tvTotalKey;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, narrowed to ConstraintLayout to match the cast there.
    return rootView;
  }

  @NonNull
  public static FragmentMainGaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places getRoot()
    // in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The explicit addView that follows
    // performs the attach, so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the fields. If guideline_end and tv_total_time were both
      // absent, the exception would name guideline_end, because the block is left at the first
      // miss.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layer_data;
      Layer layerData = ViewBindings.findChildViewById(rootView, id);
      if (layerData == null) {
        break missingId;
      }

      id = R.id.line_today;
      View lineToday = ViewBindings.findChildViewById(rootView, id);
      if (lineToday == null) {
        break missingId;
      }

      // Uses the id recycler_view, the same id fragment_main uses for its list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_today_jd_count;
      TextView tvTodayJdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayJdCount == null) {
        break missingId;
      }

      id = R.id.tv_today_jd_key;
      TextView tvTodayJdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayJdKey == null) {
        break missingId;
      }

      id = R.id.tv_today_wl_count;
      TextView tvTodayWlCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWlCount == null) {
        break missingId;
      }

      id = R.id.tv_today_wl_key;
      TextView tvTodayWlKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWlKey == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_key;
      TextView tvTotalKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKey == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The ConstraintLayout cast requires
      // that the layout root be of that type, or it throws ClassCastException.
      return new FragmentMainGaBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          ivBanner, layerData, lineToday, recyclerView, tvTodayJdCount, tvTodayJdKey,
          tvTodayWlCount, tvTodayWlKey, tvTotalCount, tvTotalKey, tvTotalTime);
    }
    // id holds the last id tried, which is the missing one. Its full resource name, such as one
    // ending in ":id/line_today", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
