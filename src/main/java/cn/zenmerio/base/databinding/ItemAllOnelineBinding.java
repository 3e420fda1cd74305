/*
 * Binds the item_all_oneline layout, a MaterialCardView with a single TextView, so the line can be
 * set through a field. inflate builds the views and passes the root to bind, which checks for that
 * one child before constructing the object.
 */
package cn.zenmerio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemAllOnelineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvItemLine1;

  private ItemAllOnelineBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvItemLine1) {
    this.rootView = rootView;
    this.tvItemLine1 = tvItemLine1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOnelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllOnelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_oneline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOnelineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With one required child, id here always names tv_item_line1 when the block is left early.
    missingId: {
      id = R.id.tv_item_line1;
      TextView tvItemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLine1 == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException at this cast.
      return new ItemAllOnelineBinding((MaterialCardView) rootView, tvItemLine1);
    }
    // The missing id becomes its resource name, so the exception text identifies tv_item_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
