/*
 * Binds the item_footer layout, a ConstraintLayout holding one TextView, so the footer text is
 * reachable through a field. inflate creates the views and passes the root to bind, which requires
 * tv_footer before constructing the object.
 */
package cn.zenmerio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.R;

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFooter;

  private ItemFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done explicitly below when asked
    // for.
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With one child to find, an early exit here always leaves id at tv_footer.
    missingId: {
      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // This root must be a ConstraintLayout; a different type throws ClassCastException.
      return new ItemFooterBinding((ConstraintLayout) rootView, tvFooter);
    }
    // The failing id becomes its resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
