/*
 * Connects the views of the activity's form layout to the activity's fields, and sends taps on
 * fifteen of those views to the activity's onViewClicked method. Creating the binding does
 * everything in one pass. It looks up each view by resource id under a root view and stores it on
 * the target, then puts a debouncing click listener on each clickable view. The binding keeps its
 * own references to those fifteen clickable views so that unbind can detach their listeners.
 * Calling unbind once clears the activity's view fields and those listeners, and a second call
 * fails.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Acts as the Unbinder for one CommonUnitInsertActivity. Its lifetime runs from construction to
 * the single unbind call, and the activity is expected to keep the instance and call unbind when
 * its views go away.
 */
public class CommonUnitInsertActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value means unbind has already run, which
   * is what makes a second unbind call throw.
   */
  private CommonUnitInsertActivity target;

  /**
   * This and the fourteen fields below each hold a view that has a click listener attached. They
   * exist only so unbind can set those listeners back to null. The listeners capture the
   * constructor's target parameter rather than this field, so clearing the field alone would not
   * stop clicks from reaching the activity.
   */
  private View superiorNameClick;
  private View areaClick;
  private View companyPropertyClick;
  private View legalPersonIdcTypeClick;
  private View leaderIdcTypeClick;
  private View safetyManIdcTypeClick;
  private View brandClick;
  private View belongsToClick;
  private View adminLicenceValidateClick;
  private View adminLicenceValidateEverClick;
  private View adminLicenceImageClick;
  private View businessLicenceValidateClick;
  private View businessLicenceValidateEverClick;
  private View businessLicenceImageClick;
  private View locationClick;

  /**
   * Binds against the activity's own window by using its decor view as the root for every lookup.
   * The content view must already be set when this runs; otherwise the required lookups below find
   * nothing and fail.
   */
  @UiThread
  public CommonUnitInsertActivity_ViewBinding(CommonUnitInsertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the target's fields to views found under source. Each lookup is a required one: if an id
   * is missing under source, or the view found is not of the expected class, Butter Knife's Utils
   * throws. The quoted description string is used only to name the field or method in that error
   * message.
   */
  @UiThread
  public CommonUnitInsertActivity_ViewBinding(final CommonUnitInsertActivity target, View source) {
    // Stored so that unbind can reach the activity. The anonymous listeners below use the final
    // parameter instead.
    this.target = target;

    // Scratch variable reused by each click-bound view. After each block its value has already
    // been copied into the matching *Click field, so overwriting it loses nothing.
    View view;
    // Binds the toolbar title and toolbar first. Each findRequiredViewAsType call both locates the
    // view and casts it, so a layout edit that changes a view's class fails here at bind time
    // rather than later when the field is used.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mTxCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'mTxCompanyName'", EditText.class);
    target.mTxCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tx_company_phone, "field 'mTxCompanyPhone'", EditText.class);
    target.mTxAccount = Utils.findRequiredViewAsType(source, R.id.tx_account, "field 'mTxAccount'", EditText.class);
    target.mTxPassword = Utils.findRequiredViewAsType(source, R.id.tx_password, "field 'mTxPassword'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, remembered for unbind, and given a listener, so the same object serves
    // all three roles.
    view = Utils.findRequiredView(source, R.id.tx_superior_name, "field 'mTxSuperiorName' and method 'onViewClicked'");
    // castView checks the already-found view against TextView. The id is passed again only so that
    // a failed cast can report which view caused it.
    target.mTxSuperiorName = Utils.castView(view, R.id.tx_superior_name, "field 'mTxSuperiorName'", TextView.class);
    // Kept so that unbind can detach the listener. Dropping this line would leave the listener in
    // place after unbind.
    superiorNameClick = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous tap has been
    // handled. A quick double tap therefore triggers onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click-bound view in this binding calls this same activity method with the clicked
        // view. The activity must tell the sources apart from that argument, for example by its
        // id.
        target.onViewClicked(p0);
      }
    });
    // Only a field is bound for the GPS text. It gets no listener here, so taps on it are not
    // forwarded; the location tap target is the separate iv_location view at the end.
    target.mTxGps = Utils.findRequiredViewAsType(source, R.id.tx_gps, "field 'mTxGps'", TextView.class);
    // Same pattern as the superior-name view: one lookup, then a cast to TextView, then a stored
    // reference, then a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tx_area, "field 'mTxArea' and method 'onViewClicked'");
    target.mTxArea = Utils.castView(view, R.id.tx_area, "field 'mTxArea'", TextView.class);
    areaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company address is bound as a TextView, while most neighbouring inputs are EditText. The
    // layout must declare a TextView or a subclass at this id for the cast to pass.
    target.mTxCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tx_company_address, "field 'mTxCompanyAddress'", TextView.class);
    target.mRbBusinessModeDirect = Utils.findRequiredViewAsType(source, R.id.rb_business_mode_direct, "field 'mRbBusinessModeDirect'", RadioButton.class);
    target.mRbBusinessModeJoin = Utils.findRequiredViewAsType(source, R.id.rb_business_mode_join, "field 'mRbBusinessModeJoin'", RadioButton.class);
    target.mRbBusinessModeAgency = Utils.findRequiredViewAsType(source, R.id.rb_business_mode_agency, "field 'mRbBusinessModeAgency'", RadioButton.class);
    // Two separate RadioGroup fields are bound for the business-mode section. Which radio buttons
    // sit in which group is decided by the layout, not here.
    target.mRgBusinessMode1 = Utils.findRequiredViewAsType(source, R.id.rg_business_mode1, "field 'mRgBusinessMode1'", RadioGroup.class);
    target.mRgBusinessMode2 = Utils.findRequiredViewAsType(source, R.id.rg_business_mode2, "field 'mRgBusinessMode2'", RadioGroup.class);
    // This field name has no m prefix, unlike most of its neighbours. The name must match the
    // activity's field exactly, because the assignment is a direct field write.
    target.rbBusinessModeSingle = Utils.findRequiredViewAsType(source, R.id.rb_business_mode_single, "field 'rbBusinessModeSingle'", RadioButton.class);
    target.mRbKeyProtectCompSj = Utils.findRequiredViewAsType(source, R.id.rb_key_protect_comp_sj, "field 'mRbKeyProtectCompSj'", RadioButton.class);
    target.mRbKeyProtectCompQj = Utils.findRequiredViewAsType(source, R.id.rb_key_protect_comp_qj, "field 'mRbKeyProtectCompQj'", RadioButton.class);
    target.mRbKeyProtectCompNo = Utils.findRequiredViewAsType(source, R.id.rb_key_protect_comp_no, "field 'mRbKeyProtectCompNo'", RadioButton.class);
    target.mRgKeyProtectComp = Utils.findRequiredViewAsType(source, R.id.rg_key_protect_comp, "field 'mRgKeyProtectComp'", RadioGroup.class);
    target.mRbLegalPersonYes = Utils.findRequiredViewAsType(source, R.id.rb_legal_person_yes, "field 'mRbLegalPersonYes'", RadioButton.class);
    target.mRbLegalPersonNo = Utils.findRequiredViewAsType(source, R.id.rb_legal_person_no, "field 'mRbLegalPersonNo'", RadioButton.class);
    target.mRgLegalPerson = Utils.findRequiredViewAsType(source, R.id.rg_legal_person, "field 'mRgLegalPerson'", RadioGroup.class);
    // Company property is a tappable TextView. Its value is chosen through onViewClicked rather
    // than typed in.
    view = Utils.findRequiredView(source, R.id.tx_company_property, "field 'mTxCompanyProperty' and method 'onViewClicked'");
    target.mTxCompanyProperty = Utils.castView(view, R.id.tx_company_property, "field 'mTxCompanyProperty'", TextView.class);
    companyPropertyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxRegisterMoney = Utils.findRequiredViewAsType(source, R.id.tx_register_money, "field 'mTxRegisterMoney'", EditText.class);
    target.mTxLegalPerson = Utils.findRequiredViewAsType(source, R.id.tx_legal_person, "field 'mTxLegalPerson'", EditText.class);
    // The legal person's id-type view is a click target. The id number next to it is an ordinary
    // EditText.
    view = Utils.findRequiredView(source, R.id.tx_legal_person_idc_type, "field 'mTxLegalPersonIdcType' and method 'onViewClicked'");
    target.mTxLegalPersonIdcType = Utils.castView(view, R.id.tx_legal_person_idc_type, "field 'mTxLegalPersonIdcType'", TextView.class);
    legalPersonIdcTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxLegalPersonIdc = Utils.findRequiredViewAsType(source, R.id.tx_legal_person_idc, "field 'mTxLegalPersonIdc'", EditText.class);
    target.mTxLegalPersonPhone = Utils.findRequiredViewAsType(source, R.id.tx_legal_person_phone, "field 'mTxLegalPersonPhone'", EditText.class);
    target.mTxLeader = Utils.findRequiredViewAsType(source, R.id.tx_leader, "field 'mTxLeader'", EditText.class);
    // The leader's id-type view uses the same click-bound pattern as the legal person's.
    view = Utils.findRequiredView(source, R.id.tx_leader_idc_type, "field 'mTxLeaderIdcType' and method 'onViewClicked'");
    target.mTxLeaderIdcType = Utils.castView(view, R.id.tx_leader_idc_type, "field 'mTxLeaderIdcType'", TextView.class);
    leaderIdcTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxLeaderIdc = Utils.findRequiredViewAsType(source, R.id.tx_leader_idc, "field 'mTxLeaderIdc'", EditText.class);
    target.mTxLeaderPhone = Utils.findRequiredViewAsType(source, R.id.tx_leader_phone, "field 'mTxLeaderPhone'", EditText.class);
    target.mTxLeaderWork = Utils.findRequiredViewAsType(source, R.id.tx_leader_work, "field 'mTxLeaderWork'", EditText.class);
    target.mTxSafetyMan = Utils.findRequiredViewAsType(source, R.id.tx_safety_man, "field 'mTxSafetyMan'", EditText.class);
    // The safety officer's id-type view repeats the same pattern; it is the third id-type click
    // target in this form.
    view = Utils.findRequiredView(source, R.id.tx_safety_man_idc_type, "field 'mTxSafetyManIdcType' and method 'onViewClicked'");
    target.mTxSafetyManIdcType = Utils.castView(view, R.id.tx_safety_man_idc_type, "field 'mTxSafetyManIdcType'", TextView.class);
    safetyManIdcTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxSafetyManIdc = Utils.findRequiredViewAsType(source, R.id.tx_safety_man_idc, "field 'mTxSafetyManIdc'", EditText.class);
    target.mTxSafetyManPhone = Utils.findRequiredViewAsType(source, R.id.tx_safety_man_phone, "field 'mTxSafetyManPhone'", EditText.class);
    target.mTxEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tx_employee_number, "field 'mTxEmployeeNumber'", EditText.class);
    target.mTxXrayNumber = Utils.findRequiredViewAsType(source, R.id.tx_xray_number, "field 'mTxXrayNumber'", EditText.class);
    target.mTxCarNumber = Utils.findRequiredViewAsType(source, R.id.tx_car_number, "field 'mTxCarNumber'", EditText.class);
    // Each yes/no radio pair is bound together with its RadioGroup. The activity can therefore
    // read the choice either from the group or from the individual buttons.
    target.mRbSiteMonitorYes = Utils.findRequiredViewAsType(source, R.id.rb_site_monitor_yes, "field 'mRbSiteMonitorYes'", RadioButton.class);
    target.mRbSiteMonitorNo = Utils.findRequiredViewAsType(source, R.id.rb_site_monitor_no, "field 'mRbSiteMonitorNo'", RadioButton.class);
    target.mRgSiteMonitor = Utils.findRequiredViewAsType(source, R.id.rg_site_monitor, "field 'mRgSiteMonitor'", RadioGroup.class);
    target.mRbInspectMonitorYes = Utils.findRequiredViewAsType(source, R.id.rb_inspect_monitor_yes, "field 'mRbInspectMonitorYes'", RadioButton.class);
    target.mRbInspectMonitorNo = Utils.findRequiredViewAsType(source, R.id.rb_inspect_monitor_no, "field 'mRbInspectMonitorNo'", RadioButton.class);
    target.mRgInspectMonitor = Utils.findRequiredViewAsType(source, R.id.rg_inspect_monitor, "field 'mRgInspectMonitor'", RadioGroup.class);
    target.mRbFirePreventionYes = Utils.findRequiredViewAsType(source, R.id.rb_fire_prevention_yes, "field 'mRbFirePreventionYes'", RadioButton.class);
    target.mRbFirePreventionNo = Utils.findRequiredViewAsType(source, R.id.rb_fire_prevention_no, "field 'mRbFirePreventionNo'", RadioButton.class);
    target.mRgFirePrevention = Utils.findRequiredViewAsType(source, R.id.rg_fire_prevention, "field 'mRgFirePrevention'", RadioGroup.class);
    target.mRbForeignBusinessYes = Utils.findRequiredViewAsType(source, R.id.rb_foreign_business_yes, "field 'mRbForeignBusinessYes'", RadioButton.class);
    target.mRbForeignBusinessNo = Utils.findRequiredViewAsType(source, R.id.rb_foreign_business_no, "field 'mRbForeignBusinessNo'", RadioButton.class);
    target.mRgForeignBusiness = Utils.findRequiredViewAsType(source, R.id.rg_foreign_business, "field 'mRgForeignBusiness'", RadioGroup.class);
    // The brand view is click-bound like the other selector TextViews.
    view = Utils.findRequiredView(source, R.id.tx_brand, "field 'mTxBrand' and method 'onViewClicked'");
    target.mTxBrand = Utils.castView(view, R.id.tx_brand, "field 'mTxBrand'", TextView.class);
    brandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four system checkboxes are bound, together with an EditText for the "other" entry.
    target.mCbSystemAydCompany = Utils.findRequiredViewAsType(source, R.id.cb_system_ayd_company, "field 'mCbSystemAydCompany'", CheckBox.class);
    target.mCbSystemAydPublic = Utils.findRequiredViewAsType(source, R.id.cb_system_ayd_public, "field 'mCbSystemAydPublic'", CheckBox.class);
    target.mCbSystemLqwl = Utils.findRequiredViewAsType(source, R.id.cb_system_lqwl, "field 'mCbSystemLqwl'", CheckBox.class);
    target.mCbSystemOther = Utils.findRequiredViewAsType(source, R.id.cb_system_other, "field 'mCbSystemOther'", CheckBox.class);
    target.mTxSystemOther = Utils.findRequiredViewAsType(source, R.id.tx_system_other, "field 'mTxSystemOther'", EditText.class);
    target.mTxTransportRoad = Utils.findRequiredViewAsType(source, R.id.tx_transport_road, "field 'mTxTransportRoad'", EditText.class);
    target.mTxRemark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'mTxRemark'", EditText.class);
    // LinearLayout containers such as this one are bound as fields. This lets the activity show,
    // hide or adjust whole sections of the form.
    target.mViewUser = Utils.findRequiredViewAsType(source, R.id.view_user, "field 'mViewUser'", LinearLayout.class);
    // The belongs-to view is click-bound, and its enclosing LinearLayout is bound separately just
    // below.
    view = Utils.findRequiredView(source, R.id.tx_belongs_to, "field 'mTxBelongsTo' and method 'onViewClicked'");
    target.mTxBelongsTo = Utils.castView(view, R.id.tx_belongs_to, "field 'mTxBelongsTo'", TextView.class);
    belongsToClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewBelongsTo = Utils.findRequiredViewAsType(source, R.id.view_belongs_to, "field 'mViewBelongsTo'", LinearLayout.class);
    // The park text is bound as a field only and gets no click listener.
    target.mTxPark = Utils.findRequiredViewAsType(source, R.id.tx_park, "field 'mTxPark'", TextView.class);
    target.mViewPark = Utils.findRequiredViewAsType(source, R.id.view_park, "field 'mViewPark'", LinearLayout.class);
    target.mViewBusinessType = Utils.findRequiredViewAsType(source, R.id.view_business_type, "field 'mViewBusinessType'", LinearLayout.class);
    // These key views hold TextViews for labels next to the name, phone and property inputs, so
    // the activity can change them at run time.
    target.txCompanyNameKey = Utils.findRequiredViewAsType(source, R.id.tx_company_name_key, "field 'txCompanyNameKey'", TextView.class);
    target.txCompanyPhoneKey = Utils.findRequiredViewAsType(source, R.id.tx_company_phone_key, "field 'txCompanyPhoneKey'", TextView.class);
    target.txCompanyPropertyKey = Utils.findRequiredViewAsType(source, R.id.tx_company_property_key, "field 'txCompanyPropertyKey'", TextView.class);
    target.viewBrand = Utils.findRequiredViewAsType(source, R.id.view_brand, "field 'viewBrand'", LinearLayout.class);
    target.viewSystem = Utils.findRequiredViewAsType(source, R.id.view_system, "field 'viewSystem'", LinearLayout.class);
    // The delivery-locker yes/no pair is bound together with its group and its containing layout.
    target.rbDeliveryLockerYes = Utils.findRequiredViewAsType(source, R.id.rb_delivery_locker_yes, "field 'rbDeliveryLockerYes'", RadioButton.class);
    target.rbDeliveryLockerNo = Utils.findRequiredViewAsType(source, R.id.rb_delivery_locker_no, "field 'rbDeliveryLockerNo'", RadioButton.class);
    target.rgDeliveryLocker = Utils.findRequiredViewAsType(source, R.id.rg_delivery_locker, "field 'rgDeliveryLocker'", RadioGroup.class);
    target.viewDeliveryLocker = Utils.findRequiredViewAsType(source, R.id.view_delivery_locker, "field 'viewDeliveryLocker'", LinearLayout.class);
    // The administrative licence number and issuer are free text. Its validity view, its "ever"
    // view and its image view are all click targets, bound below.
    target.etAdminLicenceNumber = Utils.findRequiredViewAsType(source, R.id.et_admin_licence_number, "field 'etAdminLicenceNumber'", EditText.class);
    target.etAdminLicenceIssuer = Utils.findRequiredViewAsType(source, R.id.et_admin_licence_issuer, "field 'etAdminLicenceIssuer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_admin_licence_validate, "field 'tvAdminLicenceValidate' and method 'onViewClicked'");
    target.tvAdminLicenceValidate = Utils.castView(view, R.id.tv_admin_licence_validate, "field 'tvAdminLicenceValidate'", TextView.class);
    adminLicenceValidateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second of the three administrative-licence click targets.
    view = Utils.findRequiredView(source, R.id.tv_admin_licence_validate_ever, "field 'tvAdminLicenceValidateEver' and method 'onViewClicked'");
    target.tvAdminLicenceValidateEver = Utils.castView(view, R.id.tv_admin_licence_validate_ever, "field 'tvAdminLicenceValidateEver'", TextView.class);
    adminLicenceValidateEverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image view is cast to ImageView, not TextView. It still forwards taps to the same
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.iv_admin_licence_validate, "field 'ivAdminLicenceValidate' and method 'onViewClicked'");
    target.ivAdminLicenceValidate = Utils.castView(view, R.id.iv_admin_licence_validate, "field 'ivAdminLicenceValidate'", ImageView.class);
    adminLicenceImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The business licence fields mirror the administrative licence block: two text inputs, then
    // three click targets.
    target.etBusinessLicenceNumber = Utils.findRequiredViewAsType(source, R.id.et_business_licence_number, "field 'etBusinessLicenceNumber'", EditText.class);
    target.etBusinessLicenceIssuer = Utils.findRequiredViewAsType(source, R.id.et_business_licence_issuer, "field 'etBusinessLicenceIssuer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_business_licence_validate, "field 'tvBusinessLicenceValidate' and method 'onViewClicked'");
    target.tvBusinessLicenceValidate = Utils.castView(view, R.id.tv_business_licence_validate, "field 'tvBusinessLicenceValidate'", TextView.class);
    businessLicenceValidateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_licence_validate_ever, "field 'tvBusinessLicenceValidateEver' and method 'onViewClicked'");
    target.tvBusinessLicenceValidateEver = Utils.castView(view, R.id.tv_business_licence_validate_ever, "field 'tvBusinessLicenceValidateEver'", TextView.class);
    businessLicenceValidateEverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the three business-licence click targets. Like the admin one, it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_business_licence_validate, "field 'ivBusinessLicenceValidate' and method 'onViewClicked'");
    target.ivBusinessLicenceValidate = Utils.castView(view, R.id.iv_business_licence_validate, "field 'ivBusinessLicenceValidate'", ImageView.class);
    businessLicenceImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three RecyclerViews are bound as fields only. Their adapters and layout managers are
    // not set up here.
    target.rvAdminLicence = Utils.findRequiredViewAsType(source, R.id.rv_admin_licence, "field 'rvAdminLicence'", RecyclerView.class);
    target.rvBusinessLicence = Utils.findRequiredViewAsType(source, R.id.rv_business_licence, "field 'rvBusinessLicence'", RecyclerView.class);
    target.rvAppearance = Utils.findRequiredViewAsType(source, R.id.rv_appearance, "field 'rvAppearance'", RecyclerView.class);
    // The abbreviated name, company number and feedback phone are plain EditText fields.
    target.mEtCompanyAbbName = Utils.findRequiredViewAsType(source, R.id.et_company_abb_name, "field 'mEtCompanyAbbName'", EditText.class);
    target.mEtCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_company_number, "field 'mEtCompanyNumber'", EditText.class);
    target.mEtFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'mEtFeedbackPhone'", EditText.class);
    // iv_location is the one click-bound view with no activity field. The description therefore
    // names only the method, and the view is reachable only through locationClick.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    locationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so that it can be nulled straight away while the local is
    // used for the rest of the method.
    CommonUnitInsertActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a failure part-way through still leaves the binding marked
    // as released.
    this.target = null;

    // Nulls the activity's bound view fields. After this, code in the activity that reads those
    // fields gets null instead of views from the old hierarchy.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mCbDelivery = null;
    target.mCbLogistics = null;
    target.mTxCompanyName = null;
    target.mTxCompanyPhone = null;
    target.mTxAccount = null;
    target.mTxPassword = null;
    target.mTxSuperiorName = null;
    target.mTxGps = null;
    target.mTxArea = null;
    target.mTxCompanyAddress = null;
    target.mRbBusinessModeDirect = null;
    target.mRbBusinessModeJoin = null;
    target.mRbBusinessModeAgency = null;
    target.mRgBusinessMode1 = null;
    target.mRgBusinessMode2 = null;
    target.rbBusinessModeSingle = null;
    target.mRbKeyProtectCompSj = null;
    target.mRbKeyProtectCompQj = null;
    target.mRbKeyProtectCompNo = null;
    target.mRgKeyProtectComp = null;
    target.mRbLegalPersonYes = null;
    target.mRbLegalPersonNo = null;
    target.mRgLegalPerson = null;
    target.mTxCompanyProperty = null;
    target.mTxRegisterMoney = null;
    target.mTxLegalPerson = null;
    target.mTxLegalPersonIdcType = null;
    target.mTxLegalPersonIdc = null;
    target.mTxLegalPersonPhone = null;
    target.mTxLeader = null;
    target.mTxLeaderIdcType = null;
    target.mTxLeaderIdc = null;
    target.mTxLeaderPhone = null;
    target.mTxLeaderWork = null;
    target.mTxSafetyMan = null;
    target.mTxSafetyManIdcType = null;
    target.mTxSafetyManIdc = null;
    target.mTxSafetyManPhone = null;
    target.mTxEmployeeNumber = null;
    target.mTxXrayNumber = null;
    target.mTxCarNumber = null;
    target.mRbSiteMonitorYes = null;
    target.mRbSiteMonitorNo = null;
    target.mRgSiteMonitor = null;
    target.mRbInspectMonitorYes = null;
    target.mRbInspectMonitorNo = null;
    target.mRgInspectMonitor = null;
    target.mRbFirePreventionYes = null;
    target.mRbFirePreventionNo = null;
    target.mRgFirePrevention = null;
    target.mRbForeignBusinessYes = null;
    target.mRbForeignBusinessNo = null;
    target.mRgForeignBusiness = null;
    target.mTxBrand = null;
    target.mCbSystemAydCompany = null;
    target.mCbSystemAydPublic = null;
    target.mCbSystemLqwl = null;
    target.mCbSystemOther = null;
    target.mTxSystemOther = null;
    target.mTxTransportRoad = null;
    target.mTxRemark = null;
    target.mViewUser = null;
    target.mTxBelongsTo = null;
    target.mViewBelongsTo = null;
    target.mTxPark = null;
    target.mViewPark = null;
    target.mViewBusinessType = null;
    target.txCompanyNameKey = null;
    target.txCompanyPhoneKey = null;
    target.txCompanyPropertyKey = null;
    target.viewBrand = null;
    target.viewSystem = null;
    target.rbDeliveryLockerYes = null;
    target.rbDeliveryLockerNo = null;
    target.rgDeliveryLocker = null;
    target.viewDeliveryLocker = null;
    target.etAdminLicenceNumber = null;
    target.etAdminLicenceIssuer = null;
    target.tvAdminLicenceValidate = null;
    target.tvAdminLicenceValidateEver = null;
    target.ivAdminLicenceValidate = null;
    target.etBusinessLicenceNumber = null;
    target.etBusinessLicenceIssuer = null;
    target.tvBusinessLicenceValidate = null;
    target.tvBusinessLicenceValidateEver = null;
    target.ivBusinessLicenceValidate = null;
    target.rvAdminLicence = null;
    target.rvBusinessLicence = null;
    target.rvAppearance = null;
    target.mEtCompanyAbbName = null;
    target.mEtCompanyNumber = null;
    target.mEtFeedbackPhone = null;

    // Each listener is detached before its reference is dropped. Detaching matters because the
    // listeners hold the activity through the captured constructor parameter, and nulling the
    // fields above does not remove them.
    superiorNameClick.setOnClickListener(null);
    superiorNameClick = null;
    areaClick.setOnClickListener(null);
    areaClick = null;
    companyPropertyClick.setOnClickListener(null);
    companyPropertyClick = null;
    legalPersonIdcTypeClick.setOnClickListener(null);
    legalPersonIdcTypeClick = null;
    leaderIdcTypeClick.setOnClickListener(null);
    leaderIdcTypeClick = null;
    safetyManIdcTypeClick.setOnClickListener(null);
    safetyManIdcTypeClick = null;
    brandClick.setOnClickListener(null);
    brandClick = null;
    belongsToClick.setOnClickListener(null);
    belongsToClick = null;
    adminLicenceValidateClick.setOnClickListener(null);
    adminLicenceValidateClick = null;
    adminLicenceValidateEverClick.setOnClickListener(null);
    adminLicenceValidateEverClick = null;
    adminLicenceImageClick.setOnClickListener(null);
    adminLicenceImageClick = null;
    businessLicenceValidateClick.setOnClickListener(null);
    businessLicenceValidateClick = null;
    businessLicenceValidateEverClick.setOnClickListener(null);
    businessLicenceValidateEverClick = null;
    businessLicenceImageClick.setOnClickListener(null);
    businessLicenceImageClick = null;
    // The location view is cleared last. It is released only here because it has no activity field
    // to null.
    locationClick.setOnClickListener(null);
    locationClick = null;
  }
}
