/*
 * Holds typed references to one image view and four text views of the item_notice_my_list layout,
 * plus its LinearLayout root. inflate builds the tree from that layout and hands its root to bind.
 * bind finds each view by id, in a fixed order, and throws NullPointerException naming the first
 * one absent. When all five are found, it returns a new instance whose fields are fixed from then
 * on.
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

public final class ItemNoticeMyListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImportance;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txState;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txTitle;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private ItemNoticeMyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImportance,
      @NonNull TextView tvType, @NonNull TextView txState, @NonNull TextView txTime,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.ivImportance = ivImportance;
    this.tvType = tvType;
    this.txState = txState;
    this.txTime = txTime;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container provides layout params for the root, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; attaching is done by addView below,
    // so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMyListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_importance;
      // findChildViewById searches beneath rootView. In this order, if tx_state and tx_title were
      // both absent, the error would name tx_state.
      ImageView ivImportance = ViewBindings.findChildViewById(rootView, id);
      if (ivImportance == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tx_state;
      TextView txState = ViewBindings.findChildViewById(rootView, id);
      if (txState == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemNoticeMyListBinding((LinearLayout) rootView, ivImportance, tvType, txState,
          txTime, txTitle);
    }
    // id holds the first missing view's id, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
