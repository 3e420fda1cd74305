/*
 * Binds the record-info layout, a ScrollView root holding three EditText fields, eight
 * RadioButtons and four RadioGroups. The buttons form yes/no pairs, one pair per group. Each view
 * is exposed as a public non-null field. inflate creates the view tree from the layout resource
 * and passes it to bind. bind resolves all fifteen children by ID before the private constructor
 * runs, so no instance exists with a missing view. The first ID not found is reported through an
 * exception.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class FragmentRegisterRecordInfoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given root view to ScrollView to fill
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCarCount;

  @NonNull
  public final EditText etInspectMachineCount;

  @NonNull
  public final EditText etRoads;

  /**
   * Each yes/no button is bound as its own field, separate from its group; bind does not check
   * which group a button sits in.
   */
  @NonNull
  public final RadioButton rbFirePreventionNo;

  @NonNull
  public final RadioButton rbFirePreventionYes;

  @NonNull
  public final RadioButton rbForeignBusinessNo;

  @NonNull
  public final RadioButton rbForeignBusinessYes;

  @NonNull
  public final RadioButton rbInspectMonitorNo;

  @NonNull
  public final RadioButton rbInspectMonitorYes;

  @NonNull
  public final RadioButton rbSiteMonitorNo;

  @NonNull
  public final RadioButton rbSiteMonitorYes;

  /**
   * The four groups are held alongside their buttons, so callers can read a group's checked state
   * or reach each button directly.
   */
  @NonNull
  public final RadioGroup rgFirePrevention;

  @NonNull
  public final RadioGroup rgForeignBusiness;

  @NonNull
  public final RadioGroup rgInspectMonitor;

  @NonNull
  public final RadioGroup rgSiteMonitor;

  private FragmentRegisterRecordInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText etCarCount, @NonNull EditText etInspectMachineCount,
      @NonNull EditText etRoads, @NonNull RadioButton rbFirePreventionNo,
      @NonNull RadioButton rbFirePreventionYes, @NonNull RadioButton rbForeignBusinessNo,
      @NonNull RadioButton rbForeignBusinessYes, @NonNull RadioButton rbInspectMonitorNo,
      @NonNull RadioButton rbInspectMonitorYes, @NonNull RadioButton rbSiteMonitorNo,
      @NonNull RadioButton rbSiteMonitorYes, @NonNull RadioGroup rgFirePrevention,
      @NonNull RadioGroup rgForeignBusiness, @NonNull RadioGroup rgInspectMonitor,
      @NonNull RadioGroup rgSiteMonitor) {
    // Only reached from bind after all fifteen lookups have succeeded, so every field here is
    // non-null.
    this.rootView = rootView;
    this.etCarCount = etCarCount;
    this.etInspectMachineCount = etInspectMachineCount;
    this.etRoads = etRoads;
    this.rbFirePreventionNo = rbFirePreventionNo;
    this.rbFirePreventionYes = rbFirePreventionYes;
    this.rbForeignBusinessNo = rbForeignBusinessNo;
    this.rbForeignBusinessYes = rbForeignBusinessYes;
    this.rbInspectMonitorNo = rbInspectMonitorNo;
    this.rbInspectMonitorYes = rbInspectMonitorYes;
    this.rbSiteMonitorNo = rbSiteMonitorNo;
    this.rbSiteMonitorYes = rbSiteMonitorYes;
    this.rgFirePrevention = rgFirePrevention;
    this.rgForeignBusiness = rgForeignBusiness;
    this.rgInspectMonitor = rgInspectMonitor;
    this.rgSiteMonitor = rgSiteMonitor;
  }

  /**
   * Gives back the same ScrollView bind received; the narrowed return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the ScrollView root gets no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off yields layout params from parent while leaving
    // the root detached. Attachment then happens only in the branch below, where a null parent
    // would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterRecordInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    // The fifteen lookups run in a fixed order: the EditTexts first, then the eight buttons, then
    // the four groups. So with rb_site_monitor_no and rg_fire_prevention both missing, the break
    // happens at rb_site_monitor_no and that ID is the one reported.
    missingId: {
      id = R.id.et_car_count;
      EditText etCarCount = ViewBindings.findChildViewById(rootView, id);
      if (etCarCount == null) {
        break missingId;
      }

      id = R.id.et_inspect_machine_count;
      EditText etInspectMachineCount = ViewBindings.findChildViewById(rootView, id);
      if (etInspectMachineCount == null) {
        break missingId;
      }

      id = R.id.et_roads;
      EditText etRoads = ViewBindings.findChildViewById(rootView, id);
      if (etRoads == null) {
        break missingId;
      }

      id = R.id.rb_fire_prevention_no;
      RadioButton rbFirePreventionNo = ViewBindings.findChildViewById(rootView, id);
      if (rbFirePreventionNo == null) {
        break missingId;
      }

      id = R.id.rb_fire_prevention_yes;
      RadioButton rbFirePreventionYes = ViewBindings.findChildViewById(rootView, id);
      if (rbFirePreventionYes == null) {
        break missingId;
      }

      id = R.id.rb_foreign_business_no;
      RadioButton rbForeignBusinessNo = ViewBindings.findChildViewById(rootView, id);
      if (rbForeignBusinessNo == null) {
        break missingId;
      }

      id = R.id.rb_foreign_business_yes;
      RadioButton rbForeignBusinessYes = ViewBindings.findChildViewById(rootView, id);
      if (rbForeignBusinessYes == null) {
        break missingId;
      }

      id = R.id.rb_inspect_monitor_no;
      RadioButton rbInspectMonitorNo = ViewBindings.findChildViewById(rootView, id);
      if (rbInspectMonitorNo == null) {
        break missingId;
      }

      id = R.id.rb_inspect_monitor_yes;
      RadioButton rbInspectMonitorYes = ViewBindings.findChildViewById(rootView, id);
      if (rbInspectMonitorYes == null) {
        break missingId;
      }

      id = R.id.rb_site_monitor_no;
      RadioButton rbSiteMonitorNo = ViewBindings.findChildViewById(rootView, id);
      if (rbSiteMonitorNo == null) {
        break missingId;
      }

      id = R.id.rb_site_monitor_yes;
      RadioButton rbSiteMonitorYes = ViewBindings.findChildViewById(rootView, id);
      if (rbSiteMonitorYes == null) {
        break missingId;
      }

      id = R.id.rg_fire_prevention;
      RadioGroup rgFirePrevention = ViewBindings.findChildViewById(rootView, id);
      if (rgFirePrevention == null) {
        break missingId;
      }

      id = R.id.rg_foreign_business;
      RadioGroup rgForeignBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rgForeignBusiness == null) {
        break missingId;
      }

      id = R.id.rg_inspect_monitor;
      RadioGroup rgInspectMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rgInspectMonitor == null) {
        break missingId;
      }

      id = R.id.rg_site_monitor;
      RadioGroup rgSiteMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rgSiteMonitor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView, even though
      // every child lookup has already passed.
      return new FragmentRegisterRecordInfoBinding((ScrollView) rootView, etCarCount,
          etInspectMachineCount, etRoads, rbFirePreventionNo, rbFirePreventionYes,
          rbForeignBusinessNo, rbForeignBusinessYes, rbInspectMonitorNo, rbInspectMonitorYes,
          rbSiteMonitorNo, rbSiteMonitorYes, rgFirePrevention, rgForeignBusiness, rgInspectMonitor,
          rgSiteMonitor);
    }
    // id still holds the ID of the lookup that failed; getResourceName expands it to a full
    // resource name for the message, or throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
