/*
 * Gives typed access to the drawer_search_patrol_area_list layout: confirm and reset buttons, two
 * text inputs, a status radio group with its two radio buttons, and two text views. Callers get an
 * instance from inflate, which inflates and optionally attaches the layout before calling bind, or
 * from bind on an existing tree. bind checks all nine views, so the fields are never null on a
 * returned binding.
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

public final class DrawerSearchPatrolAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etQy;

  @NonNull
  public final RadioButton rbStatus1;

  @NonNull
  public final RadioButton rbStatus2;

  /**
   * The radio buttons and their group are looked up independently by id; bind does not check that
   * the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  private DrawerSearchPatrolAreaListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etPerson,
      @NonNull EditText etQy, @NonNull RadioButton rbStatus1, @NonNull RadioButton rbStatus2,
      @NonNull RadioGroup rgStatus, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etPerson = etPerson;
    this.etQy = etQy;
    this.rbStatus1 = rbStatus1;
    this.rbStatus2 = rbStatus2;
    this.rgStatus = rgStatus;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchPatrolAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchPatrolAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_search_patrol_area_list, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the returned root equal
    // to the layout's own top view, which bind needs to cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchPatrolAreaListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is rewritten before each lookup, so after a break it always names the lookup that
    // returned null.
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

      id = R.id.et_person;
      EditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.et_qy;
      EditText etQy = ViewBindings.findChildViewById(rootView, id);
      if (etQy == null) {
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

      // All nine views are present; the cast needs the layout root to be a LinearLayout.
      return new DrawerSearchPatrolAreaListBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etPerson, etQy, rbStatus1, rbStatus2, rgStatus, tvTimeEnd, tvTimeStart);
    }
    // Example: if et_person and et_qy exist but rb_status1 does not, id equals R.id.rb_status1 and
    // the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
