/*
 * Connects the five @BindView fields of DangerGoodsDetailActivity to views found by id under a
 * root view, and sets them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup uses ButterKnife's findRequiredViewAsType, which
 * casts the view to the field's type; the quoted field name is used in its failure message.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary;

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

public class DangerGoodsDetailActivity_ViewBinding implements Unbinder {
  private DangerGoodsDetailActivity target;

  @UiThread
  public DangerGoodsDetailActivity_ViewBinding(DangerGoodsDetailActivity target) {
    // Searches the whole window, so every bound id must be present in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerGoodsDetailActivity_ViewBinding(DangerGoodsDetailActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerGoodsDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before nulling the fields, so any later unbind call fails the check above;
    // mTxError is not a bound field and is not cleared here.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
  }
}
