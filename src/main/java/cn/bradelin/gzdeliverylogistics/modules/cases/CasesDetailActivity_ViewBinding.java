/*
 * Links the activity's annotated fields to the views in its layout and routes clicks on five views
 * to onViewClicked. The constructor looks up every view by id and fails if a required one is
 * missing or has the wrong type. It also keeps the five clickable views in fields so that unbind
 * can detach their listeners. unbind clears every bound field in the activity and those listeners,
 * and it may run only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class CasesDetailActivity_ViewBinding implements Unbinder {
  private CasesDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners from exactly the views that received them.
   */
  private View companyTimeView;
  private View policeTimeView;
  private View commitView;
  private View sendView;
  private View policeSendView;

  @UiThread
  public CasesDetailActivity_ViewBinding(CasesDetailActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CasesDetailActivity_ViewBinding(final CasesDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", TextView.class);
    target.txPerson = Utils.findRequiredViewAsType(source, R.id.tx_person, "field 'txPerson'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.tx_description, "field 'txDescription'", TextView.class);
    target.txCompanyPerson = Utils.findRequiredViewAsType(source, R.id.tx_company_person, "field 'txCompanyPerson'", EditText.class);
    // Each clickable view is found once as a plain view, cast for its field and remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tx_company_time, "field 'txCompanyTime' and method 'onViewClicked'");
    target.txCompanyTime = Utils.castView(view, R.id.tx_company_time, "field 'txCompanyTime'", TextView.class);
    companyTimeView = view;
    // The debouncing listener drops a tap that arrives right after another, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txCompanyReportPerson = Utils.findRequiredViewAsType(source, R.id.tx_company_report_person, "field 'txCompanyReportPerson'", EditText.class);
    target.txCompanyReportTime = Utils.findRequiredViewAsType(source, R.id.tx_company_report_time, "field 'txCompanyReportTime'", TextView.class);
    target.txCompanyResult = Utils.findRequiredViewAsType(source, R.id.tx_company_result, "field 'txCompanyResult'", EditText.class);
    target.viewCompanyHandle = Utils.findRequiredViewAsType(source, R.id.view_company_handle, "field 'viewCompanyHandle'", LinearLayout.class);
    target.txPolicePerson = Utils.findRequiredViewAsType(source, R.id.tx_police_person, "field 'txPolicePerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_police_time, "field 'txPoliceTime' and method 'onViewClicked'");
    target.txPoliceTime = Utils.castView(view, R.id.tx_police_time, "field 'txPoliceTime'", TextView.class);
    policeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txPoliceResult = Utils.findRequiredViewAsType(source, R.id.tx_police_result, "field 'txPoliceResult'", EditText.class);
    target.txRemark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'txRemark'", EditText.class);
    target.viewPoliceHandle = Utils.findRequiredViewAsType(source, R.id.view_police_handle, "field 'viewPoliceHandle'", LinearLayout.class);
    // Debouncing the commit button keeps a quick double tap from posting the same handling twice.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'txCompanyName'", TextView.class);
    target.txHappenTime = Utils.findRequiredViewAsType(source, R.id.tx_happen_time, "field 'txHappenTime'", TextView.class);
    target.txReportTime = Utils.findRequiredViewAsType(source, R.id.tx_report_time, "field 'txReportTime'", TextView.class);
    // The dispatch summary is wired the same way; its click opens the list of chosen offices.
    view = Utils.findRequiredView(source, R.id.tx_police_send, "field 'txPoliceSend' and method 'onViewClicked'");
    target.txPoliceSend = Utils.castView(view, R.id.tx_police_send, "field 'txPoliceSend'", TextView.class);
    policeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSend = Utils.findRequiredViewAsType(source, R.id.view_send, "field 'viewSend'", LinearLayout.class);
    target.txReceivePerson = Utils.findRequiredViewAsType(source, R.id.tx_receive_person, "field 'txReceivePerson'", EditText.class);
    target.txReceiveSuggestion = Utils.findRequiredViewAsType(source, R.id.tx_receive_suggestion, "field 'txReceiveSuggestion'", EditText.class);
    target.viewReceive = Utils.findRequiredViewAsType(source, R.id.view_receive, "field 'viewReceive'", LinearLayout.class);
  }

  /**
   * A second call throws because the target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CasesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat call is caught by the check above.
    this.target = null;

    // After these assignments the activity's view fields read as null, so any later access to them
    // must expect null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txAddress = null;
    target.txPerson = null;
    target.txDescription = null;
    target.txCompanyPerson = null;
    target.txCompanyTime = null;
    target.txCompanyReportPerson = null;
    target.txCompanyReportTime = null;
    target.txCompanyResult = null;
    target.viewCompanyHandle = null;
    target.txPolicePerson = null;
    target.txPoliceTime = null;
    target.txPoliceResult = null;
    target.txRemark = null;
    target.viewPoliceHandle = null;
    target.btnCommit = null;
    target.btnSend = null;
    target.txCompanyName = null;
    target.txHappenTime = null;
    target.txReportTime = null;
    target.txPoliceSend = null;
    target.viewSend = null;
    target.txReceivePerson = null;
    target.txReceiveSuggestion = null;
    target.viewReceive = null;

    // Removing the listeners drops the views' links to the anonymous listeners, which hold the
    // activity.
    companyTimeView.setOnClickListener(null);
    companyTimeView = null;
    policeTimeView.setOnClickListener(null);
    policeTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    policeSendView.setOnClickListener(null);
    policeSendView = null;
  }
}
