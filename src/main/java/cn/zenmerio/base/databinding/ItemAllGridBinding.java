/*
 * Binds the item_all_grid layout, whose LinearLayout root holds one ImageView and one TextView, to
 * final fields. inflate creates the views and delegates to bind. bind resolves the image and then
 * the text, and returns a binding only when both are found.
 */
package cn.zenmerio.base.databinding;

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

import cn.zenmerio.base.R;

public final class ItemAllGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemGrid;

  @NonNull
  public final TextView tvItemGrid;

  private ItemAllGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemGrid,
      @NonNull TextView tvItemGrid) {
    this.rootView = rootView;
    this.ivItemGrid = ivItemGrid;
    this.tvItemGrid = tvItemGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The root joins the parent below, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_all_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The image is checked first, so a layout missing both children reports iv_item_grid.
    missingId: {
      id = R.id.iv_item_grid;
      ImageView ivItemGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGrid == null) {
        break missingId;
      }

      id = R.id.tv_item_grid;
      TextView tvItemGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGrid == null) {
        break missingId;
      }

      // Unlike the card items, this root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemAllGridBinding((LinearLayout) rootView, ivItemGrid, tvItemGrid);
    }
    // Only a break reaches here, with id holding the absent view, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
