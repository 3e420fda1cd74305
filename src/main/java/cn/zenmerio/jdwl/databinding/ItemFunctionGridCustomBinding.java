/*
 * Gives typed access to the item_function_grid_custom layout: two ImageViews and a TextView under
 * a ConstraintLayout root. The root is stored twice: once privately for getRoot, and once as the
 * public rootView field. Both inflate overloads end in bind. bind checks the three child ids in
 * order, casts the root between the second and third lookups, and throws a NullPointerException
 * naming the first id it cannot find.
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
 * @noinspection unused
 */
public final class ItemFunctionGridCustomBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView also exists; this is the
   * copy getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivItem;

  /**
   * Holds the same ConstraintLayout object as rootView_, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItem;

  private ItemFunctionGridCustomBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivAdd, @NonNull ImageView ivItem, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView_ = rootView_;
    this.ivAdd = ivAdd;
    this.ivItem = ivItem;
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private copy; the public rootView field refers to the same view.
    return rootView_;
  }

  @NonNull
  public static ItemFunctionGridCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionGridCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, the addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_function_grid_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionGridCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // before tv_item is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Both the first argument and root refer to rootView, so rootView_ and rootView end up
      // identical.
      return new ItemFunctionGridCustomBinding((ConstraintLayout) rootView, ivAdd, ivItem, root,
          tvItem);
    }
    // Reached only through a break; id then names the first missing child, such as id/tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
