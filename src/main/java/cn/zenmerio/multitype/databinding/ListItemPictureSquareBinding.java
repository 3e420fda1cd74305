/*
 * Binds the list_item_picture_square layout, whose root is a SquareItemLayout, to typed references
 * for its add and delete image views. inflate builds the view tree and delegates to bind, which
 * looks up both views by ID and fails as soon as either is absent.
 */
package cn.zenmerio.multitype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.widget.SquareItemLayout;
import cn.zenmerio.multitype.R;

public final class ListItemPictureSquareBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  private ListItemPictureSquareBinding(@NonNull SquareItemLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPictureSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPictureSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the view is added
    // here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_picture_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPictureSquareBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either lookup jump to the shared error below, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a SquareItemLayout; any other root type throws
      // ClassCastException.
      return new ListItemPictureSquareBinding((SquareItemLayout) rootView, ivAdd, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
