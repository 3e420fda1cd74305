/*
 * Binds the drawer_search_get_user layout, whose LinearLayout root holds a confirm button, a reset
 * button and five EditText query fields. Both inflate overloads pass their root to bind, which
 * finds every view once and throws on the first missing one, so every public field is non-null
 * afterwards.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class DrawerSearchGetUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * All five query fields are EditText even though they carry the tv prefix.
   */
  @NonNull
  public final EditText tvCompanyName;

  @NonNull
  public final EditText tvIdcNumber;

  @NonNull
  public final EditText tvPhoneNumber;

  @NonNull
  public final EditText tvRealName;

  @NonNull
  public final EditText tvUserName;

  /**
   * Private; only bind calls it, once all seven views have been found.
   */
  private DrawerSearchGetUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull EditText tvCompanyName, @NonNull EditText tvIdcNumber,
      @NonNull EditText tvPhoneNumber, @NonNull EditText tvRealName, @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.tvCompanyName = tvCompanyName;
    this.tvIdcNumber = tvIdcNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchGetUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchGetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_search_get_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchGetUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it on the first absent view. For
    // example, if tv_phone_number and tv_user_name are both missing, only tv_phone_number is
    // reported, because it is checked first.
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

      id = R.id.tv_company_name;
      EditText tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_idc_number;
      EditText tvIdcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      EditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      EditText tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new DrawerSearchGetUserBinding((LinearLayout) rootView, btnConfirm, btnReset,
          tvCompanyName, tvIdcNumber, tvPhoneNumber, tvRealName, tvUserName);
    }
    // Converts the failing int id into a resource name ending in id/<entry> for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
