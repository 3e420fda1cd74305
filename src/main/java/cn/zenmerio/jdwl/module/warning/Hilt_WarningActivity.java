/*
 * Injects WarningActivity once its context becomes available. The constructor registers a listener
 * that calls inject. inject looks up the component through generatedComponent and injects the
 * activity, with a flag limiting this to one time per instance.
 */
package cn.zenmerio.jdwl.module.warning;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WarningActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WarningActivity() {
    // The listener is registered during construction, so it is in place before the
    // context-available event is dispatched.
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
    // The flag is set before the call, so a repeated event or another call to inject does not
    // inject twice. The runtime object must implement GeneratedComponentManagerHolder and be a
    // WarningActivity, or these casts fail.
    if (!injected) {
      injected = true;
      ((WarningActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WarningActivity) UnsafeCasts.<WarningActivity>unsafeCast(this));
    }
  }
}
