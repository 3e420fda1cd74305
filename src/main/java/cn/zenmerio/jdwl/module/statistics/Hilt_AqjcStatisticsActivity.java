/*
 * Abstract activity base that runs field injection for AqjcStatisticsActivity once the activity's
 * context becomes available. The constructor registers a context listener that calls inject(), and
 * the injected flag turns every later call into a no-op.
 */
package cn.zenmerio.jdwl.module.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AqjcStatisticsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AqjcStatisticsActivity() {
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
      // The flag is set before injection, so a re-entrant inject() call during injection returns
      // at once instead of injecting twice.
      injected = true;
      ((AqjcStatisticsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AqjcStatisticsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
