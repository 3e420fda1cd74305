/*
 * Gives an activity typed references to the views of the activity_cases_insert layout: a commit
 * button, the included toolbar, three EditText inputs and a TextView. inflate builds the view tree
 * and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves each child in a fixed order and either returns a fully populated instance or throws, so
 * no instance with a null field is ever created.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityCasesInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Holds the toolbar's own binding, built by IncludeToolbarBinding.bind, rather than the bare
   * included view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final EditText txAddress;

  @NonNull
  public final EditText txDescription;

  @NonNull
  public final EditText txPerson;

  @NonNull
  public final TextView txTime;

  private ActivityCasesInsertBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull EditText txAddress,
      @NonNull EditText txDescription, @NonNull EditText txPerson, @NonNull TextView txTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.includeToolbar = includeToolbar;
    this.txAddress = txAddress;
    this.txDescription = txDescription;
    this.txPerson = txPerson;
    this.txTime = txTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasesInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasesInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: parent only supplies layout params, and attaching
    // happens below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cases_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasesInsertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // A successful run returns from inside this block, so the statements after it run only when a
    // lookup broke out with id naming the absent view.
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

      id = R.id.tx_address;
      EditText txAddress = ViewBindings.findChildViewById(rootView, id);
      if (txAddress == null) {
        break missingId;
      }

      id = R.id.tx_description;
      EditText txDescription = ViewBindings.findChildViewById(rootView, id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.tx_person;
      EditText txPerson = ViewBindings.findChildViewById(rootView, id);
      if (txPerson == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      return new ActivityCasesInsertBinding((LinearLayout) rootView, btnCommit,
          binding_includeToolbar, txAddress, txDescription, txPerson, txTime);
    }
    // Example: with btn_commit and include_toolbar present but tx_address absent, id is
    // R.id.tx_address and the message ends with its name in package:type/entry form, ending in
    // id/tx_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
