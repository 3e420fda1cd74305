/*
 * Gives typed, final references to the login screen's child views so callers need no repeated
 * lookups by ID. The inflate overloads build the hierarchy from the activity_login layout,
 * optionally add it to a parent, and then pass its root to bind. bind finds each required child by
 * ID in a fixed order and hands all of them, with the root cast to ConstraintLayout, to the
 * private constructor, which only stores them. A binding is produced only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing ID.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * All view references are final and set once in the private constructor, so an instance always
 * points at the views of the single hierarchy that bind was given.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  /**
   * 姓名
   */
  @NonNull
  public final EditText etFullName;

  /**
   * 身份证号
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared as AutoCompleteTextView rather than EditText, so it can show a suggestion dropdown
   * once an adapter is set on it.
   */
  @NonNull
  public final AutoCompleteTextView etUsername;

  /**
   * Group views from ConstraintLayout draw nothing themselves; changing a Group's visibility
   * applies it to every view the Group references, so one call shows or hides a whole set.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupFace;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivFullName;

  @NonNull
  public final ImageView ivIdCard;

  /**
   * 图标
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo2;

  /**
   * Declared as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View lineFullName;

  @NonNull
  public final View lineIdCard;

  @NonNull
  public final View lineVer;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBeianNumber;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvFaceLogin;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterComplete;

  @NonNull
  public final TextView tvVersion;

  /**
   * Called only from bind. Parameters are positional and many share a type, so a swapped pair of
   * TextView arguments would still compile but store the wrong views; the order must match the
   * call in bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRefresh, @NonNull CheckBox cbAgree, @NonNull EditText etCode,
      @NonNull EditText etFullName, @NonNull EditText etIdCard, @NonNull EditText etPassword,
      @NonNull AutoCompleteTextView etUsername, @NonNull Group groupAccount,
      @NonNull Group groupCode, @NonNull Group groupFace, @NonNull ImageView ivCode,
      @NonNull ImageView ivFullName, @NonNull ImageView ivIdCard, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogo2, @NonNull View lineFullName, @NonNull View lineIdCard,
      @NonNull View lineVer, @NonNull TextView tvAccountLogin, @NonNull TextView tvAppName,
      @NonNull TextView tvBeianNumber, @NonNull TextView tvContactUs, @NonNull TextView tvCopyright,
      @NonNull TextView tvFaceLogin, @NonNull TextView tvFindPassword, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterComplete, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRefresh = btnRefresh;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etFullName = etFullName;
    this.etIdCard = etIdCard;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.groupAccount = groupAccount;
    this.groupCode = groupCode;
    this.groupFace = groupFace;
    this.ivCode = ivCode;
    this.ivFullName = ivFullName;
    this.ivIdCard = ivIdCard;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.lineFullName = lineFullName;
    this.lineIdCard = lineIdCard;
    this.lineVer = lineVer;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAppName = tvAppName;
    this.tvBeianNumber = tvBeianNumber;
    this.tvContactUs = tvContactUs;
    this.tvCopyright = tvCopyright;
    this.tvFaceLogin = tvFaceLogin;
    this.tvFindPassword = tvFindPassword;
    this.tvRegister = tvRegister;
    this.tvRegisterComplete = tvRegisterComplete;
    this.tvVersion = tvVersion;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root element, so
   * those come from wherever the caller later adds getRoot().
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root instead of the parent;
    // the parent is still passed so the inflater can create layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run the same way whether or not the root was attached.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated activity_login hierarchy. ViewBindings.findChildViewById
   * searches the root's children and their descendants, not the root itself, so every listed ID
   * must belong to a view below the root.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives all failed lookups one exit: break skips the return and lands on the
    // error path with id still holding the ID that was not found.
    missingId: {
      // id is set before every lookup, never after, so at any break it names exactly the view that
      // was missing.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      // Example: if the layout lacks et_password, the six lookups from btn_login to et_id_card
      // succeed, id becomes R.id.et_password, the null check breaks out, and the message reads
      // "Missing required view with ID: " followed by the full resource name ending in
      // id/et_password.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      AutoCompleteTextView etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.group_account;
      Group groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_code;
      Group groupCode = ViewBindings.findChildViewById(rootView, id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.group_face;
      Group groupFace = ViewBindings.findChildViewById(rootView, id);
      if (groupFace == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_full_name;
      ImageView ivFullName = ViewBindings.findChildViewById(rootView, id);
      if (ivFullName == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      ImageView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.line_full_name;
      View lineFullName = ViewBindings.findChildViewById(rootView, id);
      if (lineFullName == null) {
        break missingId;
      }

      id = R.id.line_id_card;
      View lineIdCard = ViewBindings.findChildViewById(rootView, id);
      if (lineIdCard == null) {
        break missingId;
      }

      id = R.id.line_ver;
      View lineVer = ViewBindings.findChildViewById(rootView, id);
      if (lineVer == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_beian_number;
      TextView tvBeianNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBeianNumber == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_face_login;
      TextView tvFaceLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceLogin == null) {
        break missingId;
      }

      id = R.id.tv_find_password;
      TextView tvFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_complete;
      TextView tvRegisterComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterComplete == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast here, after the
      // lookups, so a root that is not a ConstraintLayout fails with ClassCastException rather
      // than with the missing-ID message.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnRefresh, cbAgree,
          etCode, etFullName, etIdCard, etPassword, etUsername, groupAccount, groupCode, groupFace,
          ivCode, ivFullName, ivIdCard, ivLogo, ivLogo2, lineFullName, lineIdCard, lineVer,
          tvAccountLogin, tvAppName, tvBeianNumber, tvContactUs, tvCopyright, tvFaceLogin,
          tvFindPassword, tvRegister, tvRegisterComplete, tvVersion);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the report shows a
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns one with all fields set or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
