/*
 * Holds the views of the item_statistics_all layout as final public fields; the layout's root is a
 * LinearLayout with one image view, three nested LinearLayouts and thirteen text views. Both
 * inflate overloads load the layout unattached and pass its root to bind. bind looks up the
 * seventeen children by id in a fixed order and constructs the binding only once every lookup has
 * returned a view. The first miss ends in a NullPointerException naming that id. Nothing else is
 * stored, so the fields are the whole state.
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

import cn.zenmerio.jdwl.R;

public final class ItemStatisticsAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyCount;

  /**
   * llCompany, llCompanyCount and llOther are typed as LinearLayout, so their ids must name
   * LinearLayouts or subclasses. A view of another type throws ClassCastException at the
   * assignment in bind rather than failing the null check.
   */
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCompanyCount;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvCompanyCount;

  @NonNull
  public final TextView tvCountCcjd;

  @NonNull
  public final TextView tvCountFgs;

  @NonNull
  public final TextView tvCountFjzx;

  @NonNull
  public final TextView tvCountMdwd;

  @NonNull
  public final TextView tvCountMonth;

  @NonNull
  public final TextView tvCountToday;

  @NonNull
  public final TextView tvCountWeek;

  @NonNull
  public final TextView tvCountWldd;

  @NonNull
  public final TextView tvCountWlyq;

  @NonNull
  public final TextView tvCountYyb;

  @NonNull
  public final TextView tvCountZgs;

  @NonNull
  public final TextView tvName;

  /**
   * Thirteen parameters are TextViews and three more are LinearLayouts, so two swapped arguments
   * still compile and bind the wrong views; keep the order equal to the call in bind.
   */
  private ItemStatisticsAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyCount, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llCompanyCount, @NonNull LinearLayout llOther,
      @NonNull TextView tvCompanyCount, @NonNull TextView tvCountCcjd,
      @NonNull TextView tvCountFgs, @NonNull TextView tvCountFjzx, @NonNull TextView tvCountMdwd,
      @NonNull TextView tvCountMonth, @NonNull TextView tvCountToday,
      @NonNull TextView tvCountWeek, @NonNull TextView tvCountWldd, @NonNull TextView tvCountWlyq,
      @NonNull TextView tvCountYyb, @NonNull TextView tvCountZgs, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCompanyCount = ivCompanyCount;
    this.llCompany = llCompany;
    this.llCompanyCount = llCompanyCount;
    this.llOther = llOther;
    this.tvCompanyCount = tvCompanyCount;
    this.tvCountCcjd = tvCountCcjd;
    this.tvCountFgs = tvCountFgs;
    this.tvCountFjzx = tvCountFjzx;
    this.tvCountMdwd = tvCountMdwd;
    this.tvCountMonth = tvCountMonth;
    this.tvCountToday = tvCountToday;
    this.tvCountWeek = tvCountWeek;
    this.tvCountWldd = tvCountWldd;
    this.tvCountWlyq = tvCountWlyq;
    this.tvCountYyb = tvCountYyb;
    this.tvCountZgs = tvCountZgs;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return this layout's root instead of parent, and bind must
    // cast that root; parent only lends layout parameters. When attachToParent is true, parent
    // must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.item_statistics_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order decides the reported id: a layout missing tv_count_week and tv_name reports
    // tv_count_week, because its lookup comes first and the break skips the rest.
    missingId: {
      id = R.id.iv_company_count;
      ImageView ivCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyCount == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_company_count;
      LinearLayout llCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyCount == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_company_count;
      TextView tvCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_count_ccjd;
      TextView tvCountCcjd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCcjd == null) {
        break missingId;
      }

      id = R.id.tv_count_fgs;
      TextView tvCountFgs = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFgs == null) {
        break missingId;
      }

      id = R.id.tv_count_fjzx;
      TextView tvCountFjzx = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFjzx == null) {
        break missingId;
      }

      id = R.id.tv_count_mdwd;
      TextView tvCountMdwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMdwd == null) {
        break missingId;
      }

      id = R.id.tv_count_month;
      TextView tvCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMonth == null) {
        break missingId;
      }

      id = R.id.tv_count_today;
      TextView tvCountToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCountToday == null) {
        break missingId;
      }

      id = R.id.tv_count_week;
      TextView tvCountWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWeek == null) {
        break missingId;
      }

      id = R.id.tv_count_wldd;
      TextView tvCountWldd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWldd == null) {
        break missingId;
      }

      id = R.id.tv_count_wlyq;
      TextView tvCountWlyq = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWlyq == null) {
        break missingId;
      }

      id = R.id.tv_count_yyb;
      TextView tvCountYyb = ViewBindings.findChildViewById(rootView, id);
      if (tvCountYyb == null) {
        break missingId;
      }

      id = R.id.tv_count_zgs;
      TextView tvCountZgs = ViewBindings.findChildViewById(rootView, id);
      if (tvCountZgs == null) {
        break missingId;
      }

      // tv_name is looked up last, so it is reported only when all sixteen earlier views exist.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; a root of another type passes all seventeen
      // lookups and then throws ClassCastException on this cast.
      return new ItemStatisticsAllBinding((LinearLayout) rootView, ivCompanyCount, llCompany,
          llCompanyCount, llOther, tvCompanyCount, tvCountCcjd, tvCountFgs, tvCountFjzx,
          tvCountMdwd, tvCountMonth, tvCountToday, tvCountWeek, tvCountWldd, tvCountWlyq,
          tvCountYyb, tvCountZgs, tvName);
    }
    // getResourceName turns the integer id back into a name of the form package:id/entry, so the
    // message shows, for example, package:id/tv_name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
