/*
 * Gives typed access to the views of the fragment_settings layout: a CircleImageView, an
 * ImageView, two TextViews, a LinearLayout, a RecyclerView and a toolbar wrapped in its own
 * binding. inflate builds the tree and delegates to bind. bind finds the seven required children
 * in field order and throws a NullPointerException naming the first one absent.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImg;

  /**
   * Comes from IncludeToolbarBinding in the base package, so the toolbar's own views are reached
   * through this nested binding, not through fields on this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewUser;

  /**
   * Private; instances come only from bind, after all seven children are found.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImg, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivQrcode, @NonNull RecyclerView recyclerView, @NonNull TextView tvComp,
      @NonNull TextView tvName, @NonNull LinearLayout viewUser) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.includeToolbar = includeToolbar;
    this.ivQrcode = ivQrcode;
    this.recyclerView = recyclerView;
    this.tvComp = tvComp;
    this.tvName = tvName;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater returns this layout's root, not the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id always holds the lookup in progress. If recycler_view is missing, head_img,
    // include_toolbar and iv_qrcode are found first, then the break leaves with id set to
    // R.id.recycler_view.
    missingId: {
      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before iv_qrcode is looked up, so it is built even when a
      // later lookup fails and bind throws.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comp;
      TextView tvComp = ViewBindings.findChildViewById(rootView, id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_user;
      LinearLayout viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentSettingsBinding((LinearLayout) rootView, headImg,
          binding_includeToolbar, ivQrcode, recyclerView, tvComp, tvName, viewUser);
    }
    // The numeric id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
