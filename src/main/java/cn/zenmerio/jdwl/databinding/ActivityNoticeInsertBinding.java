/*
 * Gives callers typed references to the views of the activity_notice_insert layout: check boxes,
 * text inputs, radio buttons, an image, the annex list, two text views, a container and the
 * included toolbar. The inflate overloads create the tree and hand it to bind, which can also take
 * a root the caller inflated. No binding object is built until all lookups succeed; otherwise a
 * NullPointerException reports the first absent id. The root must be a LinearLayout.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityNoticeInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSendCompany;

  @NonNull
  public final CheckBox cbSendPolice;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * Built in bind from the include's root view, so the toolbar's inner views are reached through
   * this nested binding.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivAddAnnex;

  @NonNull
  public final RadioButton rbImportant;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbUrgency;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvSelectGroup;

  @NonNull
  public final LinearLayout viewCompanyType;

  /**
   * The constructor checks nothing itself; it relies on bind having already rejected any absent
   * view.
   */
  private ActivityNoticeInsertBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSendCompany,
      @NonNull CheckBox cbSendPolice, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivAddAnnex,
      @NonNull RadioButton rbImportant, @NonNull RadioButton rbNormal, @NonNull RadioButton rbUrgency,
      @NonNull RecyclerView rvAnnex, @NonNull TextView tvSelectArea, @NonNull TextView tvSelectGroup,
      @NonNull LinearLayout viewCompanyType) {
    this.rootView = rootView;
    this.cbSendCompany = cbSendCompany;
    this.cbSendPolice = cbSendPolice;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.includeToolbar = includeToolbar;
    this.ivAddAnnex = ivAddAnnex;
    this.rbImportant = rbImportant;
    this.rbNormal = rbNormal;
    this.rbUrgency = rbUrgency;
    this.rvAnnex = rvAnnex;
    this.tvSelectArea = tvSelectArea;
    this.tvSelectGroup = tvSelectGroup;
    this.viewCompanyType = viewCompanyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the root that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNoticeInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is acceptable here only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root; when
    // attachToParent is set, the root is added to the parent in the separate step below.
    View root = inflater.inflate(R.layout.activity_notice_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeInsertBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw after the block. Success always leaves through
    // the return, so the throw runs only on a failed lookup.
    missingId: {
      id = R.id.cb_send_company;
      CheckBox cbSendCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbSendCompany == null) {
        break missingId;
      }

      id = R.id.cb_send_police;
      CheckBox cbSendPolice = ViewBindings.findChildViewById(rootView, id);
      if (cbSendPolice == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a generic View because only its id matters here. The typed toolbar binding is
      // derived from it right after the null check.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_add_annex;
      ImageView ivAddAnnex = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAnnex == null) {
        break missingId;
      }

      // The three radio buttons are looked up one by one; bind checks only that each exists, not
      // how they are grouped.
      id = R.id.rb_important;
      RadioButton rbImportant = ViewBindings.findChildViewById(rootView, id);
      if (rbImportant == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_urgency;
      RadioButton rbUrgency = ViewBindings.findChildViewById(rootView, id);
      if (rbUrgency == null) {
        break missingId;
      }

      id = R.id.rv_annex;
      RecyclerView rvAnnex = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnex == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_select_group;
      TextView tvSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGroup == null) {
        break missingId;
      }

      id = R.id.view_company_type;
      LinearLayout viewCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyType == null) {
        break missingId;
      }

      // This line runs only when every lookup above returned a view. The cast fails with
      // ClassCastException for a non-LinearLayout root.
      return new ActivityNoticeInsertBinding((LinearLayout) rootView, cbSendCompany, cbSendPolice,
          etContent, etTitle, binding_includeToolbar, ivAddAnnex, rbImportant, rbNormal, rbUrgency,
          rvAnnex, tvSelectArea, tvSelectGroup, viewCompanyType);
    }
    // Turns the numeric id into its resource name for the message; for example, an absent
    // tv_select_group gives a name ending in id/tv_select_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
