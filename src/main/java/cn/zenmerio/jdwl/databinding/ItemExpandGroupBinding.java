/*
 * Holds the title, expand icon and child list of the item_expand_group layout under a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up each of the three
 * views by id and throws, naming the id, at the first one absent, so a holder exists only when all
 * of them are found.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Binds item_expand_group: a group title with its expand icon and child list.
 */
public final class ItemExpandGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Icon for the group's expanded or collapsed state.
   */
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvTitle;

  private ItemExpandGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull RecyclerView rvChild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.rvChild = rvChild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expand_group, parent, false);
    if (attachToParent) {
      // Attached here rather than by the inflater, which was told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups is icon, child list, title; a layout lacking several of them reports the
   * first in that order.
   */
  @NonNull
  public static ItemExpandGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or the cast fails.
      return new ItemExpandGroupBinding((LinearLayout) rootView, ivExpand, rvChild, tvTitle);
    }
    // id is the view that was not found, kept by the break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
