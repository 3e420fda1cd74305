/*
 * Fills SelectStartAddressActivity's toolbar fields and its two selection text views, and sends
 * clicks on both text views to the same onViewClicked, which tells them apart by view id. unbind
 * clears the fields and listeners and throws if called a second time.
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

public class SelectStartAddressActivity_ViewBinding implements Unbinder {
  private SelectStartAddressActivity target;

  /**
   * Kept so unbind can remove the click listener from the first selection view; view2131297221
   * does the same for the second.
   */
  private View view2131297220;

  private View view2131297221;

  @UiThread
  public SelectStartAddressActivity_ViewBinding(SelectStartAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStartAddressActivity_ViewBinding(SelectStartAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // One lookup serves both the field and the listener; the listener passes the clicked view on
    // so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.tx_select_1, "field 'mTxSelect1' and method 'onViewClicked'");
    target.mTxSelect1 = Utils.castView(view, R.id.tx_select_1, "field 'mTxSelect1'", TextView.class);
    view2131297220 = view;
    // The debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_select_2, "field 'mTxSelect2' and method 'onViewClicked'");
    target.mTxSelect2 = Utils.castView(view, R.id.tx_select_2, "field 'mTxSelect2'", TextView.class);
    view2131297221 = view;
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
    SelectStartAddressActivity target = this.target;
    // target is cleared first, so any later call to unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTxSelect1 = null;
    target.mTxSelect2 = null;

    // Removing both listeners drops their references to the activity.
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
