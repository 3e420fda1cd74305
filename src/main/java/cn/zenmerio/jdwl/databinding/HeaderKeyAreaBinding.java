/*
 * Binds the header_key_area layout, whose root is a ConstraintLayout, to four TextView fields:
 * tv_area, tv_total_count, tv_wtj_count and tv_yhs_count. Callers can inflate it, optionally
 * adding it to a parent, or hand an existing view to bind. Both paths meet in bind, which is where
 * every child is located and checked.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Each instance is immutable. Its fields are final and are set only by the private constructor,
 * which bind calls after all four children have been found.
 */
public final class HeaderKeyAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWtjCount;

  @NonNull
  public final TextView tvYhsCount;

  private HeaderKeyAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvTotalCount, @NonNull TextView tvWtjCount,
      @NonNull TextView tvYhsCount) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvTotalCount = tvTotalCount;
    this.tvWtjCount = tvWtjCount;
    this.tvYhsCount = tvYhsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderKeyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderKeyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_key_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException. The children are searched in field order, so if tv_area and tv_wtj_count
   * are both absent, the exception message names tv_area.
   */
  @NonNull
  public static HeaderKeyAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_wtj_count;
      TextView tvWtjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWtjCount == null) {
        break missingId;
      }

      id = R.id.tv_yhs_count;
      TextView tvYhsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYhsCount == null) {
        break missingId;
      }

      return new HeaderKeyAreaBinding((ConstraintLayout) rootView, tvArea, tvTotalCount, tvWtjCount,
          tvYhsCount);
    }
    // getResourceName turns the int id into its full package:type/entry resource name for the
    // message, so the failure reads as the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
