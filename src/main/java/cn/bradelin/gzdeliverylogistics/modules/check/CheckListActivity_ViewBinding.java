/*
 * Finds the check-list screen's views under a root view and stores them in CheckListActivity's
 * fields. It also routes clicks on four of them (state, conclusion, reset and query) to the
 * activity's single onViewClicked handler. Each lookup is required, so the constructor must run
 * after the activity's layout is inflated, or a missing id or wrong view type throws at once. The
 * four clickable views are also held here so that unbind can detach their listeners. unbind clears
 * both the activity's fields and these references, and it may run only once per binding.
 */
package cn.bradelin.gzdeliverylogistics.modules.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class CheckListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the binding was already
   * released.
   */
  private CheckListActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same applies to the three
   * fields below.
   */
  private View tvCheckStateClickView;

  private View tvCheckConclusionClickView;

  private View resetButtonClickView;

  private View queryButtonClickView;

  @UiThread
  public CheckListActivity_ViewBinding(CheckListActivity target) {
    // The window's decor view is the top of the activity's view tree, so lookups cover the whole
    // layout, toolbar and drawer included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListActivity_ViewBinding(final CheckListActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.etCheckedUnit = Utils.findRequiredViewAsType(source, R.id.etCheckedUnit, "field 'etCheckedUnit'", EditText.class);
    View view;
    // Looked up as a plain View first, then cast, so the same instance both fills the field and
    // gets the listener; the description names field and method so a failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.tvCheckState, "field 'tvCheckState' and method 'onViewClicked'");
    target.tvCheckState = Utils.castView(view, R.id.tvCheckState, "field 'tvCheckState'", TextView.class);
    tvCheckStateClickView = view;
    // The debouncing listener drops a repeat click until the current one is handled, which stops
    // double submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckConclusion, "field 'tvCheckConclusion' and method 'onViewClicked'");
    target.tvCheckConclusion = Utils.castView(view, R.id.tvCheckConclusion, "field 'tvCheckConclusion'", TextView.class);
    tvCheckConclusionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", Button.class);
    resetButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queryButton, "field 'queryButton' and method 'onViewClicked'");
    target.queryButton = Utils.castView(view, R.id.queryButton, "field 'queryButton'", Button.class);
    queryButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'viewSearch'", LinearLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.etCheckedUnit = null;
    target.tvCheckState = null;
    target.tvCheckConclusion = null;
    target.resetButton = null;
    target.queryButton = null;
    target.viewSearch = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.mMultiStateView = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it after unbinding.
    tvCheckStateClickView.setOnClickListener(null);
    tvCheckStateClickView = null;
    tvCheckConclusionClickView.setOnClickListener(null);
    tvCheckConclusionClickView = null;
    resetButtonClickView.setOnClickListener(null);
    resetButtonClickView = null;
    queryButtonClickView.setOnClickListener(null);
    queryButtonClickView = null;
  }
}
