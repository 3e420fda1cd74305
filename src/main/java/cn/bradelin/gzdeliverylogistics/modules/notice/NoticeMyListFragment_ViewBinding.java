/*
 * Assigns NoticeMyListFragment's three @BindView fields from the inflated view in its constructor,
 * and clears them in unbind. Each required view must exist in the layout with the declared type.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class NoticeMyListFragment_ViewBinding implements Unbinder {
  private NoticeMyListFragment target;

  @UiThread
  public NoticeMyListFragment_ViewBinding(NoticeMyListFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup fail at bind time rather than leave a null
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeMyListFragment target = this.target;
    // The target is cleared after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiStateView = null;
  }
}
