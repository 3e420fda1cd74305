/*
 * Fills the view fields of a CodeDetailActivity from its layout, and clears them again when the
 * activity is released. The constructor looks up five required views by id, casts each to its
 * expected type and stores it on the activity. Later, unbind() sets those same five fields back to
 * null so the activity stops holding them.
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

public class CodeDetailActivity_ViewBinding implements Unbinder {
  private CodeDetailActivity target;

  @UiThread
  public CodeDetailActivity_ViewBinding(CodeDetailActivity target) {
    // Passes the window's decor view to the two-argument constructor, so the lookups search the
    // whole window. The activity's content view must already be set at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeDetailActivity_ViewBinding(CodeDetailActivity target, View source) {
    this.target = target;

    // If the id is missing from the layout or the view has another type, the lookup throws. The
    // quoted field name is used in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeDetailActivity target = this.target;
    // The target is cleared on the first call, so a second unbind() throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mMultiStateView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
