/*
 * Fills the annotated view fields of SelectCountryActivity by looking up each id under a root
 * view, and clears them again on unbind. Every lookup is required, so a layout without one of the
 * five ids fails at binding time instead of leaving a field null.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

/**
 * Holds the activity until unbind. A non-null target means the bindings are still live.
 */
public class SelectCountryActivity_ViewBinding implements Unbinder {
  private SelectCountryActivity target;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the exception thrown when the id is missing or the
    // view has another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null check in hideLoading is what keeps late calls from failing.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
  }
}
