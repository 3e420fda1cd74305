/*
 * Binds the inspection-machine list screen's views into the activity's fields, and sends clicks
 * from the two time fields and the reset and confirm buttons to the activity's single
 * onViewClicked handler. The constructor finds each view by id under the source view, then assigns
 * it to the matching field. If a view is missing or has the wrong type, ButterKnife throws an
 * exception that names the field. unbind undoes this: it nulls the activity's fields and removes
 * the four click listeners. It may run only once.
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

public class InspectMachineListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; set to null by unbind, which marks the binding
   * as cleared.
   */
  private InspectMachineListActivity target;

  /**
   * This and the next three fields keep the clickable views in this object, so unbind can still
   * remove their listeners after the activity's fields are nulled.
   */
  private View mTxTimeStartView;

  private View mTxTimeEndView;

  private View mBtnResetView;

  private View mBtnConfirmView;

  @UiThread
  public InspectMachineListActivity_ViewBinding(InspectMachineListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectMachineListActivity_ViewBinding(final InspectMachineListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mTxCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'mTxCompanyName'", EditText.class);
    // The view is first fetched untyped because it is both cast into a field and given a listener;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tx_time_start, "field 'mTxTimeStart' and method 'onViewClicked'");
    target.mTxTimeStart = Utils.castView(view, R.id.tx_time_start, "field 'mTxTimeStart'", TextView.class);
    mTxTimeStartView = view;
    // ButterKnife's debouncing listener drops a quick repeated click until the previous one has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so the activity must tell them apart by
        // the view passed in.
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
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    mBtnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.mTxMachineBrand = Utils.findRequiredViewAsType(source, R.id.tx_machine_brand, "field 'mTxMachineBrand'", EditText.class);
    target.mTxMachineModel = Utils.findRequiredViewAsType(source, R.id.tx_machine_model, "field 'mTxMachineModel'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectMachineListActivity target = this.target;
    // A second unbind call reaches here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.mCbDelivery = null;
    target.mCbLogistics = null;
    target.mTxCompanyName = null;
    target.mTxTimeStart = null;
    target.mTxTimeEnd = null;
    target.mBtnReset = null;
    target.mBtnConfirm = null;
    target.mDrawerLayout = null;
    target.mTxMachineBrand = null;
    target.mTxMachineModel = null;

    // Detaching the listeners stops the views from holding these anonymous listeners, which
    // reference the activity through target.
    mTxTimeStartView.setOnClickListener(null);
    mTxTimeStartView = null;
    mTxTimeEndView.setOnClickListener(null);
    mTxTimeEndView = null;
    mBtnResetView.setOnClickListener(null);
    mBtnResetView = null;
    mBtnConfirmView.setOnClickListener(null);
    mBtnConfirmView = null;
  }
}
