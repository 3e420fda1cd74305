/*
 * Wraps an inflated suspicious-detail layout so callers get typed, non-null references to its
 * checkboxes, images, lists, text views and two LinearLayout sections instead of calling
 * findViewById themselves. Callers start with one of the inflate overloads or call bind on a view
 * that already exists. inflate creates the view tree and then passes it to bind. bind looks up
 * every required child, and the private constructor stores them in final fields. If any child is
 * absent, no instance is created and an exception names the first missing ID.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and assigned exactly once, by bind through the constructor, so the references never change
 * for the life of the binding.
 */
public final class ActivitySuspiciousDetailBinding implements ViewBinding {
  /**
   * Held privately and typed as LinearLayout because bind casts the root to that type. Callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. Toolbar children are
   * therefore reached as includeToolbar's own fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivAnnex2;

  @NonNull
  public final ImageView ivAnnex3;

  /**
   * The two RecyclerViews come with no adapter or layout manager attached here. Whoever uses this
   * binding must set both before any items appear.
   */
  @NonNull
  public final RecyclerView rvAnnexGa;

  @NonNull
  public final RecyclerView rvAnnexQy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDwSbDate;

  @NonNull
  public final TextView tvDwsbPerson;

  @NonNull
  public final TextView tvHandleMethod;

  @NonNull
  public final TextView tvMailNumber;

  @NonNull
  public final TextView tvMinganwuziGa;

  @NonNull
  public final TextView tvMinganwuziQy;

  @NonNull
  public final TextView tvOperateDate;

  @NonNull
  public final TextView tvOperateResult;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPoliceName;

  @NonNull
  public final TextView tvQyName;

  @NonNull
  public final TextView tvQyOperateDate;

  @NonNull
  public final TextView tvQyOperateResult;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvRemark;

  /**
   * viewGa and viewQy are plain LinearLayout containers found by ID. Nothing in this class shows,
   * hides or fills them.
   */
  @NonNull
  public final LinearLayout viewGa;

  @NonNull
  public final LinearLayout viewQy;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every
   * argument was checked against null first.
   */
  private ActivitySuspiciousDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDelivery, @NonNull CheckBox cbLogistics,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivAnnex,
      @NonNull ImageView ivAnnex2, @NonNull ImageView ivAnnex3, @NonNull RecyclerView rvAnnexGa,
      @NonNull RecyclerView rvAnnexQy, @NonNull TextView tvDesc, @NonNull TextView tvDwSbDate,
      @NonNull TextView tvDwsbPerson, @NonNull TextView tvHandleMethod,
      @NonNull TextView tvMailNumber, @NonNull TextView tvMinganwuziGa,
      @NonNull TextView tvMinganwuziQy, @NonNull TextView tvOperateDate,
      @NonNull TextView tvOperateResult, @NonNull TextView tvPersonName,
      @NonNull TextView tvPoliceName, @NonNull TextView tvQyName, @NonNull TextView tvQyOperateDate,
      @NonNull TextView tvQyOperateResult, @NonNull TextView tvRegDate,
      @NonNull TextView tvRemark, @NonNull LinearLayout viewGa, @NonNull LinearLayout viewQy) {
    this.rootView = rootView;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.includeToolbar = includeToolbar;
    this.ivAnnex = ivAnnex;
    this.ivAnnex2 = ivAnnex2;
    this.ivAnnex3 = ivAnnex3;
    this.rvAnnexGa = rvAnnexGa;
    this.rvAnnexQy = rvAnnexQy;
    this.tvDesc = tvDesc;
    this.tvDwSbDate = tvDwSbDate;
    this.tvDwsbPerson = tvDwsbPerson;
    this.tvHandleMethod = tvHandleMethod;
    this.tvMailNumber = tvMailNumber;
    this.tvMinganwuziGa = tvMinganwuziGa;
    this.tvMinganwuziQy = tvMinganwuziQy;
    this.tvOperateDate = tvOperateDate;
    this.tvOperateResult = tvOperateResult;
    this.tvPersonName = tvPersonName;
    this.tvPoliceName = tvPoliceName;
    this.tvQyName = tvQyName;
    this.tvQyOperateDate = tvQyOperateDate;
    this.tvQyOperateResult = tvQyOperateResult;
    this.tvRegDate = tvRegDate;
    this.tvRemark = tvRemark;
    this.viewGa = viewGa;
    this.viewQy = viewQy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuspiciousDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated layout gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuspiciousDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new layout, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_suspicious_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuspiciousDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break on the first failed lookup, so one shared error path
    // below serves all 25 children.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID that
      // failed. Reordering these steps changes which missing view is reported when several are
      // absent.
      id = R.id.cb_delivery;
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cb_logistics;
      CheckBox cbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cbLogistics == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include tag is looked up as a plain View because the nested binding class, not this
      // one, knows its contents.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Nested binding is created right away, so a broken toolbar layout fails here, before the
      // remaining lookups run.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_annex;
      ImageView ivAnnex = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnex == null) {
        break missingId;
      }

      id = R.id.iv_annex2;
      ImageView ivAnnex2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnex2 == null) {
        break missingId;
      }

      id = R.id.iv_annex3;
      ImageView ivAnnex3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnex3 == null) {
        break missingId;
      }

      id = R.id.rv_annex_ga;
      RecyclerView rvAnnexGa = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnexGa == null) {
        break missingId;
      }

      id = R.id.rv_annex_qy;
      RecyclerView rvAnnexQy = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnexQy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDwSbDate;
      TextView tvDwSbDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDwSbDate == null) {
        break missingId;
      }

      id = R.id.tvDwsbPerson;
      TextView tvDwsbPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDwsbPerson == null) {
        break missingId;
      }

      id = R.id.tv_handle_method;
      TextView tvHandleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleMethod == null) {
        break missingId;
      }

      id = R.id.tvMailNumber;
      TextView tvMailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMailNumber == null) {
        break missingId;
      }

      id = R.id.tv_minganwuzi_ga;
      TextView tvMinganwuziGa = ViewBindings.findChildViewById(rootView, id);
      if (tvMinganwuziGa == null) {
        break missingId;
      }

      id = R.id.tv_minganwuzi_qy;
      TextView tvMinganwuziQy = ViewBindings.findChildViewById(rootView, id);
      if (tvMinganwuziQy == null) {
        break missingId;
      }

      id = R.id.tvOperateDate;
      TextView tvOperateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateDate == null) {
        break missingId;
      }

      id = R.id.tvOperateResult;
      TextView tvOperateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateResult == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvPoliceName;
      TextView tvPoliceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceName == null) {
        break missingId;
      }

      id = R.id.tvQyName;
      TextView tvQyName = ViewBindings.findChildViewById(rootView, id);
      if (tvQyName == null) {
        break missingId;
      }

      id = R.id.tvQyOperateDate;
      TextView tvQyOperateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQyOperateDate == null) {
        break missingId;
      }

      id = R.id.tvQyOperateResult;
      TextView tvQyOperateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQyOperateResult == null) {
        break missingId;
      }

      id = R.id.tvRegDate;
      TextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_ga;
      LinearLayout viewGa = ViewBindings.findChildViewById(rootView, id);
      if (viewGa == null) {
        break missingId;
      }

      id = R.id.view_qy;
      LinearLayout viewQy = ViewBindings.findChildViewById(rootView, id);
      if (viewQy == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new ActivitySuspiciousDetailBinding((LinearLayout) rootView, cbDelivery, cbLogistics,
          binding_includeToolbar, ivAnnex, ivAnnex2, ivAnnex3, rvAnnexGa, rvAnnexQy, tvDesc,
          tvDwSbDate, tvDwsbPerson, tvHandleMethod, tvMailNumber, tvMinganwuziGa, tvMinganwuziQy,
          tvOperateDate, tvOperateResult, tvPersonName, tvPoliceName, tvQyName, tvQyOperateDate,
          tvQyOperateResult, tvRegDate, tvRemark, viewGa, viewQy);
    }
    // Turns the numeric ID back into its full resource name. For example, if tv_handle_method were
    // missing, the message would end with the app's package followed by ":id/tv_handle_method".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching only checked exceptions will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
