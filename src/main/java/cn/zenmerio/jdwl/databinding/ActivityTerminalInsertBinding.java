/*
 * Binds the views of the activity_terminal_insert layout to typed final fields, so screen code can
 * read and set them without its own findViewById calls. Both inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind looks up each required child by ID in a fixed
 * order, and also builds a nested toolbar binding from the included layout. If every lookup
 * succeeds, the private constructor stores the root and all the children. The first ID that is not
 * found ends bind with a NullPointerException that names that resource instead. Once built, the
 * object holds only references and does no further lookups.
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
 * An instance only comes from bind, which rejects any layout missing a required view, so every
 * public field here is non-null for the object's whole life.
 */
public final class ActivityTerminalInsertBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object that bind received as its root; getRoot hands it out so
   * the caller can install the whole tree, for example through setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  /**
   * Holds a nested binding, not a View: the toolbar's own children are reached through this
   * object's fields, and its getRoot is the included view that bind found under include_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Each field's declared type must match the element type in the layout: findChildViewById is
   * generic, so a mismatch shows up as a ClassCastException inside bind rather than a missing-view
   * error.
   */
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RadioButton rbBusinessModeAgency;

  @NonNull
  public final RadioButton rbBusinessModeDirect;

  @NonNull
  public final RadioButton rbBusinessModeJoin;

  @NonNull
  public final RadioButton rbBusinessModeSingle;

  @NonNull
  public final RadioButton rbKeyProtectCompNo;

  @NonNull
  public final RadioButton rbKeyProtectCompQj;

  @NonNull
  public final RadioButton rbKeyProtectCompSj;

  /**
   * The three business-mode groups and the key-protect group are held as RadioGroup objects apart
   * from their RadioButtons, so checked state can be read either from a group or from a single
   * button.
   */
  @NonNull
  public final RadioGroup rgBusinessMode;

  @NonNull
  public final RadioGroup rgBusinessMode1;

  @NonNull
  public final RadioGroup rgBusinessMode2;

  @NonNull
  public final RadioGroup rgKeyProtectComp;

  @NonNull
  public final TextView txArea;

  @NonNull
  public final TextView txBelongsTo;

  @NonNull
  public final EditText txBigMouthAmount;

  @NonNull
  public final EditText txBigMouthSize;

  @NonNull
  public final TextView txBrand;

  @NonNull
  public final EditText txCompanyAddress;

  @NonNull
  public final TextView txGps;

  @NonNull
  public final EditText txLeader;

  @NonNull
  public final EditText txLeaderIdc;

  @NonNull
  public final TextView txLeaderIdcType;

  @NonNull
  public final EditText txLeaderPhone;

  @NonNull
  public final EditText txMiddleMouthAmount;

  @NonNull
  public final EditText txMiddleMouthSize;

  @NonNull
  public final EditText txReceiveAmountDaily;

  @NonNull
  public final EditText txRemark;

  @NonNull
  public final EditText txSendAmountDaily;

  @NonNull
  public final EditText txSmallMouthAmount;

  @NonNull
  public final EditText txSmallMouthSize;

  @NonNull
  public final TextView txSuperiorName;

  @NonNull
  public final EditText txTerminalAddress;

  @NonNull
  public final EditText txTerminalName;

  @NonNull
  public final EditText txTerminalNo;

  /**
   * viewBelongsTo and viewBrand are the only child LinearLayouts exposed; like every other child,
   * they are required by bind and cannot be absent.
   */
  @NonNull
  public final LinearLayout viewBelongsTo;

  @NonNull
  public final LinearLayout viewBrand;

  /**
   * Private so that bind is the only way in, and bind calls it only after all lookups return
   * non-null, so no checks are repeated here. Many neighbouring parameters share a type (runs of
   * EditText and TextView), so swapping two arguments in the call would still compile and silently
   * bind the wrong widgets.
   */
  private ActivityTerminalInsertBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelivery,
      @NonNull CheckBox cbLogistics, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivLocation, @NonNull RadioButton rbBusinessModeAgency,
      @NonNull RadioButton rbBusinessModeDirect, @NonNull RadioButton rbBusinessModeJoin,
      @NonNull RadioButton rbBusinessModeSingle, @NonNull RadioButton rbKeyProtectCompNo,
      @NonNull RadioButton rbKeyProtectCompQj, @NonNull RadioButton rbKeyProtectCompSj,
      @NonNull RadioGroup rgBusinessMode, @NonNull RadioGroup rgBusinessMode1,
      @NonNull RadioGroup rgBusinessMode2, @NonNull RadioGroup rgKeyProtectComp,
      @NonNull TextView txArea, @NonNull TextView txBelongsTo, @NonNull EditText txBigMouthAmount,
      @NonNull EditText txBigMouthSize, @NonNull TextView txBrand,
      @NonNull EditText txCompanyAddress, @NonNull TextView txGps, @NonNull EditText txLeader,
      @NonNull EditText txLeaderIdc, @NonNull TextView txLeaderIdcType,
      @NonNull EditText txLeaderPhone, @NonNull EditText txMiddleMouthAmount,
      @NonNull EditText txMiddleMouthSize, @NonNull EditText txReceiveAmountDaily,
      @NonNull EditText txRemark, @NonNull EditText txSendAmountDaily,
      @NonNull EditText txSmallMouthAmount, @NonNull EditText txSmallMouthSize,
      @NonNull TextView txSuperiorName, @NonNull EditText txTerminalAddress,
      @NonNull EditText txTerminalName, @NonNull EditText txTerminalNo,
      @NonNull LinearLayout viewBelongsTo, @NonNull LinearLayout viewBrand) {
    this.rootView = rootView;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.includeToolbar = includeToolbar;
    this.ivLocation = ivLocation;
    this.rbBusinessModeAgency = rbBusinessModeAgency;
    this.rbBusinessModeDirect = rbBusinessModeDirect;
    this.rbBusinessModeJoin = rbBusinessModeJoin;
    this.rbBusinessModeSingle = rbBusinessModeSingle;
    this.rbKeyProtectCompNo = rbKeyProtectCompNo;
    this.rbKeyProtectCompQj = rbKeyProtectCompQj;
    this.rbKeyProtectCompSj = rbKeyProtectCompSj;
    this.rgBusinessMode = rgBusinessMode;
    this.rgBusinessMode1 = rgBusinessMode1;
    this.rgBusinessMode2 = rgBusinessMode2;
    this.rgKeyProtectComp = rgKeyProtectComp;
    this.txArea = txArea;
    this.txBelongsTo = txBelongsTo;
    this.txBigMouthAmount = txBigMouthAmount;
    this.txBigMouthSize = txBigMouthSize;
    this.txBrand = txBrand;
    this.txCompanyAddress = txCompanyAddress;
    this.txGps = txGps;
    this.txLeader = txLeader;
    this.txLeaderIdc = txLeaderIdc;
    this.txLeaderIdcType = txLeaderIdcType;
    this.txLeaderPhone = txLeaderPhone;
    this.txMiddleMouthAmount = txMiddleMouthAmount;
    this.txMiddleMouthSize = txMiddleMouthSize;
    this.txReceiveAmountDaily = txReceiveAmountDaily;
    this.txRemark = txRemark;
    this.txSendAmountDaily = txSendAmountDaily;
    this.txSmallMouthAmount = txSmallMouthAmount;
    this.txSmallMouthSize = txSmallMouthSize;
    this.txSuperiorName = txSuperiorName;
    this.txTerminalAddress = txTerminalAddress;
    this.txTerminalName = txTerminalName;
    this.txTerminalNo = txTerminalNo;
    this.viewBelongsTo = viewBelongsTo;
    this.viewBrand = viewBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container; this suits a
   * root that becomes an activity's content view.
   */
  @NonNull
  public static ActivityTerminalInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent would throw before bind runs.
   */
  @NonNull
  public static ActivityTerminalInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attach lets the inflater build layout params
    // from the parent. The inflated root is then returned rather than the parent, which is what
    // bind needs. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_terminal_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same bind path as an existing view, so missing views are
    // reported in exactly the same way.
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns a partial object. Lookups search
   * the children under rootView, and rootView itself is only cast, at the end, to the LinearLayout
   * the constructor expects.
   */
  @NonNull
  public static ActivityTerminalInsertBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // Success leaves this labeled block through the return at its end. Any failed lookup uses
    // break to skip straight to the error code after the block. At that point id still holds the
    // ID that failed, because each break comes right after id is set.
    missingId: {
      // The lookup order decides which view is reported when several are absent. For example, if
      // cb_delivery is found but cb_logistics is not, the break happens with id equal to
      // R.id.cb_logistics, and later IDs are never tried.
      id = R.id.cb_delivery;
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cb_logistics;
      CheckBox cbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cbLogistics == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is looked up as a plain View because only its root carries this ID; its inner
      // views are resolved by the nested bind below.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind applies its own checks to the included tree. It runs before the remaining
      // lookups, so a fault inside the toolbar surfaces before any later missing ID here.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rb_business_mode_agency;
      RadioButton rbBusinessModeAgency = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessModeAgency == null) {
        break missingId;
      }

      id = R.id.rb_business_mode_direct;
      RadioButton rbBusinessModeDirect = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessModeDirect == null) {
        break missingId;
      }

      id = R.id.rb_business_mode_join;
      RadioButton rbBusinessModeJoin = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessModeJoin == null) {
        break missingId;
      }

      id = R.id.rb_business_mode_single;
      RadioButton rbBusinessModeSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessModeSingle == null) {
        break missingId;
      }

      id = R.id.rb_key_protect_comp_no;
      RadioButton rbKeyProtectCompNo = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyProtectCompNo == null) {
        break missingId;
      }

      id = R.id.rb_key_protect_comp_qj;
      RadioButton rbKeyProtectCompQj = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyProtectCompQj == null) {
        break missingId;
      }

      id = R.id.rb_key_protect_comp_sj;
      RadioButton rbKeyProtectCompSj = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyProtectCompSj == null) {
        break missingId;
      }

      id = R.id.rg_business_mode;
      RadioGroup rgBusinessMode = ViewBindings.findChildViewById(rootView, id);
      if (rgBusinessMode == null) {
        break missingId;
      }

      id = R.id.rg_business_mode1;
      RadioGroup rgBusinessMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rgBusinessMode1 == null) {
        break missingId;
      }

      id = R.id.rg_business_mode2;
      RadioGroup rgBusinessMode2 = ViewBindings.findChildViewById(rootView, id);
      if (rgBusinessMode2 == null) {
        break missingId;
      }

      id = R.id.rg_key_protect_comp;
      RadioGroup rgKeyProtectComp = ViewBindings.findChildViewById(rootView, id);
      if (rgKeyProtectComp == null) {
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

      id = R.id.tx_big_mouth_amount;
      EditText txBigMouthAmount = ViewBindings.findChildViewById(rootView, id);
      if (txBigMouthAmount == null) {
        break missingId;
      }

      id = R.id.tx_big_mouth_size;
      EditText txBigMouthSize = ViewBindings.findChildViewById(rootView, id);
      if (txBigMouthSize == null) {
        break missingId;
      }

      id = R.id.tx_brand;
      TextView txBrand = ViewBindings.findChildViewById(rootView, id);
      if (txBrand == null) {
        break missingId;
      }

      id = R.id.tx_company_address;
      EditText txCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tx_gps;
      TextView txGps = ViewBindings.findChildViewById(rootView, id);
      if (txGps == null) {
        break missingId;
      }

      id = R.id.tx_leader;
      EditText txLeader = ViewBindings.findChildViewById(rootView, id);
      if (txLeader == null) {
        break missingId;
      }

      id = R.id.tx_leader_idc;
      EditText txLeaderIdc = ViewBindings.findChildViewById(rootView, id);
      if (txLeaderIdc == null) {
        break missingId;
      }

      id = R.id.tx_leader_idc_type;
      TextView txLeaderIdcType = ViewBindings.findChildViewById(rootView, id);
      if (txLeaderIdcType == null) {
        break missingId;
      }

      id = R.id.tx_leader_phone;
      EditText txLeaderPhone = ViewBindings.findChildViewById(rootView, id);
      if (txLeaderPhone == null) {
        break missingId;
      }

      id = R.id.tx_middle_mouth_amount;
      EditText txMiddleMouthAmount = ViewBindings.findChildViewById(rootView, id);
      if (txMiddleMouthAmount == null) {
        break missingId;
      }

      id = R.id.tx_middle_mouth_size;
      EditText txMiddleMouthSize = ViewBindings.findChildViewById(rootView, id);
      if (txMiddleMouthSize == null) {
        break missingId;
      }

      id = R.id.tx_receive_amount_daily;
      EditText txReceiveAmountDaily = ViewBindings.findChildViewById(rootView, id);
      if (txReceiveAmountDaily == null) {
        break missingId;
      }

      id = R.id.tx_remark;
      EditText txRemark = ViewBindings.findChildViewById(rootView, id);
      if (txRemark == null) {
        break missingId;
      }

      id = R.id.tx_send_amount_daily;
      EditText txSendAmountDaily = ViewBindings.findChildViewById(rootView, id);
      if (txSendAmountDaily == null) {
        break missingId;
      }

      id = R.id.tx_small_mouth_amount;
      EditText txSmallMouthAmount = ViewBindings.findChildViewById(rootView, id);
      if (txSmallMouthAmount == null) {
        break missingId;
      }

      id = R.id.tx_small_mouth_size;
      EditText txSmallMouthSize = ViewBindings.findChildViewById(rootView, id);
      if (txSmallMouthSize == null) {
        break missingId;
      }

      id = R.id.tx_superior_name;
      TextView txSuperiorName = ViewBindings.findChildViewById(rootView, id);
      if (txSuperiorName == null) {
        break missingId;
      }

      id = R.id.tx_terminal_address;
      EditText txTerminalAddress = ViewBindings.findChildViewById(rootView, id);
      if (txTerminalAddress == null) {
        break missingId;
      }

      id = R.id.tx_terminal_name;
      EditText txTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (txTerminalName == null) {
        break missingId;
      }

      id = R.id.tx_terminal_no;
      EditText txTerminalNo = ViewBindings.findChildViewById(rootView, id);
      if (txTerminalNo == null) {
        break missingId;
      }

      id = R.id.view_belongs_to;
      LinearLayout viewBelongsTo = ViewBindings.findChildViewById(rootView, id);
      if (viewBelongsTo == null) {
        break missingId;
      }

      id = R.id.view_brand;
      LinearLayout viewBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewBrand == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new ActivityTerminalInsertBinding((LinearLayout) rootView, cbDelivery, cbLogistics,
          binding_includeToolbar, ivLocation, rbBusinessModeAgency, rbBusinessModeDirect,
          rbBusinessModeJoin, rbBusinessModeSingle, rbKeyProtectCompNo, rbKeyProtectCompQj,
          rbKeyProtectCompSj, rgBusinessMode, rgBusinessMode1, rgBusinessMode2, rgKeyProtectComp,
          txArea, txBelongsTo, txBigMouthAmount, txBigMouthSize, txBrand, txCompanyAddress, txGps,
          txLeader, txLeaderIdc, txLeaderIdcType, txLeaderPhone, txMiddleMouthAmount,
          txMiddleMouthSize, txReceiveAmountDaily, txRemark, txSendAmountDaily, txSmallMouthAmount,
          txSmallMouthSize, txSuperiorName, txTerminalAddress, txTerminalName, txTerminalNo,
          viewBelongsTo, viewBrand);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. A missing tx_gps, for
    // example, is reported as a name ending in id/tx_gps, which is easier to read than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that expect a missing view will see this type.
    // The message always carries the resource name of the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
