/*
 * Wires the views of CompanyManageListActivity's layout into the activity's fields as a Butter
 * Knife Unbinder, and routes clicks from six of those views to the activity's single onViewClicked
 * handler. The constructor looks up each view once and assigns it to the matching activity field.
 * For the clickable views it also keeps the view in a private field of this binding. unbind later
 * nulls the activity's fields and uses those saved views to detach their listeners, so it can run
 * only once, after the constructor, and the activity must not use its bound fields afterwards.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class CompanyManageListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private CompanyManageListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the activity's own field
   * for the same view is nulled separately.
   */
  private View mBtnResetView;
  private View mBtnConfirmView;
  private View mTxTimeStartView;
  private View mTxTimeEndView;
  private View mTxSuperiorNameView;
  private View mTxBrandsView;

  @UiThread
  public CompanyManageListActivity_ViewBinding(CompanyManageListActivity target) {
    // Searches the activity's whole window decor view, so each required id must already be
    // somewhere in the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyManageListActivity_ViewBinding(final CompanyManageListActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent. The typed form also
    // throws when the view is not of the given class, so a layout change shows up here at bind
    // time rather than as a later null.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mTxCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'mTxCompanyName'", EditText.class);
    // Each clickable view is first found untyped into this variable, so the same reference can be
    // cast into the activity field and also kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    mBtnResetView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // It passes the tapped view through, so onViewClicked can tell by id which of the six views
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so while it stays attached the view keeps the
        // activity reachable.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    mBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_time_start, "field 'mTxTimeStart' and method 'onViewClicked'");
    target.mTxTimeStart = Utils.castView(view, R.id.tx_time_start, "field 'mTxTimeStart'", TextView.class);
    mTxTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_time_end, "field 'mTxTimeEnd' and method 'onViewClicked'");
    target.mTxTimeEnd = Utils.castView(view, R.id.tx_time_end, "field 'mTxTimeEnd'", TextView.class);
    mTxTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These buttons are bound to fields but get no listener from this binding.
    target.btnTypeZgs = Utils.findRequiredViewAsType(source, R.id.btn_type_zgs, "field 'btnTypeZgs'", Button.class);
    target.btnTypeFgs = Utils.findRequiredViewAsType(source, R.id.btn_type_fgs, "field 'btnTypeFgs'", Button.class);
    target.btnTypeYyb = Utils.findRequiredViewAsType(source, R.id.btn_type_yyb, "field 'btnTypeYyb'", Button.class);
    target.btnTypeFjzx = Utils.findRequiredViewAsType(source, R.id.btn_type_fjzx, "field 'btnTypeFjzx'", Button.class);
    target.btnTypeCcjd = Utils.findRequiredViewAsType(source, R.id.btn_type_ccjd, "field 'btnTypeCcjd'", Button.class);
    target.btnTypeMdwd = Utils.findRequiredViewAsType(source, R.id.btn_type_mdwd, "field 'btnTypeMdwd'", Button.class);
    target.btnTypeWldd = Utils.findRequiredViewAsType(source, R.id.btn_type_wldd, "field 'btnTypeWldd'", Button.class);
    target.btnTypeWlyq = Utils.findRequiredViewAsType(source, R.id.btn_type_wlyq, "field 'btnTypeWlyq'", Button.class);
    target.btnStateWaiting = Utils.findRequiredViewAsType(source, R.id.btn_state_waiting, "field 'btnStateWaiting'", Button.class);
    target.btnStateDone = Utils.findRequiredViewAsType(source, R.id.btn_state_done, "field 'btnStateDone'", Button.class);
    target.btnStateNotPass = Utils.findRequiredViewAsType(source, R.id.btn_state_not_pass, "field 'btnStateNotPass'", Button.class);
    target.btnStateLogout = Utils.findRequiredViewAsType(source, R.id.btn_state_logout, "field 'btnStateLogout'", Button.class);
    target.btnStateNew = Utils.findRequiredViewAsType(source, R.id.btn_state_new, "field 'btnStateNew'", Button.class);
    view = Utils.findRequiredView(source, R.id.tx_superior_name, "field 'txSuperiorName' and method 'onViewClicked'");
    target.txSuperiorName = Utils.castView(view, R.id.tx_superior_name, "field 'txSuperiorName'", TextView.class);
    mTxSuperiorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_brands, "field 'txBrands' and method 'onViewClicked'");
    target.txBrands = Utils.castView(view, R.id.tx_brands, "field 'txBrands'", TextView.class);
    mTxBrandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although it is not a click target, this view is bound last; lookup order only decides which
    // missing view is reported first.
    target.btnStateWaitDeliver = Utils.findRequiredViewAsType(source, R.id.btn_state_wait_deliver, "field 'btnStateWaitDeliver'", Button.class);
  }

  /**
   * Subclasses that override unbind must call this so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyManageListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above still trips on a retry even if a later
    // step throws.
    this.target = null;

    // After this, code in the activity that runs after unbind sees null in every bound field.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.mCbDelivery = null;
    target.mCbLogistics = null;
    target.mTxCompanyName = null;
    target.mBtnReset = null;
    target.mBtnConfirm = null;
    target.mDrawerLayout = null;
    target.mTxTimeStart = null;
    target.mTxTimeEnd = null;
    target.btnTypeZgs = null;
    target.btnTypeFgs = null;
    target.btnTypeYyb = null;
    target.btnTypeFjzx = null;
    target.btnTypeCcjd = null;
    target.btnTypeMdwd = null;
    target.btnTypeWldd = null;
    target.btnTypeWlyq = null;
    target.btnStateWaiting = null;
    target.btnStateDone = null;
    target.btnStateNotPass = null;
    target.btnStateLogout = null;
    target.btnStateNew = null;
    target.txSuperiorName = null;
    target.txBrands = null;
    target.btnStateWaitDeliver = null;

    // Listeners are removed through the views saved by the constructor, because the activity's
    // fields were just nulled and can no longer reach them.
    mBtnResetView.setOnClickListener(null);
    mBtnResetView = null;
    mBtnConfirmView.setOnClickListener(null);
    mBtnConfirmView = null;
    mTxTimeStartView.setOnClickListener(null);
    mTxTimeStartView = null;
    mTxTimeEndView.setOnClickListener(null);
    mTxTimeEndView = null;
    mTxSuperiorNameView.setOnClickListener(null);
    mTxSuperiorNameView = null;
    mTxBrandsView.setOnClickListener(null);
    mTxBrandsView = null;
  }
}
