/*
 * Holds typed references to the two text views of the item_map layout and its LinearLayout root.
 * inflate builds the tree from that layout and hands its root to bind. bind finds both text views
 * by id and throws NullPointerException naming the first one absent; otherwise it returns a new
 * instance holding them.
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

public final class ItemMapBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the LinearLayout that bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txAddress;

  @NonNull
  public final TextView txName;

  private ItemMapBinding(@NonNull LinearLayout rootView, @NonNull TextView txAddress,
      @NonNull TextView txName) {
    this.rootView = rootView;
    this.txAddress = txAddress;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView attaches it below, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tx_address;
      // tx_address is checked before tx_name, so if both were missing, the error would name
      // tx_address.
      TextView txAddress = ViewBindings.findChildViewById(rootView, id);
      if (txAddress == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMapBinding((LinearLayout) rootView, txAddress, txName);
    }
    // id is the first missing view's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
