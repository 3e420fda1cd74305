/*
 * Wraps the inflated company-type layout, a LinearLayout root holding eleven RadioButtons and one
 * RadioGroup, and hands each view out as a typed, non-null field. Callers get an instance in one
 * of two ways. inflate builds the view tree from the layout resource and then delegates to bind.
 * bind can also be called directly on a view tree the caller already has. bind resolves every
 * child by ID before the private constructor runs, so an instance exists only when all twelve
 * views were found.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class FragmentRegisterCompanyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCcjd;

  @NonNull
  public final RadioButton rbFgs;

  @NonNull
  public final RadioButton rbFjzx;

  @NonNull
  public final RadioButton rbGjhd;

  @NonNull
  public final RadioButton rbJyc;

  @NonNull
  public final RadioButton rbMdwd;

  @NonNull
  public final RadioButton rbWldd;

  @NonNull
  public final RadioButton rbWlxx;

  @NonNull
  public final RadioButton rbWlyq;

  @NonNull
  public final RadioButton rbYyb;

  @NonNull
  public final RadioButton rbZgs;

  @NonNull
  public final RadioGroup rgCompanyType;

  private FragmentRegisterCompanyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbCcjd, @NonNull RadioButton rbFgs, @NonNull RadioButton rbFjzx,
      @NonNull RadioButton rbGjhd, @NonNull RadioButton rbJyc, @NonNull RadioButton rbMdwd,
      @NonNull RadioButton rbWldd, @NonNull RadioButton rbWlxx, @NonNull RadioButton rbWlyq,
      @NonNull RadioButton rbYyb, @NonNull RadioButton rbZgs, @NonNull RadioGroup rgCompanyType) {
    // Only bind calls this constructor, after every lookup has succeeded, so no field is ever
    // assigned null.
    this.rootView = rootView;
    this.rbCcjd = rbCcjd;
    this.rbFgs = rbFgs;
    this.rbFjzx = rbFjzx;
    this.rbGjhd = rbGjhd;
    this.rbJyc = rbJyc;
    this.rbMdwd = rbMdwd;
    this.rbWldd = rbWldd;
    this.rbWlxx = rbWlxx;
    this.rbWlyq = rbWlyq;
    this.rbYyb = rbYyb;
    this.rbZgs = rbZgs;
    this.rgCompanyType = rgCompanyType;
  }

  /**
   * Returns the root that bind received; the LinearLayout return type narrows the View declared by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCompanyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while passing false keeps
    // it detached; attachment happens by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register_company_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCompanyTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    // Lookups run in this fixed order and id always holds the ID being tried, so when several
    // views are absent only the earliest is named: with rb_fgs and rb_zgs both missing, the loop
    // stops at rb_fgs and the message names it.
    missingId: {
      id = R.id.rb_ccjd;
      RadioButton rbCcjd = ViewBindings.findChildViewById(rootView, id);
      if (rbCcjd == null) {
        break missingId;
      }

      id = R.id.rb_fgs;
      RadioButton rbFgs = ViewBindings.findChildViewById(rootView, id);
      if (rbFgs == null) {
        break missingId;
      }

      id = R.id.rb_fjzx;
      RadioButton rbFjzx = ViewBindings.findChildViewById(rootView, id);
      if (rbFjzx == null) {
        break missingId;
      }

      id = R.id.rb_gjhd;
      RadioButton rbGjhd = ViewBindings.findChildViewById(rootView, id);
      if (rbGjhd == null) {
        break missingId;
      }

      id = R.id.rb_jyc;
      RadioButton rbJyc = ViewBindings.findChildViewById(rootView, id);
      if (rbJyc == null) {
        break missingId;
      }

      id = R.id.rb_mdwd;
      RadioButton rbMdwd = ViewBindings.findChildViewById(rootView, id);
      if (rbMdwd == null) {
        break missingId;
      }

      id = R.id.rb_wldd;
      RadioButton rbWldd = ViewBindings.findChildViewById(rootView, id);
      if (rbWldd == null) {
        break missingId;
      }

      id = R.id.rb_wlxx;
      RadioButton rbWlxx = ViewBindings.findChildViewById(rootView, id);
      if (rbWlxx == null) {
        break missingId;
      }

      id = R.id.rb_wlyq;
      RadioButton rbWlyq = ViewBindings.findChildViewById(rootView, id);
      if (rbWlyq == null) {
        break missingId;
      }

      id = R.id.rb_yyb;
      RadioButton rbYyb = ViewBindings.findChildViewById(rootView, id);
      if (rbYyb == null) {
        break missingId;
      }

      id = R.id.rb_zgs;
      RadioButton rbZgs = ViewBindings.findChildViewById(rootView, id);
      if (rbZgs == null) {
        break missingId;
      }

      id = R.id.rg_company_type;
      RadioGroup rgCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (rgCompanyType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, which happens only
      // after all twelve lookups have passed.
      return new FragmentRegisterCompanyTypeBinding((LinearLayout) rootView, rbCcjd, rbFgs, rbFjzx,
          rbGjhd, rbJyc, rbMdwd, rbWldd, rbWlxx, rbWlyq, rbYyb, rbZgs, rgCompanyType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
