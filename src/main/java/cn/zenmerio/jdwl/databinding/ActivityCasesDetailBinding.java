/*
 * Holds direct references to the views of R.layout.activity_cases_detail, whose root must be a
 * LinearLayout. It exposes two Buttons, ten read-only TextViews, eight editable EditTexts, four
 * LinearLayout containers and the included toolbar's binding. Both inflate overloads create the
 * tree and pass it to bind. bind resolves all twenty-five children by ID in a fixed order, wraps
 * the toolbar include in its own binding, and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first ID it could not find. The private
 * constructor just stores what bind found, so every public field is non-null once an instance
 * exists.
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

public final class ActivityCasesDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Its LinearLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnSend;

  /**
   * The nested binding of the included toolbar, not the toolbar view itself. bind creates it from
   * the view found under R.id.include_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * A TextView, so it displays text but takes no input. The same holds for the other nine TextView
   * fields, including txCompanyReportTime, txPoliceSend and txReportTime.
   */
  @NonNull
  public final TextView txAddress;

  @NonNull
  public final TextView txCompanyName;

  /**
   * An EditText, so its content can be typed and read back through getText. The other seven
   * EditText fields work the same way, such as txPoliceResult and txRemark.
   */
  @NonNull
  public final EditText txCompanyPerson;

  @NonNull
  public final EditText txCompanyReportPerson;

  @NonNull
  public final TextView txCompanyReportTime;

  @NonNull
  public final EditText txCompanyResult;

  @NonNull
  public final TextView txCompanyTime;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txHappenTime;

  @NonNull
  public final TextView txPerson;

  @NonNull
  public final EditText txPolicePerson;

  @NonNull
  public final EditText txPoliceResult;

  @NonNull
  public final TextView txPoliceSend;

  @NonNull
  public final TextView txPoliceTime;

  @NonNull
  public final EditText txReceivePerson;

  @NonNull
  public final EditText txReceiveSuggestion;

  @NonNull
  public final EditText txRemark;

  @NonNull
  public final TextView txReportTime;

  /**
   * One of four LinearLayout fields, with viewPoliceHandle, viewReceive and viewSend. They are
   * typed as containers, so whole groups of views can be reached through them.
   */
  @NonNull
  public final LinearLayout viewCompanyHandle;

  @NonNull
  public final LinearLayout viewPoliceHandle;

  @NonNull
  public final LinearLayout viewReceive;

  @NonNull
  public final LinearLayout viewSend;

  /**
   * The parameters follow the field order and must match the argument order in bind exactly. Many
   * neighbouring parameters share a type (EditText, TextView, LinearLayout), so a swap would still
   * compile but would bind fields to the wrong views.
   */
  private ActivityCasesDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnSend, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull TextView txAddress, @NonNull TextView txCompanyName,
      @NonNull EditText txCompanyPerson, @NonNull EditText txCompanyReportPerson,
      @NonNull TextView txCompanyReportTime, @NonNull EditText txCompanyResult,
      @NonNull TextView txCompanyTime, @NonNull TextView txDescription,
      @NonNull TextView txHappenTime, @NonNull TextView txPerson,
      @NonNull EditText txPolicePerson, @NonNull EditText txPoliceResult,
      @NonNull TextView txPoliceSend, @NonNull TextView txPoliceTime,
      @NonNull EditText txReceivePerson, @NonNull EditText txReceiveSuggestion,
      @NonNull EditText txRemark, @NonNull TextView txReportTime,
      @NonNull LinearLayout viewCompanyHandle, @NonNull LinearLayout viewPoliceHandle,
      @NonNull LinearLayout viewReceive, @NonNull LinearLayout viewSend) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnSend = btnSend;
    this.includeToolbar = includeToolbar;
    this.txAddress = txAddress;
    this.txCompanyName = txCompanyName;
    this.txCompanyPerson = txCompanyPerson;
    this.txCompanyReportPerson = txCompanyReportPerson;
    this.txCompanyReportTime = txCompanyReportTime;
    this.txCompanyResult = txCompanyResult;
    this.txCompanyTime = txCompanyTime;
    this.txDescription = txDescription;
    this.txHappenTime = txHappenTime;
    this.txPerson = txPerson;
    this.txPolicePerson = txPolicePerson;
    this.txPoliceResult = txPoliceResult;
    this.txPoliceSend = txPoliceSend;
    this.txPoliceTime = txPoliceTime;
    this.txReceivePerson = txReceivePerson;
    this.txReceiveSuggestion = txReceiveSuggestion;
    this.txRemark = txRemark;
    this.txReportTime = txReportTime;
    this.viewCompanyHandle = viewCompanyHandle;
    this.viewPoliceHandle = viewPoliceHandle;
    this.viewReceive = viewReceive;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, whether it was inflated here or supplied
    // by the caller.
    return rootView;
  }

  @NonNull
  public static ActivityCasesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached. The caller
    // has to add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only provides layout params and the
    // returned view is the layout root itself, not the parent. Attaching follows separately.
    View root = inflater.inflate(R.layout.activity_cases_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent is dereferenced directly, so callers
      // that ask for attaching must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasesDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before calling findChildViewById and breaks out of the
    // labelled block on null. When the block ends early, id holds exactly the ID that failed.
    // Steps run in declaration order, so if both tx_person and tx_remark were absent, only
    // tx_person would be reported.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, before the remaining
      // twenty-two lookups run.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.tx_address;
      TextView txAddress = ViewBindings.findChildViewById(rootView, id);
      if (txAddress == null) {
        break missingId;
      }

      id = R.id.tx_company_name;
      TextView txCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyName == null) {
        break missingId;
      }

      id = R.id.tx_company_person;
      EditText txCompanyPerson = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyPerson == null) {
        break missingId;
      }

      id = R.id.tx_company_report_person;
      EditText txCompanyReportPerson = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyReportPerson == null) {
        break missingId;
      }

      id = R.id.tx_company_report_time;
      TextView txCompanyReportTime = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyReportTime == null) {
        break missingId;
      }

      id = R.id.tx_company_result;
      EditText txCompanyResult = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyResult == null) {
        break missingId;
      }

      id = R.id.tx_company_time;
      TextView txCompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyTime == null) {
        break missingId;
      }

      id = R.id.tx_description;
      TextView txDescription = ViewBindings.findChildViewById(rootView, id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.tx_happen_time;
      TextView txHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (txHappenTime == null) {
        break missingId;
      }

      id = R.id.tx_person;
      TextView txPerson = ViewBindings.findChildViewById(rootView, id);
      if (txPerson == null) {
        break missingId;
      }

      id = R.id.tx_police_person;
      EditText txPolicePerson = ViewBindings.findChildViewById(rootView, id);
      if (txPolicePerson == null) {
        break missingId;
      }

      id = R.id.tx_police_result;
      EditText txPoliceResult = ViewBindings.findChildViewById(rootView, id);
      if (txPoliceResult == null) {
        break missingId;
      }

      id = R.id.tx_police_send;
      TextView txPoliceSend = ViewBindings.findChildViewById(rootView, id);
      if (txPoliceSend == null) {
        break missingId;
      }

      id = R.id.tx_police_time;
      TextView txPoliceTime = ViewBindings.findChildViewById(rootView, id);
      if (txPoliceTime == null) {
        break missingId;
      }

      id = R.id.tx_receive_person;
      EditText txReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (txReceivePerson == null) {
        break missingId;
      }

      id = R.id.tx_receive_suggestion;
      EditText txReceiveSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txReceiveSuggestion == null) {
        break missingId;
      }

      id = R.id.tx_remark;
      EditText txRemark = ViewBindings.findChildViewById(rootView, id);
      if (txRemark == null) {
        break missingId;
      }

      id = R.id.tx_report_time;
      TextView txReportTime = ViewBindings.findChildViewById(rootView, id);
      if (txReportTime == null) {
        break missingId;
      }

      // The last four lookups fetch the LinearLayout containers; a failure here still reports the
      // specific container ID through the same break.
      id = R.id.view_company_handle;
      LinearLayout viewCompanyHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyHandle == null) {
        break missingId;
      }

      id = R.id.view_police_handle;
      LinearLayout viewPoliceHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewPoliceHandle == null) {
        break missingId;
      }

      id = R.id.view_receive;
      LinearLayout viewReceive = ViewBindings.findChildViewById(rootView, id);
      if (viewReceive == null) {
        break missingId;
      }

      id = R.id.view_send;
      LinearLayout viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast requires the layout root to
      // be a LinearLayout, or it throws ClassCastException.
      return new ActivityCasesDetailBinding((LinearLayout) rootView, btnCommit, btnSend,
          binding_includeToolbar, txAddress, txCompanyName, txCompanyPerson, txCompanyReportPerson,
          txCompanyReportTime, txCompanyResult, txCompanyTime, txDescription, txHappenTime,
          txPerson, txPolicePerson, txPoliceResult, txPoliceSend, txPoliceTime, txReceivePerson,
          txReceiveSuggestion, txRemark, txReportTime, viewCompanyHandle, viewPoliceHandle,
          viewReceive, viewSend);
    }
    // Reached only through a break. For example, without tx_remark, id holds R.id.tx_remark and
    // the message becomes "Missing required view with ID: " plus a name of the form
    // package:id/tx_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
