/*
 * Gives typed, final references to the list_item_picture_list layout: a LinearLayout root with a
 * header LinearLayout, a RecyclerView and two TextViews. inflate builds the tree and delegates to
 * bind, which requires all four children in a fixed order, casts the root and constructs the
 * holder. bind can also wrap a tree inflated elsewhere. A missing child makes bind throw with its
 * id instead of returning a partial holder.
 */
package cn.zenmerio.multitype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.multitype.R;

public final class ListItemPictureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * No adapter is set on rvPicture here; the holder only exposes the view for the caller to
   * configure.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvHintUpload;

  @NonNull
  public final TextView tvTitle;

  private ListItemPictureListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvHintUpload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvPicture = rvPicture;
    this.tvHintUpload = tvHintUpload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height give no layout params and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the item root comes back for bind; a non-null parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_picture_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPictureListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break skips the return and keeps id at the failed lookup; if ll_header and tv_title are
    // both absent, ll_header is reported.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_hint_upload;
      TextView tvHintUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvHintUpload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemPictureListBinding((LinearLayout) rootView, llHeader, rvPicture,
          tvHintUpload, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing rv_picture yields a message
    // ending in id/rv_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
