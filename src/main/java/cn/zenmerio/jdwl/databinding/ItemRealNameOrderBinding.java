/*
 * Keeps typed references to the views of the item_real_name_order layout: a RelativeLayout root,
 * two ImageViews, two LinearLayouts and fourteen TextViews. Both inflate overloads create the view
 * tree and pass its root to bind. Bind looks up eighteen children by id and stops at the first one
 * not found; otherwise it passes them all to the private constructor. Callers then use the final
 * fields directly, and nothing is reassigned after construction.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemRealNameOrderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view bind received, after the
   * RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckState;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed as LinearLayout, as is viewCenter, so the layout must give these ids to a LinearLayout
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvOpenBoxPhoto;

  @NonNull
  public final TextView tvOpenBoxState;

  @NonNull
  public final TextView tvRealNameState;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView txFromAddress;

  @NonNull
  public final TextView txFromPerson;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txToAddress;

  @NonNull
  public final TextView txToPerson;

  @NonNull
  public final TextView txType;

  @NonNull
  public final TextView txValueLine1;

  @NonNull
  public final TextView txValueLine2;

  @NonNull
  public final LinearLayout viewCenter;

  /**
   * Fourteen of the parameters are TextViews, so the compiler does not check the argument order in
   * bind. Swapping two of them still compiles but wires a field to the wrong view, so keep this
   * list and the call in bind in the same order.
   */
  private ItemRealNameOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckState, @NonNull ImageView ivType, @NonNull LinearLayout llState,
      @NonNull TextView tvCheckState, @NonNull TextView tvOpenBoxPhoto,
      @NonNull TextView tvOpenBoxState, @NonNull TextView tvRealNameState,
      @NonNull TextView tvXieyi, @NonNull TextView txFromAddress, @NonNull TextView txFromPerson,
      @NonNull TextView txName, @NonNull TextView txTime, @NonNull TextView txToAddress,
      @NonNull TextView txToPerson, @NonNull TextView txType, @NonNull TextView txValueLine1,
      @NonNull TextView txValueLine2, @NonNull LinearLayout viewCenter) {
    this.rootView = rootView;
    this.ivCheckState = ivCheckState;
    this.ivType = ivType;
    this.llState = llState;
    this.tvCheckState = tvCheckState;
    this.tvOpenBoxPhoto = tvOpenBoxPhoto;
    this.tvOpenBoxState = tvOpenBoxState;
    this.tvRealNameState = tvRealNameState;
    this.tvXieyi = tvXieyi;
    this.txFromAddress = txFromAddress;
    this.txFromPerson = txFromPerson;
    this.txName = txName;
    this.txTime = txTime;
    this.txToAddress = txToAddress;
    this.txToPerson = txToPerson;
    this.txType = txType;
    this.txValueLine1 = txValueLine1;
    this.txValueLine2 = txValueLine2;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealNameOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root gets no LayoutParams from a parent and is not
    // in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealNameOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view; when attaching is asked
    // for, addView does it, and addView throws if parent is null.
    View root = inflater.inflate(R.layout.item_real_name_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealNameOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so at a break id names the first missing view and no
    // later lookup runs. For example, if tv_xieyi is missing, the seven lookups before it succeed,
    // the break leaves id equal to R.id.tv_xieyi, and the exception names that resource.
    missingId: {
      id = R.id.iv_check_state;
      ImageView ivCheckState = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_state;
      // A view found under ll_state that is not a LinearLayout throws ClassCastException on this
      // assignment rather than reaching the null check.
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_check_state;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tv_open_box_photo;
      TextView tvOpenBoxPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBoxPhoto == null) {
        break missingId;
      }

      id = R.id.tv_open_box_state;
      TextView tvOpenBoxState = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBoxState == null) {
        break missingId;
      }

      id = R.id.tv_real_name_state;
      TextView tvRealNameState = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameState == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tx_from_address;
      TextView txFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (txFromAddress == null) {
        break missingId;
      }

      id = R.id.tx_from_person;
      TextView txFromPerson = ViewBindings.findChildViewById(rootView, id);
      if (txFromPerson == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.tx_to_address;
      TextView txToAddress = ViewBindings.findChildViewById(rootView, id);
      if (txToAddress == null) {
        break missingId;
      }

      id = R.id.tx_to_person;
      TextView txToPerson = ViewBindings.findChildViewById(rootView, id);
      if (txToPerson == null) {
        break missingId;
      }

      id = R.id.tx_type;
      TextView txType = ViewBindings.findChildViewById(rootView, id);
      if (txType == null) {
        break missingId;
      }

      id = R.id.tx_value_line1;
      TextView txValueLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txValueLine1 == null) {
        break missingId;
      }

      id = R.id.tx_value_line2;
      TextView txValueLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txValueLine2 == null) {
        break missingId;
      }

      // Last lookup; once it passes, all eighteen children are present and the constructor can
      // run.
      id = R.id.view_center;
      LinearLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Throws ClassCastException unless the given root is a RelativeLayout.
      return new ItemRealNameOrderBinding((RelativeLayout) rootView, ivCheckState, ivType, llState,
          tvCheckState, tvOpenBoxPhoto, tvOpenBoxState, tvRealNameState, tvXieyi, txFromAddress,
          txFromPerson, txName, txTime, txToAddress, txToPerson, txType, txValueLine1, txValueLine2,
          viewCenter);
    }
    // Only a break reaches this point; getResourceName converts the int id kept from the failed
    // step into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
