/*
 * Gives typed access to the views of the activity_find_password2 layout: two buttons, a hint text,
 * four edit fields and the included toolbar. inflate builds the view tree and passes its root to
 * bind. bind checks the eight children in the same order as the fields and aborts at the first
 * missing id, throwing a NullPointerException that names it. The returned object keeps only these
 * references and the root, which getRoot returns unchanged.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityFindPassword2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * tvCode, tvNewPassword, tvNewPasswordRepeat and tvPhone are all typed EditText, and bind
   * assigns their lookups to that type to match.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final EditText tvNewPassword;

  @NonNull
  public final EditText tvNewPasswordRepeat;

  @NonNull
  public final EditText tvPhone;

  private ActivityFindPassword2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnGetCode, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull EditText tvCode, @NonNull TextView tvHint, @NonNull EditText tvNewPassword,
      @NonNull EditText tvNewPasswordRepeat, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnGetCode = btnGetCode;
    this.includeToolbar = includeToolbar;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
    this.tvNewPassword = tvNewPassword;
    this.tvNewPasswordRepeat = tvNewPasswordRepeat;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root equal to
    // the layout's own root. With attach true, the inflater would return parent instead, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_find_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPassword2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out, so later views are never searched
    // and only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the edit fields are
      // checked.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      EditText tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password_repeat;
      EditText tvNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only if all eight lookups return non-null; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityFindPassword2Binding((LinearLayout) rootView, btnCommit, btnGetCode,
          binding_includeToolbar, tvCode, tvHint, tvNewPassword, tvNewPasswordRepeat, tvPhone);
    }
    // getResourceName turns the stored integer into a readable name in package:id/entry form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
