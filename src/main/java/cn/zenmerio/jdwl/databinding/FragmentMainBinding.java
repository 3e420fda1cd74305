/*
 * Gives typed, final access to the root ConstraintLayout of the fragment_main layout and to
 * nineteen views inside it. inflate builds the tree from the layout resource and delegates to
 * bind; bind can also be called directly on an existing tree. bind looks up each id in a fixed
 * order and calls the private constructor only when all nineteen are found, so a returned binding
 * never holds a null field. ConstraintLayout helpers such as Group, Layer and Guideline are looked
 * up the same way as ordinary views and are just as required.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to each view it
   * references rather than drawing anything itself.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final Layer layerData;

  /**
   * line, line2 and line3 are typed only as View, so callers get just the View API without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompanyGrade;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalKey;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekCount;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupData,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivBanner, @NonNull ImageView ivRefresh, @NonNull Layer layerData,
      @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCompanyGrade,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthCount, @NonNull TextView tvToday,
      @NonNull TextView tvTodayCount, @NonNull TextView tvTotalCount, @NonNull TextView tvTotalKey,
      @NonNull TextView tvWeek, @NonNull TextView tvWeekCount) {
    this.rootView = rootView;
    this.groupData = groupData;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBanner = ivBanner;
    this.ivRefresh = ivRefresh;
    this.layerData = layerData;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.recyclerView = recyclerView;
    this.tvCompanyGrade = tvCompanyGrade;
    this.tvMonth = tvMonth;
    this.tvMonthCount = tvMonthCount;
    this.tvToday = tvToday;
    this.tvTodayCount = tvTodayCount;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalKey = tvTotalKey;
    this.tvWeek = tvWeek;
    this.tvWeekCount = tvWeekCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, which is the type bind casts the
    // root to.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is left to addView below, so
    // attachToParent decides alone whether the view joins parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. When several ids are absent, the
      // exception names only the first; if both group_data and tv_week_count are missing, only
      // group_data is reported.
      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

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

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layer_data;
      Layer layerData = ViewBindings.findChildViewById(rootView, id);
      if (layerData == null) {
        break missingId;
      }

      // Declared as View, so a view of any class carrying the line id satisfies this lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_company_grade;
      TextView tvCompanyGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyGrade == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_count;
      TextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      TextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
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

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_count;
      TextView tvWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCount == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast ties this binding to a layout
      // whose root is a ConstraintLayout; another root type throws ClassCastException here.
      return new FragmentMainBinding((ConstraintLayout) rootView, groupData, guidelineEnd,
          guidelineStart, ivBanner, ivRefresh, layerData, line, line2, line3, recyclerView,
          tvCompanyGrade, tvMonth, tvMonthCount, tvToday, tvTodayCount, tvTotalCount, tvTotalKey,
          tvWeek, tvWeekCount);
    }
    // Resolves the id saved before the break to its resource name, so the message names the view,
    // for example ending in ":id/tv_week".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
