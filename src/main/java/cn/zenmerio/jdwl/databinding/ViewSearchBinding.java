/*
 * Wraps the inflated R.layout.view_search tree, a LinearLayout root holding an ImageView, a
 * TextView and a RelativeLayout, and exposes all three as typed final fields. inflate creates the
 * tree and passes it to bind, which resolves iv_search, tx_search and view_search in that order.
 * It returns the binding only when all three exist and otherwise throws naming the first that was
 * missing.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView txSearch;

  @NonNull
  public final RelativeLayout viewSearch;

  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull TextView txSearch, @NonNull RelativeLayout viewSearch) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.txSearch = txSearch;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand means the returned view is the
    // layout's own root, which bind needs to cast to LinearLayout. With attachToRoot true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tx_search;
      TextView txSearch = ViewBindings.findChildViewById(rootView, id);
      if (txSearch == null) {
        break missingId;
      }

      id = R.id.view_search;
      RelativeLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new ViewSearchBinding((LinearLayout) rootView, ivSearch, txSearch, viewSearch);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // as the view's XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
