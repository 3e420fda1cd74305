/*
 * Fills NoticeManageListFragment's four @BindView fields from the inflated view in its
 * constructor, and sets them back to null in unbind. Each field holds a view only between these
 * two calls.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class NoticeManageListFragment_ViewBinding implements Unbinder {
  private NoticeManageListFragment target;

  @UiThread
  public NoticeManageListFragment_ViewBinding(NoticeManageListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if a view id is missing from the layout or has a
    // different type, rather than leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeManageListFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiStateView = null;
    target.fab = null;
  }
}
