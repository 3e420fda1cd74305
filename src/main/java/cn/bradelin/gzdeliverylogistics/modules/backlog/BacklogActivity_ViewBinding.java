/*
 * Assigns the eight views a BacklogActivity uses, the toolbar, its title, three tappable rows and
 * their three count labels, by looking each up by resource id with a type check. unbind() sets all
 * eight fields back to null and drops the activity reference. A missing or wrongly typed view
 * makes construction fail, so the layout must contain every id listed here. unbind() works only
 * once per binding.
 */
package cn.bradelin.gzdeliverylogistics.modules.backlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class BacklogActivity_ViewBinding implements Unbinder {
  private BacklogActivity target;

  @UiThread
  public BacklogActivity_ViewBinding(BacklogActivity target) {
    // Searches the whole window through its decor view; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BacklogActivity_ViewBinding(BacklogActivity target, View source) {
    // Kept so unbind() knows which activity to clear and can detect a second call.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txApprovalBacklogCount = Utils.findRequiredViewAsType(source, R.id.tx_approval_backlog_count, "field 'txApprovalBacklogCount'", TextView.class);
    target.viewCompanyApproval = Utils.findRequiredViewAsType(source, R.id.view_company_approval, "field 'viewCompanyApproval'", LinearLayout.class);
    target.txRecheckBacklogCount = Utils.findRequiredViewAsType(source, R.id.tx_recheck_backlog_count, "field 'txRecheckBacklogCount'", TextView.class);
    target.viewSafeRecheck = Utils.findRequiredViewAsType(source, R.id.view_safe_recheck, "field 'viewSafeRecheck'", LinearLayout.class);
    target.txRegisterVerifyCount = Utils.findRequiredViewAsType(source, R.id.tx_register_verify_count, "field 'txRegisterVerifyCount'", TextView.class);
    target.viewRegisterVerify = Utils.findRequiredViewAsType(source, R.id.view_register_verify, "field 'viewRegisterVerify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogActivity target = this.target;
    // Calling unbind() a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new bound view needs a line in both
    // places.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txApprovalBacklogCount = null;
    target.viewCompanyApproval = null;
    target.txRecheckBacklogCount = null;
    target.viewSafeRecheck = null;
    target.txRegisterVerifyCount = null;
    target.viewRegisterVerify = null;
  }
}
