/*
 * Holds typed references to the views of the fragment_register_company_info layout, whose root is
 * a ScrollView. A caller gets an instance from either inflate overload, or from bind on a view
 * that is already inflated, and both inflate overloads end in bind. bind looks up all 33 child
 * views by id in a fixed order. Only when every one is found does it pass them to the private
 * constructor, which stores each in a final field. If any id has no view, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled object.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * No field reference changes after construction.
 */
public final class FragmentRegisterCompanyInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView, and getRoot exposes it with that narrower return type
   * through a covariant override.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Eight EditText inputs, from etAdminLicenceIssuer to etDetailAddress; each is non-null once
   * bind returns, since bind refuses to build the object otherwise.
   */
  @NonNull
  public final EditText etAdminLicenceIssuer;

  @NonNull
  public final EditText etAdminLicenceNumber;

  @NonNull
  public final EditText etBusinessLicenceIssuer;

  @NonNull
  public final EditText etBusinessLicenceNumber;

  @NonNull
  public final EditText etCompanyCode;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyRegisterName;

  @NonNull
  public final EditText etDetailAddress;

  /**
   * ImageViews found under the iv_ ids; like every field here, each is set once in the
   * constructor.
   */
  @NonNull
  public final ImageView ivAdminLicenceValidate;

  @NonNull
  public final ImageView ivBusinessLicenceValidate;

  @NonNull
  public final ImageView ivLocation;

  /**
   * LinearLayout containers found under ll_brand and ll_park.
   */
  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llPark;

  /**
   * Radio buttons rb_yxq_long_time_1/2 and rb_yxq_time_limit_1/2; bind only checks that they
   * exist, not that they sit inside rgYxqType1 or rgYxqType2.
   */
  @NonNull
  public final RadioButton rbYxqLongTime1;

  @NonNull
  public final RadioButton rbYxqLongTime2;

  @NonNull
  public final RadioButton rbYxqTimeLimit1;

  @NonNull
  public final RadioButton rbYxqTimeLimit2;

  @NonNull
  public final RadioGroup rgYxqType1;

  @NonNull
  public final RadioGroup rgYxqType2;

  /**
   * RecyclerViews are stored as found; nothing in this class sets an adapter on them.
   */
  @NonNull
  public final RecyclerView rvAdminLicence;

  @NonNull
  public final RecyclerView rvAppearance;

  @NonNull
  public final RecyclerView rvBusinessLicence;

  /**
   * Eleven TextViews follow, from tvAdminLicenceValidate to tvSystem, all bound the same way.
   */
  @NonNull
  public final TextView tvAdminLicenceValidate;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBusinessLicenceValidate;

  @NonNull
  public final TextView tvFzDate1;

  @NonNull
  public final TextView tvFzDate2;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvPoliceOffice;

  @NonNull
  public final TextView tvStarNbSbCode;

  @NonNull
  public final TextView tvSystem;

  /**
   * Private so every instance goes through bind, which guarantees that no argument is null. The
   * parameter order must match the argument order in bind's final new call, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentRegisterCompanyInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText etAdminLicenceIssuer, @NonNull EditText etAdminLicenceNumber,
      @NonNull EditText etBusinessLicenceIssuer, @NonNull EditText etBusinessLicenceNumber,
      @NonNull EditText etCompanyCode, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyRegisterName, @NonNull EditText etDetailAddress,
      @NonNull ImageView ivAdminLicenceValidate, @NonNull ImageView ivBusinessLicenceValidate,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llBrand, @NonNull LinearLayout llPark,
      @NonNull RadioButton rbYxqLongTime1, @NonNull RadioButton rbYxqLongTime2,
      @NonNull RadioButton rbYxqTimeLimit1, @NonNull RadioButton rbYxqTimeLimit2,
      @NonNull RadioGroup rgYxqType1, @NonNull RadioGroup rgYxqType2,
      @NonNull RecyclerView rvAdminLicence, @NonNull RecyclerView rvAppearance,
      @NonNull RecyclerView rvBusinessLicence, @NonNull TextView tvAdminLicenceValidate,
      @NonNull TextView tvArea, @NonNull TextView tvBrand,
      @NonNull TextView tvBusinessLicenceValidate, @NonNull TextView tvFzDate1,
      @NonNull TextView tvFzDate2, @NonNull TextView tvGps, @NonNull TextView tvPark,
      @NonNull TextView tvPoliceOffice, @NonNull TextView tvStarNbSbCode,
      @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.etAdminLicenceIssuer = etAdminLicenceIssuer;
    this.etAdminLicenceNumber = etAdminLicenceNumber;
    this.etBusinessLicenceIssuer = etBusinessLicenceIssuer;
    this.etBusinessLicenceNumber = etBusinessLicenceNumber;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyName = etCompanyName;
    this.etCompanyRegisterName = etCompanyRegisterName;
    this.etDetailAddress = etDetailAddress;
    this.ivAdminLicenceValidate = ivAdminLicenceValidate;
    this.ivBusinessLicenceValidate = ivBusinessLicenceValidate;
    this.ivLocation = ivLocation;
    this.llBrand = llBrand;
    this.llPark = llPark;
    this.rbYxqLongTime1 = rbYxqLongTime1;
    this.rbYxqLongTime2 = rbYxqLongTime2;
    this.rbYxqTimeLimit1 = rbYxqTimeLimit1;
    this.rbYxqTimeLimit2 = rbYxqTimeLimit2;
    this.rgYxqType1 = rgYxqType1;
    this.rgYxqType2 = rgYxqType2;
    this.rvAdminLicence = rvAdminLicence;
    this.rvAppearance = rvAppearance;
    this.rvBusinessLicence = rvBusinessLicence;
    this.tvAdminLicenceValidate = tvAdminLicenceValidate;
    this.tvArea = tvArea;
    this.tvBrand = tvBrand;
    this.tvBusinessLicenceValidate = tvBusinessLicenceValidate;
    this.tvFzDate1 = tvFzDate1;
    this.tvFzDate2 = tvFzDate2;
    this.tvGps = tvGps;
    this.tvPark = tvPark;
    this.tvPoliceOffice = tvPoliceOffice;
    this.tvStarNbSbCode = tvStarNbSbCode;
    this.tvSystem = tvSystem;
  }

  /**
   * Returns the view bind received, which is the top of the hierarchy all the other fields live
   * in.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
   * build layout params from; suited to callers that add the root themselves.
   */
  @NonNull
  public static FragmentRegisterCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentRegisterCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent's type, while still returning the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_register_company_info, parent, false);
    // Attaching is done here, after inflation, so the binding returned always wraps the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they throw the same NullPointerException as bind when
    // the layout lacks a required id.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere. rootView must be a ScrollView with
   * all 33 ids found under it, or the call fails.
   */
  @NonNull
  public static FragmentRegisterCompanyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code below with one
    // break, instead of nesting 33 ifs; the return inside the block is the only way to skip that
    // code.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // just searched for.
      id = R.id.et_admin_licence_issuer;
      // findChildViewById returns null rather than throwing when no child of rootView has the id,
      // which makes each null check the failure signal.
      EditText etAdminLicenceIssuer = ViewBindings.findChildViewById(rootView, id);
      if (etAdminLicenceIssuer == null) {
        break missingId;
      }

      id = R.id.et_admin_licence_number;
      EditText etAdminLicenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAdminLicenceNumber == null) {
        break missingId;
      }

      id = R.id.et_business_licence_issuer;
      EditText etBusinessLicenceIssuer = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessLicenceIssuer == null) {
        break missingId;
      }

      id = R.id.et_business_licence_number;
      EditText etBusinessLicenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessLicenceNumber == null) {
        break missingId;
      }

      id = R.id.et_company_code;
      EditText etCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_register_name;
      EditText etCompanyRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyRegisterName == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.iv_admin_licence_validate;
      ImageView ivAdminLicenceValidate = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminLicenceValidate == null) {
        break missingId;
      }

      id = R.id.iv_business_licence_validate;
      ImageView ivBusinessLicenceValidate = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicenceValidate == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_park;
      LinearLayout llPark = ViewBindings.findChildViewById(rootView, id);
      if (llPark == null) {
        break missingId;
      }

      // Radio buttons are looked up before their groups, so if a button and its group are both
      // absent, the error names the button.
      id = R.id.rb_yxq_long_time_1;
      RadioButton rbYxqLongTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rbYxqLongTime1 == null) {
        break missingId;
      }

      id = R.id.rb_yxq_long_time_2;
      RadioButton rbYxqLongTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rbYxqLongTime2 == null) {
        break missingId;
      }

      id = R.id.rb_yxq_time_limit_1;
      RadioButton rbYxqTimeLimit1 = ViewBindings.findChildViewById(rootView, id);
      if (rbYxqTimeLimit1 == null) {
        break missingId;
      }

      id = R.id.rb_yxq_time_limit_2;
      RadioButton rbYxqTimeLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (rbYxqTimeLimit2 == null) {
        break missingId;
      }

      id = R.id.rg_yxq_type_1;
      RadioGroup rgYxqType1 = ViewBindings.findChildViewById(rootView, id);
      if (rgYxqType1 == null) {
        break missingId;
      }

      id = R.id.rg_yxq_type_2;
      RadioGroup rgYxqType2 = ViewBindings.findChildViewById(rootView, id);
      if (rgYxqType2 == null) {
        break missingId;
      }

      id = R.id.rv_admin_licence;
      RecyclerView rvAdminLicence = ViewBindings.findChildViewById(rootView, id);
      if (rvAdminLicence == null) {
        break missingId;
      }

      id = R.id.rv_appearance;
      RecyclerView rvAppearance = ViewBindings.findChildViewById(rootView, id);
      if (rvAppearance == null) {
        break missingId;
      }

      id = R.id.rv_business_licence;
      RecyclerView rvBusinessLicence = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessLicence == null) {
        break missingId;
      }

      id = R.id.tv_admin_licence_validate;
      TextView tvAdminLicenceValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLicenceValidate == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_business_licence_validate;
      TextView tvBusinessLicenceValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenceValidate == null) {
        break missingId;
      }

      id = R.id.tv_fz_date_1;
      TextView tvFzDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFzDate1 == null) {
        break missingId;
      }

      id = R.id.tv_fz_date_2;
      TextView tvFzDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFzDate2 == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_park;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tv_police_office;
      TextView tvPoliceOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceOffice == null) {
        break missingId;
      }

      id = R.id.tv_star_nb_sb_code;
      TextView tvStarNbSbCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNbSbCode == null) {
        break missingId;
      }

      // Last lookup; passing this check means all 33 views were found.
      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that has every id but is not a ScrollView
      // fails here with ClassCastException rather than with the missing-id error.
      return new FragmentRegisterCompanyInfoBinding((ScrollView) rootView, etAdminLicenceIssuer,
          etAdminLicenceNumber, etBusinessLicenceIssuer, etBusinessLicenceNumber, etCompanyCode,
          etCompanyName, etCompanyRegisterName, etDetailAddress, ivAdminLicenceValidate,
          ivBusinessLicenceValidate, ivLocation, llBrand, llPark, rbYxqLongTime1, rbYxqLongTime2,
          rbYxqTimeLimit1, rbYxqTimeLimit2, rgYxqType1, rgYxqType2, rvAdminLicence, rvAppearance,
          rvBusinessLicence, tvAdminLicenceValidate, tvArea, tvBrand, tvBusinessLicenceValidate,
          tvFzDate1, tvFzDate2, tvGps, tvPark, tvPoliceOffice, tvStarNbSbCode, tvSystem);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tv_gps would
    // be reported as something ending in id/tv_gps, as written in the layout. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps null fields from ever reaching callers; only the first missing id
    // is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
