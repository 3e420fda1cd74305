/*
 * Holds typed references to the views of the activity_suspicious_inspect layout, so callers read
 * fields instead of searching the tree themselves. Both inflate overloads build the tree and hand
 * its root to bind. bind looks up each required child by id, wraps the included toolbar in its own
 * IncludeToolbarBinding, and only then calls the private constructor. If any required id is
 * absent, bind throws a NullPointerException instead of returning, so no instance exists with a
 * null field.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Instances come only from bind, since the constructor is private; all fields are final and
 * assigned once, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivitySuspiciousInspectBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; getRoot returns it so callers can attach
   * or show the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUploadPhoto;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final LinearLayout dwsbLayout;

  @NonNull
  public final EditText etDwsbName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOperateResult;

  /**
   * Stores the nested binding that bind builds from the include_toolbar view, not the view itself,
   * so views inside the toolbar are reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivUploadPhoto;

  @NonNull
  public final LinearLayout llHandleMethod;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * Only the view reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDwSbDate;

  @NonNull
  public final TextView tvHandleMethod;

  @NonNull
  public final TextView tvKeyUpload;

  @NonNull
  public final TextView tvMailNumber;

  @NonNull
  public final TextView tvMinganwuzi;

  @NonNull
  public final TextView tvOperateDate;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvRegDate;

  /**
   * Typed as EditText, like etName and etOperateResult, so its content is editable text, not
   * display-only.
   */
  @NonNull
  public final EditText tvRemark;

  private ActivitySuspiciousInspectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUploadPhoto, @NonNull CheckBox cbDelivery, @NonNull CheckBox cbLogistics,
      @NonNull Button commitButton, @NonNull LinearLayout dwsbLayout, @NonNull EditText etDwsbName,
      @NonNull EditText etName, @NonNull EditText etOperateResult,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivUploadPhoto,
      @NonNull LinearLayout llHandleMethod, @NonNull LinearLayout remarkLayout,
      @NonNull RecyclerView rvAnnex, @NonNull TextView tvDesc, @NonNull TextView tvDwSbDate,
      @NonNull TextView tvHandleMethod, @NonNull TextView tvKeyUpload, @NonNull TextView tvMailNumber,
      @NonNull TextView tvMinganwuzi, @NonNull TextView tvOperateDate,
      @NonNull TextView tvPersonName, @NonNull TextView tvRegDate, @NonNull EditText tvRemark) {
    this.rootView = rootView;
    this.btnUploadPhoto = btnUploadPhoto;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.commitButton = commitButton;
    this.dwsbLayout = dwsbLayout;
    this.etDwsbName = etDwsbName;
    this.etName = etName;
    this.etOperateResult = etOperateResult;
    this.includeToolbar = includeToolbar;
    this.ivUploadPhoto = ivUploadPhoto;
    this.llHandleMethod = llHandleMethod;
    this.remarkLayout = remarkLayout;
    this.rvAnnex = rvAnnex;
    this.tvDesc = tvDesc;
    this.tvDwSbDate = tvDwSbDate;
    this.tvHandleMethod = tvHandleMethod;
    this.tvKeyUpload = tvKeyUpload;
    this.tvMailNumber = tvMailNumber;
    this.tvMinganwuzi = tvMinganwuzi;
    this.tvOperateDate = tvOperateDate;
    this.tvPersonName = tvPersonName;
    this.tvRegDate = tvRegDate;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; with no parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes take no effect until it is added
   * to a container.
   */
  @NonNull
  public static ActivitySuspiciousInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only so the root gets matching layout params; attachment is
   * done separately with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySuspiciousInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and bind
    // needs that root as its argument.
    View root = inflater.inflate(R.layout.activity_suspicious_inspect, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere; lookups search
   * rootView's descendants, and the constructor call casts rootView to LinearLayout, which throws
   * ClassCastException only after every lookup has passed.
   */
  @NonNull
  public static ActivitySuspiciousInspectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_upload_photo;
      Button btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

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

      id = R.id.commitButton;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.dwsbLayout;
      LinearLayout dwsbLayout = ViewBindings.findChildViewById(rootView, id);
      if (dwsbLayout == null) {
        break missingId;
      }

      id = R.id.etDwsbName;
      EditText etDwsbName = ViewBindings.findChildViewById(rootView, id);
      if (etDwsbName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOperateResult;
      EditText etOperateResult = ViewBindings.findChildViewById(rootView, id);
      if (etOperateResult == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is checked by its own id first; checks on views inside the toolbar
      // layout are left to IncludeToolbarBinding.bind.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_upload_photo;
      ImageView ivUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      id = R.id.ll_handle_method;
      LinearLayout llHandleMethod = ViewBindings.findChildViewById(rootView, id);
      if (llHandleMethod == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.rv_annex;
      RecyclerView rvAnnex = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnex == null) {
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

      id = R.id.tv_handle_method;
      TextView tvHandleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleMethod == null) {
        break missingId;
      }

      id = R.id.tv_key_upload;
      TextView tvKeyUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyUpload == null) {
        break missingId;
      }

      id = R.id.tvMailNumber;
      TextView tvMailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMailNumber == null) {
        break missingId;
      }

      id = R.id.tv_minganwuzi;
      TextView tvMinganwuzi = ViewBindings.findChildViewById(rootView, id);
      if (tvMinganwuzi == null) {
        break missingId;
      }

      id = R.id.tvOperateDate;
      TextView tvOperateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateDate == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvRegDate;
      TextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type such as
      // TextView or EditText, so a swap would still compile but bind the wrong views.
      return new ActivitySuspiciousInspectBinding((LinearLayout) rootView, btnUploadPhoto,
          cbDelivery, cbLogistics, commitButton, dwsbLayout, etDwsbName, etName, etOperateResult,
          binding_includeToolbar, ivUploadPhoto, llHandleMethod, remarkLayout, rvAnnex, tvDesc,
          tvDwSbDate, tvHandleMethod, tvKeyUpload, tvMailNumber, tvMinganwuzi, tvOperateDate,
          tvPersonName, tvRegDate, tvRemark);
    }
    // id still holds the value set just before the break, so it names the missing view;
    // getResourceName turns it into a package:type/entry string such as
    // cn.zenmerio.jdwl:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch, but a layout lacking a required id
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
