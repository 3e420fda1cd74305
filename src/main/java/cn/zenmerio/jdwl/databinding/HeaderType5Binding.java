/*
 * Binds the header_type5 layout, rooted at a ConstraintLayout, to five child views: the ImageView
 * iv_arrow_right, the View line_bottom and the TextViews tv_count, tv_header and tv_jump. Both
 * inflate paths end in bind, the single place where children are found. The private constructor
 * only stores what bind found, so callers cannot build a holder with missing views.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * 对应 XML: {@link R.layout#header_type5}
 */
public final class HeaderType5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView. findChildViewById returns a generic type, so a view with this id that
   * is not an ImageView fails the cast at the assignment in bind.
   */
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJump;

  private HeaderType5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull View lineBottom, @NonNull TextView tvCount, @NonNull TextView tvHeader,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.lineBottom = lineBottom;
    this.tvCount = tvCount;
    this.tvHeader = tvHeader;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_type5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is searched for five ids in field order. With iv_arrow_right present and line_bottom
   * absent, the exception names line_bottom, and tv_count onward are not searched. On success
   * rootView is cast to ConstraintLayout, which it must be.
   */
  @NonNull
  public static HeaderType5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      return new HeaderType5Binding((ConstraintLayout) rootView, ivArrowRight, lineBottom,
          tvCount, tvHeader, tvJump);
    }
    // The name from getResourceName, in package:type/entry form, is appended to the fixed prefix
    // with concat to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
