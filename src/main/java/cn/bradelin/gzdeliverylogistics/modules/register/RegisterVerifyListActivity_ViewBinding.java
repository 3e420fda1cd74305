/*
 * Connects a RegisterVerifyListActivity to the views of its layout. A constructor looks up each
 * required view under a root view, writes it into the activity's fields, and attaches debounced
 * click listeners to five of them, all forwarding to the activity's onViewClicked. The object
 * holds those listener registrations until unbind is called, which clears the activity's view
 * fields and detaches the listeners. Binding happens once per instance, and unbind works at most
 * once, since a second call throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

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

public class RegisterVerifyListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets this to null, and that null marks the bindings as already
   * cleared.
   */
  private RegisterVerifyListActivity target;

  /**
   * Views that got click listeners are kept here so unbind can remove those listeners. Each is the
   * same object as the matching activity field, but it is held separately because unbind nulls the
   * activity fields before detaching.
   */
  private View btnResetClickedView;
  private View btnConfirmClickedView;
  private View txTimeStartClickedView;
  private View txTimeEndClickedView;
  private View txSuperiorNameClickedView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and fail.
   */
  @UiThread
  public RegisterVerifyListActivity_ViewBinding(RegisterVerifyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has another type,
   * and uses the quoted field text in the message. A layout change that drops or retypes a view
   * therefore fails here, not later as a null field.
   */
  @UiThread
  public RegisterVerifyListActivity_ViewBinding(final RegisterVerifyListActivity target,
      View source) {
    this.target = target;

    // Holds the raw view for each clickable one, so the same object can be cast into the activity
    // field, kept for unbind and given a listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mTxCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'mTxCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    btnResetClickedView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread after the previous one, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell the sources apart from that view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_time_start, "field 'mTxTimeStart' and method 'onViewClicked'");
    target.mTxTimeStart = Utils.castView(view, R.id.tx_time_start, "field 'mTxTimeStart'", TextView.class);
    txTimeStartClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_time_end, "field 'mTxTimeEnd' and method 'onViewClicked'");
    target.mTxTimeEnd = Utils.castView(view, R.id.tx_time_end, "field 'mTxTimeEnd'", TextView.class);
    txTimeEndClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These filter and state buttons get fields only; this binding attaches no listener to them.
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
    view = Utils.findRequiredView(source, R.id.tx_superior_name, "field 'txSuperiorName' and method 'onViewClicked'");
    target.txSuperiorName = Utils.castView(view, R.id.tx_superior_name, "field 'txSuperiorName'", TextView.class);
    txSuperiorNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnStateWaitDeliver = Utils.findRequiredViewAsType(source, R.id.btn_state_wait_deliver, "field 'btnStateWaitDeliver'", Button.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", EditText.class);
  }

  /**
   * Clears the activity's view fields and detaches the five click listeners, so the views stop
   * calling back into the activity once it is done with them.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterVerifyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here makes a second unbind throw on the check above. The held click
    // views below are still set, so detaching them does not depend on the target.
    this.target = null;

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
    target.txSuperiorName = null;
    target.btnStateWaitDeliver = null;
    target.tvUsername = null;

    // Setting each listener to null drops the listener's reference to the activity, and then the
    // held view reference is cleared too.
    btnResetClickedView.setOnClickListener(null);
    btnResetClickedView = null;
    btnConfirmClickedView.setOnClickListener(null);
    btnConfirmClickedView = null;
    txTimeStartClickedView.setOnClickListener(null);
    txTimeStartClickedView = null;
    txTimeEndClickedView.setOnClickListener(null);
    txTimeEndClickedView = null;
    txSuperiorNameClickedView.setOnClickListener(null);
    txSuperiorNameClickedView = null;
  }
}
