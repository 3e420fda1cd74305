/*
 * Binds the five views that CompanyGPSActivity reads (title text, toolbar, list, swipe layout and
 * multi-state view) to its fields by id, and releases them again. The lookups run in the
 * constructor, so the layout must be in place before the binding is created. unbind() nulls the
 * same fields and may be called only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.code;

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

public class CompanyGPSActivity_ViewBinding implements Unbinder {
  private CompanyGPSActivity target;

  @UiThread
  public CompanyGPSActivity_ViewBinding(CompanyGPSActivity target) {
    // The search covers the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyGPSActivity_ViewBinding(CompanyGPSActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, and the quoted field name
    // appears in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyGPSActivity target = this.target;
    // Clearing the target before nulling the fields makes a repeated unbind() fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
  }
}
