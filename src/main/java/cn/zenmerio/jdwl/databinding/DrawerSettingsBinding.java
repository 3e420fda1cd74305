/*
 * Gives typed, non-null references to the eight child views of the drawer_settings layout and to
 * its LinearLayout root, among them a CircleImageView from the hdodenhof library and a
 * RecyclerView. inflate builds the tree and ends in bind, which returns a binding only when every
 * child is present. The class only holds references; filling the views is left to the caller.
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

import cn.zenmerio.jdwl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llCompany;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; until the caller does, it
   * shows no items.
   */
  @NonNull
  public final RecyclerView rvMe;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txLogout;

  @NonNull
  public final LinearLayout viewUser;

  /**
   * Private and unchecked; bind is the only caller and has confirmed all eight references
   * beforehand.
   */
  private DrawerSettingsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headImg,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llCompany, @NonNull RecyclerView rvMe,
      @NonNull TextView tvComp, @NonNull TextView tvName, @NonNull TextView txLogout,
      @NonNull LinearLayout viewUser) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivQrcode = ivQrcode;
    this.llCompany = llCompany;
    this.rvMe = rvMe;
    this.tvComp = tvComp;
    this.tvName = tvName;
    this.txLogout = txLogout;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned is the layout's root; when attachToParent is
    // true it is added to parent just below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.drawer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves id at the lookup that failed; the String named missingId after the block
    // does not clash with this label, because labels have their own namespace.
    missingId: {
      id = R.id.head_img;
      // If a view of another class sits under head_img, this assignment throws ClassCastException
      // rather than taking the missing-view path.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.rv_me;
      RecyclerView rvMe = ViewBindings.findChildViewById(rootView, id);
      if (rvMe == null) {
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

      id = R.id.tx_logout;
      TextView txLogout = ViewBindings.findChildViewById(rootView, id);
      if (txLogout == null) {
        break missingId;
      }

      id = R.id.view_user;
      LinearLayout viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // after all eight lookups succeed.
      return new DrawerSettingsBinding((LinearLayout) rootView, headImg, ivQrcode, llCompany, rvMe,
          tvComp, tvName, txLogout, viewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException whose message carries the full resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
