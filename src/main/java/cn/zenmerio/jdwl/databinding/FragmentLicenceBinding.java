/*
 * Binds the fragment_licence layout, whose LinearLayout root holds a frame container, an included
 * toolbar, four images, five text views and a RelativeLayout. inflate loads the layout and passes
 * it to bind, which looks up each child by ID in a fixed order and throws on the first one
 * missing. The toolbar differs from the rest: its root is found as a plain View and wrapped in its
 * own IncludeToolbarBinding. Callers therefore reach the toolbar's views through includeToolbar
 * rather than through fields here.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class FragmentLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a nested binding rather than a view; the included layout's own root is reached through
   * that binding's getRoot.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSheild;

  /**
   * These five text view IDs are camel case in the layout (tvCompAddr and so on), unlike the
   * underscore IDs of the other views; bind looks them up by those exact names.
   */
  @NonNull
  public final TextView tvCompAddr;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvRyBianhao;

  @NonNull
  public final TextView tvRyName;

  @NonNull
  public final TextView tvRyPhone;

  @NonNull
  public final RelativeLayout viewWorkLicense;

  /**
   * Receives the nested toolbar binding, not the toolbar view, so this parameter's type differs
   * from the plain View that bind's lookup returns.
   */
  private FragmentLicenceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivCard,
      @NonNull ImageView ivCardHead, @NonNull ImageView ivImage, @NonNull ImageView ivSheild,
      @NonNull TextView tvCompAddr, @NonNull TextView tvCompName, @NonNull TextView tvRyBianhao,
      @NonNull TextView tvRyName, @NonNull TextView tvRyPhone,
      @NonNull RelativeLayout viewWorkLicense) {
    this.rootView = rootView;
    this.container = container;
    this.includeToolbar = includeToolbar;
    this.ivCard = ivCard;
    this.ivCardHead = ivCardHead;
    this.ivImage = ivImage;
    this.ivSheild = ivSheild;
    this.tvCompAddr = tvCompAddr;
    this.tvCompName = tvCompName;
    this.tvRyBianhao = tvRyBianhao;
    this.tvRyName = tvRyName;
    this.tvRyPhone = tvRyPhone;
    this.viewWorkLicense = viewWorkLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout carrying every ID below; besides the casts, the toolbar's own
   * binding runs inside IncludeToolbarBinding.bind during this call.
   */
  @NonNull
  public static FragmentLicenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Found as a plain View because only its presence is checked here; its class and contents
      // are left to the nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built right after the presence check and before the remaining lookups, so an exception
      // from the toolbar's binding surfaces before iv_card and the later views are searched.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_card_head;
      ImageView ivCardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_sheild;
      ImageView ivSheild = ViewBindings.findChildViewById(rootView, id);
      if (ivSheild == null) {
        break missingId;
      }

      id = R.id.tvCompAddr;
      TextView tvCompAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvCompAddr == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvRyBianhao;
      TextView tvRyBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvRyBianhao == null) {
        break missingId;
      }

      id = R.id.tvRyName;
      TextView tvRyName = ViewBindings.findChildViewById(rootView, id);
      if (tvRyName == null) {
        break missingId;
      }

      id = R.id.tvRyPhone;
      TextView tvRyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRyPhone == null) {
        break missingId;
      }

      id = R.id.view_work_license;
      RelativeLayout viewWorkLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkLicense == null) {
        break missingId;
      }

      return new FragmentLicenceBinding((LinearLayout) rootView, container,
          binding_includeToolbar, ivCard, ivCardHead, ivImage, ivSheild, tvCompAddr, tvCompName,
          tvRyBianhao, tvRyName, tvRyPhone, viewWorkLicense);
    }
    // id holds the last ID tried, so a missing tvRyPhone, for example, is reported by its full
    // resource name ending in id/tvRyPhone; exceptions raised inside IncludeToolbarBinding.bind do
    // not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
