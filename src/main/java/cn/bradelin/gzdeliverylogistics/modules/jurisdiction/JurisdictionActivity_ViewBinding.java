/*
 * Binds the activity's ten annotated view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup throws if a required id is absent or its
 * view is of another type, so a layout change must keep these ids and widget types.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class JurisdictionActivity_ViewBinding implements Unbinder {
  private JurisdictionActivity target;

  @UiThread
  public JurisdictionActivity_ViewBinding(JurisdictionActivity target) {
    // Searching the decor view covers the whole activity content, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JurisdictionActivity_ViewBinding(JurisdictionActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txSubOffice = Utils.findRequiredViewAsType(source, R.id.tx_sub_office, "field 'txSubOffice'", TextView.class);
    target.txPoliceOffice = Utils.findRequiredViewAsType(source, R.id.tx_police_office, "field 'txPoliceOffice'", TextView.class);
    target.txCompany = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'txCompany'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.llSubOffice = Utils.findRequiredViewAsType(source, R.id.ll_sub_office, "field 'llSubOffice'", LinearLayout.class);
    target.llPoliceOffice = Utils.findRequiredViewAsType(source, R.id.ll_police_office, "field 'llPoliceOffice'", LinearLayout.class);
    target.tvCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_company_count, "field 'tvCompanyCount'", TextView.class);
    target.tvStaffCount = Utils.findRequiredViewAsType(source, R.id.tv_staff_count, "field 'tvStaffCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JurisdictionActivity target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, and code that runs later must not use
    // them.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txSubOffice = null;
    target.txPoliceOffice = null;
    target.txCompany = null;
    target.container = null;
    target.llSubOffice = null;
    target.llPoliceOffice = null;
    target.tvCompanyCount = null;
    target.tvStaffCount = null;
  }
}
