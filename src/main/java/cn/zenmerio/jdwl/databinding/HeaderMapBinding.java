/*
 * Holds the header_map layout's LinearLayout root together with a plain View line_bottom and two
 * TextViews, tv_header and tv_jump. Instances come only from bind, reached directly or through
 * either inflate overload. Each instance therefore refers to a view tree in which all three
 * children were found.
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

public final class HeaderMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View rather than a subclass, so only base View operations are available on it without
   * a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJump;

  private HeaderMapBinding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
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
  public static HeaderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is line_bottom, tv_header, tv_jump. A missing line_bottom stops the search
    // at once, so the message reports it even if the TextViews are also absent.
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

      return new HeaderMapBinding((LinearLayout) rootView, lineBottom, tvHeader, tvJump);
    }
    // The message uses the resource name rather than the raw int, so the failure names the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
