/*
 * Gives typed, final references to the children of the item_key_value layout, so callers avoid
 * repeated id lookups. Both inflate overloads create the tree and pass its root to bind, which
 * finds each required child by id, casts the root to LinearLayout and builds the holder through
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * field is set once, so a holder stays tied to one tree, and a missing child makes bind throw
 * rather than return a partial holder.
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

public final class ItemKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  private ItemKeyValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValue,
      @NonNull View line, @NonNull TextView tvKey, @NonNull TextView tvStar,
      @NonNull TextView tvUnit, @NonNull TextView tvValue, @NonNull View viewItemBottom,
      @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.ivValue = ivValue;
    this.line = line;
    this.tvKey = tvKey;
    this.tvStar = tvStar;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.viewItemBottom = viewItemBottom;
    this.viewItemTop = viewItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_width and layout_height attributes
    // produce no layout params, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root rather than the
    // parent. A non-null parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_key_value, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves this block and skips the return, so id still holds the child that failed
    // when the throw below runs.
    missingId: {
      id = R.id.iv_value;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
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

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException
      // after all children were found.
      return new ItemKeyValueBinding((LinearLayout) rootView, ivValue, line, tvKey, tvStar, tvUnit,
          tvValue, viewItemBottom, viewItemTop);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_key yields a message
    // ending in id/tv_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
