/*
 * Wraps the item_client_list layout and holds typed references to its root and twelve required
 * children: three check boxes, one image view and eight text views. Both inflate overloads read
 * the layout and pass its root to bind. Bind looks up each child by id in a fixed order and builds
 * the holder only once all of them are found. The first id that is absent stops the lookup and is
 * reported by name in a NullPointerException, so a layout that drops one of these ids fails at
 * bind time rather than later when a field is read.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * view tree it was built from and keeps those views referenced for as long as it is held.
 */
public final class ItemClientListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to ConstraintLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbGys;

  @NonNull
  public final CheckBox cbKh;

  @NonNull
  public final CheckBox cbYsdw;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemClientListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbGys,
      @NonNull CheckBox cbKh, @NonNull CheckBox cbYsdw, @NonNull ImageView ivMore,
      @NonNull TextView tvLine1, @NonNull TextView tvLine1Key, @NonNull TextView tvLine2,
      @NonNull TextView tvLine2Key, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.cbGys = cbGys;
    this.cbKh = cbKh;
    this.cbYsdw = cbYsdw;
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
  public static ItemClientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a parent's LayoutParams are not
    // applied, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root instead of parent, while parent still supplies LayoutParams for it; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_client_list, parent, false);
    // Parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientListBinding bind(@NonNull View rootView) {
    // On the first view that is not found, id holds its resource id for the error message.
    int id;
    // Every lookup either continues or breaks out of this labeled block, so the code after the
    // block runs only when a view was not found.
    missingId: {
      // Lookups follow this order, so if both cb_gys and tv_time are missing, only cb_gys is named
      // in the error.
      id = R.id.cb_gys;
      CheckBox cbGys = ViewBindings.findChildViewById(rootView, id);
      if (cbGys == null) {
        break missingId;
      }

      id = R.id.cb_kh;
      CheckBox cbKh = ViewBindings.findChildViewById(rootView, id);
      if (cbKh == null) {
        break missingId;
      }

      id = R.id.cb_ysdw;
      CheckBox cbYsdw = ViewBindings.findChildViewById(rootView, id);
      if (cbYsdw == null) {
        break missingId;
      }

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

      return new ItemClientListBinding((ConstraintLayout) rootView, cbGys, cbKh, cbYsdw, ivMore,
          tvLine1, tvLine1Key, tvLine2, tvLine2Key, tvTime, tvTitle, tvType, tvType2);
    }
    // Turns the numeric id into its full resource name; for example, a missing tv_title gives a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
