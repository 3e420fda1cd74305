/*
 * Base activity that runs Hilt field injection for TsingMonitorListActivity once a context is
 * available. The constructor registers a context listener that calls inject(), which gets the
 * activity component through the activity and hands the activity to its entry-point method.
 */
package cn.zenmerio.jdwl.module.monitornetdot;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TsingMonitorListActivity extends BaseActivity {
  /**
   * Set before injecting, so later inject() calls from the listener or elsewhere return without
   * reinjecting.
   */
  private boolean injected = false;

  Hilt_TsingMonitorListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      injected = true;
      ((TsingMonitorListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTsingMonitorListActivity(UnsafeCasts.<TsingMonitorListActivity>unsafeCast(this));
    }
  }
}
