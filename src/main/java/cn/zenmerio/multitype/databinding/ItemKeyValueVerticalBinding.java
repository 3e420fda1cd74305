/*
 * Gives typed, final references to the item_key_value_vertical layout: a LinearLayout root holding
 * tv_key, tv_star and tv_value. inflate builds the tree and hands its root to bind, which requires
 * all three children, casts the root and constructs the holder. bind throws, naming the first
 * missing id, instead of returning a partial holder.
 */
package cn.zenmerio.multitype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.multitype.R;

public final class ItemKeyValueVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  /**
   * Typed as EditText, so the tv_value view found by bind must be an EditText or its assignment
   * there throws ClassCastException.
   */
  @NonNull
  public final EditText tvValue;

  private ItemKeyValueVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvStar, @NonNull EditText tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvStar = tvStar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is returned, then attaches by hand; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_key_value_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break skips the return, so id names the child that failed; if tv_key and tv_value are both
    // absent, tv_key is reported.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_value;
      EditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemKeyValueVerticalBinding((LinearLayout) rootView, tvKey, tvStar, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
