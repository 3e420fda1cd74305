/*
 * Gives typed access to the item_activity_select_check_item_child layout: a LinearLayout root, a
 * CheckBox cb_state and a TextView tv_Name. Callers inflate it, optionally attaching it to a
 * parent, or wrap an existing view with bind. Every route goes through bind, which confirms both
 * children exist before constructing the holder.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * 对应 XML: {@link R.layout#item_activity_select_check_item_child}
 */
public final class ItemActivitySelectCheckItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance. It stores references without checking
   * them and relies on bind's null checks.
   */
  private ItemActivitySelectCheckItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbState = cbState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitySelectCheckItemChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitySelectCheckItemChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_select_check_item_child, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitySelectCheckItemChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_state;
      CheckBox cbState = ViewBindings.findChildViewById(rootView, id);
      if (cbState == null) {
        break missingId;
      }

      // The lookup uses the id with an upper-case N, so the layout must declare it with that exact
      // casing.
      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemActivitySelectCheckItemChildBinding((LinearLayout) rootView, cbState, tvName);
    }
    // Reached only when cb_state or tv_Name was absent. If both were absent, the message names
    // cb_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
