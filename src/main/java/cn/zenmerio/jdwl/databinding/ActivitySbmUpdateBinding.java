/*
 * Binds the views of the activity_sbm_update layout to typed final fields. The layout has a
 * LinearLayout root holding a commit button, two editable fields, three scan icons, several text
 * views and an included toolbar. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. It then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. The toolbar is not kept as a raw view: its
 * include root is handed to IncludeToolbarBinding.bind, so callers reach its children through that
 * nested binding. Instances hold no state beyond these view references.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivitySbmUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding built from the include's root view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanCompany;

  @NonNull
  public final ImageView ivScanOrder;

  @NonNull
  public final TextView tvCompName;

  /**
   * Declared as EditText, so it accepts user input, while the other tv fields are plain TextViews.
   */
  @NonNull
  public final EditText tvOrderNumber;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSbmCompany;

  @NonNull
  public final TextView tvSbmOrder;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only path that creates an instance, and only after every view was
   * found non-null.
   */
  private ActivitySbmUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etSearch, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivScan, @NonNull ImageView ivScanCompany, @NonNull ImageView ivScanOrder,
      @NonNull TextView tvCompName, @NonNull EditText tvOrderNumber, @NonNull TextView tvResult,
      @NonNull TextView tvSbmCompany, @NonNull TextView tvSbmOrder, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.includeToolbar = includeToolbar;
    this.ivScan = ivScan;
    this.ivScanCompany = ivScanCompany;
    this.ivScanOrder = ivScanOrder;
    this.tvCompName = tvCompName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvResult = tvResult;
    this.tvSbmCompany = tvSbmCompany;
    this.tvSbmOrder = tvSbmOrder;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbmUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbmUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs; parent is still passed so the root's layout params
    // are created for that container.
    View root = inflater.inflate(R.layout.activity_sbm_update, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySbmUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code below,
    // skipping the constructor call.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the views under rootView by id and returns null when none
      // matches. The result is assigned to the declared widget type, so a view of another class
      // under this id fails with a ClassCastException instead.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because only its existence is checked here; its own children are
      // resolved by IncludeToolbarBinding.bind on the next step.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_company;
      ImageView ivScanCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCompany == null) {
        break missingId;
      }

      id = R.id.iv_scan_order;
      ImageView ivScanOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivScanOrder == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      EditText tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sbm_company;
      TextView tvSbmCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSbmCompany == null) {
        break missingId;
      }

      id = R.id.tv_sbm_order;
      TextView tvSbmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSbmOrder == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivitySbmUpdateBinding((LinearLayout) rootView, btnCommit, etSearch,
          binding_includeToolbar, ivScan, ivScanCompany, ivScanOrder, tvCompName, tvOrderNumber,
          tvResult, tvSbmCompany, tvSbmOrder, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry form. So if btn_commit is
    // found but et_search is not, id still holds R.id.et_search and the message names that entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
