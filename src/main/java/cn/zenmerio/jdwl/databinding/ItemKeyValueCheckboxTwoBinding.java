/*
 * Wraps the views of the item_key_value_checkbox_two layout: a key label, a star label, two check
 * boxes, a bottom line view and two plain views for the item's top and bottom, all under a
 * LinearLayout root. inflate creates the row and hands it to bind. bind can also be called on its
 * own with a row inflated elsewhere, such as a recycled list item view. bind finds all seven
 * children by id and either returns a fully filled holder or throws, so a holder never has a null
 * field.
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

public final class ItemKeyValueCheckboxTwoBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns this instance, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbValue1;

  @NonNull
  public final CheckBox cbValue2;

  /**
   * Typed as a plain View, so no subclass methods are available through it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  private ItemKeyValueCheckboxTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbValue1, @NonNull CheckBox cbValue2, @NonNull View lineBottom,
      @NonNull TextView tvKey, @NonNull TextView tvStar, @NonNull View viewItemBottom,
      @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.cbValue1 = cbValue1;
    this.cbValue2 = cbValue2;
    this.lineBottom = lineBottom;
    this.tvKey = tvKey;
    this.tvStar = tvStar;
    this.viewItemBottom = viewItemBottom;
    this.viewItemTop = viewItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueCheckboxTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent layout params. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueCheckboxTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the row itself rather than the parent. A non-null
    // parent still gives the row fitting layout params.
    View root = inflater.inflate(R.layout.item_key_value_checkbox_two, parent, false);
    if (attachToParent) {
      // The caller's attachToParent flag decides attaching here. Passing true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueCheckboxTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in a fixed order, and each first records its id. For example, if
    // line_bottom is absent, id is R.id.line_bottom when the break happens, and tv_key and the
    // rest are never searched.
    missingId: {
      id = R.id.cb_value_1;
      CheckBox cbValue1 = ViewBindings.findChildViewById(rootView, id);
      if (cbValue1 == null) {
        break missingId;
      }

      id = R.id.cb_value_2;
      CheckBox cbValue2 = ViewBindings.findChildViewById(rootView, id);
      if (cbValue2 == null) {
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

      // Casting fails with ClassCastException if bind received a root that is not a LinearLayout.
      return new ItemKeyValueCheckboxTwoBinding((LinearLayout) rootView, cbValue1, cbValue2,
          lineBottom, tvKey, tvStar, viewItemBottom, viewItemTop);
    }
    // The numeric id becomes its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
