/*
 * Gives typed access to the header_total layout: a LinearLayout root and two TextViews, tv_total
 * and tv_total_key. bind is called by both inflate overloads or directly. It finds the two
 * children and fails with a NullPointerException naming the first one that is absent.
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

public final class HeaderTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalKey;

  private HeaderTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalKey) {
    this.rootView = rootView;
    this.tvTotal = tvTotal;
    this.tvTotalKey = tvTotalKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and never attaches. The root gets no
   * parent-built layout params until the caller adds it somewhere.
   */
  @NonNull
  public static HeaderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_total is looked up before tv_total_key. If rootView is not a LinearLayout, the lookups can
   * still succeed, but the cast in the return throws ClassCastException.
   */
  @NonNull
  public static HeaderTotalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_key;
      TextView tvTotalKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKey == null) {
        break missingId;
      }

      return new HeaderTotalBinding((LinearLayout) rootView, tvTotal, tvTotalKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
