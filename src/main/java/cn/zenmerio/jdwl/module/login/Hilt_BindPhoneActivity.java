/*
 * Base class for BindPhoneActivity that has Hilt inject it. The constructor registers a listener,
 * and when a context becomes available the listener calls inject(). inject() looks up this
 * activity's component, casts it to the BindPhoneActivity entry point and injects this instance.
 */
package cn.zenmerio.jdwl.module.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BindPhoneActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BindPhoneActivity() {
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
    // The flag turns every call after the first into a no-op, so the fields are injected at most
    // once per instance.
    if (!injected) {
      injected = true;
      ((BindPhoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBindPhoneActivity(UnsafeCasts.<BindPhoneActivity>unsafeCast(this));
    }
  }
}
