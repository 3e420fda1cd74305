/*
 * Holds direct references to the views of R.layout.activity_about_app, whose root must be a
 * LinearLayout: a toolbar include, three ImageViews, four TextViews and a LinearLayout container.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each child by ID, wraps
 * the toolbar include in its own binding, and throws a NullPointerException that names the first
 * ID it cannot find. A caller either inflates a new tree or calls bind on a tree that is already
 * inflated. Each instance refers to exactly one tree, because every field is final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed through getRoot, and it is typed
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a View but the nested binding of the included toolbar layout. bind builds it from
   * the view found under R.id.include_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivDownloadAndroid;

  @NonNull
  public final ImageView ivDownloadIos;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView txResult;

  @NonNull
  public final TextView txVersion;

  @NonNull
  public final LinearLayout viewCheckVersion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivDownloadAndroid,
      @NonNull ImageView ivDownloadIos, @NonNull ImageView logo, @NonNull TextView tvBeian,
      @NonNull TextView tvCopyright, @NonNull TextView txResult, @NonNull TextView txVersion,
      @NonNull LinearLayout viewCheckVersion) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivDownloadAndroid = ivDownloadAndroid;
    this.ivDownloadIos = ivDownloadIos;
    this.logo = logo;
    this.tvBeian = tvBeian;
    this.tvCopyright = tvCopyright;
    this.txResult = txResult;
    this.txVersion = txVersion;
    this.viewCheckVersion = viewCheckVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    // The caller must place getRoot() in a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent is used here only to create layout params. Attaching
    // is then done by hand with addView, which keeps the inflated layout, not the parent, as the
    // root handed to bind.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null, the break leaves
    // id holding that view's ID for the error below. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_download_android;
      ImageView ivDownloadAndroid = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAndroid == null) {
        break missingId;
      }

      id = R.id.iv_download_ios;
      ImageView ivDownloadIos = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadIos == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tx_result;
      TextView txResult = ViewBindings.findChildViewById(rootView, id);
      if (txResult == null) {
        break missingId;
      }

      id = R.id.tx_version;
      TextView txVersion = ViewBindings.findChildViewById(rootView, id);
      if (txVersion == null) {
        break missingId;
      }

      id = R.id.view_check_version;
      LinearLayout viewCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutAppBinding((LinearLayout) rootView, binding_includeToolbar,
          ivDownloadAndroid, ivDownloadIos, logo, tvBeian, tvCopyright, txResult, txVersion,
          viewCheckVersion);
    }
    // Reached only through a break. For example, a missing view_check_version gives the message
    // "Missing required view with ID: " followed by a name of the form
    // package:id/view_check_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
