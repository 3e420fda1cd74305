/*
 * Connects SelectPoliceOfficeActivity's view fields to its layout, routes the confirm button's
 * clicks to onViewClicked, and later undoes both. Each lookup is required, so a missing id or a
 * wrong type fails at bind time with the field named in the message. Clicks pass through a
 * DebouncingOnClickListener, which drops a click that follows another too closely. The button view
 * is also kept in a field so unbind can remove its listener after the activity's fields are
 * cleared.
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

public class SelectPoliceOfficeActivity_ViewBinding implements Unbinder {
  private SelectPoliceOfficeActivity target;

  /**
   * Holds the confirm button so that unbind can detach its listener after the activity's button
   * field has been set to null.
   */
  private View view2131296331;

  @UiThread
  public SelectPoliceOfficeActivity_ViewBinding(SelectPoliceOfficeActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPoliceOfficeActivity_ViewBinding(final SelectPoliceOfficeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    // A plain lookup followed by a checked cast lets the same view serve as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296331 = view;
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
    SelectPoliceOfficeActivity target = this.target;
    // A second unbind throws instead of calling into the view field that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.btnConfirm = null;

    // Removing the listener stops a late click from reaching an activity whose view fields have
    // been cleared.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}
