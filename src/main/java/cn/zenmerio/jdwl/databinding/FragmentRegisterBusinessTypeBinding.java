/*
 * Binds the fragment_register_business_type layout, whose root is a LinearLayout with a RadioGroup
 * and three RadioButtons beneath it, to typed references. inflate builds the views and always ends
 * in bind. bind resolves the four IDs in order and throws if any is absent, so a constructed
 * binding has all four fields set.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class FragmentRegisterBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbDeliveryLogistics;

  @NonNull
  public final RadioButton rbLogistics;

  /**
   * The buttons and the group are looked up independently, so this binding does not check that the
   * three buttons sit inside this group; checked-state behaviour comes from the layout.
   */
  @NonNull
  public final RadioGroup rgBusinessType;

  private FragmentRegisterBusinessTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbDelivery, @NonNull RadioButton rbDeliveryLogistics,
      @NonNull RadioButton rbLogistics, @NonNull RadioGroup rgBusinessType) {
    this.rootView = rootView;
    this.rbDelivery = rbDelivery;
    this.rbDeliveryLogistics = rbDeliveryLogistics;
    this.rbLogistics = rbLogistics;
    this.rgBusinessType = rgBusinessType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views with no container, leaving the root without parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBusinessTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run the buttons first, then the group. If two IDs are missing, the message names
    // whichever comes first in this order, for example rb_logistics before rg_business_type.
    missingId: {
      id = R.id.rb_delivery;
      RadioButton rbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.rb_delivery_logistics;
      RadioButton rbDeliveryLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryLogistics == null) {
        break missingId;
      }

      id = R.id.rb_logistics;
      RadioButton rbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rbLogistics == null) {
        break missingId;
      }

      id = R.id.rg_business_type;
      RadioGroup rgBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (rgBusinessType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentRegisterBusinessTypeBinding((LinearLayout) rootView, rbDelivery,
          rbDeliveryLogistics, rbLogistics, rgBusinessType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
