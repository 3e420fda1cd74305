/*
 * Gives typed, final references to the ten views of the item_key_value_edit layout: the
 * LinearLayout root and nine required children, among them an EditText beside a TextView value.
 * Either inflate overload builds the tree and hands its root to bind, which checks the children in
 * a fixed order, casts the root and fills the private constructor. bind also works on a tree
 * inflated elsewhere. A holder is only produced when every child exists; otherwise bind throws
 * with the first missing id.
 */
package cn.zenmerio.multitype.databinding;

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

import cn.zenmerio.multitype.R;

public final class ItemKeyValueEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * et_value is looked up first in bind, so when it is absent the error names et_value even if
   * later children such as tv_key are missing too.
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

  private ItemKeyValueEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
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
  public static ItemKeyValueEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own size attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root rather than the parent; the parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_key_value_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to that child for
    // the message below.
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

      // Succeeds only if the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemKeyValueEditBinding((LinearLayout) rootView, etValue, ivValue, lineBottom,
          tvKey, tvStar, tvUnit, tvValue, viewItemBottom, viewItemTop);
    }
    // The resource name has the package:type/entry form, for example ending in id/line_bottom when
    // that divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
