/*
 * Gives an activity typed references to the views of the activity_change_psw layout: the included
 * toolbar, a commit button and three EditText fields. inflate creates the tree and forwards its
 * LinearLayout root to bind, which finds each view by id and throws on the first absent one.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityChangePswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final EditText txNewPsw;

  @NonNull
  public final EditText txNewPswRep;

  @NonNull
  public final EditText txOldPsw;

  /**
   * The three EditText parameters share one type, so arguments swapped in bind would still
   * compile. Keep the argument order matched to these parameters and the field assignments.
   */
  private ActivityChangePswBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull EditText txNewPsw,
      @NonNull EditText txNewPswRep, @NonNull EditText txOldPsw) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.includeToolbar = includeToolbar;
    this.txNewPsw = txNewPsw;
    this.txNewPswRep = txNewPswRep;
    this.txOldPsw = txOldPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView. The single-argument
    // inflate avoids this by passing false.
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run in the alphabetical order of the id names. When several views are absent, the
    // error reports the first of them in that order, e.g. tx_new_psw before tx_old_psw.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.tx_new_psw;
      EditText txNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (txNewPsw == null) {
        break missingId;
      }

      id = R.id.tx_new_psw_rep;
      EditText txNewPswRep = ViewBindings.findChildViewById(rootView, id);
      if (txNewPswRep == null) {
        break missingId;
      }

      id = R.id.tx_old_psw;
      EditText txOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (txOldPsw == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded, and a root of another
      // type throws ClassCastException here.
      return new ActivityChangePswBinding((LinearLayout) rootView, btnCommit,
          binding_includeToolbar, txNewPsw, txNewPswRep, txOldPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
