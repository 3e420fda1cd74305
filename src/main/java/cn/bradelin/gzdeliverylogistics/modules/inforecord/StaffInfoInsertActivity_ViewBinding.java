/*
 * Connects a staff-entry screen's layout to its activity: every widget the activity uses is looked
 * up by id from a source view and assigned straight into the activity's fields, and 14 of those
 * widgets also get a click listener. Each of the 14 click listeners forwards to the activity's
 * single onViewClicked(View) method, so the activity tells the clicks apart by the view passed in.
 * The binder keeps its own references to those 14 clickable views so that unbind() can later
 * detach their listeners. Construction must happen after the layout is in place, and unbind() may
 * be called only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

/**
 * Implements Unbinder so the activity can hold this object and release every binding in one call
 * when it is torn down.
 */
public class StaffInfoInsertActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as the sign that bindings
   * were already cleared.
   */
  private StaffInfoInsertActivity target;

  /**
   * This field and the 13 like it below keep each clickable view so unbind() can remove its
   * listener; the activity's own fields are nulled separately and cannot be used for that.
   */
  private View view2131297239;

  private View view2131297095;

  private View view2131297093;

  private View view2131297100;

  private View view2131297145;

  private View view2131297146;

  private View view2131297270;

  private View view2131297271;

  private View view2131297179;

  private View view2131297194;

  private View view2131297175;

  private View view2131297131;

  private View view2131297099;

  private View view2131296610;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set; otherwise the required lookups below fail.
   */
  @UiThread
  public StaffInfoInsertActivity_ViewBinding(StaffInfoInsertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view, which lets the lookups run on a view tree other than the
   * window's decor view.
   */
  @UiThread
  public StaffInfoInsertActivity_ViewBinding(final StaffInfoInsertActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable widget is found once, cast into the activity field,
    // saved in its own binder field and given a listener through this one variable.
    View view;
    // findRequiredViewAsType finds and casts in one step and throws an IllegalStateException when
    // the id is absent or of another type; the quoted text names the field in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mTxAccount = Utils.findRequiredViewAsType(source, R.id.tx_account, "field 'mTxAccount'", EditText.class);
    target.mTxPassword = Utils.findRequiredViewAsType(source, R.id.tx_password, "field 'mTxPassword'", EditText.class);
    target.mViewUser = Utils.findRequiredViewAsType(source, R.id.view_user, "field 'mViewUser'", LinearLayout.class);
    // Clickable widgets are fetched untyped first, because the same View object is needed both for
    // the typed cast into the field and for setting the listener.
    view = Utils.findRequiredView(source, R.id.tx_superior_name, "field 'mTxSuperiorName' and method 'onViewClicked'");
    // castView checks the type against TextView and reports the field name on mismatch, so a
    // layout change to a different widget type fails here at bind time rather than later.
    target.mTxSuperiorName = Utils.castView(view, R.id.tx_superior_name, "field 'mTxSuperiorName'", TextView.class);
    view2131297239 = view;
    // Library debounced listener: doClick runs only when no other debounced click is pending, so
    // rapid repeat taps on this or any other bound widget are dropped instead of each opening a
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable widget funnels into this same method; adding a new clickable id in the
        // activity also needs a matching case in onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_belongs_to, "field 'mTxBelongsTo' and method 'onViewClicked'");
    target.mTxBelongsTo = Utils.castView(view, R.id.tx_belongs_to, "field 'mTxBelongsTo'", TextView.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container layouts are bound as plain fields without listeners; the activity can show or hide
    // whole sections through them.
    target.mViewBelongsTo = Utils.findRequiredViewAsType(source, R.id.view_belongs_to, "field 'mViewBelongsTo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_area, "field 'mTxArea' and method 'onViewClicked'");
    target.mTxArea = Utils.castView(view, R.id.tx_area, "field 'mTxArea'", TextView.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tx_company_address, "field 'mTxCompanyAddress'", TextView.class);
    target.mTxStaffName = Utils.findRequiredViewAsType(source, R.id.tx_staff_name, "field 'mTxStaffName'", EditText.class);
    // The two radio buttons and their group are bound separately, so the activity can read the
    // checked id from the group or set either button directly.
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mTxStaffNo = Utils.findRequiredViewAsType(source, R.id.tx_staff_no, "field 'mTxStaffNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_birthday, "field 'mTxBirthday' and method 'onViewClicked'");
    target.mTxBirthday = Utils.castView(view, R.id.tx_birthday, "field 'mTxBirthday'", TextView.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_id_card_type, "field 'mTxIdCardType' and method 'onViewClicked'");
    target.mTxIdCardType = Utils.castView(view, R.id.tx_id_card_type, "field 'mTxIdCardType'", TextView.class);
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Free-text inputs are EditText and get no listener, while pick-style fields such as the ID
    // card type above are TextView with a click handler.
    target.mTxIdCardNo = Utils.findRequiredViewAsType(source, R.id.tx_id_card_no, "field 'mTxIdCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_id_card_validate, "field 'mTxIdCardValidate' and method 'onViewClicked'");
    target.mTxIdCardValidate = Utils.castView(view, R.id.tx_id_card_validate, "field 'mTxIdCardValidate'", TextView.class);
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The work-license office and number are typed in; the license time and validity after them
    // are click-to-pick fields.
    target.mTxWorkLicenseOffice = Utils.findRequiredViewAsType(source, R.id.tx_work_license_office, "field 'mTxWorkLicenseOffice'", EditText.class);
    target.mTxWorkLicenseNo = Utils.findRequiredViewAsType(source, R.id.tx_work_license_no, "field 'mTxWorkLicenseNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_work_license_time, "field 'mTxWorkLicenseTime' and method 'onViewClicked'");
    target.mTxWorkLicenseTime = Utils.castView(view, R.id.tx_work_license_time, "field 'mTxWorkLicenseTime'", TextView.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_work_license_validate, "field 'mTxWorkLicenseValidate' and method 'onViewClicked'");
    target.mTxWorkLicenseValidate = Utils.castView(view, R.id.tx_work_license_validate, "field 'mTxWorkLicenseValidate'", TextView.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_nation, "field 'mTxNation' and method 'onViewClicked'");
    target.mTxNation = Utils.castView(view, R.id.tx_nation, "field 'mTxNation'", TextView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_politics, "field 'mTxPolitics' and method 'onViewClicked'");
    target.mTxPolitics = Utils.castView(view, R.id.tx_politics, "field 'mTxPolitics'", TextView.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Work type is a typed EditText, unlike the neighbouring nation, politics, marriage and degree
    // fields, which open on click.
    target.mTxWorkType = Utils.findRequiredViewAsType(source, R.id.tx_work_type, "field 'mTxWorkType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_marriage, "field 'mTxMarriage' and method 'onViewClicked'");
    target.mTxMarriage = Utils.castView(view, R.id.tx_marriage, "field 'mTxMarriage'", TextView.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_degree, "field 'mTxDegree' and method 'onViewClicked'");
    target.mTxDegree = Utils.castView(view, R.id.tx_degree, "field 'mTxDegree'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxHeight = Utils.findRequiredViewAsType(source, R.id.tx_height, "field 'mTxHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_birth_place, "field 'mTxBirthPlace' and method 'onViewClicked'");
    target.mTxBirthPlace = Utils.castView(view, R.id.tx_birth_place, "field 'mTxBirthPlace'", TextView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxAddressNow = Utils.findRequiredViewAsType(source, R.id.tx_address_now, "field 'mTxAddressNow'", EditText.class);
    target.mTxAddressNative = Utils.findRequiredViewAsType(source, R.id.tx_address_native, "field 'mTxAddressNative'", EditText.class);
    // Role checkboxes carry no listener here; their checked state is only read or set through the
    // activity fields.
    target.mCbLegalPerson = Utils.findRequiredViewAsType(source, R.id.cb_legal_person, "field 'mCbLegalPerson'", CheckBox.class);
    target.mCbUnitSafetyLeader = Utils.findRequiredViewAsType(source, R.id.cb_unit_safety_leader, "field 'mCbUnitSafetyLeader'", CheckBox.class);
    target.mCbManageStaff = Utils.findRequiredViewAsType(source, R.id.cb_manage_staff, "field 'mCbManageStaff'", CheckBox.class);
    target.mCbSafetyStaff = Utils.findRequiredViewAsType(source, R.id.cb_safety_staff, "field 'mCbSafetyStaff'", CheckBox.class);
    target.mCbNetworkStaff = Utils.findRequiredViewAsType(source, R.id.cb_network_staff, "field 'mCbNetworkStaff'", CheckBox.class);
    target.mCbServiceStaff = Utils.findRequiredViewAsType(source, R.id.cb_service_staff, "field 'mCbServiceStaff'", CheckBox.class);
    target.mCbSortStaff = Utils.findRequiredViewAsType(source, R.id.cb_sort_staff, "field 'mCbSortStaff'", CheckBox.class);
    target.mCbCourier = Utils.findRequiredViewAsType(source, R.id.cb_courier, "field 'mCbCourier'", CheckBox.class);
    target.mCbOperator = Utils.findRequiredViewAsType(source, R.id.cb_operator, "field 'mCbOperator'", CheckBox.class);
    target.mCbDriver = Utils.findRequiredViewAsType(source, R.id.cb_driver, "field 'mCbDriver'", CheckBox.class);
    target.mCbOtherStaff = Utils.findRequiredViewAsType(source, R.id.cb_other_staff, "field 'mCbOtherStaff'", CheckBox.class);
    target.mTxRemark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'mTxRemark'", EditText.class);
    target.mTxStaffPhone = Utils.findRequiredViewAsType(source, R.id.tx_staff_phone, "field 'mTxStaffPhone'", EditText.class);
    // Image views for the photos and the scan icon are bound without listeners here, so any click
    // handling for them is not set up by this binder.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.ivFrontAdd = Utils.findRequiredViewAsType(source, R.id.iv_front_add, "field 'ivFrontAdd'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackAdd = Utils.findRequiredViewAsType(source, R.id.iv_back_add, "field 'ivBackAdd'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvIdCardValidateEver = Utils.findRequiredViewAsType(source, R.id.tv_id_card_validate_ever, "field 'tvIdCardValidateEver'", TextView.class);
    // The only ImageView that gets its click routed to onViewClicked; it is bound alongside the ID
    // card validity text above it.
    view = Utils.findRequiredView(source, R.id.iv_id_card_validate, "field 'ivIdCardValidate' and method 'onViewClicked'");
    target.ivIdCardValidate = Utils.castView(view, R.id.iv_id_card_validate, "field 'ivIdCardValidate'", ImageView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be cleared first while the local is still used
    // to null the activity's view fields.
    StaffInfoInsertActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its hold on the view tree; any code that touches these
    // fields after unbind will hit a NullPointerException.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mCbDelivery = null;
    target.mCbLogistics = null;
    target.mTxAccount = null;
    target.mTxPassword = null;
    target.mViewUser = null;
    target.mTxSuperiorName = null;
    target.mTxBelongsTo = null;
    target.mViewBelongsTo = null;
    target.mTxArea = null;
    target.mTxCompanyAddress = null;
    target.mTxStaffName = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRgSex = null;
    target.mTxStaffNo = null;
    target.mTxBirthday = null;
    target.mTxIdCardType = null;
    target.mTxIdCardNo = null;
    target.mTxIdCardValidate = null;
    target.mTxWorkLicenseOffice = null;
    target.mTxWorkLicenseNo = null;
    target.mTxWorkLicenseTime = null;
    target.mTxWorkLicenseValidate = null;
    target.mTxNation = null;
    target.mTxPolitics = null;
    target.mTxWorkType = null;
    target.mTxMarriage = null;
    target.mTxDegree = null;
    target.mTxHeight = null;
    target.mTxBirthPlace = null;
    target.mTxAddressNow = null;
    target.mTxAddressNative = null;
    target.mCbLegalPerson = null;
    target.mCbUnitSafetyLeader = null;
    target.mCbManageStaff = null;
    target.mCbSafetyStaff = null;
    target.mCbNetworkStaff = null;
    target.mCbServiceStaff = null;
    target.mCbSortStaff = null;
    target.mCbCourier = null;
    target.mCbOperator = null;
    target.mCbDriver = null;
    target.mCbOtherStaff = null;
    target.mTxRemark = null;
    target.mTxStaffPhone = null;
    target.ivHeader = null;
    target.ivFront = null;
    target.ivFrontAdd = null;
    target.ivBack = null;
    target.ivBackAdd = null;
    target.ivScan = null;
    target.tvIdCardValidateEver = null;
    target.ivIdCardValidate = null;

    // Each anonymous listener captured the activity through the final constructor parameter, so
    // removing it breaks the view-to-listener-to-activity reference chain before the binder drops
    // its own view reference.
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    // Last of the 14 clickable views; a new clickable binding needs a matching field, a listener
    // in the constructor and a matching detach here.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
