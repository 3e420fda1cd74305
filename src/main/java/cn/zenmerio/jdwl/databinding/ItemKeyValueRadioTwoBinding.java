/*
 * Holds typed references to the views of the item_key_value_radio_two layout: a LinearLayout root,
 * an inner LinearLayout, two text views, one radio group, two radio buttons and three plain views.
 * The inflate overloads build the view tree from that layout and hand its root to bind. bind finds
 * every required child by id and throws NullPointerException on the first one absent. Otherwise it
 * stores all of them in a new instance whose fields are fixed from then on.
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

public final class ItemKeyValueRadioTwoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llKeyValue;

  @NonNull
  public final RadioButton rbValue1;

  @NonNull
  public final RadioButton rbValue2;

  @NonNull
  public final RadioGroup rgValue;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private ItemKeyValueRadioTwoBinding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull LinearLayout llKeyValue, @NonNull RadioButton rbValue1,
      @NonNull RadioButton rbValue2, @NonNull RadioGroup rgValue, @NonNull TextView tvKey,
      @NonNull TextView tvStar, @NonNull View viewItemBottom, @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.llKeyValue = llKeyValue;
    this.rbValue1 = rbValue1;
    this.rbValue2 = rbValue2;
    this.rgValue = rgValue;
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
  public static ItemKeyValueRadioTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root from a container, and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueRadioTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can fit the root's layout params to it. Attaching
    // happens through addView below instead, so passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_key_value_radio_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueRadioTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.line_bottom;
      // findChildViewById searches beneath rootView. Lookups run in this order, so if ll_key_value
      // and rg_value were both missing, the message would name ll_key_value.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_key_value;
      LinearLayout llKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (llKeyValue == null) {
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

      id = R.id.rg_value;
      RadioGroup rgValue = ViewBindings.findChildViewById(rootView, id);
      if (rgValue == null) {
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

      // Reached only after all nine lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemKeyValueRadioTwoBinding((LinearLayout) rootView, lineBottom, llKeyValue,
          rbValue1, rbValue2, rgValue, tvKey, tvStar, viewItemBottom, viewItemTop);
    }
    // id still holds the id of the first missing view, and getResourceName expands it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
