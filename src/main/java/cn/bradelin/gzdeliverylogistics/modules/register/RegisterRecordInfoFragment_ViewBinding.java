/*
 * Connects RegisterRecordInfoFragment to its layout. The constructor finds each of the fifteen
 * views by id under the given root view and stores it, cast to its widget type, in the matching
 * fragment field. unbind later clears those same fields. The binder must be built before the
 * fragment touches any bound field, and unbind may run only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class RegisterRecordInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private RegisterRecordInfoFragment target;

    @UiThread
    public RegisterRecordInfoFragment_ViewBinding(RegisterRecordInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class. The quoted text names the field in that error message.
        target.etInspectMachineCount = Utils.findRequiredViewAsType(source, R.id.et_inspect_machine_count, "field 'etInspectMachineCount'", EditText.class);
        target.etCarCount = Utils.findRequiredViewAsType(source, R.id.et_car_count, "field 'etCarCount'", EditText.class);
        target.rbSiteMonitorYes = Utils.findRequiredViewAsType(source, R.id.rb_site_monitor_yes, "field 'rbSiteMonitorYes'", RadioButton.class);
        target.rbSiteMonitorNo = Utils.findRequiredViewAsType(source, R.id.rb_site_monitor_no, "field 'rbSiteMonitorNo'", RadioButton.class);
        target.rgSiteMonitor = Utils.findRequiredViewAsType(source, R.id.rg_site_monitor, "field 'rgSiteMonitor'", RadioGroup.class);
        target.rbInspectMonitorYes = Utils.findRequiredViewAsType(source, R.id.rb_inspect_monitor_yes, "field 'rbInspectMonitorYes'", RadioButton.class);
        target.rbInspectMonitorNo = Utils.findRequiredViewAsType(source, R.id.rb_inspect_monitor_no, "field 'rbInspectMonitorNo'", RadioButton.class);
        target.rgInspectMonitor = Utils.findRequiredViewAsType(source, R.id.rg_inspect_monitor, "field 'rgInspectMonitor'", RadioGroup.class);
        target.rbFirePreventionYes = Utils.findRequiredViewAsType(source, R.id.rb_fire_prevention_yes, "field 'rbFirePreventionYes'", RadioButton.class);
        target.rbFirePreventionNo = Utils.findRequiredViewAsType(source, R.id.rb_fire_prevention_no, "field 'rbFirePreventionNo'", RadioButton.class);
        target.rgFirePrevention = Utils.findRequiredViewAsType(source, R.id.rg_fire_prevention, "field 'rgFirePrevention'", RadioGroup.class);
        target.rbForeignBusinessYes = Utils.findRequiredViewAsType(source, R.id.rb_foreign_business_yes, "field 'rbForeignBusinessYes'", RadioButton.class);
        target.rbForeignBusinessNo = Utils.findRequiredViewAsType(source, R.id.rb_foreign_business_no, "field 'rbForeignBusinessNo'", RadioButton.class);
        target.rgForeignBusiness = Utils.findRequiredViewAsType(source, R.id.rg_foreign_business, "field 'rgForeignBusiness'", RadioGroup.class);
        target.etRoads = Utils.findRequiredViewAsType(source, R.id.et_roads, "field 'etRoads'", EditText.class);
    }

    /**
     * Copies the target and then clears the reference before nulling every bound field, so
     * afterwards the fragment holds no view references. A second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisterRecordInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInspectMachineCount = null;
        target.etCarCount = null;
        target.rbSiteMonitorYes = null;
        target.rbSiteMonitorNo = null;
        target.rgSiteMonitor = null;
        target.rbInspectMonitorYes = null;
        target.rbInspectMonitorNo = null;
        target.rgInspectMonitor = null;
        target.rbFirePreventionYes = null;
        target.rbFirePreventionNo = null;
        target.rgFirePrevention = null;
        target.rbForeignBusinessYes = null;
        target.rbForeignBusinessNo = null;
        target.rgForeignBusiness = null;
        target.etRoads = null;
    }
}
