/*
 * Wraps the item_car_list layout, exposing an ImageView and six TextViews as typed final fields
 * beside a ConstraintLayout root. Either inflate overload produces the view tree and passes it to
 * bind. bind resolves each id in turn and constructs the binding only when every one is found;
 * otherwise it throws with the name of the first absent id.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * <p>
 * The generated class encapsulating an XML layout resource file. 
 * <br/><br/>
 * For example, given the XML file <b>res/layout/example_activity.xml</b>, the generated class
 * <b>ExampleActivityBinding</b> contains:
 * <ul>
 * <li><b>Variables</b> for each named view with an ID in the layout</li>
 * <li>A <b>getRoot()</b> method to access the root view</li>
 * <li>A <b>bind(...)</b> and <b>inflate(...)</b> method to manually create a binding</li>
 * </ul>
 * </p>
 * 
 */
@SuppressWarnings("all") 
public final class ItemCarListBinding implements ViewBinding {
  /**
   * Returned as is by getRoot. bind casts the view it receives to this type, so the layout root
   * has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvKeyOwner;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTime;

  private ItemCarListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvBrand, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvKeyOwner, @NonNull TextView tvOwner, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvBrand = tvBrand;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvKeyOwner = tvKeyOwner;
    this.tvOwner = tvOwner;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, LayoutInflater.inflate would return the parent rather than the
    // item's root. Attaching is therefore done below with addView after inflating, and a true flag
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order iv_more, tv_brand, tv_car_number, tv_car_type, tv_key_owner,
   * tv_owner, tv_time. If only tv_owner is missing, five lookups succeed, tv_time is never tried,
   * and id still holds R.id.tv_owner when the exception is built.
   */
  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_key_owner;
      TextView tvKeyOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyOwner == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCarListBinding((ConstraintLayout) rootView, ivMore, tvBrand, tvCarNumber,
          tvCarType, tvKeyOwner, tvOwner, tvTime);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the missing
    // id, never as a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
