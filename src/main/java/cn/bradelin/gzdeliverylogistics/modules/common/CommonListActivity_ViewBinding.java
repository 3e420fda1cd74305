/*
 * Binds CommonListActivity's annotated view fields to the views found by id in its layout, and
 * clears them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. If an id is missing or has another type,
 * Utils.findRequiredViewAsType fails and names the field in its message. unbind nulls the target
 * reference first, so a second call throws IllegalStateException, and then nulls every bound
 * field.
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

public class CommonListActivity_ViewBinding implements Unbinder {
    private CommonListActivity target;

    @UiThread
    public CommonListActivity_ViewBinding(CommonListActivity target) {
        // Delegates here so both constructors share one lookup path.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonListActivity_ViewBinding(CommonListActivity target, View source) {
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
        CommonListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes a repeated unbind fail fast
        // instead of silently succeeding.
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mMultiStateView = null;
    }
}
