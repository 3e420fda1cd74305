/*
 * Gives typed, final references to the item_key_value_picture layout: a LinearLayout root with an
 * upload Button, an ImageView, three TextView-or-View children and two dividers. The inflate
 * overloads create the tree and pass it to bind, which requires all seven children in a fixed
 * order, casts the root and fills the private constructor. bind can also wrap an existing tree. If
 * a child is absent, bind throws rather than returning a partial holder.
 */
package cn.zenmerio.multitype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.multitype.R;

public final class ItemKeyValuePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup is generic, so a btn_upload view that is not a Button fails with ClassCastException
   * at its assignment in bind rather than returning null.
   */
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  private ItemKeyValuePictureBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpload,
      @NonNull ImageView ivValue, @NonNull View lineBottom, @NonNull TextView tvKey,
      @NonNull TextView tvStar, @NonNull View viewItemBottom, @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.ivValue = ivValue;
    this.lineBottom = lineBottom;
    this.tvKey = tvKey;
    this.tvStar = tvStar;
    this.viewItemBottom = viewItemBottom;
    this.viewItemTop = viewItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValuePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its own size attributes and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValuePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the item root is returned and a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_key_value_picture, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValuePictureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any break skips the return, leaving id at the child that failed for the message below.
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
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

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new ItemKeyValuePictureBinding((LinearLayout) rootView, btnUpload, ivValue, lineBottom,
          tvKey, tvStar, viewItemBottom, viewItemTop);
    }
    // The message ends in the entry name, for example id/btn_upload when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
