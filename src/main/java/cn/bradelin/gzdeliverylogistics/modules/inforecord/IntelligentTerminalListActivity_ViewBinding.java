/*
 * Wires the activity's annotated view fields and its onViewClicked handler to the views under a
 * given root, and undoes all of it in unbind. The constructor finds each required view by id and
 * casts it to the field's type. For the four clickable views it also keeps the view and sets a
 * debouncing listener that forwards to onViewClicked. unbind nulls the activity's fields, removes
 * those listeners and drops the target, so it can succeed only once.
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

public class IntelligentTerminalListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target means the bindings are already gone.
   */
  private IntelligentTerminalListActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View viewTxTimeStart;
  private View viewTxTimeEnd;
  private View viewBtnReset;
  private View viewBtnConfirm;

  @UiThread
  public IntelligentTerminalListActivity_ViewBinding(IntelligentTerminalListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentTerminalListActivity_ViewBinding(final IntelligentTerminalListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found under source or the view has another
    // type; the quoted text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mTxCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'mTxCompanyName'", EditText.class);
    target.mTxTerminalName = Utils.findRequiredViewAsType(source, R.id.tx_terminal_name, "field 'mTxTerminalName'", EditText.class);
    target.mTxSafetyLeader = Utils.findRequiredViewAsType(source, R.id.tx_safety_leader, "field 'mTxSafetyLeader'", EditText.class);
    // For clickable views, lookup and cast are split so the same view can also get a listener. The
    // description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tx_time_start, "field 'mTxTimeStart' and method 'onViewClicked'");
    target.mTxTimeStart = Utils.castView(view, R.id.tx_time_start, "field 'mTxTimeStart'", TextView.class);
    viewTxTimeStart = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the next frame, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_time_end, "field 'mTxTimeEnd' and method 'onViewClicked'");
    target.mTxTimeEnd = Utils.castView(view, R.id.tx_time_end, "field 'mTxTimeEnd'", TextView.class);
    viewTxTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentTerminalListActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, which its null check on the refresh view
    // relies on.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.mCbDelivery = null;
    target.mCbLogistics = null;
    target.mTxCompanyName = null;
    target.mTxTerminalName = null;
    target.mTxSafetyLeader = null;
    target.mTxTimeStart = null;
    target.mTxTimeEnd = null;
    target.mBtnReset = null;
    target.mBtnConfirm = null;
    target.mDrawerLayout = null;

    // Removing the listeners stops these views from holding the activity through the forwarding
    // callbacks.
    viewTxTimeStart.setOnClickListener(null);
    viewTxTimeStart = null;
    viewTxTimeEnd.setOnClickListener(null);
    viewTxTimeEnd = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
