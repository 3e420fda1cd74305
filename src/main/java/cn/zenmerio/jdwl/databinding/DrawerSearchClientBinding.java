/*
 * Holds direct references to the seven required views of the drawer_search_client layout, whose
 * root is a ConstraintLayout: two buttons, two EditText inputs and three TextView labels. Both
 * inflate overloads end in bind, and callers can also call bind directly on a root they have
 * already inflated. bind resolves each view once and throws on the first one missing, so a
 * returned instance never holds a null field.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class DrawerSearchClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etContract;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvKeyContract;

  @NonNull
  public final TextView tvKeyPhone;

  @NonNull
  public final TextView tvTitle;

  private DrawerSearchClientBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull EditText etContract, @NonNull EditText etPhone,
      @NonNull TextView tvKeyContract, @NonNull TextView tvKeyPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etContract = etContract;
    this.etPhone = etPhone;
    this.tvKeyContract = tvKeyContract;
    this.tvKeyPhone = tvKeyPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent LayoutParams to build, so layout_ attributes on
    // the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies matching LayoutParams and
    // the addView below does the attaching. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_search_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order. For example, with btn_confirm found and btn_reset absent, the error names btn_reset
    // even if later views are also absent.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_contract;
      EditText etContract = ViewBindings.findChildViewById(rootView, id);
      if (etContract == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_key_contract;
      TextView tvKeyContract = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyContract == null) {
        break missingId;
      }

      id = R.id.tv_key_phone;
      TextView tvKeyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all seven views
      // were found.
      return new DrawerSearchClientBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          etContract, etPhone, tvKeyContract, tvKeyPhone, tvTitle);
    }
    // getResourceName turns the int id into a name ending in id/<entry>, such as id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
