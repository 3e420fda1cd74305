/*
 * Binds the item_aqjc_mail2 layout to typed fields, so callers reach each of its 29 child views
 * without calling findViewById themselves. A caller either calls inflate, which builds the view
 * tree and passes the new root to bind, or calls bind on a root it already has. bind looks up
 * every child id in a fixed order and builds the object only when all of them are found. Otherwise
 * it throws, naming the first id that is absent. Every field is final and is set once in the
 * private constructor, so one binding always refers to the views of one inflated layout.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Instances come only from bind, after every lookup has succeeded, so no instance exists with a
 * missing child view.
 */
public final class ItemAqjcMail2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind ensures it really is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWjpContent;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references, so those views show or hide together.
   */
  @NonNull
  public final Group groupWjp;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View lineKxys;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final View lineRsdj;

  @NonNull
  public final View lineRvWjp;

  @NonNull
  public final View lineWjp;

  @NonNull
  public final View lineWjpContent;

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
  public final RecyclerView rvKxys;

  @NonNull
  public final RecyclerView rvMd;

  @NonNull
  public final RecyclerView rvWjp;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvKxysPicKey;

  @NonNull
  public final TextView tvMdPicKey;

  /**
   * Declared as an EditText even though it has the tv prefix, so the user can edit its text.
   */
  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRemarkKey;

  @NonNull
  public final TextView tvRsdjKey;

  @NonNull
  public final TextView tvWjpContentKey;

  @NonNull
  public final TextView tvWjpKey;

  @NonNull
  public final TextView tvWjpPicKey;

  /**
   * Only bind calls this, after checking each argument for null. The parameter order must match
   * the argument order of the call in bind, because several parameters share a type and a swap
   * would still compile.
   */
  private ItemAqjcMail2Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull EditText etWjpContent, @NonNull Group groupWjp, @NonNull ImageView ivDelete,
      @NonNull View lineKxys, @NonNull View lineOrder, @NonNull View lineRsdj,
      @NonNull View lineRvWjp, @NonNull View lineWjp, @NonNull View lineWjpContent,
      @NonNull RadioButton rbRsdjNo, @NonNull RadioButton rbRsdjYes, @NonNull RadioButton rbWjpNo,
      @NonNull RadioButton rbWjpYes, @NonNull RadioGroup rgRsdj, @NonNull RadioGroup rgWjp,
      @NonNull RecyclerView rvKxys, @NonNull RecyclerView rvMd, @NonNull RecyclerView rvWjp,
      @NonNull TextView tvDetail, @NonNull TextView tvKxysPicKey, @NonNull TextView tvMdPicKey,
      @NonNull EditText tvNumber, @NonNull TextView tvOrder, @NonNull TextView tvRemarkKey,
      @NonNull TextView tvRsdjKey, @NonNull TextView tvWjpContentKey, @NonNull TextView tvWjpKey,
      @NonNull TextView tvWjpPicKey) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etWjpContent = etWjpContent;
    this.groupWjp = groupWjp;
    this.ivDelete = ivDelete;
    this.lineKxys = lineKxys;
    this.lineOrder = lineOrder;
    this.lineRsdj = lineRsdj;
    this.lineRvWjp = lineRvWjp;
    this.lineWjp = lineWjp;
    this.lineWjpContent = lineWjpContent;
    this.rbRsdjNo = rbRsdjNo;
    this.rbRsdjYes = rbRsdjYes;
    this.rbWjpNo = rbWjpNo;
    this.rbWjpYes = rbWjpYes;
    this.rgRsdj = rgRsdj;
    this.rgWjp = rgWjp;
    this.rvKxys = rvKxys;
    this.rvMd = rvMd;
    this.rvWjp = rvWjp;
    this.tvDetail = tvDetail;
    this.tvKxysPicKey = tvKxysPicKey;
    this.tvMdPicKey = tvMdPicKey;
    this.tvNumber = tvNumber;
    this.tvOrder = tvOrder;
    this.tvRemarkKey = tvRemarkKey;
    this.tvRsdjKey = tvRsdjKey;
    this.tvWjpContentKey = tvWjpContentKey;
    this.tvWjpKey = tvWjpKey;
    this.tvWjpPicKey = tvWjpPicKey;
  }

  /**
   * Returns the same object that was passed to bind, typed as the ConstraintLayout it was cast to
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_* attributes on the root in the XML cannot be turned into
   * LayoutParams. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ItemAqjcMail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqjcMail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's LayoutParams are built for that parent type.
    // Attaching is always false here because inflating with attach set to true returns the parent,
    // not the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.item_aqjc_mail2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all 29 ids somewhere below it, or
   * this throws instead of returning.
   */
  @NonNull
  public static ItemAqjcMail2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order of the checks does not affect success. It decides only which id is reported when
    // several are missing.
    missingId: {
      // Setting id before each lookup is what leaves id naming the failed lookup when the break
      // leaves the block.
      id = R.id.et_remark;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_wjp_content;
      EditText etWjpContent = ViewBindings.findChildViewById(rootView, id);
      if (etWjpContent == null) {
        break missingId;
      }

      id = R.id.group_wjp;
      Group groupWjp = ViewBindings.findChildViewById(rootView, id);
      if (groupWjp == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line_kxys;
      View lineKxys = ViewBindings.findChildViewById(rootView, id);
      if (lineKxys == null) {
        break missingId;
      }

      id = R.id.line_order;
      View lineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.line_rsdj;
      View lineRsdj = ViewBindings.findChildViewById(rootView, id);
      if (lineRsdj == null) {
        break missingId;
      }

      id = R.id.line_rv_wjp;
      View lineRvWjp = ViewBindings.findChildViewById(rootView, id);
      if (lineRvWjp == null) {
        break missingId;
      }

      id = R.id.line_wjp;
      View lineWjp = ViewBindings.findChildViewById(rootView, id);
      if (lineWjp == null) {
        break missingId;
      }

      id = R.id.line_wjp_content;
      View lineWjpContent = ViewBindings.findChildViewById(rootView, id);
      if (lineWjpContent == null) {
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

      id = R.id.rv_kxys;
      RecyclerView rvKxys = ViewBindings.findChildViewById(rootView, id);
      if (rvKxys == null) {
        break missingId;
      }

      id = R.id.rv_md;
      RecyclerView rvMd = ViewBindings.findChildViewById(rootView, id);
      if (rvMd == null) {
        break missingId;
      }

      id = R.id.rv_wjp;
      RecyclerView rvWjp = ViewBindings.findChildViewById(rootView, id);
      if (rvWjp == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_kxys_pic_key;
      TextView tvKxysPicKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKxysPicKey == null) {
        break missingId;
      }

      id = R.id.tv_md_pic_key;
      TextView tvMdPicKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMdPicKey == null) {
        break missingId;
      }

      id = R.id.tv_number;
      EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_remark_key;
      TextView tvRemarkKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkKey == null) {
        break missingId;
      }

      id = R.id.tv_rsdj_key;
      TextView tvRsdjKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdjKey == null) {
        break missingId;
      }

      id = R.id.tv_wjp_content_key;
      TextView tvWjpContentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWjpContentKey == null) {
        break missingId;
      }

      id = R.id.tv_wjp_key;
      TextView tvWjpKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWjpKey == null) {
        break missingId;
      }

      id = R.id.tv_wjp_pic_key;
      TextView tvWjpPicKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWjpPicKey == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all 29 children were found.
      return new ItemAqjcMail2Binding((ConstraintLayout) rootView, etRemark, etWjpContent, groupWjp,
          ivDelete, lineKxys, lineOrder, lineRsdj, lineRvWjp, lineWjp, lineWjpContent, rbRsdjNo,
          rbRsdjYes, rbWjpNo, rbWjpYes, rgRsdj, rgWjp, rvKxys, rvMd, rvWjp, tvDetail,
          tvKxysPicKey, tvMdPicKey, tvNumber, tvOrder, tvRemarkKey, tvRsdjKey, tvWjpContentKey,
          tvWjpKey, tvWjpPicKey);
    }
    // getResourceName gives "package:type/entry". For example, if et_remark is found but
    // et_wjp_content is not, id still holds R.id.et_wjp_content, so the message ends with
    // ":id/et_wjp_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
