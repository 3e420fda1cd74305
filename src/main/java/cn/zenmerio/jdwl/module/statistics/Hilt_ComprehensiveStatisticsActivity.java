/*
 * Abstract activity base that injects ComprehensiveStatisticsActivity once its context is
 * available. The constructor registers a listener that calls inject(), and the injected flag
 * ensures the component's inject runs at most once per instance.
 */
package cn.zenmerio.jdwl.module.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComprehensiveStatisticsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ComprehensiveStatisticsActivity() {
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
      // The flag is set before the cast and inject, so a nested inject() call returns without
      // injecting again.
      injected = true;
      ((ComprehensiveStatisticsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ComprehensiveStatisticsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
