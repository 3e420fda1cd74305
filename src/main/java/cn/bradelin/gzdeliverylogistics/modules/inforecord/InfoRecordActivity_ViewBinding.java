/*
 * Binds the four views that InfoRecordActivity declares with @BindView to its fields, and clears
 * them again on unbind. Lookups start from the given view, or from the window's decor view when
 * the one-argument constructor is used. A lookup throws with the field's name if its id is missing
 * or the view has the wrong type. No listeners are set, so unbind only nulls fields, and calling
 * it twice throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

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

public class InfoRecordActivity_ViewBinding implements Unbinder {
  private InfoRecordActivity target;

  @UiThread
  public InfoRecordActivity_ViewBinding(InfoRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoRecordActivity_ViewBinding(InfoRecordActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not use
    // them.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
