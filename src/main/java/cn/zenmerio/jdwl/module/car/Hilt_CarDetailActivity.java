/*
 * Performs CarDetailActivity's field injection a single time. The constructor registers a
 * listener, and once the activity's context is available the listener calls inject, which takes
 * the component from this instance and injects the activity.
 */
package cn.zenmerio.jdwl.module.car;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CarDetailActivity() {
    super();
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
    // The flag is set before injecting, so any later call to inject returns at once and the fields
    // are injected at most once.
    if (!injected) {
      injected = true;
      ((CarDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCarDetailActivity(UnsafeCasts.<CarDetailActivity>unsafeCast(this));
    }
  }
}
