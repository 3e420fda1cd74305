/*
 * Binds the activity_select_system layout: a LinearLayout root, four CheckBoxes, an EditText and
 * an included toolbar. inflate turns the layout into views and hands the root to bind. bind finds
 * each required id and either returns a holder with final, non-null fields or throws
 * NullPointerException naming the missing id. The toolbar is looked up last here, so all five form
 * controls are checked before it.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivitySelectSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields follow the lookup order in bind, with the toolbar binding last, and the constructor
   * takes them in that same order.
   */
  @NonNull
  public final CheckBox cbSystemAydCompany;

  @NonNull
  public final CheckBox cbSystemAydPublic;

  @NonNull
  public final CheckBox cbSystemLqwl;

  @NonNull
  public final CheckBox cbSystemOther;

  @NonNull
  public final EditText etSystemOther;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  private ActivitySelectSystemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSystemAydCompany, @NonNull CheckBox cbSystemAydPublic,
      @NonNull CheckBox cbSystemLqwl, @NonNull CheckBox cbSystemOther,
      @NonNull EditText etSystemOther, @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.cbSystemAydCompany = cbSystemAydCompany;
    this.cbSystemAydPublic = cbSystemAydPublic;
    this.cbSystemLqwl = cbSystemLqwl;
    this.cbSystemOther = cbSystemOther;
    this.etSystemOther = etSystemOther;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params at this step. addView below attaches the root
    // when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cb_system_ayd_company;
      // findChildViewById returns its result typed to this local variable, so a view with this id
      // that is not a CheckBox fails with ClassCastException rather than with the missing-view
      // error.
      CheckBox cbSystemAydCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbSystemAydCompany == null) {
        break missingId;
      }

      id = R.id.cb_system_ayd_public;
      CheckBox cbSystemAydPublic = ViewBindings.findChildViewById(rootView, id);
      if (cbSystemAydPublic == null) {
        break missingId;
      }

      id = R.id.cb_system_lqwl;
      CheckBox cbSystemLqwl = ViewBindings.findChildViewById(rootView, id);
      if (cbSystemLqwl == null) {
        break missingId;
      }

      id = R.id.cb_system_other;
      CheckBox cbSystemOther = ViewBindings.findChildViewById(rootView, id);
      if (cbSystemOther == null) {
        break missingId;
      }

      id = R.id.et_system_other;
      EditText etSystemOther = ViewBindings.findChildViewById(rootView, id);
      if (etSystemOther == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // The holder is built only when all six lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivitySelectSystemBinding((LinearLayout) rootView, cbSystemAydCompany,
          cbSystemAydPublic, cbSystemLqwl, cbSystemOther, etSystemOther, binding_includeToolbar);
    }
    // For example, if et_system_other is absent, id holds that id and include_toolbar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
