/*
 * Injects RegisterCompleteActivity's dependencies once, when the activity's context first becomes
 * available. The constructor registers a context listener that calls inject(). That listener and
 * any other caller share the injected flag, so the component lookup and injection run at most once
 * per instance.
 */
package cn.zenmerio.jdwl.module.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterCompleteActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegisterCompleteActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the lookup, so a call that throws leaves the instance marked as
      // injected and it is not retried.
      injected = true;
      ((RegisterCompleteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterCompleteActivity(((RegisterCompleteActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
