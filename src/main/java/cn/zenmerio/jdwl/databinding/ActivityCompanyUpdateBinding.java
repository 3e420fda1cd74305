/*
 * Binds the views of the activity_company_update layout to typed final fields, so callers reach
 * each widget through a field instead of repeated id lookups. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and passes the inflated root to bind. bind searches
 * below that root for every required id in turn, then hands all the found views to the private
 * constructor. Two included sections are held as HeaderExpandBinding and IncludeToolbarBinding
 * objects, built from the views found under include_expand and include_toolbar. If any required id
 * is absent, bind stops at the first one and throws a NullPointerException that names it, so a
 * binding that is returned has every field set.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

/**
 * Holds one final reference per required view. Instances come only from bind, because the
 * constructor is private. No field changes after construction, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class ActivityCompanyUpdateBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout. It is kept private and exposed only through
   * getRoot, which returns it as the top-level view of the inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields from here on are final, and each is non-null whenever a binding exists. bind
   * throws rather than build a binding with any lookup result missing, so code reading these
   * fields needs no null checks.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnLocation;

  /**
   * Each CheckBox toggles on its own. RadioGroup exclusivity works over RadioButton children, so
   * it does not tie these two together, and both can be checked at once.
   */
  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  /**
   * The et fields are EditText inputs. getText returns an Editable, so a plain string value comes
   * from calling toString on it.
   */
  @NonNull
  public final EditText etCompanyAbbName;

  @NonNull
  public final EditText etCompanyNumber;

  @NonNull
  public final EditText etFeedbackPhone;

  /**
   * Holds the binding object for the included header, not the view found under include_expand.
   * That view's contents are reached only through what HeaderExpandBinding exposes.
   */
  @NonNull
  public final HeaderExpandBinding includeExpand;

  /**
   * IncludeToolbarBinding is imported from cn.zenmerio.base.databinding. HeaderExpandBinding has
   * no import, so it resolves in this class's own package.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Row containers. Holding the container as well as its children means one visibility change on
   * it covers everything inside.
   */
  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llBrandTricycle;

  @NonNull
  public final LinearLayout llCameraCount;

  @NonNull
  public final LinearLayout llDailyHandleCount;

  @NonNull
  public final LinearLayout llJyls;

  @NonNull
  public final LinearLayout llJylsArea;

  @NonNull
  public final LinearLayout llLegalPerson;

  @NonNull
  public final LinearLayout llMaxHandleCount;

  @NonNull
  public final LinearLayout llStorageCount;

  @NonNull
  public final LinearLayout llTricycle;

  @NonNull
  public final LinearLayout llVideoSaveDays;

  @NonNull
  public final LinearLayout llYehuCount;

  @NonNull
  public final LinearLayout llZhandiArea;

  /**
   * Each radio button is bound by its own id, separately from the group fields further down. bind
   * does not check which group a button sits in, because every lookup searches the whole tree
   * below the root.
   */
  @NonNull
  public final RadioButton rbBusinessModeAgency;

  @NonNull
  public final RadioButton rbBusinessModeDirect;

  @NonNull
  public final RadioButton rbBusinessModeJoin;

  @NonNull
  public final RadioButton rbBusinessModeSingle;

  @NonNull
  public final RadioButton rbDeliveryLockerNo;

  @NonNull
  public final RadioButton rbDeliveryLockerYes;

  @NonNull
  public final RadioButton rbForeignBusinessNo;

  @NonNull
  public final RadioButton rbForeignBusinessYes;

  @NonNull
  public final RadioButton rbKeyProtectCompNo;

  @NonNull
  public final RadioButton rbKeyProtectCompQj;

  @NonNull
  public final RadioButton rbKeyProtectCompSj;

  @NonNull
  public final RadioButton rbLegalPersonNo;

  @NonNull
  public final RadioButton rbLegalPersonYes;

  @NonNull
  public final RadioButton rbVideoMonitorNo;

  @NonNull
  public final RadioButton rbVideoMonitorYes;

  /**
   * On a group, getCheckedRadioButtonId returns the id of the checked child, or -1 when none is
   * checked. Code compares that result with the R.id values of the buttons above. rgBusinessMode,
   * rgBusinessMode1 and rgBusinessMode2 are three separate groups, so checking a button in one
   * does not clear a button held by another.
   */
  @NonNull
  public final RadioGroup rgBusinessMode;

  @NonNull
  public final RadioGroup rgBusinessMode1;

  @NonNull
  public final RadioGroup rgBusinessMode2;

  @NonNull
  public final RadioGroup rgDeliveryLocker;

  @NonNull
  public final RadioGroup rgForeignBusiness;

  @NonNull
  public final RadioGroup rgKeyProtectComp;

  @NonNull
  public final RadioGroup rgLegalPerson;

  @NonNull
  public final RadioGroup rgVideoMonitor;

  /**
   * bind sets neither an adapter nor a layout manager on these lists. It only finds them, so
   * whatever they display is configured outside this class.
   */
  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvAppearance;

  @NonNull
  public final RecyclerView rvOther;

  /**
   * Despite the tv prefix, this and several other tv-named fields are typed EditText and accept
   * input. The declared type, not the prefix, shows which fields are editable.
   */
  @NonNull
  public final EditText tvBrandTricycleCount;

  @NonNull
  public final EditText tvCameraCount;

  /**
   * tvCompanyType, like tvDlBrand and tvJyBrand, is a plain TextView. Setting text on it is
   * allowed, but it is not declared editable.
   */
  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final EditText tvDailyHandleCount;

  @NonNull
  public final TextView tvDlBrand;

  @NonNull
  public final TextView tvJyBrand;

  @NonNull
  public final TextView tvJylxArea;

  /**
   * Fields ending in Key are separate TextViews from the value views with matching names, for
   * example tvJylxArea and tvJylxAreaKey. The binding holds both, so each can be changed on its
   * own.
   */
  @NonNull
  public final TextView tvJylxAreaKey;

  @NonNull
  public final EditText tvMaxHandleCount;

  /**
   * The tvStar fields are plain TextViews, distinct from the views whose names they repeat.
   * tvStarDlBrand and tvDlBrand, for instance, are two different views.
   */
  @NonNull
  public final TextView tvStarAppearance;

  @NonNull
  public final TextView tvStarDlBrand;

  @NonNull
  public final TextView tvStarJyBrand;

  @NonNull
  public final TextView tvStarNbSbCode;

  @NonNull
  public final EditText tvStorageCount;

  @NonNull
  public final EditText tvTransportRoad;

  @NonNull
  public final TextView tvTransportRoadKey;

  @NonNull
  public final EditText tvTricycleCount;

  @NonNull
  public final EditText tvVideoSaveDays;

  @NonNull
  public final EditText tvYehuCount;

  @NonNull
  public final EditText tvZhandiArea;

  /**
   * The tx fields mix two types. txArea, txBelongsTo, txGps, txPark, txSuperiorName and the
   * IdcType fields are TextViews. txCompanyName, txLeader, txRemark and the other phone, number
   * and idc fields are EditText.
   */
  @NonNull
  public final TextView txArea;

  @NonNull
  public final TextView txBelongsTo;

  @NonNull
  public final EditText txCarNumber;

  @NonNull
  public final EditText txCompanyAddress;

  @NonNull
  public final EditText txCompanyName;

  @NonNull
  public final TextView txCompanyNameKey;

  @NonNull
  public final EditText txCompanyPhone;

  @NonNull
  public final TextView txCompanyPhoneKey;

  @NonNull
  public final TextView txCompanyProperty;

  @NonNull
  public final TextView txCompanyPropertyKey;

  @NonNull
  public final EditText txEmployeeNumber;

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
  public final EditText txLeaderWork;

  @NonNull
  public final EditText txLegalPerson;

  @NonNull
  public final EditText txLegalPersonIdc;

  @NonNull
  public final TextView txLegalPersonIdcType;

  @NonNull
  public final EditText txLegalPersonPhone;

  @NonNull
  public final TextView txPark;

  @NonNull
  public final EditText txRemark;

  @NonNull
  public final TextView txSuperiorName;

  @NonNull
  public final EditText txXrayNumber;

  /**
   * The view-prefixed fields are LinearLayout containers, like the ll fields. The binding treats
   * both prefixes the same way.
   */
  @NonNull
  public final LinearLayout viewBelongsTo;

  @NonNull
  public final LinearLayout viewBusinessType;

  @NonNull
  public final LinearLayout viewDeliveryLocker;

  @NonNull
  public final LinearLayout viewDlBrand;

  @NonNull
  public final LinearLayout viewJyBrand;

  @NonNull
  public final LinearLayout viewPark;

  /**
   * Private, so bind is the only caller. It takes one argument per field, in declaration order.
   * Many parameters share a type, such as the many EditText and TextView values. Swapping two
   * arguments at the call in bind would still compile and would silently point fields at the wrong
   * views, so that call must keep exactly this order.
   */
  private ActivityCompanyUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnDelete, @NonNull Button btnLocation, @NonNull CheckBox cbDelivery,
      @NonNull CheckBox cbLogistics, @NonNull EditText etCompanyAbbName,
      @NonNull EditText etCompanyNumber, @NonNull EditText etFeedbackPhone,
      @NonNull HeaderExpandBinding includeExpand, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llBrandTricycle, @NonNull LinearLayout llCameraCount,
      @NonNull LinearLayout llDailyHandleCount, @NonNull LinearLayout llJyls,
      @NonNull LinearLayout llJylsArea, @NonNull LinearLayout llLegalPerson,
      @NonNull LinearLayout llMaxHandleCount, @NonNull LinearLayout llStorageCount,
      @NonNull LinearLayout llTricycle, @NonNull LinearLayout llVideoSaveDays,
      @NonNull LinearLayout llYehuCount, @NonNull LinearLayout llZhandiArea,
      @NonNull RadioButton rbBusinessModeAgency, @NonNull RadioButton rbBusinessModeDirect,
      @NonNull RadioButton rbBusinessModeJoin, @NonNull RadioButton rbBusinessModeSingle,
      @NonNull RadioButton rbDeliveryLockerNo, @NonNull RadioButton rbDeliveryLockerYes,
      @NonNull RadioButton rbForeignBusinessNo, @NonNull RadioButton rbForeignBusinessYes,
      @NonNull RadioButton rbKeyProtectCompNo, @NonNull RadioButton rbKeyProtectCompQj,
      @NonNull RadioButton rbKeyProtectCompSj, @NonNull RadioButton rbLegalPersonNo,
      @NonNull RadioButton rbLegalPersonYes, @NonNull RadioButton rbVideoMonitorNo,
      @NonNull RadioButton rbVideoMonitorYes, @NonNull RadioGroup rgBusinessMode,
      @NonNull RadioGroup rgBusinessMode1, @NonNull RadioGroup rgBusinessMode2,
      @NonNull RadioGroup rgDeliveryLocker, @NonNull RadioGroup rgForeignBusiness,
      @NonNull RadioGroup rgKeyProtectComp, @NonNull RadioGroup rgLegalPerson,
      @NonNull RadioGroup rgVideoMonitor, @NonNull RecyclerView rvAnnex,
      @NonNull RecyclerView rvAppearance, @NonNull RecyclerView rvOther,
      @NonNull EditText tvBrandTricycleCount, @NonNull EditText tvCameraCount,
      @NonNull TextView tvCompanyType, @NonNull EditText tvDailyHandleCount,
      @NonNull TextView tvDlBrand, @NonNull TextView tvJyBrand, @NonNull TextView tvJylxArea,
      @NonNull TextView tvJylxAreaKey, @NonNull EditText tvMaxHandleCount,
      @NonNull TextView tvStarAppearance, @NonNull TextView tvStarDlBrand,
      @NonNull TextView tvStarJyBrand, @NonNull TextView tvStarNbSbCode,
      @NonNull EditText tvStorageCount, @NonNull EditText tvTransportRoad,
      @NonNull TextView tvTransportRoadKey, @NonNull EditText tvTricycleCount,
      @NonNull EditText tvVideoSaveDays, @NonNull EditText tvYehuCount,
      @NonNull EditText tvZhandiArea, @NonNull TextView txArea, @NonNull TextView txBelongsTo,
      @NonNull EditText txCarNumber, @NonNull EditText txCompanyAddress,
      @NonNull EditText txCompanyName, @NonNull TextView txCompanyNameKey,
      @NonNull EditText txCompanyPhone, @NonNull TextView txCompanyPhoneKey,
      @NonNull TextView txCompanyProperty, @NonNull TextView txCompanyPropertyKey,
      @NonNull EditText txEmployeeNumber, @NonNull TextView txGps, @NonNull EditText txLeader,
      @NonNull EditText txLeaderIdc, @NonNull TextView txLeaderIdcType,
      @NonNull EditText txLeaderPhone, @NonNull EditText txLeaderWork,
      @NonNull EditText txLegalPerson, @NonNull EditText txLegalPersonIdc,
      @NonNull TextView txLegalPersonIdcType, @NonNull EditText txLegalPersonPhone,
      @NonNull TextView txPark, @NonNull EditText txRemark, @NonNull TextView txSuperiorName,
      @NonNull EditText txXrayNumber, @NonNull LinearLayout viewBelongsTo,
      @NonNull LinearLayout viewBusinessType, @NonNull LinearLayout viewDeliveryLocker,
      @NonNull LinearLayout viewDlBrand, @NonNull LinearLayout viewJyBrand,
      @NonNull LinearLayout viewPark) {
    // No checks happen here. bind has already rejected every null lookup and performed the root
    // cast before calling.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnLocation = btnLocation;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.etCompanyAbbName = etCompanyAbbName;
    this.etCompanyNumber = etCompanyNumber;
    this.etFeedbackPhone = etFeedbackPhone;
    // The two include fields store the nested binding objects bind built, not the views found
    // under those ids.
    this.includeExpand = includeExpand;
    this.includeToolbar = includeToolbar;
    this.ivLocation = ivLocation;
    this.llBaseInfo = llBaseInfo;
    this.llBrandTricycle = llBrandTricycle;
    this.llCameraCount = llCameraCount;
    this.llDailyHandleCount = llDailyHandleCount;
    this.llJyls = llJyls;
    this.llJylsArea = llJylsArea;
    this.llLegalPerson = llLegalPerson;
    this.llMaxHandleCount = llMaxHandleCount;
    this.llStorageCount = llStorageCount;
    this.llTricycle = llTricycle;
    this.llVideoSaveDays = llVideoSaveDays;
    this.llYehuCount = llYehuCount;
    this.llZhandiArea = llZhandiArea;
    this.rbBusinessModeAgency = rbBusinessModeAgency;
    this.rbBusinessModeDirect = rbBusinessModeDirect;
    this.rbBusinessModeJoin = rbBusinessModeJoin;
    this.rbBusinessModeSingle = rbBusinessModeSingle;
    this.rbDeliveryLockerNo = rbDeliveryLockerNo;
    this.rbDeliveryLockerYes = rbDeliveryLockerYes;
    this.rbForeignBusinessNo = rbForeignBusinessNo;
    this.rbForeignBusinessYes = rbForeignBusinessYes;
    this.rbKeyProtectCompNo = rbKeyProtectCompNo;
    this.rbKeyProtectCompQj = rbKeyProtectCompQj;
    this.rbKeyProtectCompSj = rbKeyProtectCompSj;
    this.rbLegalPersonNo = rbLegalPersonNo;
    this.rbLegalPersonYes = rbLegalPersonYes;
    this.rbVideoMonitorNo = rbVideoMonitorNo;
    this.rbVideoMonitorYes = rbVideoMonitorYes;
    this.rgBusinessMode = rgBusinessMode;
    this.rgBusinessMode1 = rgBusinessMode1;
    this.rgBusinessMode2 = rgBusinessMode2;
    this.rgDeliveryLocker = rgDeliveryLocker;
    this.rgForeignBusiness = rgForeignBusiness;
    this.rgKeyProtectComp = rgKeyProtectComp;
    this.rgLegalPerson = rgLegalPerson;
    this.rgVideoMonitor = rgVideoMonitor;
    this.rvAnnex = rvAnnex;
    this.rvAppearance = rvAppearance;
    this.rvOther = rvOther;
    this.tvBrandTricycleCount = tvBrandTricycleCount;
    this.tvCameraCount = tvCameraCount;
    this.tvCompanyType = tvCompanyType;
    this.tvDailyHandleCount = tvDailyHandleCount;
    this.tvDlBrand = tvDlBrand;
    this.tvJyBrand = tvJyBrand;
    this.tvJylxArea = tvJylxArea;
    this.tvJylxAreaKey = tvJylxAreaKey;
    this.tvMaxHandleCount = tvMaxHandleCount;
    this.tvStarAppearance = tvStarAppearance;
    this.tvStarDlBrand = tvStarDlBrand;
    this.tvStarJyBrand = tvStarJyBrand;
    this.tvStarNbSbCode = tvStarNbSbCode;
    this.tvStorageCount = tvStorageCount;
    this.tvTransportRoad = tvTransportRoad;
    this.tvTransportRoadKey = tvTransportRoadKey;
    this.tvTricycleCount = tvTricycleCount;
    this.tvVideoSaveDays = tvVideoSaveDays;
    this.tvYehuCount = tvYehuCount;
    this.tvZhandiArea = tvZhandiArea;
    this.txArea = txArea;
    this.txBelongsTo = txBelongsTo;
    this.txCarNumber = txCarNumber;
    this.txCompanyAddress = txCompanyAddress;
    this.txCompanyName = txCompanyName;
    this.txCompanyNameKey = txCompanyNameKey;
    this.txCompanyPhone = txCompanyPhone;
    this.txCompanyPhoneKey = txCompanyPhoneKey;
    this.txCompanyProperty = txCompanyProperty;
    this.txCompanyPropertyKey = txCompanyPropertyKey;
    this.txEmployeeNumber = txEmployeeNumber;
    this.txGps = txGps;
    this.txLeader = txLeader;
    this.txLeaderIdc = txLeaderIdc;
    this.txLeaderIdcType = txLeaderIdcType;
    this.txLeaderPhone = txLeaderPhone;
    this.txLeaderWork = txLeaderWork;
    this.txLegalPerson = txLegalPerson;
    this.txLegalPersonIdc = txLegalPersonIdc;
    this.txLegalPersonIdcType = txLegalPersonIdcType;
    this.txLegalPersonPhone = txLegalPersonPhone;
    this.txPark = txPark;
    this.txRemark = txRemark;
    this.txSuperiorName = txSuperiorName;
    this.txXrayNumber = txXrayNumber;
    this.viewBelongsTo = viewBelongsTo;
    this.viewBusinessType = viewBusinessType;
    this.viewDeliveryLocker = viewDeliveryLocker;
    this.viewDlBrand = viewDlBrand;
    this.viewJyBrand = viewJyBrand;
    this.viewPark = viewPark;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which Java allows when
   * overriding. Callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same instance passed to bind, whether or not it was added to a parent.
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent, LayoutInflater cannot resolve the root
   * element's layout_ attributes against any container and drops them. Use the three-argument form
   * when those parameters matter.
   */
  @NonNull
  public static ActivityCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false keeps the parent.addView branch from ever running
    // on a null reference.
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation even when attachToParent is false. When
   * attachToParent is true, the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so inflate returns the layout's own root rather than
    // the parent. bind needs that root, which it searches and then casts to LinearLayout. The
    // attach, if requested, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_company_update, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree that attachToRoot true would have produced,
      // while the local reference stays on the inflated root.
      parent.addView(root);
    }
    // bind runs after any attach. If a lookup then fails and bind throws, the inflated view is
    // already inside the parent and stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id and whose own class is LinearLayout.
   * findChildViewById is generic, and Java casts its result to the type of each local. A view of
   * the wrong class under a required id therefore fails with ClassCastException at that
   * assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityCompanyUpdateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw at the end. Only the return inside it leaves bind normally. The label shares its name
    // with the String local declared later, which Java allows because labels have their own
    // namespace.
    missingId: {
      // Ids are checked in field order, so when several are absent the exception names the
      // earliest. For example, with btn_add present and both btn_delete and btn_location gone, id
      // still holds R.id.btn_delete at the break, and that id is reported.
      id = R.id.btn_add;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when no view carries the id, and when rootView is not a ViewGroup,
      // in which case this first lookup already fails. If an id occurs more than once, only one of
      // those views is bound.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_location;
      Button btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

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

      id = R.id.et_company_abb_name;
      EditText etCompanyAbbName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAbbName == null) {
        break missingId;
      }

      id = R.id.et_company_number;
      EditText etCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyNumber == null) {
        break missingId;
      }

      id = R.id.et_feedback_phone;
      EditText etFeedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackPhone == null) {
        break missingId;
      }

      // The include is fetched as a plain View, since only its presence is checked here. Typed
      // access comes from the binding built next.
      id = R.id.include_expand;
      View includeExpand = ViewBindings.findChildViewById(rootView, id);
      if (includeExpand == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups. If a later id is
      // missing, this nested binding is simply discarded along with the other locals.
      HeaderExpandBinding binding_includeExpand = HeaderExpandBinding.bind(includeExpand);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar include. Its binding type comes from a different package than
      // HeaderExpandBinding, but bind treats both the same way.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_brand_tricycle;
      LinearLayout llBrandTricycle = ViewBindings.findChildViewById(rootView, id);
      if (llBrandTricycle == null) {
        break missingId;
      }

      id = R.id.ll_camera_count;
      LinearLayout llCameraCount = ViewBindings.findChildViewById(rootView, id);
      if (llCameraCount == null) {
        break missingId;
      }

      id = R.id.ll_daily_handle_count;
      LinearLayout llDailyHandleCount = ViewBindings.findChildViewById(rootView, id);
      if (llDailyHandleCount == null) {
        break missingId;
      }

      id = R.id.ll_jyls;
      LinearLayout llJyls = ViewBindings.findChildViewById(rootView, id);
      if (llJyls == null) {
        break missingId;
      }

      id = R.id.ll_jyls_area;
      LinearLayout llJylsArea = ViewBindings.findChildViewById(rootView, id);
      if (llJylsArea == null) {
        break missingId;
      }

      id = R.id.ll_legal_person;
      LinearLayout llLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPerson == null) {
        break missingId;
      }

      id = R.id.ll_max_handle_count;
      LinearLayout llMaxHandleCount = ViewBindings.findChildViewById(rootView, id);
      if (llMaxHandleCount == null) {
        break missingId;
      }

      id = R.id.ll_storage_count;
      LinearLayout llStorageCount = ViewBindings.findChildViewById(rootView, id);
      if (llStorageCount == null) {
        break missingId;
      }

      id = R.id.ll_tricycle;
      LinearLayout llTricycle = ViewBindings.findChildViewById(rootView, id);
      if (llTricycle == null) {
        break missingId;
      }

      id = R.id.ll_video_save_days;
      LinearLayout llVideoSaveDays = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSaveDays == null) {
        break missingId;
      }

      id = R.id.ll_yehu_count;
      LinearLayout llYehuCount = ViewBindings.findChildViewById(rootView, id);
      if (llYehuCount == null) {
        break missingId;
      }

      id = R.id.ll_zhandi_area;
      LinearLayout llZhandiArea = ViewBindings.findChildViewById(rootView, id);
      if (llZhandiArea == null) {
        break missingId;
      }

      // Radio buttons are found by searching directly below the root, not through the groups
      // looked up further on. A button inside any group still matches, because the search covers
      // the whole subtree.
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

      id = R.id.rb_delivery_locker_no;
      RadioButton rbDeliveryLockerNo = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryLockerNo == null) {
        break missingId;
      }

      id = R.id.rb_delivery_locker_yes;
      RadioButton rbDeliveryLockerYes = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryLockerYes == null) {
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

      id = R.id.rb_legal_person_no;
      RadioButton rbLegalPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (rbLegalPersonNo == null) {
        break missingId;
      }

      id = R.id.rb_legal_person_yes;
      RadioButton rbLegalPersonYes = ViewBindings.findChildViewById(rootView, id);
      if (rbLegalPersonYes == null) {
        break missingId;
      }

      id = R.id.rb_video_monitor_no;
      RadioButton rbVideoMonitorNo = ViewBindings.findChildViewById(rootView, id);
      if (rbVideoMonitorNo == null) {
        break missingId;
      }

      id = R.id.rb_video_monitor_yes;
      RadioButton rbVideoMonitorYes = ViewBindings.findChildViewById(rootView, id);
      if (rbVideoMonitorYes == null) {
        break missingId;
      }

      // Groups are looked up after their buttons. This order only decides which id is reported
      // first when several are missing, not how the views relate.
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

      id = R.id.rg_delivery_locker;
      RadioGroup rgDeliveryLocker = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryLocker == null) {
        break missingId;
      }

      id = R.id.rg_foreign_business;
      RadioGroup rgForeignBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rgForeignBusiness == null) {
        break missingId;
      }

      id = R.id.rg_key_protect_comp;
      RadioGroup rgKeyProtectComp = ViewBindings.findChildViewById(rootView, id);
      if (rgKeyProtectComp == null) {
        break missingId;
      }

      id = R.id.rg_legal_person;
      RadioGroup rgLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (rgLegalPerson == null) {
        break missingId;
      }

      id = R.id.rg_video_monitor;
      RadioGroup rgVideoMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rgVideoMonitor == null) {
        break missingId;
      }

      // The lists are only located here. Their adapters and layout managers are left as the layout
      // defined them.
      id = R.id.rv_annex;
      RecyclerView rvAnnex = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnex == null) {
        break missingId;
      }

      id = R.id.rv_appearance;
      RecyclerView rvAppearance = ViewBindings.findChildViewById(rootView, id);
      if (rvAppearance == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      // The local type EditText must match the view's class in the layout. A plain TextView under
      // tv_brand_tricycle_count would throw ClassCastException here, before any later lookup runs.
      id = R.id.tv_brand_tricycle_count;
      EditText tvBrandTricycleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTricycleCount == null) {
        break missingId;
      }

      id = R.id.tv_camera_count;
      EditText tvCameraCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCount == null) {
        break missingId;
      }

      // Switches back to TextView. Each local's declared type mirrors its field, so changing a
      // view's class in the layout means changing both places and the constructor parameter.
      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_daily_handle_count;
      EditText tvDailyHandleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyHandleCount == null) {
        break missingId;
      }

      id = R.id.tv_dl_brand;
      TextView tvDlBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvDlBrand == null) {
        break missingId;
      }

      id = R.id.tv_jy_brand;
      TextView tvJyBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvJyBrand == null) {
        break missingId;
      }

      id = R.id.tv_jylx_area;
      TextView tvJylxArea = ViewBindings.findChildViewById(rootView, id);
      if (tvJylxArea == null) {
        break missingId;
      }

      id = R.id.tv_jylx_area_key;
      TextView tvJylxAreaKey = ViewBindings.findChildViewById(rootView, id);
      if (tvJylxAreaKey == null) {
        break missingId;
      }

      id = R.id.tv_max_handle_count;
      EditText tvMaxHandleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHandleCount == null) {
        break missingId;
      }

      id = R.id.tv_star_appearance;
      TextView tvStarAppearance = ViewBindings.findChildViewById(rootView, id);
      if (tvStarAppearance == null) {
        break missingId;
      }

      id = R.id.tv_star_dl_brand;
      TextView tvStarDlBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDlBrand == null) {
        break missingId;
      }

      id = R.id.tv_star_jy_brand;
      TextView tvStarJyBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvStarJyBrand == null) {
        break missingId;
      }

      id = R.id.tv_star_nb_sb_code;
      TextView tvStarNbSbCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNbSbCode == null) {
        break missingId;
      }

      id = R.id.tv_storage_count;
      EditText tvStorageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCount == null) {
        break missingId;
      }

      id = R.id.tv_transport_road;
      EditText tvTransportRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportRoad == null) {
        break missingId;
      }

      id = R.id.tv_transport_road_key;
      TextView tvTransportRoadKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportRoadKey == null) {
        break missingId;
      }

      id = R.id.tv_tricycle_count;
      EditText tvTricycleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTricycleCount == null) {
        break missingId;
      }

      id = R.id.tv_video_save_days;
      EditText tvVideoSaveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSaveDays == null) {
        break missingId;
      }

      id = R.id.tv_yehu_count;
      EditText tvYehuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYehuCount == null) {
        break missingId;
      }

      id = R.id.tv_zhandi_area;
      EditText tvZhandiArea = ViewBindings.findChildViewById(rootView, id);
      if (tvZhandiArea == null) {
        break missingId;
      }

      // From here the tx lookups alternate between TextView and EditText locals. As before, each
      // local's declared type has to agree with the view's class in the layout.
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

      id = R.id.tx_car_number;
      EditText txCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txCarNumber == null) {
        break missingId;
      }

      id = R.id.tx_company_address;
      EditText txCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tx_company_name;
      EditText txCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyName == null) {
        break missingId;
      }

      id = R.id.tx_company_name_key;
      TextView txCompanyNameKey = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyNameKey == null) {
        break missingId;
      }

      id = R.id.tx_company_phone;
      EditText txCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tx_company_phone_key;
      TextView txCompanyPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyPhoneKey == null) {
        break missingId;
      }

      id = R.id.tx_company_property;
      TextView txCompanyProperty = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyProperty == null) {
        break missingId;
      }

      id = R.id.tx_company_property_key;
      TextView txCompanyPropertyKey = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyPropertyKey == null) {
        break missingId;
      }

      id = R.id.tx_employee_number;
      EditText txEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txEmployeeNumber == null) {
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

      id = R.id.tx_leader_work;
      EditText txLeaderWork = ViewBindings.findChildViewById(rootView, id);
      if (txLeaderWork == null) {
        break missingId;
      }

      id = R.id.tx_legal_person;
      EditText txLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (txLegalPerson == null) {
        break missingId;
      }

      id = R.id.tx_legal_person_idc;
      EditText txLegalPersonIdc = ViewBindings.findChildViewById(rootView, id);
      if (txLegalPersonIdc == null) {
        break missingId;
      }

      id = R.id.tx_legal_person_idc_type;
      TextView txLegalPersonIdcType = ViewBindings.findChildViewById(rootView, id);
      if (txLegalPersonIdcType == null) {
        break missingId;
      }

      id = R.id.tx_legal_person_phone;
      EditText txLegalPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (txLegalPersonPhone == null) {
        break missingId;
      }

      id = R.id.tx_park;
      TextView txPark = ViewBindings.findChildViewById(rootView, id);
      if (txPark == null) {
        break missingId;
      }

      id = R.id.tx_remark;
      EditText txRemark = ViewBindings.findChildViewById(rootView, id);
      if (txRemark == null) {
        break missingId;
      }

      id = R.id.tx_superior_name;
      TextView txSuperiorName = ViewBindings.findChildViewById(rootView, id);
      if (txSuperiorName == null) {
        break missingId;
      }

      id = R.id.tx_xray_number;
      EditText txXrayNumber = ViewBindings.findChildViewById(rootView, id);
      if (txXrayNumber == null) {
        break missingId;
      }

      // The last run of lookups. Once viewPark is found, every local is non-null, which the
      // constructor call below relies on.
      id = R.id.view_belongs_to;
      LinearLayout viewBelongsTo = ViewBindings.findChildViewById(rootView, id);
      if (viewBelongsTo == null) {
        break missingId;
      }

      id = R.id.view_business_type;
      LinearLayout viewBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessType == null) {
        break missingId;
      }

      id = R.id.view_delivery_locker;
      LinearLayout viewDeliveryLocker = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryLocker == null) {
        break missingId;
      }

      id = R.id.view_dl_brand;
      LinearLayout viewDlBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewDlBrand == null) {
        break missingId;
      }

      id = R.id.view_jy_brand;
      LinearLayout viewJyBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewJyBrand == null) {
        break missingId;
      }

      id = R.id.view_park;
      LinearLayout viewPark = ViewBindings.findChildViewById(rootView, id);
      if (viewPark == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout comes last: a root of
      // another class passes all lookups, then fails here with ClassCastException, and no binding
      // is made. The argument order must match the constructor's parameter order exactly.
      return new ActivityCompanyUpdateBinding((LinearLayout) rootView, btnAdd, btnDelete,
          btnLocation, cbDelivery, cbLogistics, etCompanyAbbName, etCompanyNumber, etFeedbackPhone,
          binding_includeExpand, binding_includeToolbar, ivLocation, llBaseInfo, llBrandTricycle,
          llCameraCount, llDailyHandleCount, llJyls, llJylsArea, llLegalPerson, llMaxHandleCount,
          llStorageCount, llTricycle, llVideoSaveDays, llYehuCount, llZhandiArea,
          rbBusinessModeAgency, rbBusinessModeDirect, rbBusinessModeJoin, rbBusinessModeSingle,
          rbDeliveryLockerNo, rbDeliveryLockerYes, rbForeignBusinessNo, rbForeignBusinessYes,
          rbKeyProtectCompNo, rbKeyProtectCompQj, rbKeyProtectCompSj, rbLegalPersonNo,
          rbLegalPersonYes, rbVideoMonitorNo, rbVideoMonitorYes, rgBusinessMode, rgBusinessMode1,
          rgBusinessMode2, rgDeliveryLocker, rgForeignBusiness, rgKeyProtectComp, rgLegalPerson,
          rgVideoMonitor, rvAnnex, rvAppearance, rvOther, tvBrandTricycleCount, tvCameraCount,
          tvCompanyType, tvDailyHandleCount, tvDlBrand, tvJyBrand, tvJylxArea, tvJylxAreaKey,
          tvMaxHandleCount, tvStarAppearance, tvStarDlBrand, tvStarJyBrand, tvStarNbSbCode,
          tvStorageCount, tvTransportRoad, tvTransportRoadKey, tvTricycleCount, tvVideoSaveDays,
          tvYehuCount, tvZhandiArea, txArea, txBelongsTo, txCarNumber, txCompanyAddress,
          txCompanyName, txCompanyNameKey, txCompanyPhone, txCompanyPhoneKey, txCompanyProperty,
          txCompanyPropertyKey, txEmployeeNumber, txGps, txLeader, txLeaderIdc, txLeaderIdcType,
          txLeaderPhone, txLeaderWork, txLegalPerson, txLegalPersonIdc, txLegalPersonIdcType,
          txLegalPersonPhone, txPark, txRemark, txSuperiorName, txXrayNumber, viewBelongsTo,
          viewBusinessType, viewDeliveryLocker, viewDlBrand, viewJyBrand, viewPark);
    }
    // Reached only through a break, with id holding the value of the lookup that failed.
    // getResourceName returns the package:type/entry form, for example a name ending in
    // id/btn_delete, which is easier to read in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return of bind holds. A caller that must
    // handle a layout lacking some id has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
