/*
 * Gives typed access to the item_grid_map layout: an ImageView and a TextView under a LinearLayout
 * root. The root is also exposed as the public field rootView, alongside the private copy returned
 * by getRoot. Both inflate overloads feed bind, which checks the two child ids in order and throws
 * a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * @noinspection unused
 */
public final class ItemGridMapBinding implements ViewBinding {
  /**
   * Underscore avoids a clash with the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivItemGrid;

  /**
   * The same LinearLayout as rootView_, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemGrid;

  private ItemGridMapBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivItemGrid,
      @NonNull LinearLayout rootView, @NonNull TextView tvItemGrid) {
    this.rootView_ = rootView_;
    this.ivItemGrid = ivItemGrid;
    this.rootView = rootView;
    this.tvItemGrid = tvItemGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGridMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_item_grid;
      ImageView ivItemGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGrid == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing iv_item_grid is reported before a
      // wrong root type would cause a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_item_grid;
      TextView tvItemGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGrid == null) {
        break missingId;
      }

      // Passing rootView and root makes the two stored roots the same object.
      return new ItemGridMapBinding((LinearLayout) rootView, ivItemGrid, root, tvItemGrid);
    }
    // id names the lookup that failed; a missing tv_item_grid produces text ending in
    // id/tv_item_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
