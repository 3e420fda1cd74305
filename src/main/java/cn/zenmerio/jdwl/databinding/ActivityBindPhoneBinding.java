/*
 * Holds direct references to the views of R.layout.activity_bind_phone, whose root must be a
 * LinearLayout. It exposes two Buttons, four EditText inputs, one TextView and the included
 * toolbar's binding. The inflate overloads build the tree and delegate to bind. bind finds each
 * child by ID in declaration order, and the first ID it cannot find becomes a NullPointerException
 * carrying that ID's resource name.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * An EditText despite its tv prefix, like tvIdCard, tvName and tvPhone, so its text can be
   * edited and read back through getText.
   */
  @NonNull
  public final EditText tvCode;

  /**
   * The only TextView here; it shows text but takes no input.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final EditText tvIdCard;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnGetCode, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull EditText tvCode, @NonNull TextView tvHint, @NonNull EditText tvIdCard,
      @NonNull EditText tvName, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnGetCode = btnGetCode;
    this.includeToolbar = includeToolbar;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then attaches with addView. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID of each lookup goes into id first, so breaking out of this block leaves the missing
    // view's ID ready for the error message.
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
      // The found view is passed to IncludeToolbarBinding.bind, so that view must also contain the
      // views that binding requires.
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

      id = R.id.tv_id_card;
      EditText tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnCommit, btnGetCode,
          binding_includeToolbar, tvCode, tvHint, tvIdCard, tvName, tvPhone);
    }
    // For example, if tv_phone is absent, id holds R.id.tv_phone. getResourceName turns it into a
    // name of the form package:id/tv_phone, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
