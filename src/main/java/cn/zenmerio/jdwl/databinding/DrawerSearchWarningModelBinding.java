/*
 * Gives typed, non-null references to the fourteen child views of the drawer_search_warning_model
 * layout and to its LinearLayout root. These are three text inputs, two radio groups, five radio
 * buttons, two time labels and two buttons. inflate builds the tree and passes it to bind, which
 * either returns a complete binding or throws, never a partly filled one. The binding stores no
 * selection or text state; callers read and reset the views directly.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class DrawerSearchWarningModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etNameComp;

  @NonNull
  public final EditText etNameModel;

  @NonNull
  public final EditText etNamePerson;

  @NonNull
  public final RadioButton rbStatus1;

  @NonNull
  public final RadioButton rbStatus2;

  @NonNull
  public final RadioButton rbStatus3;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  /**
   * Held apart from the rb fields; getCheckedRadioButtonId on a group returns -1 while none of its
   * buttons is checked, and a reader of this field has to allow for that.
   */
  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument here can be null.
   */
  private DrawerSearchWarningModelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etNameComp,
      @NonNull EditText etNameModel, @NonNull EditText etNamePerson,
      @NonNull RadioButton rbStatus1, @NonNull RadioButton rbStatus2,
      @NonNull RadioButton rbStatus3, @NonNull RadioButton rbType1, @NonNull RadioButton rbType2,
      @NonNull RadioGroup rgStatus, @NonNull RadioGroup rgType, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etNameComp = etNameComp;
    this.etNameModel = etNameModel;
    this.etNamePerson = etNamePerson;
    this.rbStatus1 = rbStatus1;
    this.rbStatus2 = rbStatus2;
    this.rbStatus3 = rbStatus3;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rgStatus = rgStatus;
    this.rgType = rgType;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchWarningModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchWarningModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; an attaching inflate would
    // return the parent, and bind would cast that parent instead.
    View root = inflater.inflate(R.layout.drawer_search_warning_model, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchWarningModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any step below jumps past the return to the error lines, with id holding the ID
    // that was missing.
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

      id = R.id.et_name_comp;
      EditText etNameComp = ViewBindings.findChildViewById(rootView, id);
      if (etNameComp == null) {
        break missingId;
      }

      id = R.id.et_name_model;
      EditText etNameModel = ViewBindings.findChildViewById(rootView, id);
      if (etNameModel == null) {
        break missingId;
      }

      id = R.id.et_name_person;
      EditText etNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (etNamePerson == null) {
        break missingId;
      }

      // If a view under this ID is not a RadioButton, the assignment throws ClassCastException, so
      // a type change in the layout surfaces here rather than as a missing view.
      id = R.id.rb_status1;
      RadioButton rbStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus1 == null) {
        break missingId;
      }

      id = R.id.rb_status2;
      RadioButton rbStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus2 == null) {
        break missingId;
      }

      id = R.id.rb_status3;
      RadioButton rbStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus3 == null) {
        break missingId;
      }

      id = R.id.rb_type1;
      RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type2;
      RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      // The groups are looked up after the radio buttons only because lookups follow field order;
      // that order matters only for which ID is named when several are missing, for example
      // rb_type2 before rg_status.
      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // child was found.
      return new DrawerSearchWarningModelBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etNameComp, etNameModel, etNamePerson, rbStatus1, rbStatus2, rbStatus3, rbType1, rbType2,
          rgStatus, rgType, tvTimeEnd, tvTimeStart);
    }
    // getResourceName expands the int into package:id/entry form, so the message names the view by
    // its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
