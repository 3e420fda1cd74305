/*
 * Gives typed access to the views of the fragment_staff_create_account layout: two Buttons, a
 * TextView and four EditText fields under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind finds the seven children in field order, passes them to the private
 * constructor, and throws a NullPointerException naming the first id that is not found.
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

import cn.zenmerio.jdwl.R;

public final class FragmentStaffCreateAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind requires the layout root to be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnGetCode;

  /**
   * Declared as EditText, so bind needs the view under tv_code to be an EditText or a subclass of
   * it.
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

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private FragmentStaffCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnGetCode, @NonNull EditText tvCode,
      @NonNull TextView tvHint, @NonNull EditText tvNewPassword,
      @NonNull EditText tvNewPasswordRepeat, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnGetCode = btnGetCode;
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
  public static FragmentStaffCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params, while the inflater returns
    // this layout's root. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_staff_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffCreateAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is updated before each search, so it always names the view being checked. If
    // tv_new_password is absent, btn_commit, btn_get_code, tv_code and tv_hint are found first,
    // and the break leaves with id equal to R.id.tv_new_password.
    missingId: {
      id = R.id.btn_commit;
      // A view with this id but of a class that is not a Button fails here with ClassCastException
      // rather than taking the break.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentStaffCreateAccountBinding((LinearLayout) rootView, btnCommit, btnGetCode,
          tvCode, tvHint, tvNewPassword, tvNewPasswordRepeat, tvPhone);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
