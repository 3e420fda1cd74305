/*
 * Gives typed access to the views of the item_key_value_radio_four layout under a LinearLayout
 * root. The layout has four radio buttons, two radio groups, key and star labels, a bottom line
 * view and two plain views for the item's top and bottom. Callers create the row through inflate
 * or wrap an existing row with bind. Either way, bind checks all eleven children before anything
 * is returned. The private constructor only copies the found views into final fields, so the
 * holder never runs layout logic or keeps other state.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemKeyValueRadioFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View; callers use only View methods on it unless they cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final RadioButton rbValue1;

  @NonNull
  public final RadioButton rbValue2;

  @NonNull
  public final RadioButton rbValue3;

  @NonNull
  public final RadioButton rbValue4;

  /**
   * The two RadioGroups are found separately from the buttons. This holder does not record which
   * group holds which button, so any logic that depends on that belongs to the layout and the
   * callers.
   */
  @NonNull
  public final RadioGroup rgValue1;

  @NonNull
  public final RadioGroup rgValue2;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  private ItemKeyValueRadioFourBinding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull RadioButton rbValue1, @NonNull RadioButton rbValue2, @NonNull RadioButton rbValue3,
      @NonNull RadioButton rbValue4, @NonNull RadioGroup rgValue1, @NonNull RadioGroup rgValue2,
      @NonNull TextView tvKey, @NonNull TextView tvStar, @NonNull View viewItemBottom,
      @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.rbValue1 = rbValue1;
    this.rbValue2 = rbValue2;
    this.rbValue3 = rbValue3;
    this.rbValue4 = rbValue4;
    this.rgValue1 = rgValue1;
    this.rgValue2 = rgValue2;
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
  public static ItemKeyValueRadioFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached row whose root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueRadioFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the row itself. A non-null parent is
    // still used to build layout params.
    View root = inflater.inflate(R.layout.item_key_value_radio_four, parent, false);
    if (attachToParent) {
      // Attaching is done here only when attachToParent is true. A null parent with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueRadioFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups run in field order, and each sets id before searching. For example, if
    // rg_value_2 is missing, the break happens with id equal to R.id.rg_value_2. The four lookups
    // after it are never done, and only that one view is reported.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rb_value_1;
      RadioButton rbValue1 = ViewBindings.findChildViewById(rootView, id);
      if (rbValue1 == null) {
        break missingId;
      }

      id = R.id.rb_value_2;
      RadioButton rbValue2 = ViewBindings.findChildViewById(rootView, id);
      if (rbValue2 == null) {
        break missingId;
      }

      id = R.id.rb_value_3;
      RadioButton rbValue3 = ViewBindings.findChildViewById(rootView, id);
      if (rbValue3 == null) {
        break missingId;
      }

      id = R.id.rb_value_4;
      RadioButton rbValue4 = ViewBindings.findChildViewById(rootView, id);
      if (rbValue4 == null) {
        break missingId;
      }

      id = R.id.rg_value_1;
      RadioGroup rgValue1 = ViewBindings.findChildViewById(rootView, id);
      if (rgValue1 == null) {
        break missingId;
      }

      id = R.id.rg_value_2;
      RadioGroup rgValue2 = ViewBindings.findChildViewById(rootView, id);
      if (rgValue2 == null) {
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

      // If the root passed to bind is not a LinearLayout, this cast throws ClassCastException even
      // after all eleven children were found.
      return new ItemKeyValueRadioFourBinding((LinearLayout) rootView, lineBottom, rbValue1,
          rbValue2, rbValue3, rbValue4, rgValue1, rgValue2, tvKey, tvStar, viewItemBottom,
          viewItemTop);
    }
    // Looks up the resource name of the failing id so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that catch it cannot tell
    // this case from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
