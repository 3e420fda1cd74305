/*
 * Binds the header_order_total layout, a LinearLayout holding tv_header_key, tv_order_number and
 * tv_total_count, and exposes those three TextViews as public final fields. Creation flows from
 * inflate to bind to the private constructor, or through bind alone for an existing view. bind
 * either returns a complete holder or throws.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * getRoot returns the same LinearLayout that was passed to bind. Because of the covariant return,
 * a caller gets it typed as LinearLayout rather than plain View.
 */
public final class HeaderOrderTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderKey;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTotalCount;

  private HeaderOrderTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderKey,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvHeaderKey = tvHeaderKey;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. In that
   * case the returned binding's root is already a child of parent.
   */
  @NonNull
  public static HeaderOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_order_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOrderTotalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_header_key;
      TextView tvHeaderKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKey == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new HeaderOrderTotalBinding((LinearLayout) rootView, tvHeaderKey, tvOrderNumber,
          tvTotalCount);
    }
    // This point is reached only through a break, so id here is always the last id searched, the
    // one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
