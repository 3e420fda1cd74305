/*
 * Binds the item_all_fourlines layout, a MaterialCardView holding four TextViews, to final fields
 * named after their IDs. Inflating goes through the three-argument inflate, which hands the new
 * root to bind. bind looks up the four lines in order and constructs the object only when all are
 * present. Otherwise it throws with the name of the first absent ID.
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

public final class ItemAllFourlinesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvItemLine1;

  @NonNull
  public final TextView tvItemLine2;

  @NonNull
  public final TextView tvItemLine3;

  @NonNull
  public final TextView tvItemLine4;

  /**
   * Only bind calls this, after every view has been confirmed non-null.
   */
  private ItemAllFourlinesBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvItemLine1, @NonNull TextView tvItemLine2, @NonNull TextView tvItemLine3,
      @NonNull TextView tvItemLine4) {
    this.rootView = rootView;
    this.tvItemLine1 = tvItemLine1;
    this.tvItemLine2 = tvItemLine2;
    this.tvItemLine3 = tvItemLine3;
    this.tvItemLine4 = tvItemLine4;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFourlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFourlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Adding to it happens in the next step, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_fourlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFourlinesBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_item_line4;
      TextView tvItemLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLine4 == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other type fails with
      // ClassCastException.
      return new ItemAllFourlinesBinding((MaterialCardView) rootView, tvItemLine1, tvItemLine2,
          tvItemLine3, tvItemLine4);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
