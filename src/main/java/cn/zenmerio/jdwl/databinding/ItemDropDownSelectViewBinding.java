/*
 * Binds the item_drop_down_select_view layout: a LinearLayout holding a reset button and the text
 * view tv_v. inflate creates the root and hands it to bind, which resolves both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemDropDownSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView tvV;

  private ItemDropDownSelectViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull TextView tvV) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is never attached and carries no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached. The addView call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drop_down_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownSelectViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // btn_reset is searched first. If it is absent, tv_v is never looked up and the message
      // names btn_reset.
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // Both references are non-null here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemDropDownSelectViewBinding((LinearLayout) rootView, btnReset, tvV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
