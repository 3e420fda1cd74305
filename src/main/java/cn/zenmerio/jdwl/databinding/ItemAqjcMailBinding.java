/*
 * Binds the item_aqjc_mail layout to typed fields for its LinearLayout root and 18 child views.
 * inflate builds the view tree and passes the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks each id in turn and creates the binding only when all of them
 * resolve. Otherwise it throws with the resource name of the first missing id. Every field is
 * final and assigned once, so a binding never changes which views it holds.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Only bind creates instances, and only after every child lookup has succeeded.
 */
public final class ItemAqjcMailBinding implements ViewBinding {
  /**
   * Private. getRoot hands it out typed as LinearLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWjp;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAnnex;

  @NonNull
  public final LinearLayout llAnnexPrompt;

  @NonNull
  public final LinearLayout llWjp;

  @NonNull
  public final RadioButton rbRsdjNo;

  @NonNull
  public final RadioButton rbRsdjYes;

  @NonNull
  public final RadioButton rbWjpNo;

  @NonNull
  public final RadioButton rbWjpYes;

  @NonNull
  public final RadioGroup rgRsdj;

  @NonNull
  public final RadioGroup rgWjp;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvWjp;

  /**
   * An EditText despite the tv prefix, so its text is editable by the user.
   */
  @NonNull
  public final EditText tvDanhao;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHintUpload;

  @NonNull
  public final TextView tvOrder;

  /**
   * The parameter order must stay in step with the call in bind, because many parameters share a
   * type and a swap would still compile.
   */
  private ItemAqjcMailBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull EditText etWjp, @NonNull ImageView ivDelete, @NonNull LinearLayout llAnnex,
      @NonNull LinearLayout llAnnexPrompt, @NonNull LinearLayout llWjp,
      @NonNull RadioButton rbRsdjNo, @NonNull RadioButton rbRsdjYes, @NonNull RadioButton rbWjpNo,
      @NonNull RadioButton rbWjpYes, @NonNull RadioGroup rgRsdj, @NonNull RadioGroup rgWjp,
      @NonNull RecyclerView rvAnnex, @NonNull RecyclerView rvWjp, @NonNull EditText tvDanhao,
      @NonNull TextView tvDetail, @NonNull TextView tvHintUpload, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etWjp = etWjp;
    this.ivDelete = ivDelete;
    this.llAnnex = llAnnex;
    this.llAnnexPrompt = llAnnexPrompt;
    this.llWjp = llWjp;
    this.rbRsdjNo = rbRsdjNo;
    this.rbRsdjYes = rbRsdjYes;
    this.rbWjpNo = rbWjpNo;
    this.rbWjpYes = rbWjpYes;
    this.rgRsdj = rgRsdj;
    this.rgWjp = rgWjp;
    this.rvAnnex = rvAnnex;
    this.rvWjp = rvWjp;
    this.tvDanhao = tvDanhao;
    this.tvDetail = tvDetail;
    this.tvHintUpload = tvHintUpload;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes cannot become LayoutParams. Prefer the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ItemAqjcMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqjcMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams for the root. Attaching stays false so that
    // inflate returns the new root rather than the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.item_aqjc_mail, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with all 18 ids below it, or this throws.
   */
  @NonNull
  public static ItemAqjcMailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that was not
      // found.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_wjp;
      EditText etWjp = ViewBindings.findChildViewById(rootView, id);
      if (etWjp == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_annex;
      LinearLayout llAnnex = ViewBindings.findChildViewById(rootView, id);
      if (llAnnex == null) {
        break missingId;
      }

      id = R.id.ll_annex_prompt;
      LinearLayout llAnnexPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llAnnexPrompt == null) {
        break missingId;
      }

      id = R.id.ll_wjp;
      LinearLayout llWjp = ViewBindings.findChildViewById(rootView, id);
      if (llWjp == null) {
        break missingId;
      }

      id = R.id.rb_rsdj_no;
      RadioButton rbRsdjNo = ViewBindings.findChildViewById(rootView, id);
      if (rbRsdjNo == null) {
        break missingId;
      }

      id = R.id.rb_rsdj_yes;
      RadioButton rbRsdjYes = ViewBindings.findChildViewById(rootView, id);
      if (rbRsdjYes == null) {
        break missingId;
      }

      id = R.id.rb_wjp_no;
      RadioButton rbWjpNo = ViewBindings.findChildViewById(rootView, id);
      if (rbWjpNo == null) {
        break missingId;
      }

      id = R.id.rb_wjp_yes;
      RadioButton rbWjpYes = ViewBindings.findChildViewById(rootView, id);
      if (rbWjpYes == null) {
        break missingId;
      }

      id = R.id.rg_rsdj;
      RadioGroup rgRsdj = ViewBindings.findChildViewById(rootView, id);
      if (rgRsdj == null) {
        break missingId;
      }

      id = R.id.rg_wjp;
      RadioGroup rgWjp = ViewBindings.findChildViewById(rootView, id);
      if (rgWjp == null) {
        break missingId;
      }

      id = R.id.rv_annex;
      RecyclerView rvAnnex = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnex == null) {
        break missingId;
      }

      id = R.id.rv_wjp;
      RecyclerView rvWjp = ViewBindings.findChildViewById(rootView, id);
      if (rvWjp == null) {
        break missingId;
      }

      id = R.id.tv_danhao;
      EditText tvDanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvDanhao == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hint_upload;
      TextView tvHintUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvHintUpload == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all 18 children
      // were found.
      return new ItemAqjcMailBinding((LinearLayout) rootView, etRemark, etWjp, ivDelete, llAnnex,
          llAnnexPrompt, llWjp, rbRsdjNo, rbRsdjYes, rbWjpNo, rbWjpYes, rgRsdj, rgWjp, rvAnnex,
          rvWjp, tvDanhao, tvDetail, tvHintUpload, tvOrder);
    }
    // For example, if ll_wjp and tv_order are both absent, only ll_wjp is reported, because it is
    // checked first. The message then ends with ":id/ll_wjp", the "package:type/entry" form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the @NonNull result is always fully bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
