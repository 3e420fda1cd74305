/*
 * Binds the activity_smsj_wl_insert layout: a ConstraintLayout root with three ImageViews, a
 * LinearLayoutCompat, a RecyclerView and two TextViews, and no included layouts. Both inflate
 * overloads inflate the layout and return bind on its root. bind finds the seven ids in the order
 * iv_back, iv_banner, iv_qrcode, ll_title, recycler_view, tv_comp_name, tv_title, and builds the
 * holder only if all are present.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ActivitySmsjWlInsertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the order bind finds them. Because it is private, it only ever receives
   * views that bind has already null-checked.
   */
  private ActivitySmsjWlInsertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivQrcode,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCompName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivQrcode = ivQrcode;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvCompName = tvCompName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsjWlInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsjWlInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires. When
    // attachToParent is true a non-null parent is required, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_smsj_wl_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsjWlInsertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // This id is recycler_view, while the drawer layout's holder above uses recyclerView, so the
      // two layouts name their lists differently.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ActivitySmsjWlInsertBinding((ConstraintLayout) rootView, ivBack, ivBanner,
          ivQrcode, llTitle, recyclerView, tvCompName, tvTitle);
    }
    // For example, if only tv_title is absent, the six earlier views are found and then discarded,
    // and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
