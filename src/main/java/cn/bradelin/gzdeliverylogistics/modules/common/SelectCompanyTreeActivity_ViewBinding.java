/*
 * Binds SelectCompanyTreeActivity's toolbar, list, refresh layout, state view and confirm button
 * into its fields, and wires the confirm button to the activity's no-argument onViewClicked().
 * unbind, allowed only once after construction, clears those fields and removes the button's
 * listener.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class SelectCompanyTreeActivity_ViewBinding implements Unbinder {
  private SelectCompanyTreeActivity target;

  /**
   * Kept only so unbind can remove the confirm button's listener.
   */
  private View btnConfirmView;

  @UiThread
  public SelectCompanyTreeActivity_ViewBinding(SelectCompanyTreeActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyTreeActivity_ViewBinding(final SelectCompanyTreeActivity target, View source
      ) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // A debounced listener, so quick repeat taps run onViewClicked once; the handler takes no view
    // because the confirm button is the only clickable binding here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyTreeActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.btnConfirm = null;

    // The anonymous listener captured the activity, so removing it stops the button from holding
    // that reference.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

  }
}
