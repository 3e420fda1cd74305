/*
 * Finds the activity's title text, toolbar, tab strip and pager under a root view and stores them
 * in the activity's fields. unbind sets them back to null and refuses a second call.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class KnowledgeLibraryActivity_ViewBinding implements Unbinder {
  private KnowledgeLibraryActivity target;

  @UiThread
  public KnowledgeLibraryActivity_ViewBinding(KnowledgeLibraryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeLibraryActivity_ViewBinding(KnowledgeLibraryActivity target, View source) {
    this.target = target;

    // Throws with the field name if the id is absent or the view is not of the requested type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeLibraryActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
