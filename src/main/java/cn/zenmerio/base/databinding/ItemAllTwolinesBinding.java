/*
 * Binds the item_all_twolines layout, a MaterialCardView with two TextViews, to final fields.
 * inflate builds the views and hands the root to bind, which finds both lines before the private
 * constructor runs.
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

public final class ItemAllTwolinesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvItemLine1;

  @NonNull
  public final TextView tvItemLine2;

  private ItemAllTwolinesBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvItemLine1,
      @NonNull TextView tvItemLine2) {
    this.rootView = rootView;
    this.tvItemLine1 = tvItemLine1;
    this.tvItemLine2 = tvItemLine2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTwolinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTwolinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here affects only the layout params. Adding the view is a separate step
    // below, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_all_twolines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTwolinesBinding bind(@NonNull View rootView) {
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

      // A root of any type other than MaterialCardView throws ClassCastException at this cast.
      return new ItemAllTwolinesBinding((MaterialCardView) rootView, tvItemLine1, tvItemLine2);
    }
    // Only a break reaches this point. The message carries the resource name of whichever line was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
