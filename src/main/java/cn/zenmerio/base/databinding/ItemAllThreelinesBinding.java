/*
 * Binds the item_all_threelines layout, a MaterialCardView with three TextViews, to final fields.
 * inflate turns the resource into views and calls bind. bind checks the three lines in order and
 * constructs the object only when none is missing.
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

public final class ItemAllThreelinesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvItemLine1;

  @NonNull
  public final TextView tvItemLine2;

  @NonNull
  public final TextView tvItemLine3;

  /**
   * Private, so only bind can create instances, and only after all three lines are found.
   */
  private ItemAllThreelinesBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvItemLine1, @NonNull TextView tvItemLine2, @NonNull TextView tvItemLine3) {
    this.rootView = rootView;
    this.tvItemLine1 = tvItemLine1;
    this.tvItemLine2 = tvItemLine2;
    this.tvItemLine3 = tvItemLine3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllThreelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllThreelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_threelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllThreelinesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_item_line1;
      TextView tvItemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLine1 == null) {
        break missingId;
      }

      id = R.id.tv_item_line2;
      TextView tvItemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLine2 == null) {
        break missingId;
      }

      id = R.id.tv_item_line3;
      TextView tvItemLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLine3 == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemAllThreelinesBinding((MaterialCardView) rootView, tvItemLine1, tvItemLine2,
          tvItemLine3);
    }
    // The id left by the break is turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
