/*
 * Holds typed references to an inner LinearLayout and a text view of the item_monitor_net_dot
 * layout, plus its LinearLayout root. inflate builds the tree from that layout and passes its root
 * to bind. bind finds both views by id and throws NullPointerException naming the first one
 * absent; otherwise it returns a new instance holding them.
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

public final class ItemMonitorNetDotBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind sets it to the searched view, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextView tvName;

  private ItemMonitorNetDotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llBar = llBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorNetDotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorNetDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only fits the root's layout params; addView attaches it below, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_monitor_net_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorNetDotBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_bar;
      // findChildViewById searches beneath rootView; ll_bar is checked first, so if both views
      // were missing, the message would name ll_bar.
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMonitorNetDotBinding((LinearLayout) rootView, llBar, tvName);
    }
    // id holds the first missing view's id, expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
