/*
 * Holds typed references to three text views of the item_main_text layout and its ConstraintLayout
 * root. inflate builds the tree from that layout and passes its root to bind. bind finds each text
 * view by id and throws NullPointerException naming the first one absent; otherwise it returns a
 * new instance holding all three.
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

public final class ItemMainTextBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemMainTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDot,
      @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only fits the root's layout params; addView attaches it below, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTextBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_dot;
      // Searches beneath rootView, in order tv_dot, tv_key, tv_value; if tv_key and tv_value were
      // both absent, the message would name tv_key.
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemMainTextBinding((ConstraintLayout) rootView, tvDot, tvKey, tvValue);
    }
    // id holds the first missing view's id, expanded here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
