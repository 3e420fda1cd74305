/*
 * Gives typed access to the views of the item_key_value_checkbox_three layout under a root
 * LinearLayout: a key label, a star label, three check boxes, a bottom line view and two plain
 * views named for the item's top and bottom. Both inflate overloads lead to bind, which looks up
 * all eight children and fails at the first one that is absent. Every field is final and set once
 * in the private constructor. An instance therefore always refers to the views of one inflated
 * row.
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

public final class ItemKeyValueCheckboxThreeBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbValue1;

  @NonNull
  public final CheckBox cbValue2;

  @NonNull
  public final CheckBox cbValue3;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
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

  private ItemKeyValueCheckboxThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbValue1, @NonNull CheckBox cbValue2, @NonNull CheckBox cbValue3,
      @NonNull View lineBottom, @NonNull TextView tvKey, @NonNull TextView tvStar,
      @NonNull View viewItemBottom, @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.cbValue1 = cbValue1;
    this.cbValue2 = cbValue2;
    this.cbValue3 = cbValue3;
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
  public static ItemKeyValueCheckboxThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent's layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueCheckboxThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row itself, which bind needs as its root. The
    // parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.item_key_value_checkbox_three, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueCheckboxThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: cb_value_1, cb_value_2, cb_value_3, line_bottom, tv_key,
    // tv_star, view_item_bottom, view_item_top. If tv_key is missing, the break leaves id equal to
    // R.id.tv_key and the three lookups after it never run.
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

      id = R.id.cb_value_3;
      CheckBox cbValue3 = ViewBindings.findChildViewById(rootView, id);
      if (cbValue3 == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when all
      // eight children were found.
      return new ItemKeyValueCheckboxThreeBinding((LinearLayout) rootView, cbValue1, cbValue2,
          cbValue3, lineBottom, tvKey, tvStar, viewItemBottom, viewItemTop);
    }
    // Only the first missing id is reported, turned into its resource name for the message; views
    // missing after it are not listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
