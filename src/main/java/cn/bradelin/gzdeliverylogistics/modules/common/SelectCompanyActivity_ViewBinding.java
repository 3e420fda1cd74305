/*
 * Connects a SelectCompanyActivity to the views of its layout and later disconnects it again. The
 * constructor looks up each view by id under a root view, casts it to the field's type and assigns
 * it straight into the activity's fields. Six of those views also get a debounced click listener
 * that passes the clicked view to the activity's onViewClicked(View). Those six views are also
 * kept in this object so that unbind can detach their listeners and clear every field it set.
 * unbind must run after the constructor, and only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

/**
 * Holds the link to one activity between construction and unbind; it has no other state.
 */
public class SelectCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private SelectCompanyActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the other bound views
   * have no listener and need no field in this object.
   */
  private View btnResetView;
  private View btnConfirmView;
  private View txTimeStartView;
  private View txTimeEndView;
  private View txSuperiorNameView;
  private View txBrandsView;

  @UiThread
  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window; the required lookups below throw if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyActivity_ViewBinding(final SelectCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws rather than returning null when the id is missing or
    // the view has another type, and the error names the field given here, so a layout change
    // shows up at bind time rather than as a later NullPointerException.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mTxCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'mTxCompanyName'", EditText.class);
    // A clickable view is first found as a plain View and then cast separately, because the same
    // view both fills the typed field and carries the listener; the description names both the
    // field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    btnResetView = view;
    // ButterKnife's DebouncingOnClickListener shares one flag across all such listeners and drops
    // clicks until the main thread's next loop turn, so a quick double tap, even on two different
    // bound views, runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_time_start, "field 'mTxTimeStart' and method 'onViewClicked'");
    target.mTxTimeStart = Utils.castView(view, R.id.tx_time_start, "field 'mTxTimeStart'", TextView.class);
    txTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_time_end, "field 'mTxTimeEnd' and method 'onViewClicked'");
    target.mTxTimeEnd = Utils.castView(view, R.id.tx_time_end, "field 'mTxTimeEnd'", TextView.class);
    txTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These type and state buttons are only bound as fields; no listener is attached to them here,
    // so any click handling for them lives in the activity.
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
    txSuperiorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_brands, "field 'txBrands' and method 'onViewClicked'");
    target.txBrands = Utils.castView(view, R.id.tx_brands, "field 'txBrands'", TextView.class);
    txBrandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnStateWaitDeliver = Utils.findRequiredViewAsType(source, R.id.btn_state_wait_deliver, "field 'btnStateWaitDeliver'", Button.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything, so a second unbind
    // throws IllegalStateException instead of running again on stale fields.
    SelectCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity held to a bound view, so nothing in the activity can
    // reach them after unbinding.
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
    target.llState = null;

    // Each anonymous listener captured target, so removing it breaks the path from the view back
    // to the activity; the view field is cleared afterwards.
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    txTimeStartView.setOnClickListener(null);
    txTimeStartView = null;
    txTimeEndView.setOnClickListener(null);
    txTimeEndView = null;
    txSuperiorNameView.setOnClickListener(null);
    txSuperiorNameView = null;
    txBrandsView.setOnClickListener(null);
    txBrandsView = null;
  }
}
