/*
 * Base class for LoginActivity that has Hilt inject it. The constructor registers a
 * context-available listener that calls inject(). inject() fetches this activity's component as
 * the LoginActivity entry point and injects this instance into it.
 */
package cn.zenmerio.jdwl.module.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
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
    // Guarded by the flag, so repeated calls after the first do nothing and fields are not
    // overwritten.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
