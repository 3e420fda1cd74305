/*
 * Binds the two views MainActivity needs, its frame container and bottom navigation bar, by
 * looking them up by id in a root view and writing them into the activity's fields. unbind clears
 * those fields and may run only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mContainerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'mContainerMain'", FrameLayout.class);
    target.mBnbMain = Utils.findRequiredViewAsType(source, R.id.bnb_main, "field 'mBnbMain'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerMain = null;
    target.mBnbMain = null;
  }
}
