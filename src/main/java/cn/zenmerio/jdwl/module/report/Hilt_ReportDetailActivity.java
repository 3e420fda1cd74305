/*
 * Injects a ReportDetailActivity's fields exactly once, when the activity first gets a Context.
 * The constructor registers a listener, the listener calls inject(), and inject() passes the
 * instance to the activity component through ReportDetailActivity_GeneratedInjector.
 */
package cn.zenmerio.jdwl.module.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportDetailActivity extends BaseActivity {
  /**
   * Set on the first inject(), so any later call returns without injecting again.
   */
  private boolean injected = false;

  Hilt_ReportDetailActivity() {
    super();
    // Registered from the constructor, before any Context exists, so injection runs as soon as one
    // becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before the component call, so a re-entrant inject() during injection
      // also returns early.
      injected = true;
      ((ReportDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReportDetail(UnsafeCasts.unsafeCast(this));
    }
  }
}
