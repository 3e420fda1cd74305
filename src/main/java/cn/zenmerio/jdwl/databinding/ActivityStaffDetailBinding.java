/*
 * Binds the views of the activity_staff_detail layout to typed fields: checkboxes, radio buttons
 * and their group, image views, text views, a container and the included toolbar. Either inflate
 * method builds the view tree and passes its top view to bind. bind looks up every required child
 * in a fixed order. It either returns a binding holding all of them or throws naming the first id
 * it could not find. No field changes after construction; callers read and update the views
 * through the public fields.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityStaffDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a layout whose top element has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven checkboxes are bound one by one and nothing in this class groups them. Any rule
   * about how many may be checked lives outside the binding.
   */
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
   * Binding object for the included toolbar layout, not its raw view, so the toolbar's inner views
   * are reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHeader;

  /**
   * The two radio buttons and rgSex are each looked up from the top view like every other view.
   * Callers can therefore work with either a single button or the group.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvPeixunDate;

  @NonNull
  public final TextView txAddressNative;

  @NonNull
  public final TextView txAddressNow;

  @NonNull
  public final TextView txBelongsTo;

  @NonNull
  public final TextView txBirthPlace;

  @NonNull
  public final TextView txBirthday;

  @NonNull
  public final TextView txIdCardNo;

  @NonNull
  public final TextView txIdCardType;

  @NonNull
  public final TextView txIdCardValidate;

  @NonNull
  public final TextView txNation;

  @NonNull
  public final TextView txRemark;

  @NonNull
  public final TextView txStaffName;

  @NonNull
  public final TextView txStaffNo;

  @NonNull
  public final TextView txStaffPhone;

  @NonNull
  public final TextView txWorkLicenseNo;

  @NonNull
  public final TextView txWorkLicenseOffice;

  @NonNull
  public final TextView txWorkLicenseTime;

  @NonNull
  public final TextView txWorkLicenseValidate;

  @NonNull
  public final TextView txWorkType;

  /**
   * A LinearLayout bound in its own right, separate from txBelongsTo, so callers can act on the
   * whole container, for example by changing its visibility.
   */
  @NonNull
  public final LinearLayout viewBelongsTo;

  /**
   * Arguments are positional and many share a type. The call in bind must list them in exactly
   * this order; swapping two TextViews would still compile but would attach each field to the
   * other's view.
   */
  private ActivityStaffDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCourier,
      @NonNull CheckBox cbDriver, @NonNull CheckBox cbLegalPerson, @NonNull CheckBox cbManageStaff,
      @NonNull CheckBox cbNetworkStaff, @NonNull CheckBox cbOperator, @NonNull CheckBox cbOtherStaff,
      @NonNull CheckBox cbSafetyStaff, @NonNull CheckBox cbServiceStaff,
      @NonNull CheckBox cbSortStaff, @NonNull CheckBox cbUnitSafetyLeader,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull ImageView ivHeader, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull RadioGroup rgSex, @NonNull TextView tvPeixunDate,
      @NonNull TextView txAddressNative, @NonNull TextView txAddressNow,
      @NonNull TextView txBelongsTo, @NonNull TextView txBirthPlace, @NonNull TextView txBirthday,
      @NonNull TextView txIdCardNo, @NonNull TextView txIdCardType,
      @NonNull TextView txIdCardValidate, @NonNull TextView txNation, @NonNull TextView txRemark,
      @NonNull TextView txStaffName, @NonNull TextView txStaffNo, @NonNull TextView txStaffPhone,
      @NonNull TextView txWorkLicenseNo, @NonNull TextView txWorkLicenseOffice,
      @NonNull TextView txWorkLicenseTime, @NonNull TextView txWorkLicenseValidate,
      @NonNull TextView txWorkType, @NonNull LinearLayout viewBelongsTo) {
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
    this.includeToolbar = includeToolbar;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHeader = ivHeader;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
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
    this.txStaffPhone = txStaffPhone;
    this.txWorkLicenseNo = txWorkLicenseNo;
    this.txWorkLicenseOffice = txWorkLicenseOffice;
    this.txWorkLicenseTime = txWorkLicenseTime;
    this.txWorkLicenseValidate = txWorkLicenseValidate;
    this.txWorkType = txWorkType;
    this.viewBelongsTo = viewBelongsTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as the layout's LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time; the parent only supplies layout params. The root
    // returned here is therefore the layout's own top view, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.activity_staff_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. id still holds the id of the view that was not found.
    missingId: {
      // Lookups follow the order of the fields and stop at the first null. If both cb_driver and
      // tx_remark were missing, only cb_driver would be reported; after it is restored, the next
      // call reports tx_remark.
      id = R.id.cb_courier;
      // Each typed local casts whatever view has this id. A layout element of an incompatible type
      // fails with a ClassCastException rather than with the missing-view exception below.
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

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding only after the null check, so bind is never
      // handed null.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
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

      id = R.id.rg_sex;
      // The group is required separately from its buttons. A layout that keeps rb_man and rb_woman
      // but drops rg_sex still makes bind throw.
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_peixun_date;
      TextView tvPeixunDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeixunDate == null) {
        break missingId;
      }

      id = R.id.tx_address_native;
      TextView txAddressNative = ViewBindings.findChildViewById(rootView, id);
      if (txAddressNative == null) {
        break missingId;
      }

      id = R.id.tx_address_now;
      TextView txAddressNow = ViewBindings.findChildViewById(rootView, id);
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
      TextView txIdCardNo = ViewBindings.findChildViewById(rootView, id);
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
      TextView txRemark = ViewBindings.findChildViewById(rootView, id);
      if (txRemark == null) {
        break missingId;
      }

      id = R.id.tx_staff_name;
      TextView txStaffName = ViewBindings.findChildViewById(rootView, id);
      if (txStaffName == null) {
        break missingId;
      }

      id = R.id.tx_staff_no;
      TextView txStaffNo = ViewBindings.findChildViewById(rootView, id);
      if (txStaffNo == null) {
        break missingId;
      }

      id = R.id.tx_staff_phone;
      TextView txStaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (txStaffPhone == null) {
        break missingId;
      }

      id = R.id.tx_work_license_no;
      TextView txWorkLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (txWorkLicenseNo == null) {
        break missingId;
      }

      id = R.id.tx_work_license_office;
      TextView txWorkLicenseOffice = ViewBindings.findChildViewById(rootView, id);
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
      TextView txWorkType = ViewBindings.findChildViewById(rootView, id);
      if (txWorkType == null) {
        break missingId;
      }

      id = R.id.view_belongs_to;
      // Last lookup. Reaching the return below means all thirty-eight child views were found.
      LinearLayout viewBelongsTo = ViewBindings.findChildViewById(rootView, id);
      if (viewBelongsTo == null) {
        break missingId;
      }

      // The order here must match the constructor's parameter order exactly, since most neighbours
      // share a type and a mismatch would not be caught at compile time.
      return new ActivityStaffDetailBinding((LinearLayout) rootView, cbCourier, cbDriver,
          cbLegalPerson, cbManageStaff, cbNetworkStaff, cbOperator, cbOtherStaff, cbSafetyStaff,
          cbServiceStaff, cbSortStaff, cbUnitSafetyLeader, binding_includeToolbar, ivBack, ivFront,
          ivHeader, rbMan, rbWoman, rgSex, tvPeixunDate, txAddressNative, txAddressNow, txBelongsTo,
          txBirthPlace, txBirthday, txIdCardNo, txIdCardType, txIdCardValidate, txNation, txRemark,
          txStaffName, txStaffNo, txStaffPhone, txWorkLicenseNo, txWorkLicenseOffice,
          txWorkLicenseTime, txWorkLicenseValidate, txWorkType, viewBelongsTo);
    }
    // getResourceName gives the qualified form, for example "cn.zenmerio.jdwl:id/cb_driver", so the
    // message names the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Views already found are dropped and no partial binding is returned. Callers get either every
    // view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
