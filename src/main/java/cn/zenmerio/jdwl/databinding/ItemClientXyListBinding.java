/*
 * Wraps the item_client_xy_list layout, a ConstraintLayout root with one image view and eight text
 * views, in a holder of typed references. The inflate overloads read the layout and pass its root
 * to bind. Bind resolves each child by id in turn and constructs the holder only after all nine
 * resolve. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Immutable after construction; each field keeps the view found by bind, and the binding holds no
 * other state.
 */
public final class ItemClientXyListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast to ConstraintLayout throws ClassCastException if the layout
   * root is some other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine1Key;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine2Key;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType2;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ItemClientXyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvLine1, @NonNull TextView tvLine1Key, @NonNull TextView tvLine2,
      @NonNull TextView tvLine2Key, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvLine1 = tvLine1;
    this.tvLine1Key = tvLine1Key;
    this.tvLine2 = tvLine2;
    this.tvLine2Key = tvLine2Key;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientXyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent, so no container LayoutParams are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientXyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent; the parent,
    // when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_client_xy_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientXyListBinding bind(@NonNull View rootView) {
    // On the first view that is not found, id holds its resource id for the error message.
    int id;
    // Breaking out of this block leaves id set to the view that was missing, which the error path
    // below reads.
    missingId: {
      // The order of these lookups decides which id is reported when more than one is absent.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key;
      TextView tvLine1Key = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line2_key;
      TextView tvLine2Key = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Key == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemClientXyListBinding((ConstraintLayout) rootView, ivMore, tvLine1, tvLine1Key,
          tvLine2, tvLine2Key, tvTime, tvTitle, tvType, tvType2);
    }
    // getResourceName gives the readable name of the missing id, such as one ending in id/iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
