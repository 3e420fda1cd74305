/*
 * Holds the views of the item_all_fivelines layout: a MaterialCardView root with two ImageViews
 * and five TextViews, each exposed as a final field so callers skip repeated lookups. Both inflate
 * overloads turn the layout resource into views and pass the root to bind. bind finds every child
 * by ID and builds the instance through the private constructor. bind can also wrap a view
 * inflated elsewhere, as long as that view holds all seven IDs. No field changes after
 * construction.
 */
package cn.zenmerio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemAllFivelinesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView operateView;

  @NonNull
  public final TextView tvItemLine1;

  @NonNull
  public final TextView tvItemLine2;

  @NonNull
  public final TextView tvItemLine3;

  @NonNull
  public final TextView tvItemLine4;

  @NonNull
  public final TextView tvItemLine5;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private ItemAllFivelinesBinding(@NonNull MaterialCardView rootView, @NonNull ImageView deleteView,
      @NonNull ImageView operateView, @NonNull TextView tvItemLine1, @NonNull TextView tvItemLine2,
      @NonNull TextView tvItemLine3, @NonNull TextView tvItemLine4, @NonNull TextView tvItemLine5) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.operateView = operateView;
    this.tvItemLine1 = tvItemLine1;
    this.tvItemLine2 = tvItemLine2;
    this.tvItemLine3 = tvItemLine3;
    this.tvItemLine4 = tvItemLine4;
    this.tvItemLine5 = tvItemLine5;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFivelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container is used to derive layout params, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFivelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attachment
    // stays false here and is done below, so one path serves both cases.
    View root = inflater.inflate(R.layout.item_all_fivelines, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFivelinesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.deleteView;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.operateView;
      ImageView operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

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

      id = R.id.tv_item_line5;
      TextView tvItemLine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLine5 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a root of another type throws ClassCastException
      // even when all seven children exist.
      return new ItemAllFivelinesBinding((MaterialCardView) rootView, deleteView, operateView,
          tvItemLine1, tvItemLine2, tvItemLine3, tvItemLine4, tvItemLine5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
