/*
 * Abstract base for SelectProvinceActivity that injects its fields once a Context exists. The
 * constructor registers a context-available listener, and that listener calls inject. inject gets
 * the generated component from this activity and passes the activity to that component's
 * SelectProvinceActivity injector.
 */
package cn.zenmerio.jdwl.module.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectProvinceActivity extends BaseActivity {
  /**
   * Raised before the injector runs, so any later inject call does nothing.
   */
  private boolean injected = false;
  Hilt_SelectProvinceActivity() {
    super();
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
    // Members are injected only on the first call
    if (!injected) {
      injected = true;
      ((SelectProvinceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelectProvinceActivity(UnsafeCasts.<SelectProvinceActivity>unsafeCast(this));
    }
  }
}
