/*
 * Wires each view field of StaffInfoDetailActivity to the view with the matching id, and releases
 * them again. The constructors look up every view once from a root view and assign it straight
 * into the activity's package-visible fields. unbind nulls the same fields so the activity no
 * longer holds its views. Each binding object serves one bind followed by one unbind.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

/**
 * Holds the activity only between construction and unbind; a null target marks a binding that has
 * already been released.
 */
public class StaffInfoDetailActivity_ViewBinding implements Unbinder {
  private StaffInfoDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public StaffInfoDetailActivity_ViewBinding(StaffInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups can start from any root view, for example one that is already inflated.
   * findRequiredViewAsType throws an exception naming the field if the id is absent or the view
   * has another type, so a layout change that drops or retypes a view fails here rather than at
   * first use.
   */
  @UiThread
  public StaffInfoDetailActivity_ViewBinding(StaffInfoDetailActivity target, View source) {
    this.target = target;

    // Field order follows the declaration order in the activity. Adding an @BindView field there
    // needs a matching line here and in unbind.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txBelongsTo = Utils.findRequiredViewAsType(source, R.id.tx_belongs_to, "field 'txBelongsTo'", TextView.class);
    target.viewBelongsTo = Utils.findRequiredViewAsType(source, R.id.view_belongs_to, "field 'viewBelongsTo'", LinearLayout.class);
    target.txStaffName = Utils.findRequiredViewAsType(source, R.id.tx_staff_name, "field 'txStaffName'", TextView.class);
    target.txStaffPhone = Utils.findRequiredViewAsType(source, R.id.tx_staff_phone, "field 'txStaffPhone'", TextView.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.txBirthday = Utils.findRequiredViewAsType(source, R.id.tx_birthday, "field 'txBirthday'", TextView.class);
    target.txIdCardType = Utils.findRequiredViewAsType(source, R.id.tx_id_card_type, "field 'txIdCardType'", TextView.class);
    target.txIdCardNo = Utils.findRequiredViewAsType(source, R.id.tx_id_card_no, "field 'txIdCardNo'", TextView.class);
    target.txIdCardValidate = Utils.findRequiredViewAsType(source, R.id.tx_id_card_validate, "field 'txIdCardValidate'", TextView.class);
    target.txNation = Utils.findRequiredViewAsType(source, R.id.tx_nation, "field 'txNation'", TextView.class);
    target.txAddressNative = Utils.findRequiredViewAsType(source, R.id.tx_address_native, "field 'txAddressNative'", TextView.class);
    target.txBirthPlace = Utils.findRequiredViewAsType(source, R.id.tx_birth_place, "field 'txBirthPlace'", TextView.class);
    target.txAddressNow = Utils.findRequiredViewAsType(source, R.id.tx_address_now, "field 'txAddressNow'", TextView.class);
    target.txWorkType = Utils.findRequiredViewAsType(source, R.id.tx_work_type, "field 'txWorkType'", TextView.class);
    // The role check boxes are bound like the text views; their checked state is set later from
    // the loaded data.
    target.cbLegalPerson = Utils.findRequiredViewAsType(source, R.id.cb_legal_person, "field 'cbLegalPerson'", CheckBox.class);
    target.cbUnitSafetyLeader = Utils.findRequiredViewAsType(source, R.id.cb_unit_safety_leader, "field 'cbUnitSafetyLeader'", CheckBox.class);
    target.cbManageStaff = Utils.findRequiredViewAsType(source, R.id.cb_manage_staff, "field 'cbManageStaff'", CheckBox.class);
    target.cbSafetyStaff = Utils.findRequiredViewAsType(source, R.id.cb_safety_staff, "field 'cbSafetyStaff'", CheckBox.class);
    target.cbNetworkStaff = Utils.findRequiredViewAsType(source, R.id.cb_network_staff, "field 'cbNetworkStaff'", CheckBox.class);
    target.cbServiceStaff = Utils.findRequiredViewAsType(source, R.id.cb_service_staff, "field 'cbServiceStaff'", CheckBox.class);
    target.cbSortStaff = Utils.findRequiredViewAsType(source, R.id.cb_sort_staff, "field 'cbSortStaff'", CheckBox.class);
    target.cbCourier = Utils.findRequiredViewAsType(source, R.id.cb_courier, "field 'cbCourier'", CheckBox.class);
    target.cbOperator = Utils.findRequiredViewAsType(source, R.id.cb_operator, "field 'cbOperator'", CheckBox.class);
    target.cbDriver = Utils.findRequiredViewAsType(source, R.id.cb_driver, "field 'cbDriver'", CheckBox.class);
    target.cbOtherStaff = Utils.findRequiredViewAsType(source, R.id.cb_other_staff, "field 'cbOtherStaff'", CheckBox.class);
    target.txStaffNo = Utils.findRequiredViewAsType(source, R.id.tx_staff_no, "field 'txStaffNo'", TextView.class);
    target.txWorkLicenseOffice = Utils.findRequiredViewAsType(source, R.id.tx_work_license_office, "field 'txWorkLicenseOffice'", TextView.class);
    target.txWorkLicenseNo = Utils.findRequiredViewAsType(source, R.id.tx_work_license_no, "field 'txWorkLicenseNo'", TextView.class);
    target.txWorkLicenseTime = Utils.findRequiredViewAsType(source, R.id.tx_work_license_time, "field 'txWorkLicenseTime'", TextView.class);
    target.txWorkLicenseValidate = Utils.findRequiredViewAsType(source, R.id.tx_work_license_validate, "field 'txWorkLicenseValidate'", TextView.class);
    target.txRemark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'txRemark'", TextView.class);
    // These three image views are the targets for the attachment photos and their tap-to-enlarge
    // listeners.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffInfoDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the view fields are emptied.
    this.target = null;

    // After this, every bound field in the activity is null, so code that touches these views
    // after unbind throws a NullPointerException.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txBelongsTo = null;
    target.viewBelongsTo = null;
    target.txStaffName = null;
    target.txStaffPhone = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.txBirthday = null;
    target.txIdCardType = null;
    target.txIdCardNo = null;
    target.txIdCardValidate = null;
    target.txNation = null;
    target.txAddressNative = null;
    target.txBirthPlace = null;
    target.txAddressNow = null;
    target.txWorkType = null;
    target.cbLegalPerson = null;
    target.cbUnitSafetyLeader = null;
    target.cbManageStaff = null;
    target.cbSafetyStaff = null;
    target.cbNetworkStaff = null;
    target.cbServiceStaff = null;
    target.cbSortStaff = null;
    target.cbCourier = null;
    target.cbOperator = null;
    target.cbDriver = null;
    target.cbOtherStaff = null;
    target.txStaffNo = null;
    target.txWorkLicenseOffice = null;
    target.txWorkLicenseNo = null;
    target.txWorkLicenseTime = null;
    target.txWorkLicenseValidate = null;
    target.txRemark = null;
    target.ivHeader = null;
    target.ivFront = null;
    target.ivBack = null;
  }
}
