/*
 * Injects RegisterVerifyListActivity's dependencies once, when a context first becomes available.
 * It does this by treating itself as a component holder and passing itself to the
 * RegisterVerifyListActivity_GeneratedInjector entry point.
 */
package cn.zenmerio.jdwl.module.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterVerifyListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegisterVerifyListActivity() {
    super();

    // Registering from the constructor ties injection to context availability instead of to a
    // lifecycle method.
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
      // The flag is set before injecting, so any later call to inject returns without touching the
      // fields.
      injected = true;
      ((RegisterVerifyListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterVerifyListActivity(UnsafeCasts.<RegisterVerifyListActivity>unsafeCast(this));
    }
  }
}
