/*
 * Injects a SbmUpdateActivity's fields once, when its first Context becomes available. The
 * constructor registers a listener, the listener calls inject(), and inject() hands the instance
 * to the activity component through SbmUpdateActivity_GeneratedInjector.
 */
package cn.zenmerio.jdwl.module.sbm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SbmUpdateActivity extends BaseActivity {
  /**
   * Guards against a second injection: after the first inject() sets it, every later call does
   * nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_SbmUpdateActivity() {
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
    if (!injected) {
      injected = true;
      ((SbmUpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSbmUpdate(UnsafeCasts.unsafeCast(this));
    }
  }
}
