/*
 * Binds the fragment_warning_person layout to typed references so callers reach its views without
 * repeated lookups. Callers either call inflate, which builds the tree and passes its root to
 * bind, or call bind on a tree they already hold. bind finds each required child by id, throws on
 * the first one absent, and only then calls the private constructor, so every field of a returned
 * instance points at a view that exists. The toolbar child is wrapped in its own
 * IncludeToolbarBinding and exposed as a nested binding instead of a raw view.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

/**
 * Instances cannot change after construction and can only come from bind, since the constructor is
 * private.
 */
public final class FragmentWarningPersonBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which types it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCountWarningQk;

  @NonNull
  public final TextView tvCountWarningSd;

  @NonNull
  public final TextView tvCountWarningSw;

  @NonNull
  public final TextView tvCountWarningTotal;

  @NonNull
  public final TextView tvCountWarningZt;

  @NonNull
  public final TextView tvQuestionMonthDoing;

  @NonNull
  public final TextView tvQuestionMonthDone;

  @NonNull
  public final TextView tvQuestionMonthTotal;

  @NonNull
  public final TextView tvQuestionTodayDoing;

  @NonNull
  public final TextView tvQuestionTodayDone;

  @NonNull
  public final TextView tvQuestionTodayTotal;

  @NonNull
  public final TextView tvQuestionYearDoing;

  @NonNull
  public final TextView tvQuestionYearDone;

  @NonNull
  public final TextView tvQuestionYearTotal;

  /**
   * The toolbar's own views are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final IncludeToolbarBinding viewToolbar;

  /**
   * Only stores references and checks nothing itself; the non-null promise on each field rests on
   * bind having tested every lookup first.
   */
  private FragmentWarningPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCountWarningQk, @NonNull TextView tvCountWarningSd,
      @NonNull TextView tvCountWarningSw, @NonNull TextView tvCountWarningTotal,
      @NonNull TextView tvCountWarningZt, @NonNull TextView tvQuestionMonthDoing,
      @NonNull TextView tvQuestionMonthDone, @NonNull TextView tvQuestionMonthTotal,
      @NonNull TextView tvQuestionTodayDoing, @NonNull TextView tvQuestionTodayDone,
      @NonNull TextView tvQuestionTodayTotal, @NonNull TextView tvQuestionYearDoing,
      @NonNull TextView tvQuestionYearDone, @NonNull TextView tvQuestionYearTotal,
      @NonNull IncludeToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCountWarningQk = tvCountWarningQk;
    this.tvCountWarningSd = tvCountWarningSd;
    this.tvCountWarningSw = tvCountWarningSw;
    this.tvCountWarningTotal = tvCountWarningTotal;
    this.tvCountWarningZt = tvCountWarningZt;
    this.tvQuestionMonthDoing = tvQuestionMonthDoing;
    this.tvQuestionMonthDone = tvQuestionMonthDone;
    this.tvQuestionMonthTotal = tvQuestionMonthTotal;
    this.tvQuestionTodayDoing = tvQuestionTodayDoing;
    this.tvQuestionTodayDone = tvQuestionTodayDone;
    this.tvQuestionTodayTotal = tvQuestionTodayTotal;
    this.tvQuestionYearDoing = tvQuestionYearDoing;
    this.tvQuestionYearDone = tvQuestionYearDone;
    this.tvQuestionYearTotal = tvQuestionYearTotal;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, which holds because bind casts
   * the root to that type before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout parameters. Attachment
    // happens through the addView below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_warning_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one absent, so the message names the
   * earliest missing view; if both tv_count_warning_sd and tv_question_year_done are absent,
   * tv_count_warning_sd is reported.
   */
  @NonNull
  public static FragmentWarningPersonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches below the root and returns null on a miss rather than throwing,
      // which is what lets each step fall through to the break.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_count_warning_qk;
      TextView tvCountWarningQk = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWarningQk == null) {
        break missingId;
      }

      id = R.id.tv_count_warning_sd;
      TextView tvCountWarningSd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWarningSd == null) {
        break missingId;
      }

      id = R.id.tv_count_warning_sw;
      TextView tvCountWarningSw = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWarningSw == null) {
        break missingId;
      }

      id = R.id.tv_count_warning_total;
      TextView tvCountWarningTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWarningTotal == null) {
        break missingId;
      }

      id = R.id.tv_count_warning_zt;
      TextView tvCountWarningZt = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWarningZt == null) {
        break missingId;
      }

      id = R.id.tv_question_month_doing;
      TextView tvQuestionMonthDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMonthDoing == null) {
        break missingId;
      }

      id = R.id.tv_question_month_done;
      TextView tvQuestionMonthDone = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMonthDone == null) {
        break missingId;
      }

      id = R.id.tv_question_month_total;
      TextView tvQuestionMonthTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMonthTotal == null) {
        break missingId;
      }

      id = R.id.tv_question_today_doing;
      TextView tvQuestionTodayDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTodayDoing == null) {
        break missingId;
      }

      id = R.id.tv_question_today_done;
      TextView tvQuestionTodayDone = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTodayDone == null) {
        break missingId;
      }

      id = R.id.tv_question_today_total;
      TextView tvQuestionTodayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTodayTotal == null) {
        break missingId;
      }

      id = R.id.tv_question_year_doing;
      TextView tvQuestionYearDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionYearDoing == null) {
        break missingId;
      }

      id = R.id.tv_question_year_done;
      TextView tvQuestionYearDone = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionYearDone == null) {
        break missingId;
      }

      id = R.id.tv_question_year_total;
      TextView tvQuestionYearTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionYearTotal == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      // Looked up as a plain View because only its presence is checked here; the view is then
      // passed to IncludeToolbarBinding.bind and only that result is kept.
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_viewToolbar = IncludeToolbarBinding.bind(viewToolbar);

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException even after every child was found.
      return new FragmentWarningPersonBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, tvCountWarningQk, tvCountWarningSd, tvCountWarningSw,
          tvCountWarningTotal, tvCountWarningZt, tvQuestionMonthDoing, tvQuestionMonthDone,
          tvQuestionMonthTotal, tvQuestionTodayDoing, tvQuestionTodayDone, tvQuestionTodayTotal,
          tvQuestionYearDoing, tvQuestionYearDone, tvQuestionYearTotal, binding_viewToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
