/*
 * Holds typed references to the views of the drawer_search_key_unit layout: two buttons, five text
 * inputs, a status radio group with two radio buttons, and three text views. A caller either
 * inflates the layout through one of the inflate overloads, which then call bind, or passes an
 * already inflated root straight to bind. bind resolves every view by id before building an
 * instance, so a returned binding never holds a null field. Callers read the public fields and use
 * getRoot to place the tree on screen.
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

public final class DrawerSearchKeyUnitBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etCompTel;

  @NonNull
  public final EditText etCompXydm;

  @NonNull
  public final EditText etFzrName;

  @NonNull
  public final EditText etFzrTel;

  @NonNull
  public final RadioButton rbStatus1;

  @NonNull
  public final RadioButton rbStatus2;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private so that instances come only from bind, which has already checked each view for null.
   */
  private DrawerSearchKeyUnitBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull EditText etCompName, @NonNull EditText etCompTel,
      @NonNull EditText etCompXydm, @NonNull EditText etFzrName, @NonNull EditText etFzrTel,
      @NonNull RadioButton rbStatus1, @NonNull RadioButton rbStatus2, @NonNull RadioGroup rgStatus,
      @NonNull TextView tvManager, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etCompName = etCompName;
    this.etCompTel = etCompTel;
    this.etCompXydm = etCompXydm;
    this.etFzrName = etFzrName;
    this.etFzrTel = etFzrTel;
    this.rbStatus1 = rbStatus1;
    this.rbStatus2 = rbStatus2;
    this.rgStatus = rgStatus;
    this.tvManager = tvManager;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchKeyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater builds no layout params for the root and
    // nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchKeyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attachment stays false here and is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_search_key_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DrawerSearchKeyUnitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id holds the id
    // of the view that was not found. The label and the String below share a name without
    // clashing, because labels have their own namespace.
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

      id = R.id.et_comp_name;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_comp_tel;
      EditText etCompTel = ViewBindings.findChildViewById(rootView, id);
      if (etCompTel == null) {
        break missingId;
      }

      id = R.id.et_comp_xydm;
      EditText etCompXydm = ViewBindings.findChildViewById(rootView, id);
      if (etCompXydm == null) {
        break missingId;
      }

      id = R.id.et_fzr_name;
      EditText etFzrName = ViewBindings.findChildViewById(rootView, id);
      if (etFzrName == null) {
        break missingId;
      }

      id = R.id.et_fzr_tel;
      EditText etFzrTel = ViewBindings.findChildViewById(rootView, id);
      if (etFzrTel == null) {
        break missingId;
      }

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

      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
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

      // Reached only when all thirteen lookups succeeded.
      return new DrawerSearchKeyUnitBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etCompName, etCompTel, etCompXydm, etFzrName, etFzrTel, rbStatus1, rbStatus2, rgStatus,
          tvManager, tvTimeEnd, tvTimeStart);
    }
    // Example: if btn_confirm and btn_reset are found but et_comp_name is not, id equals
    // R.id.et_comp_name and the message ends with its full name in package:id/et_comp_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
