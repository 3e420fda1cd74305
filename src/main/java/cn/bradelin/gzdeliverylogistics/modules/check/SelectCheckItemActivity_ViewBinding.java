/*
 * Assigns five views to the fields of SelectCheckItemActivity by id, searching the activity's
 * decor view unless a source view is passed in, and unbind sets those fields back to null. A
 * required view that cannot be found makes Utils.findRequiredViewAsType fail during construction.
 * mTxError is not bound here and is set in initView instead.
 */
package cn.bradelin.gzdeliverylogistics.modules.check;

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

public class SelectCheckItemActivity_ViewBinding implements Unbinder {
  private SelectCheckItemActivity target;

  @UiThread
  public SelectCheckItemActivity_ViewBinding(SelectCheckItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCheckItemActivity_ViewBinding(SelectCheckItemActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCheckItemActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mMultiStateView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
