/*
 * Gives typed, final references to the item_key_value_picture2 layout: a LinearLayout root with
 * two ImageViews, two divider Views and three TextViews, one of them tv_upload. The inflate
 * overloads build the tree and delegate to bind, which requires all eight children, casts the root
 * and constructs the holder. bind can also wrap a tree inflated by other code. Missing children
 * are never tolerated: bind throws and names the first one absent.
 */
package cn.zenmerio.multitype.databinding;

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

import cn.zenmerio.multitype.R;

public final class ItemKeyValuePicture2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv_add is checked before everything else, so if both iv_add and tv_upload are missing, the
   * error names iv_add.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  private ItemKeyValuePicture2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivValue, @NonNull View lineBottom, @NonNull TextView tvKey,
      @NonNull TextView tvStar, @NonNull TextView tvUpload, @NonNull View viewItemBottom,
      @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivValue = ivValue;
    this.lineBottom = lineBottom;
    this.tvKey = tvKey;
    this.tvStar = tvStar;
    this.tvUpload = tvUpload;
    this.viewItemBottom = viewItemBottom;
    this.viewItemTop = viewItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValuePicture2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and ignores its layout_width and
    // layout_height, since no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValuePicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so it returns the item root instead of the
    // parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.item_key_value_picture2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValuePicture2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the constructor call, so control reaches the throw
    // with id naming the missing child.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_value;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.view_item_bottom;
      View viewItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBottom == null) {
        break missingId;
      }

      id = R.id.view_item_top;
      View viewItemTop = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ItemKeyValuePicture2Binding((LinearLayout) rootView, ivAdd, ivValue, lineBottom,
          tvKey, tvStar, tvUpload, viewItemBottom, viewItemTop);
    }
    // Builds a name in package:type/entry form, so a missing tv_upload yields a message ending in
    // id/tv_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
