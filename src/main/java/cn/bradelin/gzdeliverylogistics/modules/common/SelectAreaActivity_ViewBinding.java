/*
 * Binds SelectAreaActivity's annotated fields to views in its layout and sends clicks on the three
 * selection rows to onViewClicked. unbind undoes all of it.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

/**
 * Views are looked up by id under the given root, so the layout must already be set. A missing
 * view or wrong type raises an error naming the field. The three clickable views are kept so
 * unbind can detach their listeners.
 */
public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  private View view1View;

  private View view2View;

  private View view3View;

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Each row is found once, cast to TextView for its field, and given a debouncing listener. The
    // listener forwards the click to onViewClicked, so rapid repeat taps are not all delivered.
    view = Utils.findRequiredView(source, R.id.tx_select_1, "field 'mTxSelect1' and method 'onViewClicked'");
    target.mTxSelect1 = Utils.castView(view, R.id.tx_select_1, "field 'mTxSelect1'", TextView.class);
    view1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_select_2, "field 'mTxSelect2' and method 'onViewClicked'");
    target.mTxSelect2 = Utils.castView(view, R.id.tx_select_2, "field 'mTxSelect2'", TextView.class);
    view2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_select_3, "field 'mTxSelect3' and method 'onViewClicked'");
    target.mTxSelect3 = Utils.castView(view, R.id.tx_select_3, "field 'mTxSelect3'", TextView.class);
    view3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target was already nulled. Clearing fields and listeners drops
    // references between the activity and its views.
    SelectAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTxSelect1 = null;
    target.mTxSelect2 = null;
    target.mTxSelect3 = null;

    view1View.setOnClickListener(null);
    view1View = null;
    view2View.setOnClickListener(null);
    view2View = null;
    view3View.setOnClickListener(null);
    view3View = null;
  }
}
