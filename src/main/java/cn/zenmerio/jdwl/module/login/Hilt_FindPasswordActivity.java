/*
 * Base class for FindPasswordActivity that has Hilt inject it. A listener registered in the
 * constructor runs inject() once a context is available. inject() casts this activity's component
 * to the FindPasswordActivity entry point and injects this instance.
 */
package cn.zenmerio.jdwl.module.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FindPasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FindPasswordActivity() {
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
    // Only the first call reaches the component; the flag is set before the injection call, so
    // later calls skip it.
    if (!injected) {
      injected = true;
      ((FindPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFindPasswordActivity(UnsafeCasts.<FindPasswordActivity>unsafeCast(this));
    }
  }
}
