/*
 * Wraps the staff-insert screen's layout in typed, final references to its child views, so callers
 * reach each checkbox, image, radio control and text field without repeated lookups. Creation
 * starts at either inflate overload, which inflates R.layout.fragment_staff_insert and hands the
 * resulting root to bind; bind can also be called directly on a view tree that was inflated
 * elsewhere. bind resolves every child by resource ID, handing the included header's root to
 * HeaderExpandBinding.bind, and calls the private constructor only after all lookups succeed, so
 * an instance never holds a null field. A failed lookup ends in a NullPointerException naming the
 * missing resource, and the root must be a LinearLayout because bind casts it.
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

import cn.zenmerio.jdwl.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentStaffInsertBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with a
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCourier;

  @NonNull
  public final CheckBox cbDriver;

  @NonNull
  public final CheckBox cbLegalPerson;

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
   * Unlike the other fields this holds a nested binding rather than a View; the include's own
   * children are reached through this object's fields, not looked up again here.
   */
  @NonNull
  public final HeaderExpandBinding includeExpand;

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

  @NonNull
  public final RadioButton rbWoman;

  /**
   * The group and its two buttons are separate fields; bind finds rbMan and rbWoman by searching
   * from rootView, not from inside rgSex.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvIdCardValidateEver;

  @NonNull
  public final TextView tvPeixunDate;

  @NonNull
  public final EditText txAddressNative;

  @NonNull
  public final EditText txAddressNow;

  @NonNull
  public final TextView txBelongsTo;

  @NonNull
  public final TextView txBirthPlace;

  @NonNull
  public final TextView txBirthday;

  @NonNull
  public final EditText txIdCardNo;

  @NonNull
  public final TextView txIdCardType;

  @NonNull
  public final TextView txIdCardValidate;

  @NonNull
  public final TextView txNation;

  @NonNull
  public final EditText txRemark;

  @NonNull
  public final EditText txStaffName;

  @NonNull
  public final EditText txStaffNo;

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

  /**
   * Stores the references exactly as passed, with no null checks of its own, relying on bind
   * having checked each one first. Arguments are positional and many share a type, so swapping two
   * CheckBox or EditText arguments here or at the call in bind would still compile but bind the
   * wrong widget to a field.
   */
  private FragmentStaffInsertBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCourier,
      @NonNull CheckBox cbDriver, @NonNull CheckBox cbLegalPerson, @NonNull CheckBox cbManageStaff,
      @NonNull CheckBox cbNetworkStaff, @NonNull CheckBox cbOperator,
      @NonNull CheckBox cbOtherStaff, @NonNull CheckBox cbSafetyStaff,
      @NonNull CheckBox cbServiceStaff, @NonNull CheckBox cbSortStaff,
      @NonNull CheckBox cbUnitSafetyLeader, @NonNull HeaderExpandBinding includeExpand,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackAdd, @NonNull ImageView ivFront,
      @NonNull ImageView ivFrontAdd, @NonNull ImageView ivHeader,
      @NonNull ImageView ivIdCardValidate, @NonNull ImageView ivScan, @NonNull LinearLayout llExpand,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgSex,
      @NonNull TextView tvIdCardValidateEver, @NonNull TextView tvPeixunDate,
      @NonNull EditText txAddressNative, @NonNull EditText txAddressNow,
      @NonNull TextView txBelongsTo, @NonNull TextView txBirthPlace, @NonNull TextView txBirthday,
      @NonNull EditText txIdCardNo, @NonNull TextView txIdCardType,
      @NonNull TextView txIdCardValidate, @NonNull TextView txNation, @NonNull EditText txRemark,
      @NonNull EditText txStaffName, @NonNull EditText txStaffNo,
      @NonNull EditText txWorkLicenseNo, @NonNull EditText txWorkLicenseOffice,
      @NonNull TextView txWorkLicenseTime, @NonNull TextView txWorkLicenseValidate,
      @NonNull EditText txWorkType) {
    this.rootView = rootView;
    this.cbCourier = cbCourier;
    this.cbDriver = cbDriver;
    this.cbLegalPerson = cbLegalPerson;
    this.cbManageStaff = cbManageStaff;
    this.cbNetworkStaff = cbNetworkStaff;
    this.cbOperator = cbOperator;
    this.cbOtherStaff = cbOtherStaff;
    this.cbSafetyStaff = cbSafetyStaff;
    this.cbServiceStaff = cbServiceStaff;
    this.cbSortStaff = cbSortStaff;
    this.cbUnitSafetyLeader = cbUnitSafetyLeader;
    this.includeExpand = includeExpand;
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
    this.tvPeixunDate = tvPeixunDate;
    this.txAddressNative = txAddressNative;
    this.txAddressNow = txAddressNow;
    this.txBelongsTo = txBelongsTo;
    this.txBirthPlace = txBirthPlace;
    this.txBirthday = txBirthday;
    this.txIdCardNo = txIdCardNo;
    this.txIdCardType = txIdCardType;
    this.txIdCardValidate = txIdCardValidate;
    this.txNation = txNation;
    this.txRemark = txRemark;
    this.txStaffName = txStaffName;
    this.txStaffNo = txStaffNo;
    this.txWorkLicenseNo = txWorkLicenseNo;
    this.txWorkLicenseOffice = txWorkLicenseOffice;
    this.txWorkLicenseTime = txWorkLicenseTime;
    this.txWorkLicenseValidate = txWorkLicenseValidate;
    this.txWorkType = txWorkType;
  }

  /**
   * Returns the same LinearLayout passed to bind, so the root and every field belong to one tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is created without a parent's layout params and is
   * not attached; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentStaffInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView below
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentStaffInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach, because LayoutInflater returns the parent instead of
    // the inflated root when attaching, and bind needs the layout's own root. Passing parent still
    // lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_staff_insert, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Works on the freshly inflated root exactly as on an externally inflated one, so both
    // creation paths share the same checks.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the layout's LinearLayout root; any other view type passes
   * every lookup but fails with ClassCastException at the constructor call. A view whose ID
   * matches but whose class differs from the field type fails with ClassCastException on
   * assignment, not with the missing-ID error.
   */
  @NonNull
  public static FragmentStaffInsertBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing breaks out and is reported by ID.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the failing one.
    // Example: if cb_courier and cb_driver are found but cb_legal_person is not, the break leaves
    // id = R.id.cb_legal_person, and later IDs are never checked.
    missingId: {
      id = R.id.cb_courier;
      // The result is cast to the declared local type by the generic return, so each lookup both
      // finds the view and fixes its expected class.
      CheckBox cbCourier = ViewBindings.findChildViewById(rootView, id);
      if (cbCourier == null) {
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

      // The include's root is fetched as a plain View because it is not stored directly; only the
      // wrapper built from it is kept.
      id = R.id.include_expand;
      View includeExpand = ViewBindings.findChildViewById(rootView, id);
      if (includeExpand == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the header's children are resolved before iv_back
      // and the later IDs are looked up.
      HeaderExpandBinding binding_includeExpand = HeaderExpandBinding.bind(includeExpand);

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

      // The radio group is checked after its buttons; lookup order only decides which ID is
      // reported when several are missing.
      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_id_card_validate_ever;
      TextView tvIdCardValidateEver = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardValidateEver == null) {
        break missingId;
      }

      id = R.id.tv_peixun_date;
      TextView tvPeixunDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeixunDate == null) {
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

      id = R.id.tx_nation;
      TextView txNation = ViewBindings.findChildViewById(rootView, id);
      if (txNation == null) {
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

      // Reached only when every lookup above returned non-null, which is what lets all constructor
      // parameters be @NonNull. The cast of rootView happens here, after the lookups.
      return new FragmentStaffInsertBinding((LinearLayout) rootView, cbCourier, cbDriver,
          cbLegalPerson, cbManageStaff, cbNetworkStaff, cbOperator, cbOtherStaff, cbSafetyStaff,
          cbServiceStaff, cbSortStaff, cbUnitSafetyLeader, binding_includeExpand, ivBack, ivBackAdd,
          ivFront, ivFrontAdd, ivHeader, ivIdCardValidate, ivScan, llExpand, rbMan, rbWoman, rgSex,
          tvIdCardValidateEver, tvPeixunDate, txAddressNative, txAddressNow, txBelongsTo,
          txBirthPlace, txBirthday, txIdCardNo, txIdCardType, txIdCardValidate, txNation, txRemark,
          txStaffName, txStaffNo, txWorkLicenseNo, txWorkLicenseOffice, txWorkLicenseTime,
          txWorkLicenseValidate, txWorkType);
    }
    // getResourceName gives the full package:type/entry form, so a missing cb_driver would be
    // reported as "Missing required view with ID: cn.zenmerio.jdwl:id/cb_driver".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is signalled as NullPointerException even though nothing is dereferenced, so code
    // that catches NullPointerException around inflate or bind also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
