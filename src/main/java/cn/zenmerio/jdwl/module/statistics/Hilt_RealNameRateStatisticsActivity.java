/*
 * Abstract activity base that injects RealNameRateStatisticsActivity when the activity's context
 * becomes available. The constructor registers the listener, and the injected flag ensures the
 * component's inject call happens at most once per instance.
 */
package cn.zenmerio.jdwl.module.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RealNameRateStatisticsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RealNameRateStatisticsActivity() {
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
      // The flag is set before injecting, so a nested inject() call during injection does nothing.
      injected = true;
      ((RealNameRateStatisticsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RealNameRateStatisticsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
