/*
 * Wraps the header_type4 layout: a LinearLayout root with a View line_bottom and the TextViews
 * tv_header and tv_jump. Its children and their lookup order match HeaderMapBinding, but each
 * class is tied to its own layout resource, header_type4 here.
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
 * 对应 XML: {@link R.layout#header_type4}
 */
public final class HeaderType4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJump;

  private HeaderType4Binding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull TextView tvHeader, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvHeader = tvHeader;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while leaving attachToRoot false lets the root pick up layout params
   * generated by that parent. The separate addView then attaches it only when requested.
   */
  @NonNull
  public static HeaderType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderType4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If line_bottom is missing, the search ends there, and tv_header and tv_jump are not looked
    // up.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      return new HeaderType4Binding((LinearLayout) rootView, lineBottom, tvHeader, tvJump);
    }
    // The resource name is looked up from rootView's own Resources, so the id must be resolvable
    // there for the message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
