/*
 * Binds MultiSelectBrandActivity's seven annotated view fields, including the index bar and its
 * hint text, to views found by id, and clears them again. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root. If an id is missing
 * or has another type, Utils.findRequiredViewAsType fails and names the field in its message.
 * unbind nulls the target reference before the fields, so a second call throws
 * IllegalStateException. The activity's hideLoading tests its swipe layout for null because unbind
 * clears it here.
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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class MultiSelectBrandActivity_ViewBinding implements Unbinder {
    private MultiSelectBrandActivity target;

    @UiThread
    public MultiSelectBrandActivity_ViewBinding(MultiSelectBrandActivity target) {
        // Delegates here so both constructors share one lookup path.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultiSelectBrandActivity_ViewBinding(MultiSelectBrandActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiSelectBrandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes a repeated unbind fail fast.
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mMultiStateView = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
    }
}
