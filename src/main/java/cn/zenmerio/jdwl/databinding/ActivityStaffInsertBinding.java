/*
 * Builds typed references to the views of the activity_staff_insert layout, either by inflating
 * that layout or by wrapping a view tree that already exists. Both inflate overloads end in bind.
 * bind looks up each required child by id and returns a binding only when every one is present.
 * The two included sub-layouts are wrapped in their own binding objects rather than exposed as
 * plain views. A missing view aborts binding with a NullPointerException that names the first
 * absent id, so callers never receive a partly filled binding.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

/**
 * Instances are created only by the private constructor, which only bind calls after checking
 * every lookup, so every public field is non-null for the binding's lifetime. Fields hold
 * references into one view tree and do not copy state from it.
 */
public final class ActivityStaffInsertBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the given root to LinearLayout, so the layout must
   * keep a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check box fields are found independently; binding enforces nothing about how many may be
   * checked together.
   */
  @NonNull
  public final CheckBox cbCourier;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbDriver;

  @NonNull
  public final CheckBox cbLegalPerson;

  @NonNull
  public final CheckBox cbLogistics;

  @NonNull
  public final CheckBox cbManageStaff;

  @NonNull
  public final CheckBox cbNetworkStaff;

  @NonNull
  public final CheckBox cbOperator;

  @NonNull
  public final CheckBox cbOtherStaff;

  @NonNull
  public final CheckBox cbSafetyStaff;

  @NonNull
  public final CheckBox cbServiceStaff;

  @NonNull
  public final CheckBox cbSortStaff;

  @NonNull
  public final CheckBox cbUnitSafetyLeader;

  /**
   * A nested binding for an included layout, not a View. Reach its inner views through this
   * object, and the include's own root through its getRoot.
   */
  @NonNull
  public final HeaderExpandBinding includeExpand;

  /**
   * Comes from the base module's binding class, so that module's layout determines the views
   * reachable here.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackAdd;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontAdd;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIdCardValidate;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RadioButton rbMan;

  /**
   * The two radio buttons and rgSex are separate lookups, and bind does not check that the buttons
   * sit inside that group.
   */
  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvIdCardValidateEver;

  /**
   * Fields typed EditText accept typed input, while the ones typed TextView only expose text.
   * Changing a view's class in the layout means changing the field type here and in bind, or the
   * assignment there fails with ClassCastException.
   */
  @NonNull
  public final EditText txAccount;

  @NonNull
  public final EditText txAddressNative;

  @NonNull
  public final EditText txAddressNow;

  /**
   * Declared as a plain TextView, so its content is whatever code sets on it rather than something
   * the binding reads or validates.
   */
  @NonNull
  public final TextView txArea;

  @NonNull
  public final TextView txBelongsTo;

  @NonNull
  public final TextView txBirthPlace;

  @NonNull
  public final TextView txBirthday;

  @NonNull
  public final TextView txCompanyAddress;

  @NonNull
  public final TextView txDegree;

  @NonNull
  public final EditText txHeight;

  @NonNull
  public final EditText txIdCardNo;

  @NonNull
  public final TextView txIdCardType;

  @NonNull
  public final TextView txIdCardValidate;

  @NonNull
  public final TextView txMarriage;

  @NonNull
  public final TextView txNation;

  @NonNull
  public final EditText txPassword;

  @NonNull
  public final TextView txPolitics;

  @NonNull
  public final EditText txRemark;

  @NonNull
  public final EditText txStaffName;

  @NonNull
  public final EditText txStaffNo;

  @NonNull
  public final EditText txStaffPhone;

  @NonNull
  public final TextView txSuperiorName;

  @NonNull
  public final EditText txWorkLicenseNo;

  @NonNull
  public final EditText txWorkLicenseOffice;

  @NonNull
  public final TextView txWorkLicenseTime;

  @NonNull
  public final TextView txWorkLicenseValidate;

  @NonNull
  public final EditText txWorkType;

  @NonNull
  public final LinearLayout viewBelongsTo;

  @NonNull
  public final LinearLayout viewUser;

  /**
   * Stores the references exactly as passed, with no null checks of its own; the precondition that
   * none is null is met by bind. Many parameters share a type, so the compiler cannot catch two
   * arguments given in swapped order.
   */
  private ActivityStaffInsertBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCourier,
      @NonNull CheckBox cbDelivery, @NonNull CheckBox cbDriver, @NonNull CheckBox cbLegalPerson,
      @NonNull CheckBox cbLogistics, @NonNull CheckBox cbManageStaff,
      @NonNull CheckBox cbNetworkStaff, @NonNull CheckBox cbOperator,
      @NonNull CheckBox cbOtherStaff, @NonNull CheckBox cbSafetyStaff,
      @NonNull CheckBox cbServiceStaff, @NonNull CheckBox cbSortStaff,
      @NonNull CheckBox cbUnitSafetyLeader, @NonNull HeaderExpandBinding includeExpand,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackAdd, @NonNull ImageView ivFront, @NonNull ImageView ivFrontAdd,
      @NonNull ImageView ivHeader, @NonNull ImageView ivIdCardValidate, @NonNull ImageView ivScan,
      @NonNull LinearLayout llExpand, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSex, @NonNull TextView tvIdCardValidateEver, @NonNull EditText txAccount,
      @NonNull EditText txAddressNative, @NonNull EditText txAddressNow, @NonNull TextView txArea,
      @NonNull TextView txBelongsTo, @NonNull TextView txBirthPlace, @NonNull TextView txBirthday,
      @NonNull TextView txCompanyAddress, @NonNull TextView txDegree, @NonNull EditText txHeight,
      @NonNull EditText txIdCardNo, @NonNull TextView txIdCardType,
      @NonNull TextView txIdCardValidate, @NonNull TextView txMarriage, @NonNull TextView txNation,
      @NonNull EditText txPassword, @NonNull TextView txPolitics, @NonNull EditText txRemark,
      @NonNull EditText txStaffName, @NonNull EditText txStaffNo, @NonNull EditText txStaffPhone,
      @NonNull TextView txSuperiorName, @NonNull EditText txWorkLicenseNo,
      @NonNull EditText txWorkLicenseOffice, @NonNull TextView txWorkLicenseTime,
      @NonNull TextView txWorkLicenseValidate, @NonNull EditText txWorkType,
      @NonNull LinearLayout viewBelongsTo, @NonNull LinearLayout viewUser) {
    // Kept privately and returned only through getRoot, so callers cannot replace the root that
    // the other fields were looked up under.
    this.rootView = rootView;
    this.cbCourier = cbCourier;
    this.cbDelivery = cbDelivery;
    this.cbDriver = cbDriver;
    this.cbLegalPerson = cbLegalPerson;
    this.cbLogistics = cbLogistics;
    this.cbManageStaff = cbManageStaff;
    this.cbNetworkStaff = cbNetworkStaff;
    this.cbOperator = cbOperator;
    this.cbOtherStaff = cbOtherStaff;
    this.cbSafetyStaff = cbSafetyStaff;
    this.cbServiceStaff = cbServiceStaff;
    this.cbSortStaff = cbSortStaff;
    this.cbUnitSafetyLeader = cbUnitSafetyLeader;
    this.includeExpand = includeExpand;
    this.includeToolbar = includeToolbar;
    this.ivBack = ivBack;
    this.ivBackAdd = ivBackAdd;
    this.ivFront = ivFront;
    this.ivFrontAdd = ivFrontAdd;
    this.ivHeader = ivHeader;
    this.ivIdCardValidate = ivIdCardValidate;
    this.ivScan = ivScan;
    this.llExpand = llExpand;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvIdCardValidateEver = tvIdCardValidateEver;
    this.txAccount = txAccount;
    this.txAddressNative = txAddressNative;
    this.txAddressNow = txAddressNow;
    this.txArea = txArea;
    this.txBelongsTo = txBelongsTo;
    this.txBirthPlace = txBirthPlace;
    this.txBirthday = txBirthday;
    this.txCompanyAddress = txCompanyAddress;
    this.txDegree = txDegree;
    this.txHeight = txHeight;
    this.txIdCardNo = txIdCardNo;
    this.txIdCardType = txIdCardType;
    this.txIdCardValidate = txIdCardValidate;
    this.txMarriage = txMarriage;
    this.txNation = txNation;
    this.txPassword = txPassword;
    this.txPolitics = txPolitics;
    this.txRemark = txRemark;
    this.txStaffName = txStaffName;
    this.txStaffNo = txStaffNo;
    this.txStaffPhone = txStaffPhone;
    this.txSuperiorName = txSuperiorName;
    this.txWorkLicenseNo = txWorkLicenseNo;
    this.txWorkLicenseOffice = txWorkLicenseOffice;
    this.txWorkLicenseTime = txWorkLicenseTime;
    this.txWorkLicenseValidate = txWorkLicenseValidate;
    this.txWorkType = txWorkType;
    this.viewBelongsTo = viewBelongsTo;
    this.viewUser = viewUser;
  }

  /**
   * Returns the same LinearLayout that bind received, whether it came from inflate or from an
   * existing tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent the inflater has no parent to
   * generate layout params from, and the returned root is detached.
   */
  @NonNull
  public static ActivityStaffInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and optionally attaches to parent. When attachToParent is true, parent must not be
   * null, since addView is then called on it directly.
   */
  @NonNull
  public static ActivityStaffInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still lets the inflater build layout params of the parent's type. Passing
    // false keeps it from attaching, so inflate returns the layout's own root rather than the
    // parent, which bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_staff_insert, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach, but
    // keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this throw, so a failed bind after a successful addView leaves the
    // inflated view attached to parent.
    return bind(root);
  }

  /**
   * Works for any view tree whose children carry the expected ids, not only one produced by
   * inflate. It is the single place that checks presence before the binding is built.
   */
  @NonNull
  public static ActivityStaffInsertBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is absent.
    int id;
    // A break leaves this block with id still holding the last id tried. Nothing inside the block
    // runs after the first failure, so later ids are never looked up. For example, if cb_courier
    // and cb_delivery are found but cb_driver is missing, id equals R.id.cb_driver when control
    // reaches the lines after the block.
    missingId: {
      // id is assigned before each lookup so that a break always reports the id that failed, never
      // the previous one.
      id = R.id.cb_courier;
      // findChildViewById is generic, so the cast to CheckBox happens at this assignment. A view
      // of another class under this id raises ClassCastException here instead of the missing-view
      // error.
      CheckBox cbCourier = ViewBindings.findChildViewById(rootView, id);
      if (cbCourier == null) {
        break missingId;
      }

      id = R.id.cb_delivery;
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cb_driver;
      CheckBox cbDriver = ViewBindings.findChildViewById(rootView, id);
      if (cbDriver == null) {
        break missingId;
      }

      id = R.id.cb_legal_person;
      CheckBox cbLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbLegalPerson == null) {
        break missingId;
      }

      id = R.id.cb_logistics;
      CheckBox cbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cbLogistics == null) {
        break missingId;
      }

      id = R.id.cb_manage_staff;
      CheckBox cbManageStaff = ViewBindings.findChildViewById(rootView, id);
      if (cbManageStaff == null) {
        break missingId;
      }

      id = R.id.cb_network_staff;
      CheckBox cbNetworkStaff = ViewBindings.findChildViewById(rootView, id);
      if (cbNetworkStaff == null) {
        break missingId;
      }

      id = R.id.cb_operator;
      CheckBox cbOperator = ViewBindings.findChildViewById(rootView, id);
      if (cbOperator == null) {
        break missingId;
      }

      id = R.id.cb_other_staff;
      CheckBox cbOtherStaff = ViewBindings.findChildViewById(rootView, id);
      if (cbOtherStaff == null) {
        break missingId;
      }

      id = R.id.cb_safety_staff;
      CheckBox cbSafetyStaff = ViewBindings.findChildViewById(rootView, id);
      if (cbSafetyStaff == null) {
        break missingId;
      }

      id = R.id.cb_service_staff;
      CheckBox cbServiceStaff = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceStaff == null) {
        break missingId;
      }

      id = R.id.cb_sort_staff;
      CheckBox cbSortStaff = ViewBindings.findChildViewById(rootView, id);
      if (cbSortStaff == null) {
        break missingId;
      }

      id = R.id.cb_unit_safety_leader;
      CheckBox cbUnitSafetyLeader = ViewBindings.findChildViewById(rootView, id);
      if (cbUnitSafetyLeader == null) {
        break missingId;
      }

      // The include is found here as a plain View. Its inner views are then resolved by
      // HeaderExpandBinding.bind, so the error message after the block only ever names this
      // include's own id, not ids inside it.
      id = R.id.include_expand;
      View includeExpand = ViewBindings.findChildViewById(rootView, id);
      if (includeExpand == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null root.
      HeaderExpandBinding binding_includeExpand = HeaderExpandBinding.bind(includeExpand);

      // Same pattern as the other include: presence of the include root is checked here, and its
      // contents are checked by the nested binding's bind.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_add;
      ImageView ivBackAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAdd == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_front_add;
      ImageView ivFrontAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontAdd == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_id_card_validate;
      ImageView ivIdCardValidate = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardValidate == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // llExpand is a separate lookup from the include_expand root above, even though the names
      // are alike; each must exist under its own id.
      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      // Looked up after the radio buttons. Order here matters only for which id gets reported when
      // several are missing.
      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      // This field alone among the text fields uses the tv prefix. Its id must still match
      // exactly, or the lookup fails like any other.
      id = R.id.tv_id_card_validate_ever;
      TextView tvIdCardValidateEver = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardValidateEver == null) {
        break missingId;
      }

      id = R.id.tx_account;
      EditText txAccount = ViewBindings.findChildViewById(rootView, id);
      if (txAccount == null) {
        break missingId;
      }

      id = R.id.tx_address_native;
      EditText txAddressNative = ViewBindings.findChildViewById(rootView, id);
      if (txAddressNative == null) {
        break missingId;
      }

      id = R.id.tx_address_now;
      EditText txAddressNow = ViewBindings.findChildViewById(rootView, id);
      if (txAddressNow == null) {
        break missingId;
      }

      id = R.id.tx_area;
      TextView txArea = ViewBindings.findChildViewById(rootView, id);
      if (txArea == null) {
        break missingId;
      }

      id = R.id.tx_belongs_to;
      TextView txBelongsTo = ViewBindings.findChildViewById(rootView, id);
      if (txBelongsTo == null) {
        break missingId;
      }

      id = R.id.tx_birth_place;
      TextView txBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (txBirthPlace == null) {
        break missingId;
      }

      id = R.id.tx_birthday;
      TextView txBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txBirthday == null) {
        break missingId;
      }

      id = R.id.tx_company_address;
      TextView txCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tx_degree;
      TextView txDegree = ViewBindings.findChildViewById(rootView, id);
      if (txDegree == null) {
        break missingId;
      }

      id = R.id.tx_height;
      EditText txHeight = ViewBindings.findChildViewById(rootView, id);
      if (txHeight == null) {
        break missingId;
      }

      id = R.id.tx_id_card_no;
      EditText txIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txIdCardNo == null) {
        break missingId;
      }

      id = R.id.tx_id_card_type;
      TextView txIdCardType = ViewBindings.findChildViewById(rootView, id);
      if (txIdCardType == null) {
        break missingId;
      }

      id = R.id.tx_id_card_validate;
      TextView txIdCardValidate = ViewBindings.findChildViewById(rootView, id);
      if (txIdCardValidate == null) {
        break missingId;
      }

      id = R.id.tx_marriage;
      TextView txMarriage = ViewBindings.findChildViewById(rootView, id);
      if (txMarriage == null) {
        break missingId;
      }

      id = R.id.tx_nation;
      TextView txNation = ViewBindings.findChildViewById(rootView, id);
      if (txNation == null) {
        break missingId;
      }

      id = R.id.tx_password;
      EditText txPassword = ViewBindings.findChildViewById(rootView, id);
      if (txPassword == null) {
        break missingId;
      }

      id = R.id.tx_politics;
      TextView txPolitics = ViewBindings.findChildViewById(rootView, id);
      if (txPolitics == null) {
        break missingId;
      }

      id = R.id.tx_remark;
      EditText txRemark = ViewBindings.findChildViewById(rootView, id);
      if (txRemark == null) {
        break missingId;
      }

      id = R.id.tx_staff_name;
      EditText txStaffName = ViewBindings.findChildViewById(rootView, id);
      if (txStaffName == null) {
        break missingId;
      }

      id = R.id.tx_staff_no;
      EditText txStaffNo = ViewBindings.findChildViewById(rootView, id);
      if (txStaffNo == null) {
        break missingId;
      }

      id = R.id.tx_staff_phone;
      EditText txStaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (txStaffPhone == null) {
        break missingId;
      }

      id = R.id.tx_superior_name;
      TextView txSuperiorName = ViewBindings.findChildViewById(rootView, id);
      if (txSuperiorName == null) {
        break missingId;
      }

      id = R.id.tx_work_license_no;
      EditText txWorkLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (txWorkLicenseNo == null) {
        break missingId;
      }

      id = R.id.tx_work_license_office;
      EditText txWorkLicenseOffice = ViewBindings.findChildViewById(rootView, id);
      if (txWorkLicenseOffice == null) {
        break missingId;
      }

      id = R.id.tx_work_license_time;
      TextView txWorkLicenseTime = ViewBindings.findChildViewById(rootView, id);
      if (txWorkLicenseTime == null) {
        break missingId;
      }

      id = R.id.tx_work_license_validate;
      TextView txWorkLicenseValidate = ViewBindings.findChildViewById(rootView, id);
      if (txWorkLicenseValidate == null) {
        break missingId;
      }

      id = R.id.tx_work_type;
      EditText txWorkType = ViewBindings.findChildViewById(rootView, id);
      if (txWorkType == null) {
        break missingId;
      }

      // The last lookups guard the two container layouts. A layout missing several views reports
      // only the earliest one in this order, so fixing one missing id can reveal the next on the
      // following run.
      id = R.id.view_belongs_to;
      LinearLayout viewBelongsTo = ViewBindings.findChildViewById(rootView, id);
      if (viewBelongsTo == null) {
        break missingId;
      }

      id = R.id.view_user;
      LinearLayout viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to LinearLayout is
      // unchecked until here, so a root of another class fails with ClassCastException at this
      // point, not with the missing-view message. Argument order must match the constructor's
      // parameter order exactly.
      return new ActivityStaffInsertBinding((LinearLayout) rootView, cbCourier, cbDelivery,
          cbDriver, cbLegalPerson, cbLogistics, cbManageStaff, cbNetworkStaff, cbOperator,
          cbOtherStaff, cbSafetyStaff, cbServiceStaff, cbSortStaff, cbUnitSafetyLeader,
          binding_includeExpand, binding_includeToolbar, ivBack, ivBackAdd, ivFront, ivFrontAdd,
          ivHeader, ivIdCardValidate, ivScan, llExpand, rbMan, rbWoman, rgSex, tvIdCardValidateEver,
          txAccount, txAddressNative, txAddressNow, txArea, txBelongsTo, txBirthPlace, txBirthday,
          txCompanyAddress, txDegree, txHeight, txIdCardNo, txIdCardType, txIdCardValidate,
          txMarriage, txNation, txPassword, txPolitics, txRemark, txStaffName, txStaffNo,
          txStaffPhone, txSuperiorName, txWorkLicenseNo, txWorkLicenseOffice, txWorkLicenseTime,
          txWorkLicenseValidate, txWorkType, viewBelongsTo, viewUser);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // in the form package:id/entry, for example ending in id/cb_driver in the case traced above,
    // so the message is readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. No binding object
    // exists when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
