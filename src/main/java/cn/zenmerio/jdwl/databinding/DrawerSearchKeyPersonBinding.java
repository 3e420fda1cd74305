/*
 * Binds the drawer_search_key_person layout, a LinearLayout holding confirm and reset buttons and
 * three EditText fields. Both inflate overloads hand their inflated root to bind, which checks
 * every view and either returns a fully populated instance or throws naming the first missing id.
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

public final class DrawerSearchKeyPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etPersonIc;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etPersonTel;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private DrawerSearchKeyPersonBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull EditText etPersonIc, @NonNull EditText etPersonName,
      @NonNull EditText etPersonTel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etPersonIc = etPersonIc;
    this.etPersonName = etPersonName;
    this.etPersonTel = etPersonTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchKeyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root element gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchKeyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and addView below performs the attach. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_search_key_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchKeyPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id assigned just before each lookup is what the error reports. For example, a layout
    // lacking et_person_name but having the four other views fails with id set to
    // R.id.et_person_name, and et_person_tel is never looked up.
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

      id = R.id.et_person_ic;
      EditText etPersonIc = ViewBindings.findChildViewById(rootView, id);
      if (etPersonIc == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.et_person_tel;
      EditText etPersonTel = ViewBindings.findChildViewById(rootView, id);
      if (etPersonTel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DrawerSearchKeyPersonBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etPersonIc, etPersonName, etPersonTel);
    }
    // Only reached through a break; the message ends with the resource name of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
