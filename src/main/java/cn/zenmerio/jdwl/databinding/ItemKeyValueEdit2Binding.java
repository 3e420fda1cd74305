/*
 * Holds typed references to the views of the item_key_value_edit2 layout under a root
 * LinearLayout. The layout has an edit field, an image view, text views for key, star, unit and
 * value, a bottom line view, and two plain views for the item's top and bottom. inflate builds the
 * row from the layout and passes it to bind. bind searches for each of the nine children in turn
 * and constructs the holder only when every one exists. The holder keeps no other state, so the
 * public fields are the only link between callers and the row's views.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemKeyValueEdit2Binding implements ViewBinding {
  /**
   * The row's top-level view, as returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both an EditText and a TextView value field are bound. The holder does not decide which one is
   * shown; callers manage that through these fields.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  private ItemKeyValueEdit2Binding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivValue, @NonNull View lineBottom, @NonNull TextView tvKey,
      @NonNull TextView tvStar, @NonNull TextView tvUnit, @NonNull TextView tvValue,
      @NonNull View viewItemBottom, @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivValue = ivValue;
    this.lineBottom = lineBottom;
    this.tvKey = tvKey;
    this.tvStar = tvStar;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.viewItemBottom = viewItemBottom;
    this.viewItemTop = viewItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false: the row has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root, which bind requires.
    // Attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.item_key_value_edit2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The parent must then be non-null, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueEdit2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so the break carries the failing id out of the block. For
    // example, if iv_value is absent, id is R.id.iv_value and the seven lookups after it are
    // skipped. Lookups happen only on the first missing view, so only one id is ever reported.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_value;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_item_bottom;
      View viewItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBottom == null) {
        break missingId;
      }

      id = R.id.view_item_top;
      View viewItemTop = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTop == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ItemKeyValueEdit2Binding((LinearLayout) rootView, etValue, ivValue, lineBottom,
          tvKey, tvStar, tvUnit, tvValue, viewItemBottom, viewItemTop);
    }
    // Converts the failing id into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
